/*
 * Notice contract: saves a notice and its notice-to-user links, marks a notice read for a user,
 * checks whether a notice type code is in use, lists linked users for a notice and looks up a
 * notice by key.
 */
package com.cyvonia.galsazo.gmc.service.oa.notice;

import com.cyvonia.galsazo.gmc.bean.oa.notice.GmcNoticeBean;
import com.cyvonia.galsazo.gmc.bean.oa.notice.GmcNoticeUserBean;
import com.cyvonia.galsazo.gmc.key.oa.notice.GmcNoticeKey;

import java.util.List;

public interface GmcNoticeServiceIn {

    /**
     * 添加通知
     *
     * @return
     */
    String saveNotice(GmcNoticeBean noticeBean);

    /**
     * 添加通知人员关联
     *
     * @param noticeUserBean
     * @return
     */
    String saveNoticeUser(GmcNoticeUserBean noticeUserBean);

    /**
     * 阅读了
     *
     * @return
     */
    int readNotice(String noticeId, String userId);

    Boolean isNoticeTypeUsed(String code, String key);

    List<GmcNoticeUserBean> findNoReadPerson(String noticeId);

    List<GmcNoticeUserBean> findAllNoticeUser(String noticeId);

    //数组转list
    String saveNoticeUserList(List<GmcNoticeUserBean> gmcNoticeUserBeans);

    /**
     * Array overload of the list version above; both return a single String for the whole batch.
     */
    String saveNoticeUserList(GmcNoticeUserBean[] gmcNoticeUserBeans);

    public GmcNoticeKey findNoticeByKey(GmcNoticeKey key);
}
