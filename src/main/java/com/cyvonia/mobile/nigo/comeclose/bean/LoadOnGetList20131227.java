/*
 * Serves elements of a paged result set by absolute index through a sliding window holding one
 * page. After each load the window covers [startIndex - list.size(), startIndex), so startIndex is
 * one past the last loaded element. get loads forward until the window passes i, or steps
 * startIndex back by whole pages and reloads when i lies before the window. Once a load returns
 * nothing, isEnd is set, totalCount becomes the index reached, and every later get throws
 * IndexOutException.
 */
package com.cyvonia.mobile.nigo.comeclose.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.internal.$Gson$Types;
import com.cyvonia.mobile.nigo.comeclose.bean.app.news.CarTaskNewsBean;
import com.cyvonia.mobile.nigo.comeclose.exception.IndexOutException;
import com.cyvonia.mobile.nigo.comeclose.manager.ILoadDataHandler;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerFactory;
import com.cyvonia.mobile.nigo.comeclose.manager.app.INewsManager;
import com.cyvonia.mobile.nigo.comeclose.manager.app.SelectNewsKey;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LoadOnGetList20131227<T> {

	private List<T> list = new ArrayList<T>();

	@Expose(serialize = false, deserialize = false)
	private ILoadDataHandler<T> loadData;
	private int size;
	private long startIndex;
	private long totalCount;
	private boolean isEnd;

	public LoadOnGetList20131227() {
		super();
		isEnd = false;
	}

	public LoadOnGetList20131227(List<T> list) {
		super();
		this.list = list;
		this.totalCount = list.size();
		// The supplied list is the window [0, size) with no handler, so any index past it fails in
		// load.
		this.startIndex = list.size();
		this.size = list.size();
	}

	public LoadOnGetList20131227(ILoadDataHandler<T> loadData,
			SelectKey selectNewsKey) {
		this.size = selectNewsKey.getSize();
		this.loadData = loadData;
		startIndex = 0;
		startIndex = selectNewsKey.getStartIndex();
		try {
			// An empty first load is swallowed here, but the isEnd flag it sets still makes every
			// get throw.
			load();
		} catch (IndexOutException e) {
		}

	}

	/**
	 * Fetches two pages of 15 news items, starting at 0 and 15, and prints each item.
	 */
	void mobileFoo() throws IndexOutException {
		INewsManager newsManager = ManagerFactory.instanceManager(
				INewsManager.class, "");

		int pageSize = 15;
		long index = 0 * pageSize;
		SelectNewsKey selectNewsKey = new SelectNewsKey(pageSize);
		selectNewsKey.setStartIndex(index);
		iterateList(newsManager, pageSize, index, selectNewsKey);
		index = 1 * pageSize;
		selectNewsKey.setStartIndex(index);
		iterateList(newsManager, pageSize, index, selectNewsKey);
	}

	private void iterateList(INewsManager newsManager, int pageSize,
			long index, SelectNewsKey selectNewsKey) throws IndexOutException {
		LoadOnGetList<CarTaskNewsBean> temp = newsManager.get(
				CarTaskNewsBean.class, selectNewsKey);
		for (long i = index; i < Math.min(pageSize + index, temp.getTotalCount()); i++) {
			CarTaskNewsBean t = temp.get(i);
			System.out.println(t);
		}
	}

	public T get(long i) throws IndexOutException {
		if (isEnd) {
			throw new IndexOutException();
		}
		if (i < 0)
			throw new IndexOutException();
		// An index at or past the window end loads pages forward until the window reaches it.
		while (i >= startIndex) {
			// Example: size 10, window [0,10), startIndex 10; get(23) loads [10,20) then [20,30),
			// leaving startIndex 30, so the position below is 10 + 23 - 30 = 3.
			load();
		}
		if (i < startIndex - list.size()) {
			// Example: window [20,30), get(5) steps startIndex from 30 to 20 to 10, stops since 5
			// is not below 10 - 10 = 0, then reloads from 0.
			while (i < (startIndex - list.size())) {
				startIndex -= size;
				startIndex = startIndex < 0 ? 0 : startIndex;
			}
			startIndex = Math.max(0, startIndex - list.size());
			load();
		}
		int index = (int) (list.size() + i - startIndex);
		if(index < 0){
			throw new IndexOutException();
		}
		return list.get(index);
	}



	public long getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(long totalCount) {
		this.totalCount = totalCount;
	}

	private void load() throws IndexOutException {
		if (loadData == null) {
			throw new IndexOutException();
		}
		// The second argument is an end index here (start plus size), and startIndex then advances
		// by the number of items actually returned.
		list = loadData.getData(startIndex, startIndex + size);
		if (list.isEmpty()) {
			isEnd = true;
			setTotalCount(startIndex);
			throw new IndexOutException();
		}
		setTotalCount(loadData.getTotalCount());
		startIndex += list.size();
	}

	public List<T> getList() {
		return list;
	}

	/**
	 * Resolves the element type from the generic superclass, since the type
	 * argument of List&lt;T&gt; is erased at runtime and Gson needs it to
	 * deserialize the elements.
	 */
	public Type getType() {
		Type superclass = this.getClass().getGenericSuperclass();
		if (superclass instanceof Class<?>) {
			throw new RuntimeException("Missing type parameter.");
		}
		ParameterizedType parameterized = (ParameterizedType) superclass;
		return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
	}
}
