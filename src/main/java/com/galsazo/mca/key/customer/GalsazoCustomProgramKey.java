/*
 * Lombok data holder for customer program criteria with generated accessors, equality and
 * toString; built empty or from one ID.
 */
package com.galsazo.mca.key.customer;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * <p>客户添加规划项目临时删除项目</p>
 *
*/
@Data
@NoArgsConstructor
@ToString
public class GalsazoCustomProgramKey {
    /**
     * ID
     */
    private String id;

    /**
     * 项目ID
     */
    private List<String> ids;

    /**
     * 项目地类id
     */
    private String areacode;

    private String status;

    private String programType;

    private String programYear;

    private String ownerGuid;

    private String invoId;

    /**
     * Leaves every other field, the ids list included, null.
     */
    public GalsazoCustomProgramKey(String id) {
        this.id = id;
    }
}
