package com.cyvonia.galsazo.gmc.bean.base;

/** The oa DataGridBean under the gmc base package's name, ordered by the gmc SortDirectionBean. */
public class DataGridBean extends com.galsazo.oa.bean.common.DataGridBean {

    public void setOrder(SortDirectionBean order) {
        setOrder(com.galsazo.oa.bean.common.SortDirectionBean.valueOf(order.name()));
    }
}
