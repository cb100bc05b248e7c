/*
 * Carries an admin message's title, type, content, attachment route and file name, target area
 * codes and names, and an owner identifier.
 */
package com.cyvonia.galsazo.gmc.bean.system.admin;

import com.cyvonia.galsazo.gmc.bean.base.BaseBean;
import lombok.Data;

/**
 * Lombok's generated equals and hashCode compare only the fields declared here, not those
 * inherited from BaseBean.
 */
@Data
public class GmcAdminMsgBean extends BaseBean {

    private String msgTitle;
    private String msgType;
    private String msgContent;
    private String msgAnnexRoute;
    private String msgFileName;
    private String msgAreacode;
    private String msgAreaNames;
    private String ownerGuid;
}
