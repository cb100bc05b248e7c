/*
 * Describes one tree node by its id, parent id, display name and numeric node type.
 */
package com.galsazo.mca.bean.customer;

import lombok.Data;

/**
 * @Description 树形结构
 */
@Data
public class GalsazoCustomDataBean {
    private String id;
    private String pId;
    private String name;
    /**
     * 节点类型
     */
    private int type;
}
