/*
 * Declares push message management: add, update, delete and paged selection through
 * EmcPushMessageSelectKey, plus per-user operations that pair a message identifier with a user
 * identifier.
 */
package com.cyvonia.galsazo.emc.service;

import com.cyvonia.galsazo.emc.bean.EmcBlockPushMessageBean;
import com.cyvonia.galsazo.emc.bean.EmcPushMessageBean;
import com.cyvonia.galsazo.emc.key.EmcPushMessageSelectKey;
import com.cyvonia.galsazo.emc.util.Pagination;

import java.util.List;

public interface EmcPushMessageServiceI {

    boolean addPushMessage(EmcPushMessageBean emcPushMessageBean);

    boolean deletePushMessageByGuid(String guid);

    boolean updatePushMessage(EmcPushMessageBean emcPushMessageBean);

    Pagination<EmcPushMessageBean> selectPushMessageBeans(EmcPushMessageSelectKey key);

    public EmcPushMessageBean findByGuid(String guid);

    List<EmcPushMessageBean> findByaddPersonGuid(String addPersonGuid);

    /**
     * Returns an EmcBlockPushMessageBean rather than an EmcPushMessageBean, a record keyed by both
     * message and user.
     */
    EmcBlockPushMessageBean findByMessageGuidAndUserguid(String messageGuid, String userGuid);

    boolean changestatues(String errorGuid, String userGuid);

    boolean havemessage(String userGuid);

    /**
     * Unlike deletePushMessageByGuid, this takes a user identifier too, so it acts for one user
     * only.
     */
    boolean deleteMessage(String errorGuid, String userGuid);
}
