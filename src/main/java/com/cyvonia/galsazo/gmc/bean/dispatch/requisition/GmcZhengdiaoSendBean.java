/*
 * Holds one requisition dispatch record: sender, receiver, machinery type, message text, creation
 * date, issuing unit, headquarters, administrative division and type. Lombok's @Data generates its
 * getters, setters, equals, hashCode and toString.
 */
package com.cyvonia.galsazo.gmc.bean.dispatch.requisition;

import com.cyvonia.galsazo.gmc.bean.base.BaseBean;
import lombok.Data;

import java.util.Date;

/**
 * 征调下发bean
 * 征调下发表
 *
 */
@Data
public class GmcZhengdiaoSendBean extends BaseBean {
    //征调发送guid
    private String zhengdiaoGuid;
    //发送人姓名
    private String zhengdiaoSendname;
    //发送人guid
    private String zhengdiaoSendguid;
    //接受人
    private String zhengdiaoReceive;
    //征调农机类型
    private String zhengdiaoNongjitype;
    //征调消息内容
    private String zhengdiaoMescontent;
    //征调创建日期
    private Date zhengdiaoCreatdate;
    //征调单位名称
    private String zhengdiaoOrg;
    //征调单位guid
    private String zhengdiaoOrgguid;
    //征调指挥部名称
    private String zhengdiaoDepart;
    //征调指挥部guid
    private String zhengdiaoDepartguid;
    //行政区划
    private String zhengdiaoXzqh;
    //行政区划名称
    private String xzqhName;
    //征调类型
    private String zhengdiaoType;

    /**
     * No format is enforced for these last three strings; values arrive only through the generated
     * setters.
     */
    private String zhengdiaoOwnerguid;

    private String zhengdiaoStatus;

    private String zhengdiaoJindu;

}
