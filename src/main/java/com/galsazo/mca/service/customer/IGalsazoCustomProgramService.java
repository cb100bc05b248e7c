/*
 * Declares program operations: saving a program bean, which may throw CustomException, checking a
 * key or code exists, switching state by type, reading and updating versions, and querying by a
 * key object.
 */
package com.galsazo.mca.service.customer;

import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.cyvonia.galsazo.gmc.bean.system.execption.CustomException;
import com.galsazo.mca.bean.customer.GalsazoCustomProgramBean;
import com.galsazo.mca.key.customer.GalsazoCustomProgramKey;

import java.util.List;

public interface IGalsazoCustomProgramService {

    /**
     * @param invo
     * @description: 更新或者保存方案
     */
    GmcResult saveProgram(GalsazoCustomProgramBean invo) throws CustomException;

    /**
     * @param key
     * @description: 查询标识(名称)是否存在
     */
    boolean queryByKeyOrCode(String key, String code);

    /**
     * @param tyep
     * @description: 修改关闭状态为开启
     */
    boolean updateProStateByType(String tyep);
    /**
     * @param key, kzc
     * @description: 修改版本号
     */
    boolean updateProgramVersion(String key, Integer kzc);
    /**
     * Returns a boxed Integer, so unboxing a null throws; pairs with updateProgramVersion.
     */
    Integer getProgramVersionByProid(String proid);
    /**
     * @description: 获取最大辅助ID
     */
    Integer findMaxAssistantId();

    /**
     * Query results come back as beans, filtered by a GalsazoCustomProgramKey object.
     */
    List<GalsazoCustomProgramBean> findProgramByCondition(GalsazoCustomProgramKey param);
}
