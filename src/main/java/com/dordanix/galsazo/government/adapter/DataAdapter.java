/*
 * Renders one row per map in mList: the map's "name" value is the title, and three cells show
 * values for the parameters matching each column heading. initTableItem picks the matching
 * CustomParamaterBean for a cell and getItamText looks up its code in dataMap, so params and
 * dataMap together decide each cell's hint and text. The flag given at construction switches the
 * cell strip between a white background and a disabled-looking drawable.
 */
package com.dordanix.galsazo.government.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.db.bean.CustomParamaterBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataAdapter extends GovBaseAdapter {

	private List<HashMap<String, String>> listItems;
	private List<CustomParamaterBean> params;
	private HashMap<String, Object> dataMap;
	private boolean flag;

	public DataAdapter(Context context, boolean flag,
			List<HashMap<String, String>> mList, List<CustomParamaterBean> params, HashMap<String, Object> dataMap) {
		super(context, mList);
		this.listItems = mList;
		this.params = params;
		this.dataMap = dataMap;
		this.flag = flag;
	}

	public final class ViewHolder {
		TextView title;
		TextView item_unit;
		TextView item1;
		TextView item2;
		TextView item3;
		LinearLayout items;
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.form_array_list, parent, false); // 加载布局界面
			holder = new ViewHolder(); // 初始化ViewHolder
			holder.item_unit = (TextView) convertView.findViewById(R.id.item_unit);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.items = (LinearLayout) convertView.findViewById(R.id.headnotmove);
			holder.item1 = (TextView) convertView.findViewById(R.id.item1);
			holder.item2 = (TextView) convertView.findViewById(R.id.item2);
			holder.item3 = (TextView) convertView.findViewById(R.id.item3);
			convertView.setTag(holder);
		} else {
			holder = (DataAdapter.ViewHolder) convertView.getTag();
		}

		String type = listItems.get(position).get("name");

		holder.title.setText(type);

		initTableItem(holder.item1, type, "机耕整地面积/机械耕地面积/机械耕整地面积");
		initTableItem(holder.item2, type, "机械播种面积");
		initTableItem(holder.item3, type, "机械收获面积");

		if(flag){
			holder.items.setBackgroundColor(mContext.getResources().getColor(R.color.white));
		}else{
			holder.items.setBackgroundResource(R.drawable.bg_spinner_cannot_pressed);
		}

		return convertView;

	}

	/**
	 *
	 * @Title: initTableItem
	 * @Description: 初始化表格内容
	 */
	private void initTableItem(TextView item, String name, String head) {
		for (int i = 0; i < params.size(); i++) {

			CustomParamaterBean param = params.get(i);
			String Name = param.getParamaterName();
			// Strips the row name from the parameter name, so with row 小麦 the parameter 小麦机械播种面积
			// becomes 机械播种面积, which is then found in the heading passed for item2.
			Name = Name.trim().replace(name, "");

			// A substring test against the whole heading, so any of the slash-separated
			// alternatives matches; the first matching parameter wins because of the break below.
			if (head.contains(Name)) {
				String isRequired = param.getParamaterIsrequired();
				if (isRequired.trim().equals("1")) {
					item.setHint("必填");
				} else {
					item.setHint("选填");
				}
				String code = param.getParamaterCode();
				String text = getItamText(code).trim();
				// Cleared first so a recycled row never keeps an old value; only text that parses
				// to a number above zero is shown, so 0 leaves the hint visible.
				item.setText("");
				if(!TextUtils.isEmpty(text)){
					if (Double.parseDouble(text) > 0) {
						item.setText(text);
					}
				}
				break;
			}
		}
	}

	/**
	 *
	 * @Title: getItamText
	 * @Description:MAP取值
	 */
	private String getItamText(String key) {
		String text = "";
		if(dataMap != null){
			for (Map.Entry<String, Object> entry : dataMap.entrySet()) {
				String MapCode = entry.getKey().trim();
				// Map keys are trimmed before comparing but key is not; with no match or a null
				// dataMap the result is an empty string and the cell text stays empty.
				if (key.equals(MapCode)) {
					text = String.valueOf(entry.getValue());
					break;
				}
			}
		}
		return text;
	}
}
