/*
 * Shows one image, whose path arrives in the "imgPath" intent extra, in a zoomable view under a
 * titled bar. A progress dialog covers the load. initParms binds the views and reads the path, and
 * initView then uses both, so initParms has to run first. If the path is missing or empty, a
 * message is shown and no load starts. Baidu page statistics are paused and resumed with the
 * activity.
 */
package com.dordanix.galsazo.government.ui.find.zyzgl;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.ui.GovBaseActivity;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.government.widget.ZoomImageView;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ImageDetailActivity extends GovBaseActivity {
	private Context context;
	@BindView(R.id.titlebar)
	TitleBar titleBar;
	@BindView(R.id.zoom_image_view)
	ZoomImageView zoomImageView;
	private String imagePath;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public void onPause() {
		super.onPause();
		// Paired with the onResume call, so the statistics service sees each visible span of this
		// page.
		StatService.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}
	@Override
	public void initParms(Bundle parms) {
		ButterKnife.bind(this);
		context=this;
		// Stays null when the extra is absent; initView treats null the same as an empty string.
		imagePath=getIntent().getStringExtra("imgPath");
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_image_detail;
	}

	@Override
	public void initView() {
		GovViewUtil viewUtil = new GovViewUtil(context, titleBar);
		viewUtil.initTitleBar("图片详情", null, null);
		if(!TextUtils.isEmpty(imagePath)){
			// Caches the decoded image in memory and on disk, and honours EXIF orientation so
			// rotated photos display upright.
			DisplayImageOptions options = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
			.build();
			// Declared final so the anonymous listener can reach it. One dialog serves the whole
			// load.
			final SVProgressHUD pd = new SVProgressHUD(context);
			ImageLoader.getInstance().displayImage(imagePath, zoomImageView,options,
					new ImageLoadingListener() {
				
				@Override
				public void onLoadingStarted(String imageUri, View view) {
					pd.showInfoWithStatus("正在加载", true);
				}
				
				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
					// Failure and cancel also dismiss the dialog; otherwise it would stay on
					// screen, because only a completed load would close it.
					pd.dismissImmediately();
				}
				
				@Override
				public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
					pd.dismissImmediately();
				}
				
				@Override
				public void onLoadingCancelled(String imageUri, View view) {
					pd.dismissImmediately();
				}
			});
		}else{
			// Reached when imagePath is null or "", so the title bar shows but the image view
			// stays blank.
			UIUtil.showMsg(context, "图片加载出错了");
		}
	}

	@Override
	public void initData() {
		
	}
	
}
