/*
 * Describes one custom event by its display text, class, URL, options, sort order, type and
 * attached middleware object; Lombok generates the accessors.
 */
package com.galsazo.mca.bean.customer;

import com.cyvonia.galsazo.gmc.bean.base.BaseBean;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 自定义事件表
 */
@Data
@NoArgsConstructor
public class GalsazoCustomEventBean extends BaseBean {
    /**
     * 事件文本
     */
    private String eventText;
    /**
     * 事件类，Class
     */
    private String eventClass;
    /**
     * 事件url
     */
    private String eventUrl;
    /**
     * 事件options参数
     */
    private String eventOptions;
    /**
     * 顺序
     */
    private Integer eventSort;
    /**
     * 事件类型
     */
    private Integer eventType;
    /**
     * 中间件实体
     */
    private GalsazoCustomMiddWareBean middleWare;
    /**
     * 备用
     */
    private String others;

    /**
     * Builds a bean carrying only the inherited id, with every event field left null.
     */
    public GalsazoCustomEventBean(String id) {
        this.id = id;
    }

}
