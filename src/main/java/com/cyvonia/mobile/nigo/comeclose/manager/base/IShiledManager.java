/*
 * Declares the manager contract for ShiledBean records. Generic operations come from
 * ISimpleManger. This interface adds lookup by an example bean, deletion by a string key, and a
 * search driven by a SelectShiledKey that returns a LoadOnGetList. Two methods carry
 * PortalMethodAnnctation and return plain strings, one for a single int type and one grouped into
 * a map.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.base;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.base.ShiledBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.manager.master.SelectShiledKey;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

import java.util.List;
import java.util.Map;

/**
 * @desc 警情屏蔽管理类
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.ShiledManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.ShiledManagerImpl")
public interface IShiledManager extends ISimpleManger<ShiledBean> {

    /***
     * 条件查找ShiledBean信息
     */
    List<ShiledBean> findShiled(ShiledBean shiledBean);

    /***
     * 删除ShiledBean信息
     */
    boolean delShiled(String key);

    /**
     * Returns bare strings rather than ShiledBean objects, narrowed by one int type argument.
     */
    @PortalMethodAnnctation
    List<String> findAllShiled(int type);

    /***
     * 警情屏蔽
     */
    public LoadOnGetList<ShiledBean> search(SelectShiledKey select);

    /**
     * The map is keyed by Integer, matching the int type that findAllShiled takes, with a list of
     * strings under each key.
     */
    @PortalMethodAnnctation
    Map<Integer, List<String>> findAllTypeShiled();
}
