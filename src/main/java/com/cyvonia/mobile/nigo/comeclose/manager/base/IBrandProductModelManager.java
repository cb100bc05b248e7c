/*
 * Declares operations on brand–product–model nodes (BrandProductModelBean), which form a tree
 * addressed by long codes. findByCode fetches a node, getChildren and findByAncestor step down one
 * level, and create adds a node. Search is paged through SelectBrandProductModelKey. Several name
 * lookups take an int mark alongside the name, in exact, fuzzy and simplified variants, and
 * maxCode returns its range result as a String.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.base;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.base.BrandProductModelBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.manager.master.SelectBrandProductModelKey;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

/**
 * As in the other managers here, both annotations give the implementation class as a string, so it
 * is resolved outside compile-time checks.
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.BrandProductModelManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.BrandProductModelManagerImpl")
public interface IBrandProductModelManager
        extends ISimpleManger<BrandProductModelBean> {

    /**
     * <pre>
     *     分页获取品牌-车型-产品
     * </pre>
     *
     */
    @PortalMethodAnnctation
    LoadOnGetList<BrandProductModelBean> search(SelectBrandProductModelKey key);

    /**
     * <pre>
     *     通过父节点的Code获取下一级节点
     * </pre>
     */
    BrandProductModelBean[] findByAncestor(long parentCode, int boolM, int startIndex);


    /**
     * <pre>
     *     根据code获取节点
     * </pre>
     */
    @PortalMethodAnnctation
    BrandProductModelBean findByCode(long code);

    /**
     * <pre>
     *     根据节点的code获取其下一级子节点
     * </pre>
     */
    @PortalMethodAnnctation
    BrandProductModelBean[] getChildren(long code);


    /**
     * 新增一个节点
     *
     * @param bean：
     */
    @PortalMethodAnnctation
    void create(BrandProductModelBean bean) throws NiGoException;

    /**
     * <p>
     * 获取最大的品牌车型产品代码范围
     *
     * @param minCode 批量code值起始
     * @param maxCode 批量code值结束
     * @return
     */
    String maxCode(int minCode, long maxCode);


    /**
     * 根据名称获取
     *
     * @param name
     * @param mark
     * @return
     */
    @PortalMethodAnnctation
    BrandProductModelBean[] getBrandProductModelBeanByName(String name, int mark);

    /**
     * <pre>
     * 根据品牌名称模糊匹配（简化版本）
     * </pre>
     */
    @PortalMethodAnnctation
    BrandProductModelBean[] getBrandProductModelBeanByNameFuzzySimple(String carBrandName, int mark);

    /**
     * 根据品牌名称获取（简化版本）
     */
    @PortalMethodAnnctation
    BrandProductModelBean[] getBrandProductModelBeanByNameSimple(String carBrandName, int mark);

    /**
     * 模糊查询
     *
     * @return
     */
    @PortalMethodAnnctation
    BrandProductModelBean[] getBrandProductModelBeanByNameFuzzy(String carModelName, int mark);

    /**
     * Lookup by mark alone, with no name; it takes only the int mark that the name-based lookups
     * above pair with a name.
     */
    @PortalMethodAnnctation
    BrandProductModelBean[] findByMark(int mark);
}
