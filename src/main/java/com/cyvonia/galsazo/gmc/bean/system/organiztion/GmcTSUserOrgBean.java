/*
 * Pairs a user with an organization in one record that also carries the id inherited from IdBean.
 */
package com.cyvonia.galsazo.gmc.bean.system.organiztion;

import com.cyvonia.galsazo.gmc.bean.base.IdBean;
import com.cyvonia.galsazo.gmc.bean.system.user.GmcTSUserBean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The generated all-args constructor takes only the user and the organization, so the inherited id
 * has to be set separately.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class GmcTSUserOrgBean extends IdBean  implements Serializable
{

    private GmcTSUserBean tsUser;
    private OrganizationBean organization;

}
