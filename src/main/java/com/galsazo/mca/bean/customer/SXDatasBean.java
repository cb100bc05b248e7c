/*
 * Lombok data holder that pairs the string TBSJ with two double values, SX_JSXMMJ and SX_SHXMMJ.
 */
package com.galsazo.mca.bean.customer;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class SXDatasBean {
    private String TBSJ;
    private double SX_JSXMMJ;
    private double SX_SHXMMJ;

    /**
     * Sets only the two doubles and leaves TBSJ null.
     */
    public SXDatasBean(double sX_JSXMMJ, double sX_SHXMMJ) {
        SX_JSXMMJ = sX_JSXMMJ;
        SX_SHXMMJ = sX_SHXMMJ;
    }

}
