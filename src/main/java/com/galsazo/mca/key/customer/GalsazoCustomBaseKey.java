/*
 * Describes a lookup against a table: a table name, an ordered list of key parameter names, a map
 * of key values and a proid. equals and hashCode cover all four fields in declaration order and
 * delegate to the List and Map implementations for the collections.
 */
package com.galsazo.mca.key.customer;

import java.util.List;
import java.util.Map;

public class GalsazoCustomBaseKey {

    private String table_Name;
    /**
     * List.equals is order-sensitive, so the lists [a, b] and [b, a] make two keys unequal.
     */
    private List<String> key_param;
    /**
     * Map.equals compares entries regardless of iteration order, so two maps with the same pairs
     * match even when their implementations differ.
     */
    private Map<String, Object> key_value;
    private String proid;
    
	protected boolean canEqual(Object other) {
		return other instanceof GalsazoCustomBaseKey;
	}

	/**
	 * A null field matches only a null field, and the method returns false at the first mismatch.
	 * canEqual on the other object lets a subclass opt out and keep equals symmetric.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof GalsazoCustomBaseKey)) {
			return false;
		}
		final GalsazoCustomBaseKey other = (GalsazoCustomBaseKey) o;
		if (!other.canEqual(this)) {
			return false;
		}
		final Object this$table_Name = getTable_Name();
		final Object other$table_Name = other.getTable_Name();
		EXIT: {
			if (this$table_Name == null) {
				if (other$table_Name == null) {
					break EXIT;
				}
			} else if (this$table_Name.equals(other$table_Name)) {
				break EXIT;
			}
			return false;
		}
		final Object this$key_param = getKey_param();
		final Object other$key_param = other.getKey_param();
		EXIT1: {
			if (this$key_param == null) {
				if (other$key_param == null) {
					break EXIT1;
				}
			} else if (this$key_param.equals(other$key_param)) {
				break EXIT1;
			}
			return false;
		}
		final Object this$key_value = getKey_value();
		final Object other$key_value = other.getKey_value();
		EXIT2: {
			if (this$key_value == null) {
				if (other$key_value == null) {
					break EXIT2;
				}
			} else if (this$key_value.equals(other$key_value)) {
				break EXIT2;
			}
			return false;
		}
		final Object this$proid = getProid();
		final Object other$proid = other.getProid();
		if (this$proid == null) {
			if (other$proid == null) {
				return true;
			}
		} else if (this$proid.equals(other$proid)) {
			return true;
		}
		return false;
	}

	public List<String> getKey_param() {
		return key_param;
	}

	public Map<String, Object> getKey_value() {
		return key_value;
	}

	public String getProid() {
		return proid;
	}

	public String getTable_Name() {
		return table_Name;
	}

	/**
	 * The hash combines the fields with a multiplier of 59 and uses 43 for a null. The collection
	 * hashes come from their contents, so adding to the stored list or map after the key is placed
	 * in a hash-based collection changes its hash.
	 */
	@Override
	public int hashCode() {
		int result = 1;
		final Object $table_Name = getTable_Name();
		result = result * 59 + (($table_Name == null) ? 43 : $table_Name.hashCode());
		final Object $key_param = getKey_param();
		result = result * 59 + (($key_param == null) ? 43 : $key_param.hashCode());
		final Object $key_value = getKey_value();
		result = result * 59 + (($key_value == null) ? 43 : $key_value.hashCode());
		final Object $proid = getProid();
		return result * 59 + (($proid == null) ? 43 : $proid.hashCode());
	}

	/**
	 * The caller's list is stored by reference, so later changes made through the caller's
	 * reference change this key's equality and hash.
	 */
	public void setKey_param(List<String> key_param) {
		this.key_param = key_param;
	}

	public void setKey_value(Map<String, Object> key_value) {
		this.key_value = key_value;
	}

	public void setProid(String proid) {
		this.proid = proid;
	}

	public void setTable_Name(String table_Name) {
		this.table_Name = table_Name;
	}

	@Override
	public String toString() {
		return "GalsazoCustomBaseKey(table_Name=" + getTable_Name() + ", key_param=" + getKey_param() + ", key_value=" + getKey_value() + ", proid=" + getProid() + ")";
	}
}
