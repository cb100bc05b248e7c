/*
 * Holds the settings of one user-defined parameter as a Lombok data bean, with generated accessors
 * for every field and shortcut constructors that preset the inherited id and, optionally, the
 * name.
 */
package com.galsazo.mca.bean.customer;

import com.cyvonia.galsazo.gmc.bean.base.BaseBean;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
* 用户自定义参数
*/
@Data
@EqualsAndHashCode(callSuper=false)
@NoArgsConstructor
public class GalsazoCustomParameterBean extends BaseBean {
    private static final long serialVersionUID = 1L;

    /**
     * Accessor names follow the field spelling, such as getParamaterName. Because callSuper is
     * false, equals and hashCode compare only fields declared here, so two beans with different
     * ids but matching fields count as equal.
     */
    private String paramaterName;

    private String paramaterCode;

    private String paramaterUnit;

    private Integer paramaterSort;

    private Integer paramaterLevel;

    private String paramaterWidgettype;

    private String paramaterDecimalpoint;

    private Integer paramaterLength;

    private String paramaterRegExp;

    private String paramaterRegExpplaceHold;

    private String paramaterIsrequired;

    private String paramaterIsReadOnly;

    private String paramaterDescription;

    private String paramaterStatus;

    private String paramaterDefaultval;

    private Integer assistantId;

    private Integer paramaterType;

    private String paramaterPlaceHold;

    private String paramaterFormatterJs;

    private String paramaterColumnClass;

    private String paramaterDataType;

    private String paramaterGroupId;

    private String groupName;

    private String isFreeze;

    private Integer isAppOnSecond;

    private Integer isAddShow;

    /**
     * Sets the id through the setter inherited from BaseBean, and every field declared here stays
     * null.
     */
    public GalsazoCustomParameterBean(String id) {
        setId(id);
    }
    /**
     * Works like the id-only constructor but also fills the name, leaving the other fields null.
     */
    public GalsazoCustomParameterBean(String id,String paramaterName) {
        setId(id);
        setParamaterName(paramaterName);
    }
}
