/*
 * Sort directions, each carrying its lowercase flag text "asc" or "desc".
 */
package com.cyvonia.mobile.nigo.comeclose.bean;

public enum SortType {
    ASC("asc"), DESC("desc");
    private SortType(String flag) {
        this.flag = flag;
    }
    private String flag;

    public String getFlag() {
        return flag;
    }
}
