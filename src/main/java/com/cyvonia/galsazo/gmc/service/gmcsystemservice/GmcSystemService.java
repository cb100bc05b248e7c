/*
 * System service contract covering SMS verification codes, area-code to name lookup, old-account
 * lookup, dictionary reads and password recovery. Both the code-sending and code-checking methods
 * key on a phone number and declare a checked Exception.
 */
package com.cyvonia.galsazo.gmc.service.gmcsystemservice;

import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.cyvonia.galsazo.gmc.bean.system.type.TSTypeBean;
import com.cyvonia.galsazo.gmc.bean.system.user.GmcOldUserBean;

import java.util.List;

public interface GmcSystemService {
    /**
     * 短信发送
     * @param recive  短信发送手机号 yzmPhoneNumber
     * @return
     */
    public String sendyzm(String recive,Integer type) throws Exception;

    /**
     * 判断验证码是否正确
     * @param yzm
     * @param phoneNumber
     * @return
     */
    public String compareYzm(String yzm,String phoneNumber) throws Exception;

    public String AreaCodeToName(String areaCode);

    GmcOldUserBean findByOldGmcAccount(String account) throws Exception;

    //查询数据字典中的数据
    public List<TSTypeBean> findTypeInDictionary(String typegroupcode) ;


    /**
     * Takes account, phone and code input together and reports the outcome as a GmcResult; unlike
     * the SMS methods it declares no checked exception.
     */
    GmcResult doFindpassword(String zhanghaoInput, String phoneInput, String yzmInput);

}
