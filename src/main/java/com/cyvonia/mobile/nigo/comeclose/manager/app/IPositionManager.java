package com.cyvonia.mobile.nigo.comeclose.manager.app;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.app.gps.UserPositionBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.UserType;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.IManager;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.manager.master.SelectPositionLasKey;
import com.cyvonia.mobile.nigo.comeclose.manager.master.SelectReplayKey;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

import java.util.List;

/**
 * 位置坐标Manager
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.lbs.PositionManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.lbs.PositionManagerImpl")
public interface IPositionManager extends IManager {
	/**
	 * This manager extends only IManager, not ISimpleManger, so find and add are declared here and
	 * there is no update or delete.
	 */
	UserPositionBean find(String guid);

	/**
	 * 设置定时获取定位信息
	 */
	void planLbs();

	/**
	 * 根据行业类型查询该行业用户位置
	 * 
	 * @param userType
	 * @return
	 */
	@Deprecated
	UserPositionBean[] getNearbyPointsByUserType(UserType userType);

	/**
	 * 根据手机号获取位置
	 * 
	 * @param mobileNumber
	 * @return
	 */
	UserPositionBean findByMobileNumber(String mobileNumber,
			int readSlaveDatabase);

	/**
	 * 获取当前位置坐标
	 * 
	 * @param mobileNumber
	 * @param endDate
	 * @return
	 */
	UserPositionBean[] getOldsByMobileNumber(String mobileNumber, long endDate,
			long time);

	/**
	 * 获取当前位置坐标
	 * 
	 * @param mobileNumber
	 * @param endDate
	 * @param time
	 * @param key
	 * @return
	 */
	UserPositionBean[] getOldsByMobileNumber(String mobileNumber, long endDate,
			long time, SelectReplayKey key);

	/**
	 * Counterpart of the keyed getOldsByMobileNumber. Pass the same mobileNumber, endDate, time
	 * and key so that the total matches the paged rows.
	 */
	int getOldsByMobileNumberCount(String mobileNumber, long endDate,
			long time, SelectReplayKey key);

	/**
	 * 批量添加位置坐标
	 * 
	 * @param positions
	 * @throws NiGoException
	 */
	void add(UserPositionBean[] positions) throws NiGoException;

	/**
	 * 添加一条数据
	 * 
	 * @param position
	 * @throws NiGoException
	 */
	void add(UserPositionBean position) throws NiGoException;

	/**
	 * @param time
	 * @param provinceCode
	 * @param cityName
	 * @return 历史位置点 <br/>
	 *         key provinceCode+":"+cityCode,sucess:fail <br/>
	 *         value provinceCode+":"+cityName,cityCode,sucess,fail
	 */

	List<UserPositionBean> statisticsIsSuccessByPrivince(long time,
			String provinceCode, String cityName);

	/**
	 * The weather-related methods below work on stored positions and carry no
	 * PortalMethodAnnctation.
	 */
	List<UserPositionBean> getPositionsForWeather();

	String[] getSimByProvinceAndCityForWeather(String provinceCode,
			String cityCode);

	void resetLastSuccAreaCode();

	/**
	 * Deprecated, like getNearbyPointsByUserType. Both return plain arrays instead of a paged
	 * LoadOnGetList.
	 */
	@Deprecated
	UserPositionBean[] getNearByPointsByRange(double lat, double lon,
			double range, long startDate, long endDate);

	/**
	 * 分页获取最新信息
	 * 
	 * @param key
	 * @return
	 */
	LoadOnGetList<UserPositionBean> search(SelectPositionLasKey key);

	/**
	 * 根据经纬度查询最新坐标位置
	 * 
	 * @param lon
	 *            经度
	 * @param lat
	 *            纬度
	 * @return
	 */
	UserPositionBean findGisByLonLat(String lon, String lat);

	/**
	 * Takes no arguments and returns nothing, so it can only act through side effects in the
	 * implementation.
	 */
	@PortalMethodAnnctation
	void findByContent();
	
	/**
	 * 获取当前位置坐标
	 * 
	 * @param orgGuid
	 *            指定机构过滤项目,可多机构
	 * @param endDate
	 * @param time
	 * @return
	 */
	public UserPositionBean[] getOlds(String orgGuid,long endDate,long time);
	
	
	@PortalMethodAnnctation
	public void clearPositionGpsoneHis();

    /**
     * 获取有效的定位
     * @param mobileNumber
     * @return
     */
    @PortalMethodAnnctation
    UserPositionBean findLastSuccess(String mobileNumber);

	/**
	 * 查重用 (旧库)
	 *
	 * @param mobileNumber
	 * @return
	 */
    UserPositionBean findOldByMobileNumber(String mobileNumber);

	List<UserPositionBean> getIsSuccessCodes();

    /**
     * SelectPoiKey is not imported, so it resolves from this same package.
     */
    public UserPositionBean[] getPoisBySelectKey(SelectPoiKey key);

}
