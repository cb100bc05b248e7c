/*
 * Declares the download-record manager for DownLoadClientBean. It offers a portal-marked add that
 * takes both a record and a DownLoadClientLastBean, counts of downloads overall, by version and
 * for one version id, and a paged IMSI listing driven by a SelectDownloadRecordInfoKey.
 * findClientDownByVersion and findClientDownByType have the same signatures as in
 * IDownLoadCilentLastManager.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.client;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.client.DownLoadClientBean;
import com.cyvonia.mobile.nigo.comeclose.bean.client.DownLoadClientLastBean;
import com.cyvonia.mobile.nigo.comeclose.bean.client.DownloadRecordCountBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.manager.master.SelectDownloadRecordInfoKey;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

import java.util.List;

/**
 * 客户端下载记录
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.clicent.DownLoadClientManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.clicent.DownLoadClientManagerImpl")
public interface IDownLoadClientManager extends ISimpleManger<DownLoadClientBean> {

    /**
     * Takes the download record and its DownLoadClientLastBean together in one call, with no
     * return value.
     */
    @PortalMethodAnnctation
    void add(DownLoadClientBean downloadClient, DownLoadClientLastBean downLoadClientLastBean);

    List<DownloadRecordCountBean> findClientDownByVersion();

    /**
     * Returns a LoadOnGetList, the same wrapper type that IShiledManager.search returns for its
     * key-driven search.
     */
    LoadOnGetList<DownLoadClientBean> findImsiInfoByversion(SelectDownloadRecordInfoKey key);

    int findClientDown();

    int findClientDownByType(int versionId) throws NiGoException;
}
