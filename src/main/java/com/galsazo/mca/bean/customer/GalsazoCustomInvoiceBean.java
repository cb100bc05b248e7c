/*
 * Holds one custom invoice record as a plain data object: its name, description, coordinate info,
 * version, status, paths and stored HTML, plus ids and names linking it to a template and to an
 * earlier invoice. Lombok's @Data generates its accessors, equals, hashCode and toString.
 */
package com.galsazo.mca.bean.customer;

import com.cyvonia.galsazo.gmc.bean.base.BaseBean;
import lombok.Data;

@Data
public class GalsazoCustomInvoiceBean extends BaseBean {

    /**
     * Fixed id that Java serialization uses to match stored instances to this class.
     */
    private static final long serialVersionUID = 8486889448170448689L;
    /**
     * 单据名称
     */
    private String invoName;
    /**
     * 单据描述
     */
    private String invoDescription;
    /**
     * 坐标
     */
    private String invoCoordinateInfo;
    /**
     * 版本
     */
    private Integer invoVerison;
    /**
     * 状态
     */
    private Integer invoStatus;
    /**
     * 路径
     */
    private String invoUrl;

    /**
     * 模板的Id
     */
    private String invoProgramId;
    /**
     * 模板的名称
     */
    private String invoPragramName;

    /**
     * 之前的模板名称
     **/

    private String invoParentName;
    /**
     * 主体的Url
     */
    private String invoMainBody;
    /**
     * 单据编码
     */
    private String invoCode;

    /**
     * 之前的invoId
     */
    private String invoParentId;
    /**
     * 存放html
     */
    private String invoTdhtml;

    private String invoCssPath;


}
