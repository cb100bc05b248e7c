/*
 * Declares one send operation for MmsMassBean, proxied by ManagerFactory to the annotated
 * implementation, with failures raised as NiGoException.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.app;

import com.cyvonia.mobile.nigo.comeclose.bean.app.msg.MmsMassBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

@ManagerAnnotation(implClass="com.cyvonia.mobile.nigo.biz.app.msg.MmsMassManagerImpl")
public interface IMmsMassManager {
	void send(MmsMassBean mass) throws NiGoException;
}
