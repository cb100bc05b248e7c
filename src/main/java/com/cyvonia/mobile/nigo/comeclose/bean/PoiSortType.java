package com.cyvonia.mobile.nigo.comeclose.bean;

/**
 * 扩展信息的距离排序类型，本地：RANGE_ASC，人人：RANGE_DESC
 */
public enum PoiSortType {
	/** 
	 * 本地排序：距离由近到远
	 */
	RANGE_ASC,
	/**
	 *   网络排序：距离从远到近
	 */
    RANGE_DESC
}
