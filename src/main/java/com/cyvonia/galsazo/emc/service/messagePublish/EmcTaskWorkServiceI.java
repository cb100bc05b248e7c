package com.cyvonia.galsazo.emc.service.messagePublish;

import com.cyvonia.galsazo.emc.bean.messagePublish.EmcTaskWorkBean;
import com.cyvonia.galsazo.emc.key.TaskWorkSelectKey;

import java.util.List;

/**
 * 农活 (farm work) information of the EMC service: one page of the works that match the key.
 */
public interface EmcTaskWorkServiceI {

    List<EmcTaskWorkBean> findTaskWorkByKey(TaskWorkSelectKey key);
}
