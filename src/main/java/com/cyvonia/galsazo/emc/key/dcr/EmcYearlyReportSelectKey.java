/*
 * Query key for EmcYearlyReportBean lists that adds a company identifier filter to Pagination,
 * with Lombok accessors and equality that includes the superclass.
 */
package com.cyvonia.galsazo.emc.key.dcr;

import com.cyvonia.galsazo.emc.bean.dcr.EmcYearlyReportBean;
import com.cyvonia.galsazo.emc.util.Pagination;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class EmcYearlyReportSelectKey extends Pagination<EmcYearlyReportBean> {
    /**
     * 公司唯一标识
     */
    private String companyGuid;

    public void setCompanyGuid(String companyGuid) {
        this.companyGuid = companyGuid;
    }
}
