/*
 * Shows one text row per mList item, reading the label from a different bean type depending on the
 * from value fixed at construction.
 */
package com.dordanix.galsazo.government.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.db.bean.UnitBean;
import com.galsazo.mca.bean.customer.GalsazoCustomInvolistBean;

import java.util.List;

public class StatisticalAnalysisAdapter extends GovBaseAdapter {

	/**
	 * Decides the element type expected in mList: UnitBean for 0 and GalsazoCustomInvolistBean for
	 * 1; an element of another type fails the cast in getItemView.
	 */
	private int from;
	public StatisticalAnalysisAdapter(Context context, List<Object> mList, int from) {
		super(context, mList);
		this.from = from;
	}
	
	class ViewHolder {
		TextView tvType;
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;
		if (convertView == null) {
			// The holder stored as the view tag lets recycled rows skip findViewById; it is read
			// back when convertView is reused.
			convertView = mInflater.inflate(R.layout.statistical_analysis_latout_item, parent, false); // 加载布局界面
			vh = new ViewHolder(); // 初始化ViewHolder
			vh.tvType = (TextView) convertView.findViewById(R.id.tv_type);
			convertView.setTag(vh);
		} else {
			vh = (StatisticalAnalysisAdapter.ViewHolder) convertView.getTag();
		}
		// 0 shows UnitBean.getTypename and 1 shows GalsazoCustomInvolistBean.getListName. Any other
		// value leaves the text untouched.
		switch (from) {
		case 0:
			UnitBean unisbean = (UnitBean) mList.get(position);
			vh.tvType.setText(unisbean.getTypename());
			break;
		case 1:
			GalsazoCustomInvolistBean listbean = (GalsazoCustomInvolistBean) mList.get(position);
			vh.tvType.setText(listbean.getListName());
			break;

		default:
			break;
		}
		
		return convertView;
	}
	


}
