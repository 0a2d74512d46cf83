/*
 * Holds one row of a code table as a serializable value object, with a getter and setter per
 * column and value-based equality over all nine fields. DBHandle.select_aa10 fills only aaa100 to
 * aaa103, so objects it builds carry aaa104 as 0 and category, id, aaa103_en and type as null.
 */
package com.neusoft.simobile.ggfw.activities.sbk.sl.dto;

import java.io.Serializable;

public class CodeListDTO implements Serializable{
	/**
	 * Fixed at 1, so deserialization compares against this constant rather than a value computed
	 * from the class shape.
	 */
	private static final long serialVersionUID = 1L;
	private String aaa100;
	private String aaa101;
	private String aaa102;
	private String aaa103;
	/**
	 * A primitive int defaults to 0 and has no null state, so an unset value and a stored 0 look
	 * the same.
	 */
	private int aaa104;
	private String category;
	private String id;
	private String aaa103_en;
	private String type;

	public String getAaa100() {
		return aaa100;
	}

	public void setAaa100(String aaa100) {
		this.aaa100 = aaa100;
	}

	public String getAaa101() {
		return aaa101;
	}

	public void setAaa101(String aaa101) {
		this.aaa101 = aaa101;
	}

	public String getAaa102() {
		return aaa102;
	}

	public void setAaa102(String aaa102) {
		this.aaa102 = aaa102;
	}

	public String getAaa103() {
		return aaa103;
	}

	public void setAaa103(String aaa103) {
		this.aaa103 = aaa103;
	}

	public int getAaa104() {
		return aaa104;
	}

	public void setAaa104(int aaa104) {
		this.aaa104 = aaa104;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAaa103_en() {
		return aaa103_en;
	}

	public void setAaa103_en(String aaa103_en) {
		this.aaa103_en = aaa103_en;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Static accessor for the serialization constant; it belongs to the class, not to any
	 * instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	@Override
	public int hashCode() {
		// Folds the nine fields in a fixed order: each step multiplies the running result by 31
		// and adds the field's hash, or 0 for a null field. Swapping two fields' values therefore
		// changes the result, and int overflow wraps silently.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((aaa100 == null) ? 0 : aaa100.hashCode());
		result = prime * result
				+ ((aaa101 == null) ? 0 : aaa101.hashCode());
		result = prime * result
				+ ((aaa102 == null) ? 0 : aaa102.hashCode());
		result = prime * result
				+ ((aaa103 == null) ? 0 : aaa103.hashCode());
		result = prime * result
				+ ((aaa103_en == null) ? 0 : aaa103_en.hashCode());
		result = prime * result + aaa104;
		result = prime * result
				+ ((category == null) ? 0 : category.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result
				+ ((type == null) ? 0 : type.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// The identity shortcut comes first, then the null check, then an exact class check.
		// Because of the class check, a subclass instance never equals a plain CodeListDTO.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CodeListDTO other = (CodeListDTO) obj;
		// Each String field follows the same rule: null matches only null, otherwise String.equals
		// decides.
		if (aaa100 == null) {
			if (other.aaa100 != null)
				return false;
		} else if (!aaa100.equals(other.aaa100))
			return false;
		if (aaa101 == null) {
			if (other.aaa101 != null)
				return false;
		} else if (!aaa101.equals(other.aaa101))
			return false;
		if (aaa102 == null) {
			if (other.aaa102 != null)
				return false;
		} else if (!aaa102.equals(other.aaa102))
			return false;
		if (aaa103 == null) {
			if (other.aaa103 != null)
				return false;
		} else if (!aaa103.equals(other.aaa103))
			return false;
		if (aaa103_en == null) {
			if (other.aaa103_en != null)
				return false;
		} else if (!aaa103_en.equals(other.aaa103_en))
			return false;
		
		// aaa104 is compared by value because it is a primitive.
		if (aaa104 != other.aaa104)
			return false;
		if (category == null) {
			if (other.category != null)
				return false;
		} else if (!category.equals(other.category))
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (type == null) {
			if (other.type != null)
				return false;
		} else if (!type.equals(other.type))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Lists all nine fields; String concatenation prints a null field as "null".
		return "CodeListDTO [aaa100=" + aaa100 + ", aaa101=" + aaa101
				+ ", aaa102=" + aaa102 + ", aaa103=" + aaa103 + ", aaa104="
				+ aaa104 + ", category=" + category +  ", id=" + id
				+ ", aaa103_en=" + aaa103_en + ", type=" + type
				+ "]";
	}

}
