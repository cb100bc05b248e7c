/*
 * Holds search criteria (title, time range and publisher) together with paging values in one
 * serializable object, with Lombok generating accessors, equals, hashCode and toString. The paging
 * counts are boxed Integers, so each stays null until set.
 */
package com.cyvonia.galsazo.gmc.key.oa.dynamic;

import java.io.Serializable;

import lombok.Data;

/**
 * @ClassName: GmcDynamicManageKey
 */
@Data
public class GmcDynamicManageKey implements Serializable {
    /**
     * Explicit version number: Java deserialization rejects stored instances whose recorded value
     * differs from this one.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 标题
     */
    private String tittle;
    /**
     * 检索开始时间
     */
    private String startTime;
    /**
     * 检索结束时间
     */
    private String endTime;
    /**
     * 当前页码
     */
    private Integer currentPageNum;
    /**
     * 总页码
     */
    private Integer totalPageNum;
    /**
     * 每页条数
     */
    private Integer pageSize;
    /**
     * 当存在下一页的时候，会返回下一页的url链接。如果此字段为空，标识没有下一页数据了。
     */
    private String nextPage;
    /**
     * 总条数
     */
    private Integer totalItemNum;
    /**
     * 动态发布人业务键
     */
    private String ownerguid;
}
