package com.cyvonia.mobile.nigo.comeclose.manager;

import com.cyvonia.mobile.nigo.comeclose.exception.IndexOutException;

import java.util.List;

/**
 * 分页数据加载处理器
 * @param <T>
 */
public interface ILoadDataHandler<T> {
	
	/**
	 * 获取数据列表
	 * @param start 数据开始页
	 * @param limit 显示数据
	 * @return
	 * @throws IndexOutException 
	 */
	public List<T> getData(long start,long limit) throws IndexOutException;
	
	/**
	 * 获取总数据条数
	 * @return
	 */
	public long getTotalCount();
}
