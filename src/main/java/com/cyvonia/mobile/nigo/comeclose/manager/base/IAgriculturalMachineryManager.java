/*
 * Declares agricultural-machinery operations over AgriculturalMachineryBean on top of
 * ISimpleManger. It adds paged search driven by a SelectCarProductKey, create and update, and
 * lookups by guid or by brand guid.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.base;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.base.AgriculturalMachineryBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.manager.master.SelectCarProductKey;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

/**
 * Both annotations name the same implementation class as a string, so renaming or moving that
 * class means changing both values by hand; the compiler will not catch a mismatch.
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.AgriculturalMachineryManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.AgriculturalMachineryManagerImpl")
public interface IAgriculturalMachineryManager extends ISimpleManger<AgriculturalMachineryBean> {

    /**
     * <pre>
     *     获取查询总量和分页结果
     * </pre>
     */
    LoadOnGetList<AgriculturalMachineryBean> search(SelectCarProductKey key);

    /**
     * <pre>
     *     新增农机基本数据
     * </pre>
     */
    void create(AgriculturalMachineryBean bean) throws NiGoException;

    /**
     * <pre>
     *     更新
     * </pre>
     */
    int update(AgriculturalMachineryBean bean) throws NiGoException;

    /**
     * <pre>
     *     通过商标guid查找农机
     * </pre>
     */
    @PortalMethodAnnctation
    AgriculturalMachineryBean[] findAgriculturalMachineryByCarBrandGuid(String brandGuid);

    /**
     * Single-record lookup by guid; it carries PortalMethodAnnctation like
     * findAgriculturalMachineryByCarBrandGuid, while search, create and update do not.
     */
    @PortalMethodAnnctation
    AgriculturalMachineryBean find(String guid);
}
