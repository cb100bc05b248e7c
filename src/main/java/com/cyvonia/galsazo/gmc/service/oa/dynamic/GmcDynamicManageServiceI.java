/*
 * Dynamic-entry contract: fills a data-grid bean with the entries matching a GmcDynamicManageKey,
 * and saves an entry.
 */
package com.cyvonia.galsazo.gmc.service.oa.dynamic;

import com.cyvonia.galsazo.gmc.bean.base.DataGridBean;
import com.cyvonia.galsazo.gmc.bean.oa.dynamic.GmcDynamicManageBean;
import com.cyvonia.galsazo.gmc.key.oa.dynamic.GmcDynamicManageKey;

import java.io.IOException;

public interface GmcDynamicManageServiceI {

    public DataGridBean queryByPage(DataGridBean dataGridReturn, GmcDynamicManageKey manageKey);

    /**
     * Declares IOException, so callers must handle I/O failure while saving.
     */
    public void  saveDynamic(GmcDynamicManageBean manageBean) throws IOException;
}
