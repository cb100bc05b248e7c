/*
 * Lombok data holder for a customer's declaration scope, with generated accessors; two
 * constructors set either the project types with area code, or the project ID alone.
 */
package com.galsazo.mca.key.customer;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * <p>
 * 客户计划申报入库范围
 * </p>
 *
*/
@Data

@NoArgsConstructor
@ToString
public class GalsazoCustomScopeKey {
    /**
     * ID
     */
    private String id;

    /**
     * 项目类型
     */
    private List<String> scopeProType;

    /**
     *  申报项目ID
     */
    private String scopeProId;

    /**
     * 申报项目地类ID
     */
    private String scopeProAreacode;

    /**
     * 申报项目年份
     */
    private String scopeYear;

    /**
     * ID, project ID and year stay null here.
     */
    public GalsazoCustomScopeKey(List<String> scopeProType, String scopeProAreacode) {
        this.scopeProAreacode = scopeProAreacode;
        this.scopeProType = scopeProType;
    }

    /**
     * The type list stays null here, not empty.
     */
    public GalsazoCustomScopeKey(String scopeProId) {
        this.scopeProId = scopeProId;
    }
}
