package com.cyvonia.mobile.nigo.comeclose.bean.master;

import com.cyvonia.mobile.nigo.comeclose.bean.base.AdminAreaBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.DataDictionaryBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.KindsOfCarBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;
import com.cyvonia.mobile.nigo.comeclose.manager.base.DataDictionaryAnnotation;

/**
 * Class : DriverBean
 * <p>Description:农机驾驶者基本信息的实体封装类</p>
 */
public class DriverBean extends UserBean {

    // 车辆GUID
    private CarBean carGuid;
    // 是否是车主
    private int isCarOwner;
    // 身份证号码
    private String IdCardNumber;
    // 性别
    private int sex;
    // 国籍
    private String nationality;
    // 民族
    private String nation;
    // 生日
    private long birthday;
    // 地址
    private String address;
    // 审核日期
    private long auditDate;
    // 审核意见(是审核不通过的原因)
    private String auditOpinion;
    // 登记方式
    private int regeditMethod;
    // 是否审核通过:通过/不通过
    private int isAuthentication;
    // 审核状态:状态审待处理/已处理/审核失败/通过/不通过/已撤销
    private String auditStatus;
    // 个人照片
    private String photo;
    // 驾驶执照编号
    private String driverLicenseNo;
    // 驾驶执照有效期_起
    private long effectiveStartTime;
    // 驾驶执照有效期_止
    private long effectiveEndTime;
    // 变更记录
    private String recordChanges;
    // 注册新用户登记人的GUID
    private String addPersonGuid;
    // 所属服务组织
    private OrganizationBean organization;

    // 备注
    private String memo;
    // 车牌号码
    private String vehicleNumber;

    /**
     * This is the class's own name field, read by getName and printed first by toString.
     */
    private String name;
    /**
     * ownerType holds a dictionary entry, not free text. The annotation carries the dictionary's
     * comment, its two initial entry names and its mark.
     */
    @DataDictionaryAnnotation(comment = "机户类型", initNames = {"一般农机户", "农机化服务专业户"}, mark = 80201)
    private DataDictionaryBean ownerType;
    private KindsOfCarBean carType;
    /**
     * The three deprecated category fields, with marks 1, 2 and 3, still have getters and setters
     * and are printed by toString. Removing any of them changes both the API and the toString
     * output.
     */
    @DataDictionaryAnnotation(comment = "农机大类(废弃)", mark = 1)
    @Deprecated
    private DataDictionaryBean bigMachineCategories;
    @DataDictionaryAnnotation(comment = "农机小类", mark = 2)
    @Deprecated
    private DataDictionaryBean smallMachineCategories;
    @DataDictionaryAnnotation(comment = "农机品目", mark = 3)
    @Deprecated
    private DataDictionaryBean machineItems;

    /**
     * @description 获取carGuid对象
     * @return 返回:CarBean 类型
     */
    public CarBean getCarGuid() {
        // Despite its name, this returns the whole CarBean, not a GUID string.
        return carGuid;
    }

    /**
     * @description 设置carGuid对象
     * @param carGuid carGuid
     */
    public void setCarGuid(CarBean carGuid) {
        this.carGuid = carGuid;
    }

    /**
     * @description 获取isCarOwner对象
     * @return 返回:int 类型
     */
    public int getIsCarOwner() {
        // isCarOwner, sex, regeditMethod and isAuthentication are plain ints with no range check.
        // An unset bean reads 0 for each.
        return isCarOwner;
    }

    /**
     * @description 设置isCarOwner对象
     * @param isCarOwner isCarOwner
     */
    public void setIsCarOwner(int isCarOwner) {
        this.isCarOwner = isCarOwner;
    }

    /**
     * @description 获取IdCardNumber对象
     * @return 返回:String 类型
     */
    public String getIdCardNumber() {
        return IdCardNumber;
    }

    /**
     * @description 设置IdCardNumber对象
     * @param idCardNumber idCardNumber
     */
    public void setIdCardNumber(String idCardNumber) {
        // The field is spelled IdCardNumber and the parameter idCardNumber. Because the names
        // differ, the bare name here refers to the field and needs no "this." prefix.
        IdCardNumber = idCardNumber;
    }

    /**
     * @description 获取sex对象
     * @return 返回:int 类型
     */
    public int getSex() {
        return sex;
    }

    /**
     * @description 设置sex对象
     * @param sex sex
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * @description 获取nationality对象
     * @return 返回:String 类型
     */
    public String getNationality() {
        return nationality;
    }

    /**
     * @description 设置nationality对象
     * @param nationality nationality
     */
    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    /**
     * @description 获取nation对象
     * @return 返回:String 类型
     */
    public String getNation() {
        return nation;
    }

    /**
     * @description 设置nation对象
     * @param nation nation
     */
    public void setNation(String nation) {
        this.nation = nation;
    }

    /**
     * @description 获取birthday对象
     * @return 返回:long 类型
     */
    public long getBirthday() {
        // birthday, auditDate and the licence period are longs. No unit is enforced here, and an
        // unset value reads 0.
        return birthday;
    }

    /**
     * @description 设置birthday对象
     * @param birthday birthday
     */
    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    /**
     * @description 获取address对象
     * @return 返回:String 类型
     */
    public String getAddress() {
        return address;
    }

    /**
     * @description 设置address对象
     * @param address address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * @description 获取areaCode对象
     * @return 返回:AdminAreaBean 类型
     */
    public AdminAreaBean getAreaCode() {
        // areaCode is not a field of this class. It reads UserBean's adminArea, so getAreaCode and
        // getAdminArea return the same object.
        return super.getAdminArea();
    }

    /**
     * @description 设置areaCode对象
     * @param areaCode areaCode
     */
    public void setAreaCode(AdminAreaBean areaCode) {
        // Writes through to UserBean's adminArea, so it replaces whatever setAdminArea stored.
        super.setAdminArea(areaCode);
    }

    /**
     * @description 获取auditDate对象
     * @return 返回:long 类型
     */
    public long getAuditDate() {
        return auditDate;
    }

    /**
     * @description 设置auditDate对象
     * @param auditDate auditDate
     */
    public void setAuditDate(long auditDate) {
        this.auditDate = auditDate;
    }

    /**
     * @description 获取auditOpinion对象
     * @return 返回:String 类型
     */
    public String getAuditOpinion() {
        return auditOpinion;
    }

    /**
     * @description 设置auditOpinion对象
     * @param auditOpinion auditOpinion
     */
    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    /**
     * @description 获取regeditMethod对象
     * @return 返回:int 类型
     */
    public int getRegeditMethod() {
        return regeditMethod;
    }

    /**
     * @description 设置regeditMethod对象
     * @param regeditMethod regeditMethod
     */
    public void setRegeditMethod(int regeditMethod) {
        this.regeditMethod = regeditMethod;
    }

    /**
     * @description 获取isAuthentication对象
     * @return 返回:int 类型
     */
    public int getIsAuthentication() {
        return isAuthentication;
    }

    /**
     * @description 设置isAuthentication对象
     * @param isAuthentication isAuthentication
     */
    public void setIsAuthentication(int isAuthentication) {
        // isAuthentication and auditStatus are stored separately. This class never keeps them
        // consistent with each other.
        this.isAuthentication = isAuthentication;
    }

    /**
     * @description 获取photo对象
     * @return 返回:String 类型
     */
    public String getPhoto() {
        return photo;
    }

    /**
     * @description 设置photo对象
     * @param photo photo
     */
    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * @description 获取driverLicenseNo对象
     * @return 返回:String 类型
     */
    public String getDriverLicenseNo() {
        return driverLicenseNo;
    }

    /**
     * @description 设置driverLicenseNo对象
     * @param driverLicenseNo driverLicenseNo
     */
    public void setDriverLicenseNo(String driverLicenseNo) {
        this.driverLicenseNo = driverLicenseNo;
    }

    /**
     * @description 获取effectiveStartTime对象
     * @return 返回:long 类型
     */
    public long getEffectiveStartTime() {
        return effectiveStartTime;
    }

    /**
     * @description 设置effectiveStartTime对象
     * @param effectiveStartTime effectiveStartTime
     */
    public void setEffectiveStartTime(long effectiveStartTime) {
        this.effectiveStartTime = effectiveStartTime;
    }

    /**
     * @description 获取effectiveEndTime对象
     * @return 返回:long 类型
     */
    public long getEffectiveEndTime() {
        return effectiveEndTime;
    }

    /**
     * @description 设置effectiveEndTime对象
     * @param effectiveEndTime effectiveEndTime
     */
    public void setEffectiveEndTime(long effectiveEndTime) {
        // No check is made that the end time falls after effectiveStartTime.
        this.effectiveEndTime = effectiveEndTime;
    }

    /**
     * @description 获取recordChanges对象
     * @return 返回:String 类型
     */
    public String getRecordChanges() {
        return recordChanges;
    }

    /**
     * @description 设置recordChanges对象
     * @param recordChanges recordChanges
     */
    public void setRecordChanges(String recordChanges) {
        this.recordChanges = recordChanges;
    }

    /**
     * @description 获取organization对象
     * @return 返回:OrganizationBean 类型
     */
    public OrganizationBean getOrganization() {
        return organization;
    }

    /**
     * @description 设置organization对象
     * @param organization organization
     */
    public void setOrganization(OrganizationBean organization) {
        this.organization = organization;
    }

    /**
     * @description 获取memo对象
     * @return 返回:String 类型
     */
    public String getMemo() {
        return memo;
    }

    /**
     * @description 设置memo对象
     * @param memo memo
     */
    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * @description 获取vehicleNumber对象
     * @return 返回:String 类型
     */
    public String getVehicleNumber() {
        return vehicleNumber;
    }

    /**
     * @description 设置vehicleNumber对象
     * @param vehicleNumber vehicleNumber
     */
    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    /**
     * <p>获取大类</p>
     *
     */
    public DataDictionaryBean getBigMachineCategories() {
        return bigMachineCategories;
    }

    /**
     * <p>设置大类</p>
     *
     * @param bigMachineCategories bigMachineCategories
     */
    public void setBigMachineCategories(DataDictionaryBean bigMachineCategories) {
        this.bigMachineCategories = bigMachineCategories;
    }

    /**
     * <p>获取小类</p>
     *
     */
    public DataDictionaryBean getSmallMachineCategories() {
        return smallMachineCategories;
    }

    /**
     * <p>设置小类</p>
     *
     * @param smallMachineCategories smallMachineCategories
     */
    public void setSmallMachineCategories(DataDictionaryBean smallMachineCategories) {
        this.smallMachineCategories = smallMachineCategories;
    }

    /**
     * <p>获取品目</p>
     *
     */
    public DataDictionaryBean getMachineItems() {
        return machineItems;
    }

    /**
     * <p>设置品目</p>
     *
     * @param machineItems machineItems
     */
    public void setMachineItems(DataDictionaryBean machineItems) {
        this.machineItems = machineItems;
    }

    /**
     * @description 获取auditStatus对象
     * @return 返回:String 类型
     */
    public String getAuditStatus() {
        return auditStatus;
    }

    /**
     * @description 设置auditStatus对象
     * @param auditStatus auditStatus
     */
    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * <p>获取注册新用户登记人的GUID</p>
     *
     */
    public String getAddPersonGuid() {
        return addPersonGuid;
    }

    /**
     * <p>设置注册新用户登记人的GUID</p>
     *
     * @param addPersonGuid addPersonGuid
     */
    public void setAddPersonGuid(String addPersonGuid) {
        this.addPersonGuid = addPersonGuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DataDictionaryBean getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(DataDictionaryBean ownerType) {
        this.ownerType = ownerType;
    }

    public KindsOfCarBean getCarType() {
        return carType;
    }

    public void setCarType(KindsOfCarBean carType) {
        this.carType = carType;
    }

    /**
     * organizationGuid is separate from the organization bean. Setting one does not update the
     * other.
     */
    public String getOrganizationGuid() {
        return organizationGuid;
    }

    public void setOrganizationGuid(String organizationGuid) {
        this.organizationGuid = organizationGuid;
    }

    /**
     * Declared after its accessors. It is not printed by toString.
     */
    private String organizationGuid;

    @Override
    public String toString() {
        // Nested beans are printed through their own toString, and null fields appear as "null".
        // organizationGuid and the UserBean fields are left out.
        return "DriverBean [name=" + name + ", carGuid=" + carGuid
                + ", isCarOwner=" + isCarOwner + ", IdCardNumber="
                + IdCardNumber + ", sex=" + sex + ", nationality=" + nationality
                + ", nation=" + nation + ", birthday=" + birthday
                + ", address=" + address + ", auditDate=" + auditDate
                + ", auditOpinion=" + auditOpinion + ", regeditMethod="
                + regeditMethod + ", isAuthentication=" + isAuthentication
                + ", auditStatus=" + auditStatus + ", photo=" + photo
                + ", driverLicenseNo=" + driverLicenseNo
                + ", effectiveStartTime=" + effectiveStartTime
                + ", effectiveEndTime=" + effectiveEndTime
                + ", recordChanges=" + recordChanges + ", addPersonGuid="
                + addPersonGuid + ", organization=" + organization
                + ", memo=" + memo + ", vehicleNumber=" + vehicleNumber
                + ", bigMachineCategories=" + bigMachineCategories
                + ", smallMachineCategories=" + smallMachineCategories
                + ", machineItems=" + machineItems + ", ownerType="
                + ownerType + ", carType=" + carType + "]";
    }
}
