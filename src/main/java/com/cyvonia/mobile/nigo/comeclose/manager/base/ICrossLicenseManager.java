/*
 * Declares operations on cross-province license renewal records (CrossLicenseBean). It offers
 * lookups by business guid or by license plate number and a boolean lookup by plate and area code.
 * It also gives per-year counts, either for one province code or for all provinces as a map from
 * code to count.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.base;

import com.cyvonia.mobile.nigo.comeclose.bean.base.CrossLicenseBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

import java.util.Map;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.CrossLicenseManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.CrossLicenseManagerImpl")
public interface ICrossLicenseManager extends ISimpleManger<CrossLicenseBean> {
	
	@PortalMethodAnnctation
	CrossLicenseBean find(String bizGuid);

	@PortalMethodAnnctation
	CrossLicenseBean getCrossLicenseBean(String licensePlateNumber, String guid) throws NiGoException;

	/**
	 * 去掉特殊字符之后的车牌号
	 * @param licensePlateNumber
	 * @return
	 */
	@PortalMethodAnnctation
	CrossLicenseBean findByLicense(String licensePlateNumber) throws NiGoException;
	
	/**
	 * Returns a boolean rather than a bean, and unlike the plate lookups above it has no
	 * PortalMethodAnnctation.
	 */
	boolean findByLicenseAndAreacode(String license, long code) throws NiGoException;

	/**
	 * 获取今年跨省续证信息表按省编码分类的数量
	 * @param code:省级行政区划编码！
	 * @param year 今年的年份（自然年）
	 * @return
	 */
	int getCountByProvinceCode(long code, int year);

	/**
	 * 获取今年跨省续证信息表按省编码分类的数量
	 *
	 * @param year 今年的年份（自然年）
	 * @return
	 */
	Map<Long, Integer> getCountByProvinceCodeAll(int year);
}
