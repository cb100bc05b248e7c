/*
 * Sorts a list in place, in ascending order, by one numeric field the caller chooses.
 * sortStatistics picks a comparator by type: 0 casts elements to GmcCrossReportDataBean and
 * compares the field chosen by sortTarget, 1 casts them to GmcCrossStatisticBean and compares
 * getNumber. Both comparators delegate to the getFlag overloads, which the compiler picks from
 * each getter's return type.
 */
package com.dordanix.galsazo.government.util;

import com.galsazo.gmc.njzyz.bean.GmcCrossReportDataBean;
import com.galsazo.gmc.njzyz.bean.GmcCrossStatisticBean;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 排序工具类
 */
public class ZyztjSortUtil {
	/**
	 * 排序统计类
	 * type:0-按报表数据的指定字段排序 1-按统计数量排序
	 * sortTarget:type为0时比较的字段
	 * @param list
	 */
	public void sortStatistics(List<Object> list,int type,int sortTarget){
		// Any other type leaves the list as it was; the list must hold only the bean type the
		// chosen comparator casts to.
		switch (type) {
			case 0:
				ComparatorStatisticsByFinishNum c=new ComparatorStatisticsByFinishNum(sortTarget);
				Collections.sort(list, c);
				break;
			case 1:
				ComparatorStatisticsByScale comparatByScale=new ComparatorStatisticsByScale();
				Collections.sort(list, comparatByScale);
				break;
			default:
				break;
		}
	}

	/**
	 * 比较器
	 * 按sortTarget指定的报表字段比较
	 * 
	 */
	class ComparatorStatisticsByFinishNum implements Comparator{

		/**
		 * Field index, fixed when the comparator is built.
		 */
		int sortTarget;
		
		public ComparatorStatisticsByFinishNum(int sortTarget) {
			this.sortTarget=sortTarget;
		}
		
		@Override
		public int compare(Object objectA, Object objectB) {
			GmcCrossReportDataBean infoa = (GmcCrossReportDataBean) objectA;
			GmcCrossReportDataBean infob = (GmcCrossReportDataBean) objectB;
			int flag = 0;  
			// Values 0 to 7 select a field; any other value returns 0 for every pair, so the
			// stable sort keeps the original order.
			switch (sortTarget) {
			case 0:
				flag=getFlag(infoa.getJhNum(), infob.getJhNum());
				break;
			case 1:
				flag=getFlag(infoa.getInsertNum(), infob.getInsertNum());
				break;
			case 2:
				flag=getFlag(infoa.getWCB(), infob.getWCB());
				break;
			case 3:
				flag=getFlag(infoa.getKhd(), infob.getKhd());
				break;
			case 4:
				flag=getFlag(infoa.getWeb(), infob.getWeb());
				break;
			case 5:
				flag=getFlag(infoa.getSumnum(), infob.getSumnum());
				break;
			case 6:
				flag=getFlag(infoa.getKhdZB(), infob.getKhdZB());
				break;
			case 7:
				flag=getFlag(infoa.getWebZB(), infob.getWebZB());
				break;
			default:
				break;
		}
			return flag;
			}
	}
	
	/**
	 * 比较器
	 * 按统计数量比较
	 * 
	 */
	class ComparatorStatisticsByScale implements Comparator{
		
		@Override
		public int compare(Object objectA, Object objectB) {
			GmcCrossStatisticBean infoa = (GmcCrossStatisticBean) objectA;
			GmcCrossStatisticBean infob = (GmcCrossStatisticBean) objectB;
			return getFlag(infoa.getNumber(), infob.getNumber());
		}
	}
	/**
	 * 获取比较标志
	 * 
	 * @param ksmoney
	 * @param dyfanw
	 * @return
	 */
	private int getFlag(BigDecimal ksmoney, BigDecimal dyfanw) {
		// BigDecimal.compareTo ignores scale, so 1.0 and 1.00 compare as equal.
		return ksmoney.compareTo(dyfanw);
	}
	
	/**
	 * 获取比较标志
	 * 
	 * @param fhe
	 * @param rwe2
	 * @return
	 */
	private int getFlag(String fhe, String rwe2) {
		// Percent signs are stripped before parsing, so 12.5% and 3% become 12.5 and 3.0 and 12.5%
		// sorts after 3%; text that does not parse throws NumberFormatException and stops the
		// sort.
		fhe = fhe.replace("%", "");
		rwe2 = rwe2.replace("%", "");
		double double1 = Double.parseDouble(fhe);
		double double2 = Double.parseDouble(rwe2);
		BigDecimal b1 = new BigDecimal(double1);
		BigDecimal b2 = new BigDecimal(double2);
		return b1.compareTo(b2);
	}
	
	/**
	 * 获取比较标志
	 * 
	 * @param fhe
	 * @param rwe2
	 * @return
	 */
	private int getFlag(BigInteger fhe, BigInteger rwe2) {
		return fhe.compareTo(rwe2);
	}
}
