/*
 * Holds one report period as a bean: area code and name, period type and value, start and end
 * dates, setting year, remaining days, usable date, previous period and an attached GmcResult.
 * Values are set and read through the plain accessors. equals and hashCode are built from the same
 * fifteen instance fields in the same order, so beans that are equal always hash alike. equals
 * never calls super.equals, so no BaseBean state takes part in equality or hashing. toString
 * prints every field through its getter.
 */
package com.galsazo.mca.bean.period;

import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.cyvonia.galsazo.gmc.bean.base.BaseBean;

/**
 *  报表期间信息
 */
public class GmcReportPeriodBean extends BaseBean {

    private static final long serialVersionUID = 1L;

    /**
     * The period-type codes are Strings, so callers must compare them with equals rather than ==.
     */
    public static String TIMEPERIODTYPE_MONTH = "1";   //月份
    public static String TIMEPERIODTYPE_WEEK = "2";   //周
    public static String TIMEPERIODTYPE_DAY = "3";   //日
    public static String TIMEPERIODTYPE_CUSTOMER = "4";   //自定义

    /**
     * The code and the display name of the area are separate fields, and both take part in
     * equality, so the same code with a different name makes two beans unequal.
     */
    private String areacode;
    private String timeJqrType;
    private String timePeriodType;
    private String timePeriod;
    /**
     * The start and end dates are stored as text and compared as text, so the same day written in
     * two formats counts as different.
     */
    private String timeStartDate;
    private String timeEndDate;
    private String areaName;
    private String timeSettingYear;
    private String isHave;
    private String timeJqrTypeName;
    private String timePeriodPerType;
    /**
     * This is a boxed Integer, so it may be null; equals compares it by value, and its hash is the
     * int value itself, so 7 hashes to 7.
     */
    private Integer remainDays;
    private String canUseDate;
    private String previousPeriod;
    
    /**
     * The attached result takes part in equals and hashCode, so two beans with the same period
     * data but different results are unequal.
     */
    private GmcResult result;
    
    /**
     * equals calls canEqual on the other object with this one as the argument. A subclass that
     * overrides canEqual can then refuse equality with a plain instance from either side, which
     * keeps equals symmetric.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof GmcReportPeriodBean;
    }
    
    /**
     * The fields are compared in declaration order, and the method returns false at the first one
     * that differs. For example, two beans that differ only in remainDays, 5 against 6, pass the
     * first eleven checks and fail at the twelfth.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without any field being
        // read.
        if (!(o instanceof GmcReportPeriodBean)) {
            return false;
        }
        final GmcReportPeriodBean other = (GmcReportPeriodBean) o;
        // The other object's canEqual decides here, so the check also fails when the argument is a
        // subclass that rejects this class.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$areacode = this.getAreacode();
        final Object other$areacode = other.getAreacode();
        // Each labelled block encodes a null-safe comparison. Breaking out of the block means the
        // two values match, either both null or equal by equals. Falling through to the return
        // means they differ. A null never matches a non-null value.
        Label_0065: {
            if (this$areacode == null) {
                if (other$areacode == null) {
                    break Label_0065;
                }
            }
            else if (this$areacode.equals(other$areacode)) {
                break Label_0065;
            }
            return false;
        }
        final Object this$timeJqrType = this.getTimeJqrType();
        final Object other$timeJqrType = other.getTimeJqrType();
        Label_0102: {
            if (this$timeJqrType == null) {
                if (other$timeJqrType == null) {
                    break Label_0102;
                }
            }
            else if (this$timeJqrType.equals(other$timeJqrType)) {
                break Label_0102;
            }
            return false;
        }
        final Object this$timePeriodType = this.getTimePeriodType();
        final Object other$timePeriodType = other.getTimePeriodType();
        Label_0139: {
            if (this$timePeriodType == null) {
                if (other$timePeriodType == null) {
                    break Label_0139;
                }
            }
            else if (this$timePeriodType.equals(other$timePeriodType)) {
                break Label_0139;
            }
            return false;
        }
        final Object this$timePeriod = this.getTimePeriod();
        final Object other$timePeriod = other.getTimePeriod();
        Label_0176: {
            if (this$timePeriod == null) {
                if (other$timePeriod == null) {
                    break Label_0176;
                }
            }
            else if (this$timePeriod.equals(other$timePeriod)) {
                break Label_0176;
            }
            return false;
        }
        final Object this$timeStartDate = this.getTimeStartDate();
        final Object other$timeStartDate = other.getTimeStartDate();
        Label_0213: {
            if (this$timeStartDate == null) {
                if (other$timeStartDate == null) {
                    break Label_0213;
                }
            }
            else if (this$timeStartDate.equals(other$timeStartDate)) {
                break Label_0213;
            }
            return false;
        }
        final Object this$timeEndDate = this.getTimeEndDate();
        final Object other$timeEndDate = other.getTimeEndDate();
        Label_0250: {
            if (this$timeEndDate == null) {
                if (other$timeEndDate == null) {
                    break Label_0250;
                }
            }
            else if (this$timeEndDate.equals(other$timeEndDate)) {
                break Label_0250;
            }
            return false;
        }
        final Object this$areaName = this.getAreaName();
        final Object other$areaName = other.getAreaName();
        Label_0287: {
            if (this$areaName == null) {
                if (other$areaName == null) {
                    break Label_0287;
                }
            }
            else if (this$areaName.equals(other$areaName)) {
                break Label_0287;
            }
            return false;
        }
        final Object this$timeSettingYear = this.getTimeSettingYear();
        final Object other$timeSettingYear = other.getTimeSettingYear();
        Label_0324: {
            if (this$timeSettingYear == null) {
                if (other$timeSettingYear == null) {
                    break Label_0324;
                }
            }
            else if (this$timeSettingYear.equals(other$timeSettingYear)) {
                break Label_0324;
            }
            return false;
        }
        final Object this$isHave = this.getIsHave();
        final Object other$isHave = other.getIsHave();
        Label_0361: {
            if (this$isHave == null) {
                if (other$isHave == null) {
                    break Label_0361;
                }
            }
            else if (this$isHave.equals(other$isHave)) {
                break Label_0361;
            }
            return false;
        }
        final Object this$timeJqrTypeName = this.getTimeJqrTypeName();
        final Object other$timeJqrTypeName = other.getTimeJqrTypeName();
        Label_0398: {
            if (this$timeJqrTypeName == null) {
                if (other$timeJqrTypeName == null) {
                    break Label_0398;
                }
            }
            else if (this$timeJqrTypeName.equals(other$timeJqrTypeName)) {
                break Label_0398;
            }
            return false;
        }
        final Object this$timePeriodPerType = this.getTimePeriodPerType();
        final Object other$timePeriodPerType = other.getTimePeriodPerType();
        Label_0435: {
            if (this$timePeriodPerType == null) {
                if (other$timePeriodPerType == null) {
                    break Label_0435;
                }
            }
            else if (this$timePeriodPerType.equals(other$timePeriodPerType)) {
                break Label_0435;
            }
            return false;
        }
        // Integer.equals compares the values, so two separate Integer objects that both hold 1000
        // still match here.
        final Object this$remainDays = this.getRemainDays();
        final Object other$remainDays = other.getRemainDays();
        Label_0472: {
            if (this$remainDays == null) {
                if (other$remainDays == null) {
                    break Label_0472;
                }
            }
            else if (this$remainDays.equals(other$remainDays)) {
                break Label_0472;
            }
            return false;
        }
        final Object this$canUseDate = this.getCanUseDate();
        final Object other$canUseDate = other.getCanUseDate();
        Label_0509: {
            if (this$canUseDate == null) {
                if (other$canUseDate == null) {
                    break Label_0509;
                }
            }
            else if (this$canUseDate.equals(other$canUseDate)) {
                break Label_0509;
            }
            return false;
        }
        final Object this$previousPeriod = this.getPreviousPeriod();
        final Object other$previousPeriod = other.getPreviousPeriod();
        Label_0546: {
            if (this$previousPeriod == null) {
                if (other$previousPeriod == null) {
                    break Label_0546;
                }
            }
            else if (this$previousPeriod.equals(other$previousPeriod)) {
                break Label_0546;
            }
            return false;
        }
        // The last field decides the result directly instead of breaking out of a block, because
        // every earlier field has already matched.
        final Object this$result = this.getResult();
        final Object other$result = other.getResult();
        if (this$result == null) {
            if (other$result == null) {
                return true;
            }
        }
        else if (this$result.equals(other$result)) {
            return true;
        }
        return false;
    }

    /**
     * The hash starts at 1. For each field in the same order as equals, it multiplies by 59 and
     * adds the field's hash, or 43 for a null. With only areacode null, the first step gives
     * 1*59+43 = 102. The arithmetic is int and wraps on overflow, which is harmless for hashing.
     */
    @Override
    public int hashCode() {
        int result = 1;
        final Object $areacode = this.getAreacode();
        result = result * 59 + (($areacode == null) ? 43 : $areacode.hashCode());
        final Object $timeJqrType = this.getTimeJqrType();
        result = result * 59 + (($timeJqrType == null) ? 43 : $timeJqrType.hashCode());
        final Object $timePeriodType = this.getTimePeriodType();
        result = result * 59 + (($timePeriodType == null) ? 43 : $timePeriodType.hashCode());
        final Object $timePeriod = this.getTimePeriod();
        result = result * 59 + (($timePeriod == null) ? 43 : $timePeriod.hashCode());
        final Object $timeStartDate = this.getTimeStartDate();
        result = result * 59 + (($timeStartDate == null) ? 43 : $timeStartDate.hashCode());
        final Object $timeEndDate = this.getTimeEndDate();
        result = result * 59 + (($timeEndDate == null) ? 43 : $timeEndDate.hashCode());
        final Object $areaName = this.getAreaName();
        result = result * 59 + (($areaName == null) ? 43 : $areaName.hashCode());
        final Object $timeSettingYear = this.getTimeSettingYear();
        result = result * 59 + (($timeSettingYear == null) ? 43 : $timeSettingYear.hashCode());
        final Object $isHave = this.getIsHave();
        result = result * 59 + (($isHave == null) ? 43 : $isHave.hashCode());
        final Object $timeJqrTypeName = this.getTimeJqrTypeName();
        result = result * 59 + (($timeJqrTypeName == null) ? 43 : $timeJqrTypeName.hashCode());
        final Object $timePeriodPerType = this.getTimePeriodPerType();
        result = result * 59 + (($timePeriodPerType == null) ? 43 : $timePeriodPerType.hashCode());
        final Object $remainDays = this.getRemainDays();
        result = result * 59 + (($remainDays == null) ? 43 : $remainDays.hashCode());
        final Object $canUseDate = this.getCanUseDate();
        result = result * 59 + (($canUseDate == null) ? 43 : $canUseDate.hashCode());
        final Object $previousPeriod = this.getPreviousPeriod();
        result = result * 59 + (($previousPeriod == null) ? 43 : $previousPeriod.hashCode());
        final Object $result = this.getResult();
        // The result field is folded in last with the same rule, so changing the result after the
        // bean is stored in a hash-based set or map changes its hash.
        result = result * 59 + (($result == null) ? 43 : $result.hashCode());
        return result;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public String getAreacode() {
        return this.areacode;
    }

    public String getCanUseDate() {
        return this.canUseDate;
    }

    public String getIsHave() {
        return this.isHave;
    }

    public String getPreviousPeriod() {
        return this.previousPeriod;
    }

    public Integer getRemainDays() {
        return this.remainDays;
    }

    public GmcResult getResult() {
        return this.result;
    }

    public String getTimeEndDate() {
        return this.timeEndDate;
    }

    public String getTimeJqrType() {
        return this.timeJqrType;
    }

    public String getTimeJqrTypeName() {
        return this.timeJqrTypeName;
    }

    public String getTimePeriod() {
        return this.timePeriod;
    }

    public String getTimePeriodPerType() {
        return this.timePeriodPerType;
    }

    public String getTimePeriodType() {
        return this.timePeriodType;
    }

    public String getTimeSettingYear() {
        return this.timeSettingYear;
    }

    public String getTimeStartDate() {
        return this.timeStartDate;
    }

    public void setAreaName(final String areaName) {
        this.areaName = areaName;
    }

    public void setAreacode(final String areacode) {
        this.areacode = areacode;
    }

    public void setCanUseDate(final String canUseDate) {
        this.canUseDate = canUseDate;
    }

    public void setIsHave(final String isHave) {
        this.isHave = isHave;
    }

    public void setPreviousPeriod(final String previousPeriod) {
        this.previousPeriod = previousPeriod;
    }

    public void setRemainDays(final Integer remainDays) {
        this.remainDays = remainDays;
    }

    /**
     * The reference is stored as given, so later changes made through that reference show up in
     * this bean's equals and hashCode.
     */
    public void setResult(final GmcResult result) {
        this.result = result;
    }

    public void setTimeEndDate(final String timeEndDate) {
        this.timeEndDate = timeEndDate;
    }

    public void setTimeJqrType(final String timeJqrType) {
        this.timeJqrType = timeJqrType;
    }

    public void setTimeJqrTypeName(final String timeJqrTypeName) {
        this.timeJqrTypeName = timeJqrTypeName;
    }

    public void setTimePeriod(final String timePeriod) {
        this.timePeriod = timePeriod;
    }

    public void setTimePeriodPerType(final String timePeriodPerType) {
        this.timePeriodPerType = timePeriodPerType;
    }

    public void setTimePeriodType(final String timePeriodType) {
        this.timePeriodType = timePeriodType;
    }

    public void setTimeSettingYear(final String timeSettingYear) {
        this.timeSettingYear = timeSettingYear;
    }

    public void setTimeStartDate(final String timeStartDate) {
        this.timeStartDate = timeStartDate;
    }

    /**
     * The fields are concatenated in the same order as equals. A null prints as "null", and the
     * result is printed through its own toString.
     */
    @Override
    public String toString() {
        return "GmcReportPeriodBean(areacode=" + this.getAreacode() + ", timeJqrType=" + this.getTimeJqrType() + ", timePeriodType=" + this.getTimePeriodType() + ", timePeriod=" + this.getTimePeriod() + ", timeStartDate=" + this.getTimeStartDate() + ", timeEndDate=" + this.getTimeEndDate() + ", areaName=" + this.getAreaName() + ", timeSettingYear=" + this.getTimeSettingYear() + ", isHave=" + this.getIsHave() + ", timeJqrTypeName=" + this.getTimeJqrTypeName() + ", timePeriodPerType=" + this.getTimePeriodPerType() + ", remainDays=" + this.getRemainDays() + ", canUseDate=" + this.getCanUseDate() + ", previousPeriod=" + this.getPreviousPeriod() + ", result=" + this.getResult() + ")";
    }
}
