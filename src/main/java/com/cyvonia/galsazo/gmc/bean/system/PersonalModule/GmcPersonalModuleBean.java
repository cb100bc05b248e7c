package com.cyvonia.galsazo.gmc.bean.system.PersonalModule;

import lombok.Data;

/**
 * @Desc: 农机和补贴云平台个人授权模块实体类
 */
@Data
public class GmcPersonalModuleBean {

    /**
     * 模块用户关系id
     */
    private String moduleUserid;

    /**
     * 模块名称
     */
    private String moduleName;

    /**
     * 模块是否显示
     */
    private Integer moduleIsShow;
}
