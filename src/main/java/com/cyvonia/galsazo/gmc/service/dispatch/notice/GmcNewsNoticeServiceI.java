/*
 * News notice contract: fills the given data-grid bean with notices matching a sample notice bean,
 * and saves a notice as a push message; both parameters of the grid query are final.
 */
package com.cyvonia.galsazo.gmc.service.dispatch.notice;

import com.cyvonia.galsazo.gmc.bean.base.DataGridBean;
import com.cyvonia.galsazo.gmc.bean.dispatch.notice.GmcNewsNoticeBean;

public interface GmcNewsNoticeServiceI {
    /**
     * 获取通知公告信息列表
     * @param dataGridReturn
     * @param newsNotice
     * @return
     */
   public DataGridBean findNewsNoticeByDataGrid(final DataGridBean dataGridReturn, final GmcNewsNoticeBean newsNotice);

    /**
     * 增加内容
     * @param newsnoticeBean
     */
   public void savePushMsg(GmcNewsNoticeBean newsnoticeBean);

}
