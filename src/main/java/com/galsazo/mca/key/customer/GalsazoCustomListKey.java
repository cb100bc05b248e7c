/*
 * Groups the ids that tie a list-model record to its main field, its invoice and its main-body
 * code, with only a no-argument constructor.
 */
package com.galsazo.mca.key.customer;

import lombok.Data;

@Data
public class GalsazoCustomListKey {

    /**
     * 数据id：id
     */
    private String id;

    /**
     * 列表模型字段主健：listMainId
     */
    private String listMainId;

    /**
     * 对应的票据ID：listInvoid
     */
    private String listInvoid;

    /**
     * 列表主体编码：mainBodyCode
     */
    private String mainBodyCode;

}
