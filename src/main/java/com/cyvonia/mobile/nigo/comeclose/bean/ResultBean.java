/*
 * Wrapper holding one OneLoginBean in a public result field with accessors.
 */
package com.cyvonia.mobile.nigo.comeclose.bean;

public class ResultBean {
    public OneLoginBean result;

    public OneLoginBean getResult() {
        return result;
    }

    public void setResult(OneLoginBean result) {
        this.result = result;
    }
    
}
