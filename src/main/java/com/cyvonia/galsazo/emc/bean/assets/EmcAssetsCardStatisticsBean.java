/*
 * Serializable statistics record carrying this year's and last year's card machine sums and
 * counts, tagged with owner, source and type.
 */
package com.cyvonia.galsazo.emc.bean.assets;

import com.cyvonia.galsazo.emc.bean.BaseBean;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class EmcAssetsCardStatisticsBean extends BaseBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 今年卡机合计
     */
    private Double cardMachineSum;
    /**
     * 今年卡机数量
     */
    private Integer cardManchineCount;
    /**
     * 去年卡机合计
     */
    private Double cardMachineSumLast;
    /**
     * 去年卡机数量
     */
    private Integer cardManchineCountLast;
    /**
     * 所有者guid
     */
    private String ownerGuid;
    /**
     * 来源
     */
    private String cardSource;
    /**
     * 类型
     */
    private String cardType;

}
