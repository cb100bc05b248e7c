package com.cyvonia.galsazo.gmc.bean.system.role;

import com.cyvonia.galsazo.gmc.bean.base.IdBean;
import lombok.Data;

/**
 * 角色下机构类
 */
@Data
public class TSRoleOrgBean extends IdBean {

    /**
     * 机构类型名称
     */
    private String orgTypeName;
    /**
     * 机构类型代码
     */
    private String orgType;
    /**
     * 角色id
     */
    private String roleId;
    /**
     * 是否选中
     */
    private String checked;
}
