/*
 * Identifies a custom button by its id together with a list id, both held as Strings. Two keys are
 * equal only when both fields match, with null matching only null, and hashCode uses the same two
 * fields.
 */
package com.galsazo.mca.key.customer;

public class GalsazoCustomButtonKey {

    private String id;
    private String bListId;

	protected boolean canEqual(final Object other) {
		return other instanceof GalsazoCustomButtonKey;
	}

	/**
	 * id is checked first, and a mismatch there returns false at once. bListId then decides the
	 * result, and canEqual on the other object keeps equality symmetric for subclasses.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof GalsazoCustomButtonKey)) {
			return false;
		}
		final GalsazoCustomButtonKey other = (GalsazoCustomButtonKey) o;
		if (!other.canEqual(this)) {
			return false;
		}
		final Object this$id = getId();
		final Object other$id = other.getId();
		EXIT: {
			if (this$id == null) {
				if (other$id == null) {
					break EXIT;
				}
			} else if (this$id.equals(other$id)) {
				break EXIT;
			}
			return false;
		}
		final Object this$bListId = getBListId();
		final Object other$bListId = other.getBListId();
		if (this$bListId == null) {
			if (other$bListId == null) {
				return true;
			}
		} else if (this$bListId.equals(other$bListId)) {
			return true;
		}
		return false;
	}

	public String getBListId() {
		return bListId;
	}

	public String getId() {
		return id;
	}

	/**
	 * The hash is built as 59 times the id's hash term plus the bListId's hash term. When both
	 * fields are null, it is (1*59+43)*59+43 = 6061.
	 */
	@Override
	public int hashCode() {
		int result = 1;
		final Object $id = getId();
		result = result * 59 + (($id == null) ? 43 : $id.hashCode());
		final Object $bListId = getBListId();
		return result * 59 + (($bListId == null) ? 43 : $bListId.hashCode());
	}

	public void setBListId(String bListId) {
		this.bListId = bListId;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return "GalsazoCustomButtonKey(id=" + getId() + ", bListId=" + getBListId() + ")";
	}
}
