/*
 * Declares the ClientRecordBean manager with no methods beyond those inherited from ISimpleManger.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.client;

import com.cyvonia.mobile.nigo.comeclose.bean.client.ClientRecordBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.clicent.ClientRecordManagerImpl")
public interface IClientRecordManager extends ISimpleManger<ClientRecordBean> {
}
