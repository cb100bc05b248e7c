package com.cyvonia.mobile.nigo.comeclose.manager.app;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.app.msg.SmsMass;
import com.cyvonia.mobile.nigo.comeclose.bean.app.msg.SmsMassBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

/**
 * Both annotations name the same class as the manager and portal implementation. As strings, they
 * must be edited by hand if that class moves. Unlike IServiceCollectManager, this interface does
 * not extend IManager.
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.msg.SmsMassManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.msg.SmsMassManagerImpl")
public interface ISmsMassManager  {
	
	/**
	 * @param phones
	 * @param key
	 * @return
	 */
	public SmsMassBean[] getArrayByMain(Long phones, Long key);
	
	
	/**
	 * 发送
	 * @param sms   数据对象 
	 * @throws NiGoException
	 */
	@PortalMethodAnnctation
	public void send(SmsMass sms) throws NiGoException;
	
	/**
	 * 获取地区短信批次
	 * @return
	 */
	public SmsMassList getByAreaCode();
	
	/**
	 * @param areaCode  地区
	 * @return
	 */
	public SmsMassList getByAreaCode(long areaCode);
	
	/**
	 * 过滤,要根据权限对发送情况进行区分
	 * @param key
	 * @return
	 */
	public LoadOnGetList<SmsMassBean> search(SelectSearchSmsKey key);
	/**
	 * 更新短信
	 * @param smsmass
	 * @throws NiGoException
	 */
	public void update(SmsMass smsmass) throws NiGoException;
	/**
	 * 发送验证码
	 * @param pars
	 * @throws NiGoException
	 */
	@PortalMethodAnnctation
	public void sendYZM(String[] pars) throws NiGoException;
	/**
	 * 检查验证码检查是否正确
	 * @param phone
	 * @param tmpCode
	 * @return
	 * @throws NiGoException
	 */
	@PortalMethodAnnctation
	public String compareYZM(String phone,String tmpCode) throws NiGoException;
	
	/**
	 * Returns SMS records as a LoadOnGetList filtered by SelectSmsKey, whose areaCode is 0 when
	 * never set.
	 */
	public LoadOnGetList<SmsMassBean> getSmsByAreaCode(SelectSmsKey key);
}
