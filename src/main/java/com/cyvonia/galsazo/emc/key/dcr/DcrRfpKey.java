/*
 * Carries the search filters for DcrRfpBean lists: a quick-search string, parent and own
 * identifiers, a status and content text, on top of whatever Pagination typed on DcrRfpBean holds.
 */
package com.cyvonia.galsazo.emc.key.dcr;

import com.cyvonia.galsazo.emc.bean.dcr.DcrRfpBean;
import com.cyvonia.galsazo.emc.util.Pagination;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because equality includes the superclass, two keys with identical filters but different
 * inherited Pagination state compare unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DcrRfpKey extends Pagination<DcrRfpBean> {

    /**
     * 快速检索
     */
    private String fast;
    /**
     * 父节点GUID
     */
    private String ownerGuid;
    /**
     * 要货申请GUID
     */
    private String guid;

    /**
     * 汇报状态
     */
    private String status;

    /**
     * 要货申请信息
     */
    private String contents;

    /**
     * Lombok skips generating any setter that already exists, so these plain assignments replace
     * the generated ones.
     */
    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setFast(String fast) {
        this.fast = fast;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setOwnerGuid(String ownerGuid) {
        this.ownerGuid = ownerGuid;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
