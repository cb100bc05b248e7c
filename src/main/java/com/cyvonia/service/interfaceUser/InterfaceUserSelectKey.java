/*
 * Query key for paging interface users: a Pagination of InterfaceUserBean plus an account filter,
 * with Lombok-generated accessors, superclass-aware equality and toString.
 */
package com.cyvonia.service.interfaceUser;

import com.cyvonia.bean.Pagination;
import com.cyvonia.bean.interfaceUser.InterfaceUserBean;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString
public class InterfaceUserSelectKey extends Pagination<InterfaceUserBean> {

    private String account;

}
