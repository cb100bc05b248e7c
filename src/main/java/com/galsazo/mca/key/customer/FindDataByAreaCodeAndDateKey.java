/*
 * Carries the search criteria for a data lookup: a resource type id, a selector id, an area code,
 * start and end dates, and a role code, all held as Strings. Equality and hashing cover all six
 * fields in declaration order, so two keys match only when every criterion matches as text, with
 * null matching only null.
 */
package com.galsazo.mca.key.customer;

public class FindDataByAreaCodeAndDateKey {
	
	// 依资源类型id
	private String invoListId;
	// 选择器id
	private String selects;
	// 地市code
	private String areaCode;
	// 开始时间
	private String startDate;
	// 结束时间
	private String endDate;
	// 角色信息
	private String roleCode;
	
	/**
	 * The other key's canEqual is consulted by equals, so a subclass that overrides this can
	 * refuse equality and keep equals symmetric.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof FindDataByAreaCodeAndDateKey;
	}

	/**
	 * The method returns false at the first field that differs, in the order invoListId, selects,
	 * areaCode, startDate, endDate, roleCode. Two keys that are the same except for roleCode,
	 * where one is null and the other is not, reach the final check and return false.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// instanceof rejects null, so equals(null) is false.
		if (!(o instanceof FindDataByAreaCodeAndDateKey)) {
			return false;
		}
		FindDataByAreaCodeAndDateKey other = (FindDataByAreaCodeAndDateKey) o;
		if (!other.canEqual(this)) {
			return false;
		}
		Object this$invoListId = getInvoListId();
		Object other$invoListId = other.getInvoListId();
		// Breaking out of the labelled block means the values match, either both null or equal.
		// Falling through returns false.
		label47: {
			if (this$invoListId == null) {
				if (other$invoListId == null) {
					break label47;
				}
			} else if (this$invoListId.equals(other$invoListId)) {
				break label47;
			}
			return false;
		}
		Object this$selects = getSelects();
		Object other$selects = other.getSelects();
		label84: {
			if (this$selects == null) {
				if (other$selects == null) {
					break label84;
				}
			} else if (this$selects.equals(other$selects)) {
				break label84;
			}
			return false;
		}
		Object this$areaCode = getAreaCode();
		Object other$areaCode = other.getAreaCode();
		label121: {
			if (this$areaCode == null) {
				if (other$areaCode == null) {
					break label121;
				}
			} else if (this$areaCode.equals(other$areaCode)) {
				break label121;
			}
			return false;
		}
		Object this$startDate = getStartDate();
		Object other$startDate = other.getStartDate();
		label158: {
			if (this$startDate == null) {
				if (other$startDate == null) {
					break label158;
				}
			} else if (this$startDate.equals(other$startDate)) {
				break label158;
			}
			return false;
		}
		Object this$endDate = getEndDate();
		Object other$endDate = other.getEndDate();
		label195: {
			if (this$endDate == null) {
				if (other$endDate == null) {
					break label195;
				}
			} else if (this$endDate.equals(other$endDate)) {
				break label195;
			}
			return false;
		}
		// The role code is the last field, so its comparison returns the overall result directly.
		Object this$roleCode = getRoleCode();
		Object other$roleCode = other.getRoleCode();
		if (this$roleCode == null) {
			if (other$roleCode == null) {
				return true;
			}
		} else if (this$roleCode.equals(other$roleCode)) {
			return true;
		}
		return false;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getInvoListId() {
		return invoListId;
	}

	public String getRoleCode() {
		return roleCode;
	}

	public String getSelects() {
		return selects;
	}

	public String getStartDate() {
		return startDate;
	}

	/**
	 * The fields are folded in the same order as equals, multiplying by 59 and adding each hash,
	 * or 43 for null. When all six fields are null, the hash starts at 1*59+43 = 102, then becomes
	 * 102*59+43 = 6061, and so on.
	 */
	@Override
	public int hashCode() {
		int result = 1;
		Object $invoListId = getInvoListId();
		result = result * 59 + (($invoListId == null) ? 43 : $invoListId.hashCode());
		Object $selects = getSelects();
		result = result * 59 + (($selects == null) ? 43 : $selects.hashCode());
		Object $areaCode = getAreaCode();
		result = result * 59 + (($areaCode == null) ? 43 : $areaCode.hashCode());
		Object $startDate = getStartDate();
		result = result * 59 + (($startDate == null) ? 43 : $startDate.hashCode());
		Object $endDate = getEndDate();
		result = result * 59 + (($endDate == null) ? 43 : $endDate.hashCode());
		Object $roleCode = getRoleCode();
		return result * 59 + (($roleCode == null) ? 43 : $roleCode.hashCode());
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setInvoListId(String invoListId) {
		this.invoListId = invoListId;
	}

	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}

	public void setSelects(String selects) {
		this.selects = selects;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	/**
	 * Null fields print as "null". The order of the fields follows equals.
	 */
	@Override
	public String toString() {
		return "FindDataByAreaCodeAndDateKey(invoListId=" + getInvoListId() + ", selects=" + getSelects() + ", areaCode="
				+ getAreaCode() + ", startDate=" + getStartDate() + ", endDate=" + getEndDate() + ", roleCode="
				+ getRoleCode() + ")";
	}
}
