/*
 * Describes one configurable column. It carries the parameter group and column code, a display
 * name, a default value, a sort key and a plugin name. It also holds flags for whether the column
 * is shown, frozen, queryable, exportable or counted. Every value, including the flags and the
 * sort key, is a String, so callers compare text rather than booleans or numbers. The getters and
 * setters are written out below.
 */
package com.galsazo.mca.bean.customer;

import com.cyvonia.galsazo.gmc.bean.base.BaseBean;
import lombok.Data;

/**
 * Lombok generates no getter or setter that is already declared, so only equals, hashCode and
 * toString come from this annotation here.
 */
@Data
public class GalsazoCustomInvoiceConfigBean extends BaseBean {

    /**
     * 参数组ID
     */
    private String paramaterGroupId;

    /**
     * 列名
     */
    private String paramaterCode;

    /**
     * 是否展示
     */
    private String lpIsShow;

    /**
     * 是否冻结
     */
    private String lpIsFrozen;

    /**
     * 是否支持查询
     */
    private String lpIsQuery;

    /**
     * 是否支持导出
     */
    private String lpIsExport;

    /**
     * 显示名称
     */
    private String name;

    /**
     * 默认值
     */
    private String defaultVal;

    /**
     * 排序
     */
    private String mcaSort;

    /**
     * 是否支持统计
     */
    private String lpIsCount;

    /**
     * 使用插件名称
     */
    private String mcaPlugIn;

    public String getParamaterCode() {
        return paramaterCode;
    }

    public String getLpIsCount() {
        return lpIsCount;
    }

    public void setLpIsCount(String lpIsCount) {
        this.lpIsCount = lpIsCount;
    }

    public String getMcaPlugIn() {
        return mcaPlugIn;
    }

    public void setMcaPlugIn(String mcaPlugIn) {
        this.mcaPlugIn = mcaPlugIn;
    }

    public void setParamaterCode(String paramaterCode) {
        this.paramaterCode = paramaterCode;
    }

    public String getParamaterGroupId() {
        return paramaterGroupId;
    }

    public void setParamaterGroupId(String paramaterGroupId) {
        this.paramaterGroupId = paramaterGroupId;
    }

    public String getLpIsShow() {
        return lpIsShow;
    }

    public void setLpIsShow(String lpIsShow) {
        this.lpIsShow = lpIsShow;
    }

    public String getLpIsFrozen() {
        return lpIsFrozen;
    }

    public void setLpIsFrozen(String lpIsFrozen) {
        this.lpIsFrozen = lpIsFrozen;
    }

    public String getLpIsQuery() {
        return lpIsQuery;
    }

    public void setLpIsQuery(String lpIsQuery) {
        this.lpIsQuery = lpIsQuery;
    }

    public String getLpIsExport() {
        return lpIsExport;
    }

    public void setLpIsExport(String lpIsExport) {
        this.lpIsExport = lpIsExport;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDefaultVal() {
        return defaultVal;
    }

    public void setDefaultVal(String defaultVal) {
        this.defaultVal = defaultVal;
    }

    /**
     * The sort key is text, so comparing it directly orders characters, not numbers: "10" sorts
     * before "9" unless callers parse it first.
     */
    public String getMcaSort() {
        return mcaSort;
    }

    public void setMcaSort(String mcaSort) {
        this.mcaSort = mcaSort;
    }
}
