/*
 * Two-valued flag with code 0 for Need and 1 for NoNeed; getType maps an int back, or returns
 * null.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

/**
 * 是否需要枚举(0 需要，1 不需要)
 */
public enum IsNeedTogetherType {
    Need(0),NoNeed(1),;

    private int code;

    private IsNeedTogetherType(int code){
        this.code = code;
    }

    public static IsNeedTogetherType getType(int code)
    {
        for(IsNeedTogetherType type:values()){
            if(type.getCode()==code){
                return type;
            }
        }

        return null;
    }

    public int getCode() {
        return code;
    }

    /**
     * Changes the code on the single shared constant, so every later getType call matches against
     * the new value.
     */
    public void setCode(int code) {
        this.code = code;
    }
}
