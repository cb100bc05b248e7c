package com.dordanix.galsazo.modulepackage.xzqh.db;

import android.content.Context;

import com.dordanix.galsazo.modulepackage.base.DatabaseHelper;
import com.dordanix.galsazo.modulepackage.xzqh.bean.CityBean;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * 描述：天气城市数据库操作 (places of raw/mydatastring)
 **/
public class CityBeanHelper {
    private Dao<CityBean, Integer> dao;

    public CityBeanHelper(Context context) {
        try {
            dao = DatabaseHelper.getHelper(context).getDao(CityBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Inserts all places in one transaction. */
    public void addCityData(final List<CityBean> list) throws Exception {
        dao.callBatchTasks(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                for (CityBean bean : list) {
                    dao.create(bean);
                }
                return null;
            }
        });
    }

    public List<CityBean> queryAllCity() {
        try {
            return dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<CityBean>();
    }

    public void deleteCity(CityBean bean) {
        try {
            dao.delete(bean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /** Places that match every field set on bean, e.g. country and city name: the city's counties. */
    public List<CityBean> queryChildCity(CityBean bean) {
        try {
            return dao.queryForMatching(bean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<CityBean>();
    }

    /** The cities of a province, one entry each (the city's own place when the list has it). */
    public List<CityBean> queryProvinceChildCity(String province) {
        Map<String, CityBean> cities = new LinkedHashMap<String, CityBean>();
        for (CityBean bean : queryByProvince(province)) {
            if (!cities.containsKey(bean.getCityName()) || bean.getCityName().equals(bean.getCountyName())) {
                cities.put(bean.getCityName(), bean);
            }
        }
        return new ArrayList<CityBean>(cities.values());
    }

    /** The districts of a municipality (北京, 上海, 天津, 重庆). */
    public List<CityBean> queryProvinceChildCityForZxS(String municipality) {
        return queryByProvince(municipality);
    }

    /** The districts of a special administrative region (香港, 澳门). */
    public List<CityBean> queryProvinceChildCityForTBXZQ(String region) {
        return queryByProvince(region);
    }

    private List<CityBean> queryByProvince(String province) {
        try {
            return dao.queryBuilder().orderBy("id", true).where().eq("provinceName", province).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<CityBean>();
    }
}
