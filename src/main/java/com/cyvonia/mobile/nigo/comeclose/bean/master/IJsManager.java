/*
 * Manager contract for JsBean that adds nothing to ISimpleManger. Its annotation names the
 * implementation class as an unchecked string.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.master;

import com.cyvonia.mobile.nigo.comeclose.bean.define.JsBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.define.managerImpl.JsManagerImpl")
public interface IJsManager  extends ISimpleManger<JsBean> {
}
