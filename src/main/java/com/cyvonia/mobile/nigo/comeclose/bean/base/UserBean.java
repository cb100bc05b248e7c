/*
 * Holds a user's account, profile, role, area, state and module data, plus a second set of co-user
 * fields, as a bean with getters and setters. Some data is reachable two ways. getRole and
 * getRole_ return the same role, and getAdminArea and getAdminAreaCode share one field. The state
 * exists both as the UserState enum and as the int userState. These paired fields are stored
 * independently, so a caller that changes one must change the other itself.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;
import com.cyvonia.mobile.nigo.comeclose.json.JSONConvertor2;
import com.cyvonia.mobile.nigo.comeclose.json.JSONObject;

import java.util.List;

/**
 * 用户实体bean
 *
 */
public class UserBean extends NiGoBean {
	
	private String imagePath;
	protected String account;
	protected RoleBean role;
	protected String userName;
	protected String mobileNumber;
	/** 角色类型 */
	protected String roleType;
	protected ModuleBean[] modules;
	protected UserState state;
	private long userID;
	/**
	 * userState is separate from state. setUserState does not touch the enum and setState does not
	 * touch this int, so the two can disagree if only one is set.
	 */
	private int userState;// 用户状态
	
	/**
	 * id and userID are two distinct long fields with their own setters. Both start at 0, and
	 * neither is derived from the other.
	 */
	private long id;
	protected UserLoginLogBean lastLogin;
	protected UserType userType;
	protected int isPublicInfo;
	private int isPerfect;
	protected LBSModeType lbsMode;

	protected AdminAreaBean adminArea;
	/**
	 * Starts as an empty string rather than null, so getRolesString returns non-null until
	 * setRolesString passes null.
	 */
	private String rolesString = "";

	private int isNeedTogether ;

	/**
	 * Holds the user's role links as the setter passes them; the list is kept by reference, not
	 * copied.
	 */
	private List<UserRolesBean> userRolesBeans;

	public List<UserRolesBean> getUserRolesBeans() {
		return userRolesBeans;
	}

	public void setUserRolesBeans(List<UserRolesBean> userRolesBeans) {
		this.userRolesBeans = userRolesBeans;
	}

	public int getIsNeedTogether() {
		return isNeedTogether;
	}

	public void setIsNeedTogether(int isNeedTogether) {
		this.isNeedTogether = isNeedTogether;
	}

	public String getUserName() {
		return userName;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	public AdminAreaBean getAdminArea() {
		return adminArea;
	}
	
	public void setAdminArea(AdminAreaBean adminArea) {
		this.adminArea = adminArea;
	}
	
	public ModuleBean[] getModules() {
		return modules;
	}
	
	public void setModules(ModuleBean[] modules) {
		this.modules = modules;
	}
	
	public String getMobileNumber() {
		return mobileNumber;
	}
	
	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public RoleBean getRole() {
		return role;
	}
	
	/***
	 * 兼容处理，返回与 getRole 相同的角色
	 * @return
	 */
	public RoleBean getRole_() {
		return role;
	}

	public void setRole(RoleBean role) {
		this.role = role;
	}
	
	public String getRoleType() {
		return roleType;
	}
	
	public void setRoleType(String roleType) {
		this.roleType = roleType;
	}
	
	public UserState getState() {
		return state;
	}
	
	public void setState(UserState state) {
		this.state = state;
	}
	
	
	/**
	 * A plain protected field like the others, readable by subclasses, even though it is declared
	 * among the accessors.
	 */
	protected int level;
	
	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public LBSModeType getLbsMode() {
		return lbsMode;
	}

	public void setLbsMode(LBSModeType lbsMode) {
		this.lbsMode = lbsMode;
	}
	
	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public UserLoginLogBean getLastLogin() {
		return lastLogin;
	}

	public void setLastLogin(UserLoginLogBean lastLogin) {
		this.lastLogin = lastLogin;
	}

	// for Test
	public static void main(String[] args) {
		// Builds a bean with only the account set and prints the JSON that JSONConvertor2 produces
		// for it, showing how the unset fields come out.
		UserBean tj = new UserBean();
		tj.setAccount("name");
		JSONObject json = JSONConvertor2.serializable(tj);
		System.out.println(json.toString());
	}

	public UserType getUserType() {
		return userType;
	}

	public void setUserType(UserType userType) {
		this.userType = userType;
	}

	public int getIsPublicInfo() {
		return isPublicInfo;
	}

	public void setIsPublicInfo(int isPublicInfo) {
		this.isPublicInfo = isPublicInfo;
	}

	public int getIsPerfect() {
		return isPerfect;
	}

	public void setIsPerfect(int isPerfect) {
		this.isPerfect = isPerfect;
	}

	/**
	 * Despite its name, this returns the whole AdminAreaBean, the same object as getAdminArea.
	 * setAdminAreaCode likewise overwrites the field that setAdminArea sets.
	 */
	public AdminAreaBean getAdminAreaCode() {
		return adminArea;
	}

	public void setAdminAreaCode(AdminAreaBean adminArea) {
		this.adminArea = adminArea;
	}

	public long getUserID() {
		return userID;
	}

	public void setUserID(long userID) {
		this.userID = userID;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public String getRolesString() {
		return rolesString;
	}

	public void setRolesString(String rolesString) {
		this.rolesString = rolesString;
	}

	/**
	 * The co-user fields (guid, area code, role string and name) form a second identity kept
	 * beside the user's own. Nothing here links them to account or role.
	 */
	private String coUserGuid;

	private long coUserAdminAreaCode;

	private String coRoleStrings;

	public String getCoUserGuid() {
		return coUserGuid;
	}

	public void setCoUserGuid(String coUserGuid) {
		this.coUserGuid = coUserGuid;
	}

	public long getCoUserAdminAreaCode() {
		return coUserAdminAreaCode;
	}

	public void setCoUserAdminAreaCode(long coUserAdminAreaCode) {
		this.coUserAdminAreaCode = coUserAdminAreaCode;
	}

	public String getCoRoleStrings() {
		return coRoleStrings;
	}

	public void setCoRoleStrings(String coRoleStrings) {
		this.coRoleStrings = coRoleStrings;
	}

	private String coUserName;

	public String getCoUserName() {
		return coUserName;
	}

	public void setCoUserName(String coUserName) {
		this.coUserName = coUserName;
	}

	public int getUserState() {
		return userState;
	}

	public void setUserState(int userState) {
		this.userState = userState;
	}

}
