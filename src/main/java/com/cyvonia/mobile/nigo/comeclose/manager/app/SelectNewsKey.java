/*
 * Builds the list of SelectNewsParam filters for a news query. Each setter for a kind of news
 * first clears the list, then adds single-value filters through addParam, and finally adds any
 * range or text-search filter. addParam drops null and zero values, so criteria that were left
 * unset add no filter. Callers read the result through getParams; calling two setters in a row
 * keeps only the second one's filters.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.app;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectNewsKey extends SelectKey implements Serializable {
	/**
	 * Final and returned as is by getParams, so callers and every setter here share and change
	 * this one list.
	 */
	private final List<SelectNewsParam> params = new ArrayList<SelectNewsParam>();

	public SelectNewsKey() {
	}

	public SelectNewsKey(int size) {
		super(size);
	}

	public List<SelectNewsParam> getParams() {
		return params;
	}

	public SelectNewsKey addParams(SelectNewsParam... params) {
		this.params.addAll(Arrays.asList(params));
		return this;
	}

	public void setCarTaskNewsParams(Integer newsType, Long carType,
			Integer cropType, Double minPrice, Double maxPrice, Long adminAreaCode) {
		params.clear();
		addParam("newsType", newsType);
		addParam("carTypeNew", carType);
		addParam("cropType", cropType);
		addParam("adminAreaCode", adminAreaCode);
		 // The price range is added even when both bounds are null, unlike the single-value
		 // filters, which addParam may skip.
		 addParams(new SelectNewsParam("price", minPrice, maxPrice));
	}

	/**
	 * 获取特定信息
	 * 
	 * @param newsType
	 * @param workType
	 * @param minPrice
	 * @param maxPrice
	 * @param adminAreaCode
	 */
	public void setWorkTaskNewsParams(Integer newsType, Integer workType,
			Double minPrice, Double maxPrice, Long adminAreaCode) {
		params.clear();
		addParam("newsType", newsType);
		addParam("workType", workType);
		addParam("adminAreaCode", adminAreaCode);
		 addParams(new SelectNewsParam("price", minPrice, maxPrice));
	}
	
	/**
	 * 获取特定信息
	 * 
	 * @param newsType
	 * @param workType
	 * @param etPrice
	 * @param adminAreaCode
	 */
	public void setWorkTaskNewsParamsNew(Integer newsType, Integer workType,
			Double etPrice, Long adminAreaCode) {
		params.clear();
		addParam("newsType", newsType);
		addParam("workType", workType);
		addParam("adminAreaCode", adminAreaCode);
		// etPrice is unboxed for this comparison, so it must be non-null; a price of 0 adds no
		// price filter at all.
		if(etPrice != 0)
		{
			// One price p becomes two open-ended params, a minPrice with upper bound p and a
			// maxPrice with lower bound p; for example, p = 50 gives minPrice(null, 50) and
			// maxPrice(50, null).
			addParams(new SelectNewsParam("minPrice",null, etPrice));
			addParams(new SelectNewsParam("maxPrice",etPrice, null));
		}
	}

	/**
	 * 供销信息
	 * 
	 * @param newsType
	 * @param goodsName
	 */
	public void setSupplyAndDemandTaskNewsParams(Integer newsType,
			Integer goodsType, String goodsName, Long adminAreaCode) {
		params.clear();
		addParam("newsType", newsType);
		addParam("goodsType", goodsType);
		// The goods name goes in as search text on a name-only param, not as an exact value, and
		// it is added even when goodsName is null.
		SelectNewsParam p = new SelectNewsParam("goodsName");
		p.setSearch(goodsName);
		addParams(p);
		addParam("adminAreaCode", adminAreaCode);
	}

	/**
	 * 通知信息
	 * 
	 * @param newsType
	 */
	public void setNoticeNewsParams(Integer newsType, Long adminAreaCode) {
		params.clear();
		addParam("newsType", newsType);
		addParam("adminAreaCode", adminAreaCode);
	}

	/**
	 * Skips null, Integer 0 and Long 0; value.equals(0) compares against a boxed Integer, so it
	 * matches only an Integer zero, hence the separate Long check. For example, newsType 0 or
	 * adminAreaCode 0L adds nothing.
	 */
	private void addParam(String key, Object value) {
		if (value != null
				&& !value.equals(0)
				&& !(value instanceof Long && (Long) value == 0
						)) {
			Object o = value;
			// 999999 is passed on as 0
			if (value instanceof Long && (Long) value == 999999L) {
				o = 0;
			}
			params.add(new SelectNewsParam(key, o));
		}
	}
}
