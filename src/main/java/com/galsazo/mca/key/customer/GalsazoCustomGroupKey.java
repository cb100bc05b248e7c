/*
 * Holds group lookup criteria: one id or parent id, lists of either for batch lookups, and paging
 * settings. Lombok names the flag's accessors isPage and setPage.
 */
package com.galsazo.mca.key.customer;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class GalsazoCustomGroupKey {

    /**
     * 数据查询的id
     */
    private String id;

    /** 父节点的id */
    private String parentId;

    /** 是否分页查询 */
    private boolean isPage = false;

    /** 第几页 */
    private int currentPage;

    /** 每页条数 */
    private int rows;

    /** 数组id */
    private List<String> ids;

    /** 多个父节点的id */
    private List<String> parentIds;

    /**
     * Sets only id, so the paging fields keep false and 0.
     */
    public GalsazoCustomGroupKey(String id) {
        this.id = id;
    }

}
