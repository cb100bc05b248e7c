package com.galsazo.mca.service.customer;

import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.galsazo.mca.bean.customer.GalsazoCustomInvoiceBean;

import java.util.List;

/**
 * findInvoById returns a list even for a single id. SaveOrUpdateInvoice declares Exception, so
 * callers must catch or rethrow it. countInvoByCode returns a boxed Integer that needs a null
 * check before unboxing.
 */
public interface IGalsazoCustomInvoiceService {

    /**
     * @param param
     * @description: 根据实体方案查询
     */
    List<GalsazoCustomInvoiceBean> findInvoByCode(String param);

    /**
     * @param status
     * @description: 根据状态查找方案
     */
    List<GalsazoCustomInvoiceBean> findInvoByStatus(Integer status, String mainCode);

    /**
     * @param status
     * @description: 根据状态查找方案不等于值的
     */
    List<GalsazoCustomInvoiceBean> findInvoByNeStatusAndMainBody(String mainBodyCode, Integer status);

    /**
     * @param bodycode
     * @description: 根据方案体编码查找方案数量
     */
    Integer countInvoByCode(String bodycode, String currentPeriod);

    /**
     * @param newInvo
     * @description: 更新或者保存方案
     */
    GmcResult SaveOrUpdateInvoice(GalsazoCustomInvoiceBean newInvo) throws Exception;

    /**
     * @param id
     * @description: 根据id查询一条方案数据
     */
    List<GalsazoCustomInvoiceBean> findInvoById(String id);

    /**
     * @param invoId
     * @description: 调整(生成一个副本方案)
     */
    GmcResult findInvoVersionById(String invoId);

    /**
     * @param invoId
     * @param remark
     * @description: 驳回
     */
    GmcResult doRegSave(String invoId, String remark, String currentUserId);

    /**
     * @description: 查询与当前方案相关的所有方案（包括父、子、孙）
     */
    GmcResult findFamilyInvosByInvoId(String invoId);
}
