package com.cyvonia.mobile.nigo.comeclose.manager;

/**
 * 业务管理接口
 */
public interface IManager {

}
