/*
 * Holds the fields shared by the four file beans in this package: identity and registration
 * numbers, audit state and dates, owner contact, machine specifications with their units, purchase
 * data and the administrative area. Cooper, cross-district, government and manufacturer beans
 * extend it, so any field added here appears in all of them. Most members are plain getters and
 * setters that store values as given, with no validation. The only derived values are two
 * purchase-time strings, and both need purchaseTime to be set. Several codes are int fields whose
 * meanings are listed beside them, while fields marked with DataDictionaryAnnotation hold
 * dictionary entries instead.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.file;

import com.cyvonia.mobile.nigo.comeclose.bean.ConvertHelper;
import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.AdminAreaBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.CarModelBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.DataDictionaryBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.KindsOfCarBean;
import com.cyvonia.mobile.nigo.comeclose.manager.base.DataDictionaryAnnotation;
import com.cyvonia.mobile.nigo.comeclose.utils.DateUtils;

import java.util.Date;

public class FileBaseBean extends NiGoBean {

    private String idNumber;//身份证
    private String registrationNumber;//登记证

    /**
     * 建档后获得档案编号
     */
    private String fileNumber;
    private String virtualNumber;//虚拟编号
    /**
     * Like the other Date fields here, it is kept by reference; the getter returns the same
     * object, so mutating the result changes this bean.
     */
    private Date auditDate;//审核日期
    private String auditOpinion;//审批意见
    /**
     * As an int it starts at 0, so a newly built bean reads as the first case in the list beside
     * it until the setter is called.
     */
    private int isAuthentication;//0,自己填，1认证，2未认证
    /**
     * A fresh bean reads 0, which the list beside it counts as not yet approved; the setter
     * accepts any int, including values outside 0 to 2, unchanged.
     */
    private int auditStatus;//审批状态  0,未审批  1,审批通过  2,审批不通过
    /**
     * The two audit-validity Dates are set independently, and nothing here checks that the start
     * comes before the end.
     */
    private Date auditEffectiveStartTime;//有效开始审核时间
    private Date auditEffectiveEndTime;//有效截止审核时间

    /**
     * Subclasses declare their own ownerName fields; this one is distinct and is read only through
     * getMachineOwnerName.
     */
    private String machineOwnerName;//机主姓名
    private String machineOwnerTelphone;//机主电话

    private String manufactory;//生产厂商

    @DataDictionaryAnnotation(comment = "农机大类",mark = 1)
    @Deprecated
    private DataDictionaryBean bigMachineCategories;//机器大类

    @DataDictionaryAnnotation(comment = "农机小类",mark = 2)
    @Deprecated
    private DataDictionaryBean smallMachineCategories;//机器小类

    private String stepName;//工序
    @DataDictionaryAnnotation(comment = "农机品目",mark = 3)
    @Deprecated
    private DataDictionaryBean machineItems;//机器品目

    /**
     * Unlike the other annotated fields here, this one holds a plain String rather than a
     * DataDictionaryBean, so the brand is stored as text.
     */
    @DataDictionaryAnnotation(comment = "农机品牌",mark = 10801)
    private String vehicleBrand;//车辆品牌

    private String machineName; //机具名称
    private String userType; //购机类别

    /**
     * Tagged with mark 80201, distinct from the 80301 on CooperFileBean's ownerGs.
     */
    @DataDictionaryAnnotation(comment = "机户种类",mark = 80201)
    private DataDictionaryBean ownerType; //机户种类
    private String certificateOrigin;//产地证号


    /**
     * Masses, power, wheel distances and ground clearance are doubles, but the three size fields
     * below are ints in mm, so a length of 4210.6 mm must be rounded by the caller, for example to
     * 4211, before it goes to setLength.
     */
    private double equipmentQuality;//整机质量（kg）
    private double loadingQuality;//载重质量（kg）
    private double totalMass;//总质量（kg）
    private int length;//长（mm）
    private int width;//宽（mm）
    private int height;//高（mm）
    private double power;//功率（kw）
    /**
     * Defaults to 0, the first mode in its list, on a bean whose mode was never set.
     */
    private int driverMode; //驱动方式：0，轮式，1，链轨式
    private double frontWheelDistance;//前轮距（mm）
    private double backWheelDistance;//后轮距（mm）
    private double leastGroundClearance;//最小离地间隙（mm）
    private int steeringMode;//转向方式：0，方向盘转向，手扶式转向，操纵杆转向，合页转向
    private double powerRoller;//动力输出轴转速（r/min）

    private double oilWear;//标定百吨脱粒损失率
    private double standardTraction;//标准牵引功率
    private double improvingCapacity;//改进单位量
    /**
     * The setters store any value; nothing here ties tireNumber or tyreSize to driverMode, so a
     * crawler with driverMode 1 can still carry a tyre count.
     */
    private int tireNumber;//轮胎数(只有轮式才填)
    private String tyreSize;//轮胎规格（只有轮式才填）
    private int leafSpringNumber;//板簧数量
    private int entrance; //加持方式：0，后置，1，中置，2，侧置，3，一体化
    /**
     * Stored as a String, so the codes in its comment arrive as text such as "0" rather than int
     * 0, and must be compared with equals.
     */
    private String standardMode;//标定方式 0专用动力、1-配套动力

    private double axlesNumber;//轴数 目前设定的为double
    private double axlesSpread;//轴距，目前设定的为double

    private String dealer;//经销商

    /**
     * Starts at 0, the first colour in its list, until set.
     */
    private int bodyColor;//车身颜色：0，蓝，1，黑，2白，3，灰，4 黄，5，红
    /**
     * carType and detail hold whole bean objects by reference and are set independently, so a
     * model in detail is not checked against carType.
     */
    private KindsOfCarBean carType; //车型
    private CarModelBean detail;//车型款式
    private String engineNumber;//发动机号
    private String frameNumber;//机身号（备案使用）

    /**
     * Dictionary mark 10901; the numbers in the comment beside it are not stored in this field,
     * which holds a DataDictionaryBean.
     */
    @DataDictionaryAnnotation(comment = "燃油种类",mark = 10901)
    private DataDictionaryBean fuelType;//1汽油，2柴油，3新能源，4电力
    private String vehicleIdentificationCode;//厂出车辆识别码

    private String recordChanges;//备案变更

    /**
     * Defaults to 0, the first registration method in its list, when a bean is built without
     * calling setRecordMethod.
     */
    private int recordMethod;//登记方式： 0 正常添加（后台）1 购机备案（建档）2 数据同步 3 厂家销售（备案）

    /**
     * Dictionary mark 30204; stored apart from idNumber, so the number and its document type are
     * set by separate calls.
     */
    @DataDictionaryAnnotation(comment = "证件类型",mark = 30204)
    private DataDictionaryBean idType;

    /**
     * Both purchase-time string getters below call getTime on this Date without a null check, so
     * it must be set before either is used.
     */
    private Date purchaseTime;//购机时间

    private double purchaseAmount;//购机金额
    private String mainCrops;//主要作物
    private String remark;//备注
    /**
     * Kept apart from purchaseAmount; nothing here checks that the subsidy stays within the
     * purchase amount.
     */
    private double subsidies;//补贴金额
    private String address;//地址

    /**
     * Holds an AdminAreaBean object, not a code string, and the getter returns that same object.
     */
    private AdminAreaBean adminAreaCode;//所在区域

    public AdminAreaBean getAdminAreaCode() {
        return adminAreaCode;
    }

    public void setAdminAreaCode(AdminAreaBean adminAreaCode) {
        this.adminAreaCode = adminAreaCode;
    }

    public String getMachineOwnerName() {
        return machineOwnerName;
    }

    public void setMachineOwnerName(String machineOwnerName) {
        this.machineOwnerName = machineOwnerName;
    }

    public String getMachineOwnerTelphone() {
        return machineOwnerTelphone;
    }

    public void setMachineOwnerTelphone(String machineOwnerTelphone) {
        this.machineOwnerTelphone = machineOwnerTelphone;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public String getFileNumber() {
        return fileNumber;
    }

    public void setFileNumber(String fileNumber) {
        this.fileNumber = fileNumber;
    }

    public String getVirtualNumber() {
        return virtualNumber;
    }

    public void setVirtualNumber(String virtualNumber) {
        this.virtualNumber = virtualNumber;
    }

    public Date getAuditDate() {
        return auditDate;
    }

    public void setAuditDate(Date auditDate) {
        this.auditDate = auditDate;
    }

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public int getIsAuthentication() {
        return isAuthentication;
    }

    public void setIsAuthentication(int isAuthentication) {
        this.isAuthentication = isAuthentication;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Date getAuditEffectiveStartTime() {
        return auditEffectiveStartTime;
    }

    public void setAuditEffectiveStartTime(Date auditEffectiveStartTime) {
        this.auditEffectiveStartTime = auditEffectiveStartTime;
    }

    public Date getAuditEffectiveEndTime() {
        return auditEffectiveEndTime;
    }

    public void setAuditEffectiveEndTime(Date auditEffectiveEndTime) {
        this.auditEffectiveEndTime = auditEffectiveEndTime;
    }

    public String getRecordChanges() {
        return recordChanges;
    }

    public void setRecordChanges(String recordChanges) {
        this.recordChanges = recordChanges;
    }

    public Date getPurchaseTime() {
        return purchaseTime;
    }

    /**
     * Treats epoch zero as unset: for new Date(0), getTime() is 0 and the result is an empty
     * string, while any other instant is formatted by ConvertHelper.dateToString. A null
     * purchaseTime throws NullPointerException at getTime.
     */
    public String getPurchaseTimeStr1() {
        return purchaseTime.getTime() != 0 ? ConvertHelper.dateToString(purchaseTime) : "";
    }

    public void setPurchaseTime(Date purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public double getPurchaseAmount() {
        return purchaseAmount;
    }

    public void setPurchaseAmount(double purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public double getSubsidies() {
        return subsidies;
    }

    public void setSubsidies(double subsidies) {
        this.subsidies = subsidies;
    }

    public String getStandardMode() {
        return standardMode;
    }

    public void setStandardMode(String standardMode) {
        this.standardMode = standardMode;
    }

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public DataDictionaryBean getBigMachineCategories() {
        return bigMachineCategories;
    }

    public void setBigMachineCategories(DataDictionaryBean bigMachineCategories) {
        this.bigMachineCategories = bigMachineCategories;
    }

    public DataDictionaryBean getSmallMachineCategories() {
        return smallMachineCategories;
    }

    public void setSmallMachineCategories(DataDictionaryBean smallMachineCategories) {
        this.smallMachineCategories = smallMachineCategories;
    }

    public DataDictionaryBean getMachineItems() {
        return machineItems;
    }

    public void setMachineItems(DataDictionaryBean machineItems) {
        this.machineItems = machineItems;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public String getManufactory() {
        return manufactory;
    }

    public void setManufactory(String manufactory) {
        this.manufactory = manufactory;
    }

    /**
     * The size getters and setters work in whole millimetres, as ints; see the rounding note on
     * the mass fields.
     */
    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public double getPower() {
        return power;
    }

    public void setPower(double power) {
        this.power = power;
    }

    public double getFrontWheelDistance() {
        return frontWheelDistance;
    }

    public void setFrontWheelDistance(double frontWheelDistance) {
        this.frontWheelDistance = frontWheelDistance;
    }

    public double getBackWheelDistance() {
        return backWheelDistance;
    }

    public void setBackWheelDistance(double backWheelDistance) {
        this.backWheelDistance = backWheelDistance;
    }

    public double getLeastGroundClearance() {
        return leastGroundClearance;
    }

    public void setLeastGroundClearance(double leastGroundClearance) {
        this.leastGroundClearance = leastGroundClearance;
    }

    public double getPowerRoller() {
        return powerRoller;
    }

    public void setPowerRoller(double powerRoller) {
        this.powerRoller = powerRoller;
    }

    public double getStandardTraction() {
        return standardTraction;
    }

    public void setStandardTraction(double standardTraction) {
        this.standardTraction = standardTraction;
    }

    public double getImprovingCapacity() {
        return improvingCapacity;
    }

    public void setImprovingCapacity(double improvingCapacity) {
        this.improvingCapacity = improvingCapacity;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public String getFrameNumber() {
        return frameNumber;
    }

    public void setFrameNumber(String frameNumber) {
        this.frameNumber = frameNumber;
    }

    public String getVehicleIdentificationCode() {
        return vehicleIdentificationCode;
    }

    public void setVehicleIdentificationCode(String vehicleIdentificationCode) {
        this.vehicleIdentificationCode = vehicleIdentificationCode;
    }

    public double getTotalMass() {
        return totalMass;
    }

    public void setTotalMass(double totalMass) {
        this.totalMass = totalMass;
    }

    public double getEquipmentQuality() {
        return equipmentQuality;
    }

    public void setEquipmentQuality(double equipmentQuality) {
        this.equipmentQuality = equipmentQuality;
    }

    public double getLoadingQuality() {
        return loadingQuality;
    }

    public void setLoadingQuality(double loadingQuality) {
        this.loadingQuality = loadingQuality;
    }

    public int getDriverMode() {
        return driverMode;
    }

    public void setDriverMode(int driverMode) {
        this.driverMode = driverMode;
    }

    public int getEntrance() {
        return entrance;
    }

    public void setEntrance(int entrance) {
        this.entrance = entrance;
    }

    public int getBodyColor() {
        return bodyColor;
    }

    public void setBodyColor(int bodyColor) {
        this.bodyColor = bodyColor;
    }

    public int getSteeringMode() {
        return steeringMode;
    }

    public void setSteeringMode(int steeringMode) {
        this.steeringMode = steeringMode;
    }

    public double getAxlesSpread() {
        return axlesSpread;
    }

    public void setAxlesSpread(double axlesSpread) {
        this.axlesSpread = axlesSpread;
    }

    public double getAxlesNumber() {
        return axlesNumber;
    }

    public void setAxlesNumber(double axlesNumber) {
        this.axlesNumber = axlesNumber;
    }

    public int getTireNumber() {
        return tireNumber;
    }

    public void setTireNumber(int tireNumber) {
        this.tireNumber = tireNumber;
    }

    public String getTyreSize() {
        return tyreSize;
    }

    public void setTyreSize(String tyreSize) {
        this.tyreSize = tyreSize;
    }

    public int getLeafSpringNumber() {
        return leafSpringNumber;
    }

    public void setLeafSpringNumber(int leafSpringNumber) {
        this.leafSpringNumber = leafSpringNumber;
    }


    public DataDictionaryBean getIdType() {
        return idType;
    }

    public void setIdType(DataDictionaryBean idType) {
        this.idType = idType;
    }

    public DataDictionaryBean getFuelType() {
        return fuelType;
    }

    public void setFuelType(DataDictionaryBean fuelType) {
        this.fuelType = fuelType;
    }

    public String getMainCrops() {
        return mainCrops;
    }

    public void setMainCrops(String mainCrops) {
        this.mainCrops = mainCrops;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public String getCertificateOrigin() {
        return certificateOrigin;
    }

    public void setCertificateOrigin(String certificateOrigin) {
        this.certificateOrigin = certificateOrigin;
    }

    public String getIndexConfirmation() {
        return indexConfirmation;
    }

    public void setIndexConfirmation(String indexConfirmation) {
        this.indexConfirmation = indexConfirmation;
    }

    /**
     * Declared after its accessors, which Java permits; field order does not affect them, and like
     * the other String fields it starts null.
     */
    private String indexConfirmation;//指标确认

    public double getOilWear() {
        return oilWear;
    }

    public void setOilWear(double oilWear) {
        this.oilWear = oilWear;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Passes the millisecond value from getPurchaseTime() to DateUtils.getDateString, not the Date
     * held in the field, so an override of getPurchaseTime changes this result. Unlike
     * getPurchaseTimeStr1 it has no epoch-zero case, so new Date(0) is formatted rather than
     * turned into an empty string, and a null date throws NullPointerException.
     */
    public String getPurchaseTimeStr() {
        return DateUtils.getDateString(getPurchaseTime().getTime());
    }

    public DataDictionaryBean getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(DataDictionaryBean ownerType) {
        this.ownerType = ownerType;
    }

    public String getDealer() {
        return dealer;
    }

    public void setDealer(String dealer) {
        this.dealer = dealer;
    }

    public KindsOfCarBean getCarType() {
        return carType;
    }

    public void setCarType(KindsOfCarBean carType) {
        this.carType = carType;
    }

    public CarModelBean getDetail() {
        return detail;
    }

    public void setDetail(CarModelBean detail) {
        this.detail = detail;
    }

    public int getRecordMethod() {
        return recordMethod;
    }

    public void setRecordMethod(int recordMethod) {
        this.recordMethod = recordMethod;
    }
}
