package com.cyvonia.mobile.nigo.comeclose.bean;

import java.io.Serializable;

/**
 * Base of the query keys: the page size and the absolute index of the first row to read.
 */
public class SelectKey implements Serializable {
	private int size;
	private long startIndex;

	public SelectKey() {
	}

	public SelectKey(int size) {
		this.size = size;
	}

	public int getSize() {
		return size;
	}

	public long getStartIndex() {
		return startIndex;
	}

	public void setStartIndex(long startIndex) {
		this.startIndex = startIndex;
	}
}
