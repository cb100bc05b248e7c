package com.cyvonia.mobile.nigo.comeclose.bean.app.collect;

import com.cyvonia.mobile.nigo.comeclose.bean.base.DataDictionaryBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;
import com.cyvonia.mobile.nigo.comeclose.manager.base.DataDictionaryAnnotation;

/**
 * Collected record for a gas station; it adds station-specific fields to ServiceCollectBean.
 */
public class GasStationServiceBean extends ServiceCollectBean {
	private String addPersonGuid;
	/**
	 * The adding person's role code, kept as a plain int with no range check.
	 */
	private int addPersonRoleCode;
	/**
	 * isSendOilService is a plain int flag stored as given.
	 */
	private int isSendOilService;
	private String memo;

	private UserBean userBean;
	/**
	 * gasStationType is resolved from dictionary mark 90001. Unlike the dealer and repair
	 * categories, it declares no initial names.
	 */
	@DataDictionaryAnnotation(comment = "加油站类别", mark = 90001)
	private DataDictionaryBean gasStationType;

    /**
     * @return the userBean
     */
    public UserBean getUserBean() {
        return userBean;
    }

    /**
     * @param userBean the userBean to set
     */
    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }

    /**
     * @return the memo
     */
    public String getMemo() {
        return memo;
    }

    /**
     * @param memo the memo to set
     */
    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * @return the addPersonGuid
     */
	public String getAddPersonGuid() {
		return addPersonGuid;
	}

	/**
	 * @param addPersonGuid
	 *            the addPersonGuid to set
	 */
	public void setAddPersonGuid(String addPersonGuid) {
		this.addPersonGuid = addPersonGuid;
	}

	public int getAddPersonRoleCode() {
		return addPersonRoleCode;
	}

	public void setAddPersonRoleCode(int addPersonRoleCode) {
		this.addPersonRoleCode = addPersonRoleCode;
	}

	/**
	 * @return the isSendOilService
	 */
	public int getIsSendOilService() {
		return isSendOilService;
	}

	/**
	 * @param isSendOilService
	 *            the isSendOilService to set
	 */
	public void setIsSendOilService(int isSendOilService) {
		this.isSendOilService = isSendOilService;
	}

	/**
	 * @return the gasStationType
	 */
	public DataDictionaryBean getGasStationType() {
		return gasStationType;
	}

	/**
	 * @param gasStationType
	 *            the gasStationType to set
	 */
	public void setGasStationType(DataDictionaryBean gasStationType) {
		this.gasStationType = gasStationType;
	}
}
