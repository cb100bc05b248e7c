/*
 * Declares the user-role manager. Besides the ISimpleManger operations, it creates roles, sets up
 * or changes the roles held by a UserBean, and lists roles by user. Only create and
 * createUserRoles carry PortalMethodAnnctation. Those two and saveChangeRole declare
 * NiGoException.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.base;

import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.UserRolesBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

import java.sql.SQLException;
import java.util.List;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.UserRolesManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.UserRolesManagerImpl")
public interface IUserRolesManager extends ISimpleManger<UserRolesBean> {

    @PortalMethodAnnctation
    public void create(UserRolesBean entity) throws NiGoException;

    public void initUserRolesBean(UserBean userBean);

    public void updateOldRoleVersion(List<UserRolesBean> oldUserRoleBeans);

    public String saveChangeRole(UserBean user, String roleGuid) throws NiGoException;

    /**
     * The argument is a String despite its parameter name, so callers pass a user identifier, not
     * a UserBean.
     */
    public List<UserRolesBean> getUserRolesByUserGuid(String userBean);

    /**
     * roles is a String array, and the trailing varargs strings may be left out entirely.
     * SQLException is declared alongside NiGoException, so database failures can reach the caller
     * unwrapped.
     */
    @PortalMethodAnnctation
    public String createUserRoles(String roles[], UserBean userBean, String... UpdateOrCreateExceptionMessage) throws NiGoException, SQLException;
}
