/*
 * Declares a single deletion taking ids as one string, returning Integer.
 */
package com.galsazo.mca.service.customer;

public interface GalsazoCustomFormulaServiceI {
    /**
     * @param strIds
     */
    Integer deleteFormulaByIds(String strIds);
}
