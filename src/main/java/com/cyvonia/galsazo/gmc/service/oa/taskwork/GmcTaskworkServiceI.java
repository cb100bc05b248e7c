/*
 * Task work contract: adds a task, finds a completed task awaiting review for a given user id, and
 * looks up a task by key.
 */
package com.cyvonia.galsazo.gmc.service.oa.taskwork;

import com.cyvonia.galsazo.gmc.bean.oa.taskwork.GmcTaskworkBean;
import com.cyvonia.galsazo.gmc.key.oa.taskwork.GmcTaskworkKey;

public interface GmcTaskworkServiceI {
    void addGmcTaskwork(GmcTaskworkBean taskwork);

    /**
     * 部门经理查看是否有已完成待评审的任务
     * @param id
     * @return
     */
    GmcTaskworkBean findPreparedTaskworkByCurrentUser(String id);

    public GmcTaskworkKey findTaskworkByKey(GmcTaskworkKey key);
}
