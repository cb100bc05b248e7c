/*
 * Declares the manager for CrossDistrictFileBean records. It looks files up by license, keyword,
 * GUID or creation date, and creates, imports and updates them. It checks license existence and
 * produces counts and Long-keyed statistics per organ or area. Most lookups and writes carry the
 * portal method marker; the statistics methods do not.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.file;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.app.file.CrossDistrictFileBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.AdminAreaBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.manager.file.key.CrossDistrictFileContentInfoList;
import com.cyvonia.mobile.nigo.comeclose.manager.file.key.FileKey;
import com.cyvonia.mobile.nigo.comeclose.manager.master.SelectLicenseStatisticsKey;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Both annotations name the same implementation class by string, and the compiler does not check
 * that string.
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.file.manager.CrossFileManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.file.manager.CrossFileManagerImpl")
public interface ICrossFileManager extends ISimpleManger<CrossDistrictFileBean> {

	/**
	 * 通过跨区关键字查询文件
	 * @param keyword 关键字
	 * @return 跨区文件
	 */
	@PortalMethodAnnctation
	CrossDistrictFileBean findByCrossLicense(String... keyword);

	/**
	 * 通过车牌查询跨区档案
	 * @param license 车牌
	 * @return 跨区档案
	 */
	@PortalMethodAnnctation
	CrossDistrictFileBean findByLicense(String license) throws NiGoException;

	/**
	 * create is a portal method. create1 below has the same signature without the marker, so pick
	 * by whether portal exposure is needed.
	 */
	@PortalMethodAnnctation
	void create(CrossDistrictFileBean cdfb) throws NiGoException;
	
	/**
	 * Takes a whole bean plus a GUID and returns an int rather than a bean.
	 */
	@PortalMethodAnnctation
	int findByMachineNumberOrEngineNumber(CrossDistrictFileBean cdfb, String guid);
	
	void create1(CrossDistrictFileBean cdfb) throws NiGoException;

	/** 判断一个车牌是存在, 返回该车牌创建机构code */
	String checkLicense(String license, long organCode) throws NiGoException;
	
	/**
	 * 统计机构下跨区档案的建档方式的统计
	 * @param method 建档方式
	 * @param organCodes 选择的机构 注: 查询单个机构 organCodes 为null
	 */
	int getCountByRecordMethod(int method, String... organCodes) throws NiGoException;
	
	/**
	 * The varargs AdminAreaBean tail accepts zero or more areas. The int method selects the record
	 * method, as in getCountByRecordMethod.
	 */
	List<CrossDistrictFileContentInfoList> getCrossDistrictFileContentInfo(int method, AdminAreaBean... organ);
	
	/**
	 * getStatisticsByKey, getStatisticsByKey1 and getStatisticsByKey2 share one signature, so the
	 * numbered name alone decides which statistic runs.
	 */
	Map<Long, Integer> getStatisticsByKey(SelectLicenseStatisticsKey key);
	
	Map<Long, Integer> getStatisticsByKey1(SelectLicenseStatisticsKey key);
	
	Map<Long, Integer> getStatisticsByKey2(SelectLicenseStatisticsKey key);
	
	/**
	 * 全省下各地市建档方式的统计
	 * @param method 建档方式
	 */
	Map<Long, Integer> getStatisticsByProvinceAndMethod(int method) throws NiGoException;

	/**
	 * Like the province variant, but scoped by an organ code passed as a long.
	 */
	Map<Long, Integer> getStatisticsByAreaCodeAndMethod(int method, long organCode) throws NiGoException;

	@PortalMethodAnnctation
	List<CrossDistrictFileBean> findByCreateDate(String date);

	/**
	 * The paged search shares FileKey with the cooper and government file searches.
	 */
	@PortalMethodAnnctation
	LoadOnGetList<CrossDistrictFileBean> search(FileKey key);
	
	/**
	 * 不包含该文件stat档案的账号对应的手机
	 * @param organCode 地区  null为全国
	 */
	Set<String> findOwnerMobileByArea(List<Long> organCode, String fileGuid);
	
	/**
	 * Import path for files, separate from create and create1 and without the portal marker.
	 */
	void saveImportCrossFiles(CrossDistrictFileBean cdfb) throws NiGoException;
	
	/**
	 * The only method here declaring SQLException. The varargs organCodes may be empty.
	 */
	List<CrossDistrictFileBean> getCrossDistrictFileOnlyImage(long districtId,long...organCodes)throws SQLException;
	
	/**
	 * Needs the file GUID plus an area GUID, unlike find, which takes only the file GUID.
	 */
	@PortalMethodAnnctation
	CrossDistrictFileBean getCrossDistrictFileBean(String guid, String areaGuid)throws NiGoException;
	
	/**按省内各区市统计跨区档案总数, 有区域id为全省,不设置为null */
	int getCrossDistrictFileOnlyImageCount(long... organCode);
	/**
	 * The public modifier is implicit for interface methods. The int return differs from the void
	 * create.
	 */
	@PortalMethodAnnctation
	public int update(CrossDistrictFileBean cdfb) throws NiGoException;

	@PortalMethodAnnctation
	public CrossDistrictFileBean find(String districtFileGuid);
}
