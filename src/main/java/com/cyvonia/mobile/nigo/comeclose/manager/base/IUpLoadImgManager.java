/*
 * Declares the manager for UpLoadImgBean records. On top of ISimpleManger it adds two
 * portal-marked reads that return arrays: every record in one call, or a window chosen by a start
 * index and a count.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.base;

import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;
import com.cyvonia.mobile.nigo.comeclose.portal.UpLoadImgBean;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.UpLoadImgManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.UpLoadImgManagerImpl")
public interface IUpLoadImgManager extends ISimpleManger<UpLoadImgBean> {
    @PortalMethodAnnctation
    UpLoadImgBean[] getAll();

    /**
     * Unlike getAll, this takes an int offset and an int size, so a caller can read the records in
     * slices.
     */
    @PortalMethodAnnctation
    UpLoadImgBean[] query(int startIndex, int totalCount);
}
