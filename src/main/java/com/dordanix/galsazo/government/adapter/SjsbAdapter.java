/*
 * Shows one grid cell per SjsbSchemeBean with its name and icon, then styles it by availability: 0
 * greys it out with no prompt, 1 enables it, counts down to the upload end date and opens a
 * follow-up activity on click, and any other value greys it and may count down to the upload start
 * date. Upload dates can list several comma-separated days, and getUploadStartOrEndDate picks one
 * by comparing each against today. Countdowns are measured against now, derived once from
 * selectDate in the constructor, and initPromptView hides them when more than 20 days remain.
 */
package com.dordanix.galsazo.government.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.db.bean.SjsbSchemeBean;
import com.dordanix.galsazo.government.ui.find.sjsb.AnnualActivity;
import com.dordanix.galsazo.government.ui.find.sjsb.CrossDistrictActivity;
import com.dordanix.galsazo.government.ui.find.sjsb.SjsbNextActivity;
import com.dordanix.galsazo.government.util.GovDateUtil;

import java.util.Date;
import java.util.List;

public class SjsbAdapter extends GovBaseAdapter {

	private String selectDate;
	private String now;
	
	private boolean isNow = false;

	public SjsbAdapter(Context context, List<SjsbSchemeBean> mList, String selectDate) {
		super(context, mList);
		this.selectDate = selectDate;
		// Only the part of selectDate before the first slash is used here; the full selectDate is
		// kept for the AnnualActivity extra.
		now = GovDateUtil.getDateStr(selectDate.split("/")[0]);
	}

	class ViewHolder {
		ImageView mImageView;
		TextView mTextView;
		ImageView promptIv;
		TextView promptTv;
		RelativeLayout relativeLayout;
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (null == convertView) {
			convertView = mInflater.inflate(R.layout.gv_scheme_item, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.relativeLayout = (RelativeLayout) convertView.findViewById(R.id.item);
			viewHolder.mImageView = (ImageView) convertView.findViewById(R.id.item_image);
			viewHolder.mTextView = (TextView) convertView.findViewById(R.id.item_text);
			viewHolder.promptIv = (ImageView) convertView.findViewById(R.id.item_prompt_iv);
			viewHolder.promptTv = (TextView) convertView.findViewById(R.id.item_prompt_tv);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		final SjsbSchemeBean item = (SjsbSchemeBean) mList.get(position);
		viewHolder.mTextView.setText(item.getItemName());
		viewHolder.mImageView.setImageResource(Integer.valueOf(item.getImgResId()));
		
		int isMainBodyAvailable = item.getIsMainBodyAvailable();
		// Cleared because cells are recycled; only the available branch sets a new listener, so
		// unopened and unavailable cells do nothing on click.
		convertView.setOnClickListener(null);
		if(isMainBodyAvailable == 0){ // 0-未开通
			isPromptShow(viewHolder.promptIv, viewHolder.promptTv, false);
			viewHolder.relativeLayout.setBackgroundResource(R.drawable.bg_d);
		}else{
			initDefaultItem(isMainBodyAvailable, viewHolder, item, position, convertView);
		}
		return convertView;
	}
	
	/**
	 * 初始化已开通项
	 * @param isMainBodyAvailable 1-可用，其他-不可用
	 */
	private void initDefaultItem(int isMainBodyAvailable, ViewHolder viewHolder, 
			final SjsbSchemeBean item, final int position, View convertView){
		
		String startDate = getUploadStartOrEndDate(item.getUploadStartDate());
		String endDate = getUploadStartOrEndDate(item.getUploadEndDate());
		
		if(isMainBodyAvailable == 1){ // 1-可用
			viewHolder.relativeLayout.setBackgroundResource(R.drawable.common_module_bg);
			isPromptShow(viewHolder.promptIv, viewHolder.promptTv, true);
			// The margin is GovDateUtil.getMargin(endDate, now), passed with type 1 so the prompt
			// uses the end-time icon and colour.
			int margin = GovDateUtil.getMargin(endDate, now);
			initPromptView(viewHolder.promptIv, viewHolder.promptTv, margin, 1);
			
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					// The first five positions open AnnualActivity for item code 10080000 and
					// SjsbNextActivity otherwise; later positions open SjsbNextActivity only for
					// 10090000 and CrossDistrictActivity, without the bean, for the rest.
					if(position < 5){
						if(item.getItemCode() != null && item.getItemCode().equals("10080000")){
							intent.setClass(mContext, AnnualActivity.class);
							intent.putExtra("selectDate", selectDate);
						}else{
							intent.setClass(mContext, SjsbNextActivity.class);
						}
						intent.putExtra("SjsbSchemeBean", item);
						mContext.startActivity(intent);
					}else{
						if(item.getItemCode() != null && item.getItemCode().equals("10090000")){
							intent.setClass(mContext, SjsbNextActivity.class);
							intent.putExtra("SjsbSchemeBean", item);
							mContext.startActivity(intent);
						}else{
							intent.setClass(mContext, CrossDistrictActivity.class);
							mContext.startActivity(intent);
						}
					}
				}
			});
		}else{ // 其他值，不可用
			viewHolder.relativeLayout.setBackgroundResource(R.drawable.bg_d);
			// The start countdown is shown only when compareDate(now, startDate) is true; the
			// margin is reduced by one before display, so a getMargin of 5 shows 04.
			boolean sn = GovDateUtil.compareDate(now, startDate);
			
			if(sn){ // 显示距开始提示
				int margin = GovDateUtil.getMargin(startDate, now) - 1;
				initPromptView(viewHolder.promptIv, viewHolder.promptTv, margin, 0);
			}else{ // 隐藏提示
				isPromptShow(viewHolder.promptIv, viewHolder.promptTv, false);
			}
		}
	}
	
	/**
	 * 从 ‘2,10,14’ ‘2,10’ ‘14’ 之类逗号分隔的日期中，按顺序取第一个满足比较条件的日期，
	 * 都不满足时取第一个
	 * @param date
	 */
	private String getUploadStartOrEndDate(String date){
		// Without a comma the value is returned as given; a single part, as from '14,', or more
		// than three parts yields the first part without any comparison.
		if(date.contains(",")){
			String[] dateArr = date.split(",");
			if(dateArr.length == 1){
				date = dateArr[0];
			}else if(dateArr.length == 2){
				boolean b21 = getBoolean(dateArr[0]);
				boolean b22 = getBoolean(dateArr[1]);
				if(b21){
					date = dateArr[0];
				}else if(!b21 &&  b22){
					date = dateArr[1];
				}else{
					date = dateArr[0];
				}
			}else if(dateArr.length == 3){
				boolean b31 = getBoolean(dateArr[0]);
				boolean b32 = getBoolean(dateArr[1]);
				boolean b33 = getBoolean(dateArr[2]);
				if(b31){
					date = dateArr[0];
				}else if(!b31 &&  b32){
					date = dateArr[1];
				}else if(!b31 && !b32 && b33){
					date = dateArr[2];
				}else{
					date = dateArr[0];
				}
			}else{
				date = dateArr[0];
			}
		}
		return date;
	}
	
	private boolean getBoolean(String date){
		// Compares today's date, formatted by GovDateUtil.getDate, with one candidate day, so the
		// choice made in getUploadStartOrEndDate can change from day to day.
		return GovDateUtil.compareDate(GovDateUtil.getDate(new Date()), date);
	}
	
	/**
	 * 设置是否展示提示
	 * @param promptIv
	 * @param promptTv
	 * @param isShow true-展示，false-隐藏
	 */
	private void isPromptShow(ImageView promptIv, TextView promptTv, boolean isShow){
		if(isShow){
			promptIv.setVisibility(View.VISIBLE);
			promptTv.setVisibility(View.VISIBLE);
		}else{
			promptIv.setVisibility(View.INVISIBLE);
			promptTv.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * 初始化上传提示内容
	 * @param promptIv
	 * @param promptTv
	 * @param margin
	 * @param type 0-起始时间，1-结束时间 
	 */
	private void initPromptView(ImageView promptIv, TextView promptTv, int margin, int type){
		// A margin of 20 or less shows the prompt: 21 hides it, while 20 shows 20.
		if(margin > 20){ // 超过20天不显示提示
			isPromptShow(promptIv, promptTv, false);
		}else{
			isPromptShow(promptIv, promptTv, true);
			// Any type other than 0 or 1 keeps the current icon and colour and only updates the
			// number.
			if(type == 0){ // 距上传开始时间
				promptIv.setImageResource(R.drawable.img_time_start_new);
				promptTv.setTextColor(mContext.getResources().getColor(R.color.sjsb_start_text_color));
			}else if(type == 1){ // 距上传结束时间
				promptIv.setImageResource(R.drawable.img_time_end_new);
				promptTv.setTextColor(mContext.getResources().getColor(R.color.sjsb_end_text_color));
			}
			String promptStr = String.valueOf(margin);
			// Pads single digits, so 4 becomes 04 and 0 becomes 00.
			if(margin < 10){ // 小于10时补零显示，如 02
				promptStr = "0" + margin;
			}
			promptTv.setText(promptStr);
		}
	}

}
