/*
 * Describes the display settings of one table column; Lombok's @Data supplies accessors, equals,
 * hashCode and toString, and the class has two constructors, an empty one and one that takes all
 * nine fields in declaration order.
 */
package com.galsazo.mca.bean.customer;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * <p>Title: ColumnsBean.java</p>
 *
 */
@Data
@ToString
@NoArgsConstructor
@EqualsAndHashCode
public class ColumnsBean {

	private String columnsField ;//列表字段

	private String title ;//标题
	
	private String width ;//宽度
	
	private String columnsSortable ;//是否排序
	
	private String columnsHidden ;//是否隐藏
	
	private String columnsFormatter ;//格式化函数
	
	private String columnsStyle ;//样式
	
	private Boolean isFreezeColumns ;//是否冻结
	
	private Boolean columnIsQuery ;//是否查询字段

	public ColumnsBean(String columnsField, String title, String width, String columnsSortable, String columnsHidden,
			String columnsFormatter, String columnsStyle, boolean isFreezeColumns, Boolean columnIsQuery) {
		this.columnsField = columnsField;
		this.title = title;
		this.width = width;
		this.columnsSortable = columnsSortable;
		this.columnsHidden = columnsHidden;
		this.columnsFormatter = columnsFormatter;
		this.columnsStyle = columnsStyle;
		// The parameter is a primitive boolean that autoboxes into the Boolean field, so this
		// constructor never stores null here, while columnIsQuery can still be null.
		this.isFreezeColumns = isFreezeColumns;
		this.columnIsQuery = columnIsQuery;
	}
}
