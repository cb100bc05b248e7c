/*
 * Adds manufacturer and dealer id strings to the shared FileBaseBean fields, stored and returned
 * as given.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.file;

public class ManufacturersFileBean extends FileBaseBean {
    /**
     * Java serialization uses this constant as the class's version id whenever the class is
     * serialized.
     */
    private static final long serialVersionUID = 1L;
    private String maufactureGuid;//生产厂
    private String dealerGuid;//经销商


    public String getMaufactureGuid() {
        return maufactureGuid;
    }

    public void setMaufactureGuid(String maufactureGuid) {
        this.maufactureGuid = maufactureGuid;
    }

    public String getDealerGuid() {
        return dealerGuid;
    }

    public void setDealerGuid(String dealerGuid) {
        this.dealerGuid = dealerGuid;
    }
}
