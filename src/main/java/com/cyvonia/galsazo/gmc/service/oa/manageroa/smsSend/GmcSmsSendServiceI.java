/*
 * SMS send contract: pages a user's send records into a data grid, saves a record, sends one, and
 * loads one by id.
 */
package com.cyvonia.galsazo.gmc.service.oa.manageroa.smsSend;

import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.cyvonia.galsazo.gmc.bean.base.DataGridBean;
import com.cyvonia.galsazo.gmc.bean.oa.manageroa.smsSend.GmcSmsSendBean;

public interface GmcSmsSendServiceI {
    DataGridBean datagrid(String userId, DataGridBean dataGridBean);

    /**
     * Returns the bean, whereas sendSms reports its outcome through a GmcResult.
     */
    GmcSmsSendBean save(GmcSmsSendBean smssend);

    /**
     * 发送消息
     * @param smsSend
     * @return
     */
    GmcResult sendSms(GmcSmsSendBean smsSend);

    GmcSmsSendBean findSmsById(String id);

}
