/*
 * Declares operations on administrative-area records (AdminAreaBean) on top of the generic
 * ISimpleManger contract. It covers lookups by guid, numeric code or name, and walking the area
 * tree from getRootNode down through getClildNodes. It also covers create, update and delArea.
 * ManagerAnnotation and PortalAnnotation each name an implementing class only as a string, so the
 * compiler does not check that those classes exist or implement this interface.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.base;

import com.cyvonia.mobile.nigo.comeclose.bean.base.AdminAreaBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

import java.util.List;

/**
 * <pre>
 * Title: 行政区划管理
 * </pre>
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.AdminAreaManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.portal.AdminAreaManagerPortalImpl")
public interface IAdminAreaManager extends ISimpleManger<AdminAreaBean> {

    /**
     * 根据guid查找行政区划
     *
     * @param guid
     * @return
     */
    AdminAreaBean find(String guid);

    /**
     * 根据code查找行政区划
     *
     * @param code
     * @return
     */
    @PortalMethodAnnctation
    AdminAreaBean findByCode(long code);

    /**
     * 获取最大的行政区划代码范围
     *
     * @param minCode 批量code值起始
     * @param maxCode 批量code值结束
     * @return
     */
    String maxCode(int minCode, long maxCode);

    /**
     * 根据名称查找行政区划
     */
    AdminAreaBean[] findByName(String name);

    /**
     * 精确或者模糊匹配
     *
     * @param name
     * @return
     */
    @PortalMethodAnnctation
    AdminAreaBean[] tempFind2(String name);

    /**
     * Like tempFind2, this takes a name and returns an array, so it can yield several areas;
     * getAdminAreaBeanByAdminAreaAd, by contrast, returns a single bean.
     */
    @PortalMethodAnnctation
    AdminAreaBean[] tempFind1(String name);

    /**
     * Unlike the neighbouring tempFind methods, this selects by an int type rather than by a name.
     */
    @PortalMethodAnnctation
    AdminAreaBean[] tempFind(int type);

    /**
     * Returns an int and declares the checked NiGoException, which every caller must catch or
     * rethrow.
     */
    @PortalMethodAnnctation
    int update(AdminAreaBean bean) throws NiGoException;

    /**
     * Returns a List rather than an array, unlike the array-returning lookups in this interface.
     */
    @PortalMethodAnnctation
    List<AdminAreaBean> getAdminAreaBeanHasNoLatOrLon();

    @PortalMethodAnnctation
    AdminAreaBean getAdminAreaBeanByAdminAreaAd(String adminAreaAd);

    /**
     * Takes an int code, while the getClildNodes overloads take long or String; the result holds
     * Long values, not beans.
     */
    @PortalMethodAnnctation
    List<Long> getAllVillageAndTown(int code);

    /**
     * 获取级联树的最顶层节点！
     */
    @PortalMethodAnnctation
    AdminAreaBean getRootNode();

    /**
     * 获取下一级的所有节点
     *
     * @param code
     * @return
     */
    @PortalMethodAnnctation
    AdminAreaBean[] getClildNodes(String code);

    /**
     * Overload of getClildNodes(String): an int argument such as 110000 widens to long and
     * resolves here, while the quoted "110000" picks the String overload.
     */
    @PortalMethodAnnctation
    AdminAreaBean[] getClildNodes(long code);

    /**
     * Returns void and declares NiGoException, which callers must catch or rethrow.
     */
    void create(AdminAreaBean bean) throws NiGoException;

    /**
     * 判断行政区划是否可删除，可删除则删除
     */
    boolean delArea(AdminAreaBean bean) throws NiGoException;

    /**
     * 根据各级名称查找行政区划
     *
     * @param province：省
     * @param city：市
     * @param county：县（区）
     * @param town：乡镇（街道）
     * @param village：村
     * @return
     */
    AdminAreaBean findByName(String province, String city, String county, String town, String village);

}
