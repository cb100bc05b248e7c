/*
 * Declares the service-hotline contract: type lookup, listing by owner or area code, key-filtered
 * queries with a separate total count, and a combined save-or-update that reports through a
 * GmcResult.
 */
package com.cyvonia.galsazo.gmc.service.system.hotline;

import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.cyvonia.galsazo.gmc.bean.system.hotline.HotLineBean;
import com.cyvonia.galsazo.gmc.bean.system.type.TSTypeBean;
import com.cyvonia.galsazo.gmc.key.system.hotline.HotLineKey;

import java.util.List;

/**
 * 服务热线相关
 */
public interface IHotLineService {
    /**
     * 获取类型列表
     *
     * @return
     */
    List<TSTypeBean> tsbeanList();

    /**
     * 查询含所有节点的服务热线列表
     *
     * @param ownerGuid 所有权
     * @return 节点列表
     */
    List<HotLineBean> queryByOwnerAll(String ownerGuid);

    /**
     * 按行政区划编码查询
     * @param areacode 行政区划编码
     * @return
     */
    List<HotLineBean> queryByAreaCode(String areacode);

    /**
     * Pairs with queryTotalByKey, so the same HotLineKey yields both the rows and, separately,
     * their total count.
     */
    List<HotLineBean> queryByKey(HotLineKey key);

    int queryTotalByKey(HotLineKey key);

    GmcResult saveOrUpdate(HotLineBean hotLineBean);
}
