package com.cyvonia.mobile.nigo.comeclose.manager.app;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.app.collect.DealerServiceBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.collect.DrivingSchoolServiceBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.collect.GasStationServiceBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.collect.IntermediaryServiceBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.collect.PlantServiceBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.collect.RepairServiceBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.collect.ServiceCollectBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.IManager;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.manager.master.SelectUserCountKey;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

import java.util.List;

/**
 * The implementation classes are named as strings, so renaming or moving them leaves these
 * annotations stale, and the compiler does not check them. create, update, updatePrefact and
 * createForExcel are overloaded by bean type. Java picks the overload from the argument's declared
 * type, so a plain ServiceCollectBean reference needs a cast to reach one.
 */
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.portal.ServiceCollectManagerPortalImpl")
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.collect.manager.ServiceCollectManagerImpl")
public interface IServiceCollectManager extends IManager {

    /**
     * 根据用户的guid查询获取在服务信息
     * 
     * @param <T>
     * @param clazz
     * @param userGuid
     * @return
     */
    public <T extends ServiceCollectBean> T findByUserGuid(Class<T> clazz, String userGuid);

    /**
     * 根据ID获取详情
     * 
     * @param clazz
     * @param guid
     * @return
     */
    @PortalMethodAnnctation
    public <T extends ServiceCollectBean> T find(Class<T> clazz, String guid);

    /**
     * 混合返回
     * 
     * @param <T>
     * @param clazz
     * @param keyWord
     * @param adminAreaCode
     * @return
     */
    @PortalMethodAnnctation
    @Deprecated
    public <T extends ServiceCollectBean> T[] search(Class<T> clazz, String keyWord, long adminAreaCode);

    /**
     * 混合输出
     * 
     * @param <T>
     * @param clazz
     * @param keyWord
     * @param adminAreaCode
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @PortalMethodAnnctation
    public <T extends ServiceCollectBean> T[] search(Class<T> clazz, String keyWord, long adminAreaCode, int pageIndex,
            int pageSize);

    /**
     * 混合输出
     * 
     * @param <T>
     * @param clazz
     * @param keyWord
     * @param adminAreaCode
     * @param pageIndex
     * @param pageSize
     * @param orgType
     * @return
     */
    @PortalMethodAnnctation
    public <T extends ServiceCollectBean> T[] search(Class<T> clazz, String keyWord, long adminAreaCode, int pageIndex,
            int pageSize, int orgType);


    /**
     * 新增经销商
     * @param bean
     * @throws NiGoException 
     */
    public void create(DealerServiceBean bean) throws NiGoException;
    /**修改经销商
     * @param bean
     * @throws NiGoException 
     */
    public void update(DealerServiceBean bean) throws NiGoException;
    /**根据地区代码获取地图点需要信息
     * @param adminAreaCode
     * @return
     * @throws NiGoException
     */
    public DealerServiceBean[] getDealersByAdminAreaCode(long adminAreaCode)
            throws NiGoException;
    /** 删除经销商
     * @param guid
     * @throws NiGoException 
     */
    public void delDealer(String guid) throws NiGoException;
    /**代理信息分页过滤查找
     * @param <T>
     * @param key
     * @return
     */
    public <T extends ServiceCollectBean> List<T> getDetailInfo(SelectUserCountKey key);
    /**
     * 更新经销商地理位置信息
     * @param guid
     * @param longitude
     * @param latitude
     * @param aClass
     */
    public void updatePoint(String guid, double longitude, double latitude,Class<? extends ServiceCollectBean> aClass) throws NiGoException;
    /**修补经销商列表信息
     * @param dealerServiceBean
     * @param currentTime 
     * @return
     * @throws NiGoException
     */
    public String updatePrefact(DealerServiceBean dealerServiceBean, String currentTime) throws NiGoException;
    /**根据经销商名称查询经销商
     * @param dealerName
     * @return
     */
    public DealerServiceBean findDealerByDealerName(String dealerName);
    /**导入经销商EXCEL
     * @param bill
     * @throws NiGoException
     */
    public void createForExcel(DealerServiceBean bill) throws NiGoException;
    /** 新增维修商
     * @param bean
     * @throws NiGoException 
     */
    public void create(RepairServiceBean bean) throws NiGoException;
    /** 修改维修商
     * @param bean
     * @throws NiGoException
     */
    public void update(RepairServiceBean bean) throws NiGoException;
    /** 删除维修商
     * @param guid
     * @throws NiGoException 
     */
    public void delRepair(String guid) throws NiGoException;
    /**获取维修商地图信息
     * @param adminAreaCode
     * @return
     */
    public RepairServiceBean[] getRepairSite(String adminAreaCode);
    /**根据地区代码获取经销商地图所需信息
     * @param adminAreaCode
     * @return
     */
    public DealerServiceBean[] getDealerSite(String adminAreaCode);
    /**修补维修商列表信息
     * @param repairServiceBean
     * @param currentTime 
     * @return
     * @throws NiGoException
     */
    public String updatePrefact(RepairServiceBean repairServiceBean, String currentTime) throws NiGoException;
    /**
     * This is the Excel import for repair beans. Dealer and gas station beans have their own
     * overloads, chosen by the argument's declared type.
     */
    public void createForExcel(RepairServiceBean bean) throws NiGoException;

    /** 查询某种在服务信息
     * @param clazz
     * @param selectKey
     * @return
     */
    @PortalMethodAnnctation
    public <T extends ServiceCollectBean> LoadOnGetList<T> getLoad(
            Class<T> clazz, SelectServiceKey selectKey);
    /**新增驾校
     * @param bean 
     * @throws NiGoException 
     */
    public void create(DrivingSchoolServiceBean bean) throws NiGoException;
    /**
     *  修改驾校
     * @param bean
     * @throws NiGoException
     */
    public void update(DrivingSchoolServiceBean bean) throws NiGoException;
    /**删除驾校
     * @param guid
     * @throws NiGoException 
     */
    public void delDrivingSchool(String guid) throws NiGoException;
    /**驾校列表修复信息用
     * @param bean
     * @param currentTime
     * @return
     * @throws NiGoException
     */
    public String updatePrefact(DrivingSchoolServiceBean bean, String currentTime) throws NiGoException;

    /**根据条件查询在服务信息; 第一页
     * @param clazz
     * @param key
     * @return
     * @deprecated
     */
    @Deprecated
    public <T extends ServiceCollectBean> T[] get(Class<T> clazz, SelectServiceKey key);
    /** 根据ID删除某类在服务信息
     * @param clazz
     * @param guid
     * @throws NiGoException 
     */
    public void delete(Class<? extends ServiceCollectBean> clazz, String guid) throws NiGoException;

    /**
     * Plant and intermediary records each have a delete-by-guid method of their own, alongside the
     * generic delete(Class, String).
     */
    public void delPlant(String guid) throws NiGoException;

    public void delIntermediary(String guid) throws NiGoException;
    /**
     * Gas stations get the same create, update, updatePrefact, createForExcel and
     * createWithoutPhone set as dealers and repair shops. Their delete method is named
     * deleteGasStation rather than following the del prefix.
     */
    public void create(GasStationServiceBean bean) throws NiGoException;
    public void update(GasStationServiceBean bean) throws NiGoException;
    /**
     * currentTime is passed as a String, so caller and implementation must agree on its format.
     * The result is also returned as a String.
     */
    public String updatePrefact(GasStationServiceBean gasStationServiceBean, String currentTime) throws NiGoException;
    public void deleteGasStation(String guid) throws NiGoException;
    public void createForExcel(GasStationServiceBean bean) throws NiGoException;

    /**
     * Plant beans only have create and update here, with no updatePrefact, createForExcel or
     * createWithoutPhone overload.
     */
    public void create(PlantServiceBean bill) throws NiGoException;
    public void update(PlantServiceBean curr_bill) throws NiGoException;

    /**
     * Intermediary beans, like plant beans, only have create and update overloads in this
     * interface.
     */
    public void create(IntermediaryServiceBean parsebill) throws NiGoException;
    public void update(IntermediaryServiceBean parsebill) throws NiGoException;

    /**免短信入口
     * @param dealerServiceBean
     * @throws NiGoException
     */
    public void createWithoutPhone(DealerServiceBean dealerServiceBean) throws NiGoException;

    /**免短信入口
     * @param gasStationServiceBean
     * @throws NiGoException
     */
    public void createWithoutPhone(GasStationServiceBean gasStationServiceBean) throws NiGoException;

    /**免短信入口
     * @param repairServiceBean
     * @throws NiGoException
     */
    public void createWithoutPhone(RepairServiceBean repairServiceBean) throws NiGoException;
}
