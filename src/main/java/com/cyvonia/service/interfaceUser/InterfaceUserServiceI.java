/*
 * Declares the interface-user operations: a paged search driven by InterfaceUserSelectKey, add,
 * update and delete by guid reporting success as a boolean, and lookups by guid or by account,
 * password and IP together.
 */
package com.cyvonia.service.interfaceUser;

import com.cyvonia.bean.Pagination;
import com.cyvonia.bean.interfaceUser.InterfaceUserBean;

public interface InterfaceUserServiceI {

    Pagination<InterfaceUserBean> selectInterfaceUserBeans(InterfaceUserSelectKey interfaceUserSelectKey);

    boolean addInterfaceUser(InterfaceUserBean interfaceUserBean);

    InterfaceUserBean findByGuid(String guid);

    boolean updateInterfaceUser(InterfaceUserBean interfaceUserBean);

    boolean deleteInterfaceUserByGuid(String guid);

    InterfaceUserBean findByAccountAndPasswordAndIp(String account,String pwd,String keepIp);

}
