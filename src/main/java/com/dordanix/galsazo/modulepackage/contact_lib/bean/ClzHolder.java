/*
 * Keeps one process-wide pair of Class references that other code sets and reads through
 * getInstance; both are null until a setter runs, so a reader must handle a screen that was never
 * set.
 */
package com.dordanix.galsazo.modulepackage.contact_lib.bean;

/**
 * Holds the screens a contact's "new work sheet" and "new reservation" rows open.
 */
public class ClzHolder {

    private static final ClzHolder INSTANCE = new ClzHolder();

    private Class<?> clz_WorkSheet;
    private Class<?> clz_Reserve;

    public static ClzHolder getInstance() {
        return INSTANCE;
    }

    public Class<?> getClz_WorkSheet() {
        return clz_WorkSheet;
    }

    public void setClz_WorkSheet(Class<?> clz_WorkSheet) {
        this.clz_WorkSheet = clz_WorkSheet;
    }

    public Class<?> getClz_Reserve() {
        return clz_Reserve;
    }

    public void setClz_Reserve(Class<?> clz_Reserve) {
        this.clz_Reserve = clz_Reserve;
    }
}
