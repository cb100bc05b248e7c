/*
 * Copies server-side beans into local ORMLite tables, reads them back and clears them. Save
 * methods either store the given bean as it is or first map it through one of the get...Bean
 * converters into its table bean, then insert it with createIfNotExists. Query methods build a
 * QueryBuilder on the same table, sometimes with one equality filter. Delete methods re-run the
 * matching query and pass its result list to Dao.delete. The database methods fetch the helper
 * with DatabaseHelper.getHelper(context) on each call, keep no state of their own, and catch and
 * print every SQLException, so callers never see a failure: saves stop silently and queries return
 * null.
 */
package com.dordanix.galsazo.government.util;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.cyvonia.galsazo.gmc.bean.system.duty.MenuBean;
import com.cyvonia.galsazo.gmc.bean.system.type.TSTypeBean;
import com.dordanix.galsazo.government.bean.NodeBean;
import com.dordanix.galsazo.government.db.DatabaseHelper;
import com.dordanix.galsazo.government.db.bean.AreaStoreBean;
import com.dordanix.galsazo.government.db.bean.CustomInvoiceBean;
import com.dordanix.galsazo.government.db.bean.CustomParamaterBean;
import com.dordanix.galsazo.government.db.bean.CustomPeriodBean;
import com.dordanix.galsazo.government.db.bean.GovMenuBean;
import com.dordanix.galsazo.government.db.bean.OrgBean;
import com.dordanix.galsazo.government.db.bean.SjsbSchemeBean;
import com.dordanix.galsazo.government.db.bean.UnitBean;
import com.dordanix.galsazo.modulepackage.contact_lib.bean.ContactsBean;
import com.galsazo.mca.bean.customer.GalsazoCustomInvoiceBean;
import com.galsazo.mca.bean.customer.GalsazoCustomParameterBean;
import com.galsazo.mca.bean.period.GmcReportPeriodBean;

import java.sql.SQLException;
import java.util.List;

/**
 * Description:数据库操作类
 */

public class GovDbUtil {
    /**
     * Turns each TSTypeBean into a UnitBean holding its code and name, plus typeName in the type
     * column, so several dictionaries can share one table and be told apart later by
     * queryUnitFromLocal and deleteAllUnit. For example, saving two beans with typeName "units"
     * yields two rows whose type is "units", and querying with "sjtjlb" will not return them.
     */
    public static void saveUnitToLocal(Context context, List<TSTypeBean> result, String typeName) {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<UnitBean, Integer> userDao = databaseHelper.getDao(UnitBean.class);
            UnitBean unitBean;
            // There is no transaction around the loop. If createIfNotExists throws for one item,
            // the catch below ends the loop, so items already stored stay in the table and later
            // ones are skipped. A null result list throws NullPointerException, which is not
            // caught here.
            for (TSTypeBean tsTypeBean : result) {
                unitBean = new UnitBean();
                unitBean.setTypecode(tsTypeBean.getTypecode());
                unitBean.setTypename(tsTypeBean.getTypename());
                unitBean.setType(typeName);
                // createIfNotExists looks the bean up by its id and inserts it only when that
                // lookup finds nothing, so how repeated saves behave depends on how UnitBean's id
                // is set.
                userDao.createIfNotExists(unitBean);
            }

        } catch (SQLException e) {
            // The exception is only printed and the method returns normally, so a caller cannot
            // tell a partial save from a full one.
            e.printStackTrace();
        }
    }

    /**
     * Stores the given OrgBean itself, with no conversion, under the same insert-if-absent rule as
     * the unit save.
     */
    public static void saveOrgToLocal(Context context, OrgBean result) {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<OrgBean, Integer> userDao = databaseHelper.getDao(OrgBean.class);
            OrgBean orgBean = result;
            userDao.createIfNotExists(orgBean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Like saveOrgToLocal, writes the caller's ContactsBean directly into its table. A bean whose
     * id matches a stored row is not inserted again.
     */
    public static void saveContactsToLocal(Context context, ContactsBean result) {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<ContactsBean, Integer> userDao = databaseHelper.getDao(ContactsBean.class);
            userDao.createIfNotExists(result);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Menu entries arrive as MenuBean but are stored as GovMenuBean, so getGovMenuBean copies the
     * fields first. The inserted row is a new object, and the caller's MenuBean is not handed to
     * the DAO.
     */
    public static void saveMenuToLocal(Context context, MenuBean result) {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<GovMenuBean, Integer> userDao = databaseHelper.getDao(GovMenuBean.class);
            GovMenuBean govMenuBean = getGovMenuBean(result);
            userDao.createIfNotExists(govMenuBean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies only the id, parent id, name and code, so any other MenuBean data is dropped.
     * queryMenuByPIdFromLocal and queryMenuByCodeFromLocal filter on the copied pId and code, so
     * the menu's tree shape survives only through these fields.
     */
    public static GovMenuBean getGovMenuBean(MenuBean result) {
        GovMenuBean govMenuBean = new GovMenuBean();
        govMenuBean.setId(result.getId());
        govMenuBean.setPId(result.getPId());
        govMenuBean.setName(result.getName());
        govMenuBean.setCode(result.getCode());
        return govMenuBean;
    }

    /**
     * Flattens a list of tree nodes into AreaStoreBean rows. Each node's pId becomes areaPCode and
     * its id becomes areaCode, and queryAreaByCodeFromLocal later filters on areaPCode to find the
     * children of an area. As with the unit save, a failure partway through keeps the earlier
     * rows.
     */
    public static void saveAreaToLocal(Context context, List<NodeBean> result) {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<AreaStoreBean, Integer> areaDao = databaseHelper.getDao(AreaStoreBean.class);
            AreaStoreBean areaStoreBean;
            for (NodeBean bean : result) {
                areaStoreBean = new AreaStoreBean();
                areaStoreBean.setAreaPCode(bean.getpId());
                areaStoreBean.setAreaCode(bean.getId());
                areaStoreBean.setAreaName(bean.getName());
                areaDao.createIfNotExists(areaStoreBean);
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts one report period with getCustomPeriodBean and inserts it, so each call stores at
     * most one period row.
     */
    public static void savePeriodToLocal(Context context, GmcReportPeriodBean result) {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<CustomPeriodBean, Integer> periodDao = databaseHelper.getDao(CustomPeriodBean.class);
            CustomPeriodBean periodBean = getCustomPeriodBean(result);
            periodDao.createIfNotExists(periodBean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * A field-by-field copy of the period attributes into the table bean, with no checks or
     * defaults and no database access.
     */
    public static CustomPeriodBean getCustomPeriodBean(GmcReportPeriodBean bean) {
        CustomPeriodBean customPeriodBean = new CustomPeriodBean();
        customPeriodBean.setAreacode(bean.getAreacode());
        customPeriodBean.setAreaName(bean.getAreaName());
        customPeriodBean.setCanUseDate(bean.getCanUseDate());
        customPeriodBean.setIsHave(bean.getIsHave());
        customPeriodBean.setPreviousPeriod(bean.getPreviousPeriod());
        customPeriodBean.setRemainDays(bean.getRemainDays());
        customPeriodBean.setResult(bean.getResult());
        customPeriodBean.setTimeEndDate(bean.getTimeEndDate());
        customPeriodBean.setTimeJqrType(bean.getTimeJqrType());
        customPeriodBean.setTimeJqrTypeName(bean.getTimeJqrTypeName());
        customPeriodBean.setTimePeriod(bean.getTimePeriod());
        customPeriodBean.setTimePeriodPerType(bean.getTimePeriodPerType());
        customPeriodBean.setTimePeriodType(bean.getTimePeriodType());
        customPeriodBean.setTimeSettingYear(bean.getTimeSettingYear());
        customPeriodBean.setTimeStartDate(bean.getTimeStartDate());
        return customPeriodBean;
    }

    /**
     * Follows the same pattern for a custom invoice: map it with getCustomInvoiceBean, then insert
     * it unless a row with that id exists.
     */
    public static void saveInvoiceToLocal(Context context, GalsazoCustomInvoiceBean result) {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<CustomInvoiceBean, Integer> invoiceDao = databaseHelper.getDao(CustomInvoiceBean.class);
            CustomInvoiceBean invoiceBean = getCustomInvoiceBean(result);
            invoiceDao.createIfNotExists(invoiceBean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the invoice's id as well, so the stored row keeps the id that queryInvoiceFromLocal
     * and deleteInvoice later match against the "id" column.
     */
    public static CustomInvoiceBean getCustomInvoiceBean(GalsazoCustomInvoiceBean bean) {
        CustomInvoiceBean data = new CustomInvoiceBean();
        data.setId(bean.getId());
        data.setInvoName(bean.getInvoName());
        data.setInvoDescription(bean.getInvoDescription());
        data.setInvoCoordinateInfo(bean.getInvoCoordinateInfo());
        data.setInvoVerison(bean.getInvoVerison());
        data.setInvoStatus(bean.getInvoStatus());
        data.setInvoUrl(bean.getInvoUrl());
        data.setInvoProgramId(bean.getInvoProgramId());
        data.setInvoPragramName(bean.getInvoPragramName());
        data.setInvoParentName(bean.getInvoParentName());
        data.setInvoMainBody(bean.getInvoMainBody());
        data.setInvoCode(bean.getInvoCode());
        data.setInvoParentId(bean.getInvoParentId());
        data.setInvoCssPath(bean.getInvoCssPath());
        data.setInvoTdhtml(bean.getInvoTdhtml());
        return data;
    }

    /**
     * Stores a list of parameters that all belong to one invoice. invoiceId comes from the
     * argument, not from the beans, and is written into each row so that queryParaFromLocal and
     * deleteAllParams can select that invoice's parameters.
     */
    public static void saveParameterToLocal(Context context, String invoiceId, List<GalsazoCustomParameterBean> result) {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<CustomParamaterBean, Integer> paramaterDao = databaseHelper.getDao(CustomParamaterBean.class);
            CustomParamaterBean paramaterBean;
            for (GalsazoCustomParameterBean bean : result) {
                // Each item is converted and inserted in turn. An exception on one item stops the
                // loop, and the earlier items stay stored.
                paramaterBean = getCustomParameterBean(bean, invoiceId);
                paramaterDao.createIfNotExists(paramaterBean);
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * A plain copy of the parameter's display and input fields, plus the invoice link supplied by
     * the caller.
     */
    public static CustomParamaterBean getCustomParameterBean(GalsazoCustomParameterBean bean, String invoiceId) {
        CustomParamaterBean data = new CustomParamaterBean();
        // The link is taken from the argument. Rows saved with a null invoiceId never match a
        // filtered query, so only the unfiltered query and deleteAllParams(context) reach them.
        data.setInvoiceId(invoiceId);
        data.setId(bean.getId());
        data.setParamaterName(bean.getParamaterName());
        data.setParamaterCode(bean.getParamaterCode());
        data.setParamaterUnit(bean.getParamaterUnit());
        data.setParamaterSort(bean.getParamaterSort());
        data.setParamaterLevel(bean.getParamaterLevel());
        data.setParamaterWidgettype(bean.getParamaterWidgettype());
        data.setParamaterDecimalpoint(bean.getParamaterDecimalpoint());
        data.setParamaterLength(bean.getParamaterLength());
        data.setParamaterIsrequired(bean.getParamaterIsrequired());
        data.setParamaterDescription(bean.getParamaterDescription());
        data.setParamaterStatus(bean.getParamaterStatus());
        data.setParamaterDefaultval(bean.getParamaterDefaultval());
        data.setAssistantId(bean.getAssistantId());
        data.setParamaterType(bean.getParamaterType());
        data.setParamaterPlaceHold(bean.getParamaterPlaceHold());
        data.setParamaterFormatterJs(bean.getParamaterFormatterJs());
        data.setParamaterDataType(bean.getParamaterDataType());
        data.setParamaterGroupId(bean.getParamaterGroupId());
        data.setGroupName(bean.getGroupName());
        data.setIsFreeze(bean.getIsFreeze());
        data.setIsAppOnSecond(bean.getIsAppOnSecond());
        data.setIsAddShow(bean.getIsAddShow());
        return data;
    }

    /**
     * Returns the rows saved under typeName, or null if the lookup failed. An empty list means
     * nothing was stored for that type.
     */
    public static List<UnitBean> queryUnitFromLocal(Context context, String typeName) {
        List<UnitBean> data = null;
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<UnitBean, Integer> userDao = databaseHelper.getDao(UnitBean.class);
            QueryBuilder<UnitBean, Integer> builder = userDao.queryBuilder();
            // The Where object belongs to the builder, so adding the condition here is enough for
            // builder.query() below to apply it. "type" must match a column name UnitBean declares
            // for the filter to work.
            Where<UnitBean, Integer> where = builder.where();
            where.eq("type", typeName);
            data = builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // data stays null when getHelper, getDao or the query throws, so callers must check for
        // null before iterating.
        return data;
    }

    /**
     * Reads every stored org row with no filter. deleteAllOrg relies on it.
     */
    public static List<OrgBean> queryOrgFromLocal(Context context) {
        List<OrgBean> data = null;
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<OrgBean, Integer> userDao = databaseHelper.getDao(OrgBean.class);
            QueryBuilder<OrgBean, Integer> builder = userDao.queryBuilder();
            data = builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Reads all contacts with no filter. deleteAllContacts reuses it to find the rows to remove.
     */
    public static List<ContactsBean> queryContactsFromLocal(Context context) {
        List<ContactsBean> data = null;

        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<ContactsBean, Integer> userDao = databaseHelper.getDao(ContactsBean.class);
            QueryBuilder<ContactsBean, Integer> builder = userDao.queryBuilder();

            data = builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * Returns every menu row, whatever its level. deleteAllMMenu relies on it.
     */
    public static List<GovMenuBean> queryMenuFromLocal(Context context) {
        List<GovMenuBean> data = null;
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<GovMenuBean, Integer> govMenuBeanDao = databaseHelper.getDao(GovMenuBean.class);
            QueryBuilder<GovMenuBean, Integer> govMenuBeanQueryBuilder = govMenuBeanDao.queryBuilder();
            data = govMenuBeanQueryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns the direct children of a menu entry: the rows whose pId equals pid, the parent id
     * copied in getGovMenuBean. For a pid that no row carries, the result is an empty list, not
     * null.
     */
    public static List<GovMenuBean> queryMenuByPIdFromLocal(Context context, String pid) {
        List<GovMenuBean> data = null;
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<GovMenuBean, Integer> govMenuBeanDao = databaseHelper.getDao(GovMenuBean.class);
            QueryBuilder<GovMenuBean, Integer> govMenuBeanQueryBuilder = govMenuBeanDao.queryBuilder();
            Where<GovMenuBean, Integer> where = govMenuBeanQueryBuilder.where();
            where.eq("pId", pid);
            data = govMenuBeanQueryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Looks menu rows up by the code copied from MenuBean. The result is a list, so the caller
     * must pick the entry itself.
     */
    public static List<GovMenuBean> queryMenuByCodeFromLocal(Context context, String code) {
        List<GovMenuBean> data = null;
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<GovMenuBean, Integer> govMenuBeanDao = databaseHelper.getDao(GovMenuBean.class);
            QueryBuilder<GovMenuBean, Integer> govMenuBeanQueryBuilder = govMenuBeanDao.queryBuilder();
            Where<GovMenuBean, Integer> where = govMenuBeanQueryBuilder.where();
            where.eq("code", code);
            data = govMenuBeanQueryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Reads all area rows with no filter. deleteAllArea uses it.
     */
    public static List<AreaStoreBean> queryAllAreaFromLocal(Context context) {
        List<AreaStoreBean> data = null;
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<AreaStoreBean, Integer> areaStoreBeanDao = databaseHelper.getDao(AreaStoreBean.class);
            QueryBuilder<AreaStoreBean, Integer> builder = areaStoreBeanDao.queryBuilder();
            data = builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Matches the argument against areaPCode, so this returns the areas whose parent is code, not
     * the area with that code. For example, if node 10 was saved with pId 1, calling with 1
     * returns node 10, while calling with 10 returns only the nodes whose parent is 10.
     */
    public static List<AreaStoreBean> queryAreaByCodeFromLocal(Context context, Long code) {
        List<AreaStoreBean> data = null;
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<AreaStoreBean, Integer> areaStoreBeanDao = databaseHelper.getDao(AreaStoreBean.class);
            QueryBuilder<AreaStoreBean, Integer> builder = areaStoreBeanDao.queryBuilder();
            builder.where().eq("areaPCode", code);
            data = builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * With a non-null invoiceId, returns the invoice rows whose id equals it. With null, the
     * filter is skipped and every stored invoice is returned. The two deleteInvoice overloads use
     * these two forms.
     */
    public static List<CustomInvoiceBean> queryInvoiceFromLocal(Context context, String invoiceId) {
        List<CustomInvoiceBean> data = null;
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<CustomInvoiceBean, Integer> invoiceDao = databaseHelper.getDao(CustomInvoiceBean.class);
            QueryBuilder<CustomInvoiceBean, Integer> builder = invoiceDao.queryBuilder();
            // The where clause is added only when an id is given, and a builder with no where
            // clause selects the whole table.
            if (null != invoiceId)
                builder.where().eq("id", invoiceId);
            data = builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Reads every stored period. There is no filter, since each save adds its own row.
     */
    public static List<CustomPeriodBean> queryPeriodFromLocal(Context context) {
        List<CustomPeriodBean> data = null;
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<CustomPeriodBean, Integer> periodDao = databaseHelper.getDao(CustomPeriodBean.class);
            QueryBuilder<CustomPeriodBean, Integer> builder = periodDao.queryBuilder();
            data = builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * bm is matched against the invoiceId column written by saveParameterToLocal. Null skips the
     * filter and returns every parameter of every invoice.
     */
    public static List<CustomParamaterBean> queryParaFromLocal(Context context, String bm) {
        List<CustomParamaterBean> data = null;
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<CustomParamaterBean, Integer> paramaterDao = databaseHelper.getDao(CustomParamaterBean.class);
            QueryBuilder<CustomParamaterBean, Integer> builder = paramaterDao.queryBuilder();
            if (null != bm)
                builder.where().eq("invoiceId", bm);
            data = builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Deletes only the rows tagged with typeName: it queries them first and passes that list to
     * Dao.delete. Other unit types in the same table stay.
     */
    public static void deleteAllUnit(Context context, String typeName) {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<UnitBean, Integer> userDao = databaseHelper.getDao(UnitBean.class);
            // The query has its own try block, so its failure is swallowed there and not caught
            // here. This delete then receives null instead of a list.
            userDao.delete(queryUnitFromLocal(context, typeName));
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes all orgs by collecting them with queryOrgFromLocal and deleting that list in one
     * call.
     */
    public static void deleteAllOrg(Context context) {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<OrgBean, Integer> userDao = databaseHelper.getDao(OrgBean.class);
            userDao.delete(queryOrgFromLocal(context));
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes all contacts the same way, through the unfiltered contacts query.
     */
    public static void deleteAllContacts(Context context) {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<ContactsBean, Integer> userDao = databaseHelper.getDao(ContactsBean.class);
            userDao.delete(queryContactsFromLocal(context));
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears menu rows at every level, because queryMenuFromLocal applies no pId or code filter.
     */
    public static void deleteAllMMenu(Context context) {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<GovMenuBean, Integer> govMenuBeanDao = databaseHelper.getDao(GovMenuBean.class);
            govMenuBeanDao.delete(queryMenuFromLocal(context));
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears every area row, not just the children of one parent.
     */
    public static void deleteAllArea(Context context) {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<AreaStoreBean, Integer> areaStoreBeanDao = databaseHelper.getDao(AreaStoreBean.class);
            areaStoreBeanDao.delete(queryAllAreaFromLocal(context));
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the invoice rows that match cardId through queryInvoiceFromLocal. A null cardId
     * makes the query unfiltered, so this overload then clears every invoice, the same as
     * deleteInvoice(context).
     */
    public static void deleteInvoice(Context context, String cardId) {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<CustomInvoiceBean, Integer> invoiceBeanDao = databaseHelper.getDao(CustomInvoiceBean.class);
            invoiceBeanDao.delete(queryInvoiceFromLocal(context, cardId));
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes null so the id filter is skipped and every invoice row is deleted.
     */
    public static void deleteInvoice(Context context) {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<CustomInvoiceBean, Integer> invoiceBeanDao = databaseHelper.getDao(CustomInvoiceBean.class);
            invoiceBeanDao.delete(queryInvoiceFromLocal(context, null));
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the parameters of one invoice by matching cardId against invoiceId. The invoice row
     * itself is not touched.
     */
    public static void deleteAllParams(Context context, String cardId) {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<CustomParamaterBean, Integer> parameterDao = databaseHelper.getDao(CustomParamaterBean.class);
            parameterDao.delete(queryParaFromLocal(context, cardId));
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * The null filter means every parameter row of every invoice is deleted.
     */
    public static void deleteAllParams(Context context) {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<CustomParamaterBean, Integer> parameterDao = databaseHelper.getDao(CustomParamaterBean.class);
            parameterDao.delete(queryParaFromLocal(context, null));
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes every stored period row found by the unfiltered period query.
     */
    public static void deleteAllPeriod(Context context) {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<CustomPeriodBean, Integer> periodBeanDao = databaseHelper.getDao(CustomPeriodBean.class);
            periodBeanDao.delete(queryPeriodFromLocal(context));
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other list saves, stores the scheme beans themselves with no conversion. One
     * failing insert stops the loop, and the earlier schemes stay.
     */
    public static void saveSchemeToLocal(Context context, List<SjsbSchemeBean> dataSourceList) {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<SjsbSchemeBean, Integer> shemeDao = databaseHelper.getDao(SjsbSchemeBean.class);
            for (SjsbSchemeBean sjsbSchemeBean : dataSourceList) {
                shemeDao.createIfNotExists(sjsbSchemeBean);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads all scheme rows with no filter. deleteAllScheme also uses it.
     */
    public static List<SjsbSchemeBean> querySchemeFromLocal(Context context) {
        List<SjsbSchemeBean> data = null;
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<SjsbSchemeBean, Integer> shemeDao = databaseHelper.getDao(SjsbSchemeBean.class);
            QueryBuilder<SjsbSchemeBean, Integer> builder = shemeDao.queryBuilder();
            data = builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Removes every scheme row returned by querySchemeFromLocal.
     */
    public static void deleteAllScheme(Context context) {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);
            Dao<SjsbSchemeBean, Integer> userDao = databaseHelper.getDao(SjsbSchemeBean.class);
            userDao.delete(querySchemeFromLocal(context));
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wipes the local tables one by one. Each helper catches its own SQLException, so a failing
     * step is printed and the next step still runs, and nothing is rolled back.
     */
    public static void removeAll(Context context) {
        // Only the "units" and "sjtjlb" unit types are cleared here. Rows saved under any other
        // typeName survive this call.
        deleteAllUnit(context, "units");
        deleteAllUnit(context, "sjtjlb");
        deleteAllArea(context);
        deleteAllMMenu(context);
        // The parameter and invoice calls both use their null-filter forms, so all invoices and
        // all their parameters are removed, not just one card's.
        deleteAllParams(context);
        deleteAllScheme(context);
        deleteInvoice(context);
        deleteAllPeriod(context);
        deleteAllOrg(context);
        deleteAllContacts(context);
    }
}
