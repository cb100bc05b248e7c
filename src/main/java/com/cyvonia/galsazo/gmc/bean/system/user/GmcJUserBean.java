/*
 * Wraps a CommonUserBean with a success flag and message text.
 */
package com.cyvonia.galsazo.gmc.bean.system.user;

import lombok.Data;

@Data
public class GmcJUserBean {
    private CommonUserBean userBean;
    private boolean success ;
    private String msg ;
}
