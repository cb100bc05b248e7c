/*
 * Lombok data holder of role list, button and role code IDs; Java's implicit no-argument
 * constructor builds it.
 */
package com.galsazo.mca.key.customer;

import lombok.Data;
import lombok.ToString;

@Data

@ToString
public class GalsazoCustomRoleConfigKey {
    /**
     * ID
     */
    private String id;

    /**
     * 角色列表ID
     */
    private String roleListId;

    /**
     * 按钮ID
     */
    private String buttonId;

    private String roleCode;

}
