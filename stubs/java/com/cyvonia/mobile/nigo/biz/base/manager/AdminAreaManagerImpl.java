// Stand-in for the biz implementation of IAdminAreaManager (its @ManagerAnnotation implClass): the
// areas of the stand-in server's areas table.
package com.cyvonia.mobile.nigo.biz.base.manager;

import com.cyvonia.mobile.nigo.comeclose.bean.base.AdminAreaBean;
import com.google.gson.JsonObject;
import stubserver.ComecloseEndpoint;
import stubserver.Tables;

import java.util.List;

public class AdminAreaManagerImpl {

    public AdminAreaBean findByCode(long code) {
        JsonObject row = ComecloseEndpoint.db.first("areas", Tables.eq("areaCode", code));
        return row == null ? null : bean(row);
    }

    /** The areas one level below the given one, in table order. */
    public AdminAreaBean[] getClildNodes(long code) {
        List<JsonObject> rows = ComecloseEndpoint.db.rows("areas", Tables.eq("areaPCode", code));
        AdminAreaBean[] beans = new AdminAreaBean[rows.size()];
        for (int i = 0; i < beans.length; i++) beans[i] = bean(rows.get(i));
        return beans;
    }

    private static AdminAreaBean bean(JsonObject row) {
        AdminAreaBean bean = new AdminAreaBean();
        bean.setCode(row.get("areaCode").getAsLong());
        bean.setpCode(row.get("areaPCode").getAsLong());
        bean.setName(Tables.text(row, "areaName"));
        return bean;
    }
}
