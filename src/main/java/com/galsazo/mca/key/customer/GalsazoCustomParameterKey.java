/*
 * Bundles the criteria a parameter lookup may use: a single id or code, ids as a list, set or
 * array, code collections, a group id, a status and paging settings. Each constructor fills
 * exactly one field. The rest stay null, isPage stays false and the page numbers stay 0.
 */
package com.galsazo.mca.key.customer;

import java.util.List;
import java.util.Set;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class GalsazoCustomParameterKey {

    /**
     * 数据的id：id
     */
    private String id;

    /**
     * 数据的id数组：ids
     */
    private List<String> ids;

    /**
     * 数据的id无序集合：setids
     */
    private Set<String> setids;

    /**
     * 数据的id数组：idarray
     */
    private String[] idarray;

    /**
     * 数据的多个id集合
     */
    private List<String> groupIds;

    /**
     * 数据的多个编码集合
     */
    private String[] codes;

    /**
     * 数据的多个编码集合:codelist
     */
    private List<String> codelist;

    /**
     * 编码所关联的编码
     */
    private String areacode;

    /**
     * 关联的groupid
     */
    private String groupId;

    /**
     * 数据的状态
     */
    private Integer status;

    /**
     * 是否分页请求
     */
    private boolean isPage = false;

    /**
     * 当前页面
     */
    private int currentPage;

    /**
     * 每页条数
     */
    private int rows;

    /**
     * 数据编码：code
     */
    private String code;

    /**
     * Four one-argument overloads exist, so a bare null argument will not compile and needs a cast
     * to pick one.
     */
    public GalsazoCustomParameterKey(String id) {
        this.id = id;
    }

    public GalsazoCustomParameterKey(List<String> ids) {
        this.ids = ids;
    }

    public GalsazoCustomParameterKey(Set<String> setids) {
        this.setids = setids;
    }

    /**
     * An array argument fills codes, not idarray, even though both are String arrays.
     */
    public GalsazoCustomParameterKey(String[] codes) {
        this.codes = codes;
    }
}
