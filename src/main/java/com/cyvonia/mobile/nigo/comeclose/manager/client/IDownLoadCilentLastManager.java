/*
 * Declares the manager for DownLoadClientLastBean records. It offers a portal-marked delete
 * matched on an IMSI string and an int type, a list of per-version download counts, and an int
 * count for one version id that can raise NiGoException.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.client;

import com.cyvonia.mobile.nigo.comeclose.bean.client.DownLoadClientLastBean;
import com.cyvonia.mobile.nigo.comeclose.bean.client.DownloadRecordCountBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

import java.util.List;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.clicent.DownLoadClientLastManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.clicent.DownLoadClientLastManagerImpl")
public interface IDownLoadCilentLastManager extends ISimpleManger<DownLoadClientLastBean> {


    /**
     * Reports the outcome as a boolean. The name begins with an upper-case letter, so callers must
     * spell it exactly.
     */
    @PortalMethodAnnctation
    boolean DeleteByImsiAndType(String imsi, int type);

    List<DownloadRecordCountBean> findClientDownByVersion();

    /**
     * Returns a primitive int count, and failures are declared as NiGoException.
     */
    int findClientDownByType(int versionId) throws NiGoException;
}
