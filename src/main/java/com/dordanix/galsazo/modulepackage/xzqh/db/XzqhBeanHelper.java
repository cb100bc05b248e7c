/*
 * Stores and looks up AreaBean rows through an ORMLite Dao taken from DatabaseHelper in the
 * constructor. Every method catches the exception the Dao throws and logs it. Failures therefore
 * show up as an empty list, null, -9 or a skipped row rather than an exception. Filtered lookups
 * build an AreaBean with one field set and pass it to queryForMatching, which matches rows on the
 * example's non-default fields joined with AND.
 */
package com.dordanix.galsazo.modulepackage.xzqh.db;

import android.content.Context;
import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.dordanix.galsazo.modulepackage.base.DatabaseHelper;
import com.dordanix.galsazo.modulepackage.xzqh.bean.AreaBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：行政区划数据库操作
 **/
public class XzqhBeanHelper {
    private Dao<AreaBean, Integer> dao;
    private DatabaseHelper helper;

    public XzqhBeanHelper(Context context) {
        try {
            helper = DatabaseHelper.getHelper(context);//获取sqlitehelper实例
            dao = helper.getDao(AreaBean.class);//获取行政区划表的Dao对象
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空表
     */
    public int deleteAll() {
        // Returns -9 when the table is empty or the query or delete throws. Otherwise it returns
        // the count of deleted rows.
        int returnValue = -9;
        try {
            // Deletes all rows in one statement without an IN list.
            if (dao.countOf() > 0) {
                returnValue = dao.deleteBuilder().delete();
            }
        } catch (SQLException e) {
            e.printStackTrace();
            Log.wtf("删除抛出异常", e + "");
        }

        return returnValue;
    }

    /**
     * 1.添加行政区划表
     */
    public void addXzqhListData(List<AreaBean> xzqhBeanList) {
        // Each row is created in its own try, with no transaction. A row that fails is skipped,
        // and the rows before and after it stay inserted.
        for (AreaBean cityBean : xzqhBeanList) {
            try {
                dao.create(cityBean);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 2.添加行政区划数据
     */
    public void addXzqhCityData(AreaBean xzqhBean) {

        try {
            dao.create(xzqhBean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 3.查询行政区划数据 查询所有
     */
    public List<AreaBean> queryAllXzqh() {

        List<AreaBean> xzqhBeanList = new ArrayList<>();
        try {

            // On failure the empty list made above is returned, so callers get an empty list
            // rather than null.
            xzqhBeanList = dao.queryForAll();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return xzqhBeanList;
    }

    /**
     * 3.查询行政区划数据 按条件查询
     */
    public List<AreaBean> queryAllXzqhByAreaType(String areaType) {
        List<AreaBean> xzqhBeanList = new ArrayList<>();
        // The example bean carries areaType as its match value. An empty result means either no
        // row matched or the query failed.
        AreaBean bean = new AreaBean();
        bean.setAreaType(areaType);
        try {

            xzqhBeanList = dao.queryForMatching(bean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return xzqhBeanList;
    }

    /**
     * 3.查询行政区划数据 按条件查询
     */
    public AreaBean queryAllXzqhByAreaCode(long areaCode) {
        List<AreaBean> xzqhBeanList = new ArrayList<>();
        AreaBean bean = new AreaBean();
        bean.setAreaCode(areaCode);
        try {
            xzqhBeanList = dao.queryForMatching(bean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // If no row has this areaCode, or the query throws, null is returned.
        // With several matches, only the first is returned.
        return xzqhBeanList.isEmpty() ? null : xzqhBeanList.get(0);
    }

    /**
     * 3.查询行政区划数据 按条件查询
     */
    public List<AreaBean> queryAllXzqhByAreaLevel(int areaLevel) {
        List<AreaBean> xzqhBeanList = new ArrayList<>();
        AreaBean bean = new AreaBean();
        bean.setAreaLevel(areaLevel);
        try {
            xzqhBeanList = dao.queryForMatching(bean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return xzqhBeanList;
    }
    /**
     * 3.查询行政区划数据 按条件查询
     */
    public List<AreaBean> queryAllXzqhByPcode(long areaCode) {
        List<AreaBean> xzqhBeanList = new ArrayList<>();
        AreaBean bean = new AreaBean();
        // Matches rows whose areaPCode equals the argument.
        bean.setAreaPCode(areaCode);
        try {
            xzqhBeanList = dao.queryForMatching(bean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return xzqhBeanList;
    }

    /**
     * 删除用户位置
     *
     */
    public void deleteUserPosition(AreaBean bean) {
        try {
            // ORMLite deletes by the bean's id field, so the id of the passed bean is what selects
            // the row.
            dao.delete(bean);
        } catch (SQLException e) {
            e.printStackTrace();
            Log.wtf("删除抛出异常", e.getMessage() + "");
        }
    }


    /**
     * 4.查询 删除行政区划数据
     */
    public void deleteXzqhList(List<AreaBean> xzqhList) {
        // Deletes one row per statement. A failing row is logged and the loop moves on, so a
        // partial delete is possible.
        for (AreaBean bean : xzqhList) {
            try {
                dao.delete(bean);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    public int delect(AreaBean bean) {
        // -9 marks a failure; otherwise the Dao's count of deleted rows is returned, which is 0
        // when no row had the bean's id. Any Exception is caught here, not only SQLException.
        int i = -9;
        try {
            i=dao.delete(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }
}
