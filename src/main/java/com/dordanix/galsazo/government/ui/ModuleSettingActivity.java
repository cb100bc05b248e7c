/*
 * Lets the user move function modules between a "chosen modules" grid and six category grids by
 * tapping. Each tap flies a bitmap copy of the cell to the end of the other grid. The module lists
 * arrive as intent extras and are wrapped in adapters. After that the adapters own the lists, and
 * refresh() re-reads them to hide empty sections. A tap sets isMove, appends the item (hidden) to
 * the target adapter, marks the source position, and starts MoveAnim after 50 ms. When the
 * animation ends, the marked item is removed, the target is shown, the screen is refreshed and
 * isMove is cleared. The title bar's confirm button sends the chosen list to the server, and a
 * result of 1 also saves every list locally before the screen closes.
 */
package com.dordanix.galsazo.government.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.cyvonia.galsazo.gmc.bean.system.PersonalModule.GmcPersonalModuleBean;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.adapter.ModuleSettingDragAdapter;
import com.dordanix.galsazo.government.adapter.ModuleSettingOtherAdapter;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.data.MyGApp;
import com.dordanix.galsazo.government.listener.OnLoadObjectFinishListener;
import com.dordanix.galsazo.government.task.GovHttpTask;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.government.widget.ModuleSettingDragGrid;
import com.dordanix.galsazo.modulepackage.base.CheckStateInterface;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.jq_dialog.JqDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.module_customization_lib.bean.ChannelItem;
import com.dordanix.galsazo.modulepackage.module_customization_lib.bean.ChannelManage;
import com.dordanix.galsazo.modulepackage.module_customization_lib.view.OtherGridView;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的模块Activity 【模块切换】
 */

public class ModuleSettingActivity extends Activity implements
		AdapterView.OnItemClickListener {

	/**
	 * Tag
	 */
	private static final String LOG_TAG = "CustomizationMainActivity";

	private Context context;

	@BindView(R.id.titleBar)
	TitleBar titleBar;

	/**
	 * Also acts as the marker in MoveAnim: when this grid is passed there, the instanceof test
	 * takes the user-to-category branch.
	 */
	@BindView(R.id.userGridView)
	ModuleSettingDragGrid userGridView;
	@BindView(R.id.grbgGridView)
	OtherGridView grbgGridView;
	@BindView(R.id.xtbgGridView)
	OtherGridView xtbgGridView;
	@BindView(R.id.zqglGridView)
	OtherGridView zqglGridView;
	@BindView(R.id.yjddGridView)
	OtherGridView yjddGridView;
	@BindView(R.id.zyzglGridView)
	OtherGridView zyzglGridView;
	@BindView(R.id.otherGridView)
	OtherGridView otherGridView;

	/**
	 * Section containers that isShow collapses to zero height when their list is empty.
	 */
	@BindView(R.id.ll_grbg)
	LinearLayout llGrbg;
	@BindView(R.id.ll_xtbg)
	LinearLayout llXtbg;
	@BindView(R.id.ll_zqgl)
	LinearLayout llZqgl;
	@BindView(R.id.ll_yjdd)
	LinearLayout llYjdd;
	@BindView(R.id.ll_zyzgl)
	LinearLayout llZyzgl;
	@BindView(R.id.ll_other)
	LinearLayout llOther;

	/**
	 * Dividers paired with the first five sections in refresh(); the "other" section has no
	 * divider and passes null.
	 */
	@BindView(R.id.divider0)
	View divider0;
	@BindView(R.id.divider1)
	View divider1;
	@BindView(R.id.divider_zqgl)
	View dividerZqgl;
	@BindView(R.id.divider2)
	View divider2;
	@BindView(R.id.divider3)
	View divider3;

	@BindView(R.id.more_modules)
	LinearLayout moreModules;
	/**
	 * Placeholder that noMoreModule shows only when all six category lists are empty.
	 */
	@BindView(R.id.ll_no_more)
	LinearLayout llNoMore;

	/**
	 * Read when confirming, to stamp each uploaded module with the stored "userId".
	 */
	private GovSharePreInterface sharePre;

	/*** 经过排序的userGridView数据 */
	ModuleSettingDragAdapter userAdapter;

	/**
	 * Each category list is replaced by its adapter's list in refresh(), so the field and the
	 * adapter then refer to the list the adapter returns.
	 */
	List<ChannelItem> grbgChannelList = new ArrayList<>();
	ModuleSettingOtherAdapter grbgAdapter;
	List<ChannelItem> xtbgChannelList = new ArrayList<>();
	ModuleSettingOtherAdapter xtbgAdapter;
	List<ChannelItem> zqglChannelList = new ArrayList<>();
	ModuleSettingOtherAdapter zqglAdapter;
	List<ChannelItem> yjddChannelList = new ArrayList<>();
	ModuleSettingOtherAdapter yjddAdapter;
	List<ChannelItem> zyzglChannelList = new ArrayList<>();
	ModuleSettingOtherAdapter zyzglAdapter;
	List<ChannelItem> otherChannelList = new ArrayList<>();
	ModuleSettingOtherAdapter otherAdapter;


	/*** 用户已选模块的配置信息 */
	ArrayList<ChannelItem> userChannelList = new ArrayList<>();

	/**
	 * 是否在移动，由于这边是动画结束后才进行的数据更替，设置这个限制为了避免操作太频繁造成数据错乱。
	 */
	boolean isMove = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_customization_main);
		// Binding must come before initData, which sets adapters and listeners on the bound grids.
		ButterKnife.bind(this);
		context = this;
		sharePre = new GovSharePreInterface(context);
		initTitle();
		initData();
	}

	private void initTitle() {
		new GovViewUtil(context, titleBar).initTitleBar("模块管理", "确定",
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						saveUserChannelToServer();
					}
				});
	}

	private void initData() {
		// Every list is cast from a Serializable extra; the caller must put ArrayList<ChannelItem>
		// values under these exact keys.
		userChannelList = (ArrayList<ChannelItem>) getIntent()
				.getSerializableExtra("userChannelList");
		grbgChannelList = (ArrayList<ChannelItem>) getIntent()
				.getSerializableExtra("grbgChannelList");
		xtbgChannelList = (ArrayList<ChannelItem>) getIntent()
				.getSerializableExtra("xtbgChannelList");
		zqglChannelList = (ArrayList<ChannelItem>) getIntent()
				.getSerializableExtra("zqglChannelList");
		yjddChannelList = (ArrayList<ChannelItem>) getIntent()
				.getSerializableExtra("yjddChannelList");
		zyzglChannelList = (ArrayList<ChannelItem>) getIntent()
				.getSerializableExtra("zyzglChannelList");
		otherChannelList = (ArrayList<ChannelItem>) getIntent()
				.getSerializableExtra("otherChannelList");

		userAdapter = new ModuleSettingDragAdapter(this, userChannelList);
		userGridView.setAdapter(userAdapter);

		grbgAdapter = new ModuleSettingOtherAdapter(this, grbgChannelList);
		xtbgAdapter = new ModuleSettingOtherAdapter(this, xtbgChannelList);
		zqglAdapter = new ModuleSettingOtherAdapter(this, zqglChannelList);
		yjddAdapter = new ModuleSettingOtherAdapter(this, yjddChannelList);
		zyzglAdapter = new ModuleSettingOtherAdapter(this, zyzglChannelList);
		otherAdapter = new ModuleSettingOtherAdapter(this, otherChannelList);

		grbgGridView.setAdapter(grbgAdapter);
		xtbgGridView.setAdapter(xtbgAdapter);
		zqglGridView.setAdapter(zqglAdapter);
		yjddGridView.setAdapter(yjddAdapter);
		zyzglGridView.setAdapter(zyzglAdapter);
		otherGridView.setAdapter(otherAdapter);

		// Runs before the listeners are attached, so empty sections are already collapsed when the
		// screen first draws.
		refresh();

		// 设置GRIDVIEW的ITEM的点击监听
		userGridView.setOnItemClickListener(this);
		grbgGridView.setOnItemClickListener(this);
		xtbgGridView.setOnItemClickListener(this);
		zqglGridView.setOnItemClickListener(this);
		yjddGridView.setOnItemClickListener(this);
		zyzglGridView.setOnItemClickListener(this);
		otherGridView.setOnItemClickListener(this);
	}

	/**
	 * Re-points the fields at the adapters' current lists so that the emptiness checks below see
	 * the state left by the latest move.
	 */
	private void refresh() {
		grbgChannelList = grbgAdapter.getChannnelLst();
		xtbgChannelList = xtbgAdapter.getChannnelLst();
		zqglChannelList = zqglAdapter.getChannnelLst();
		yjddChannelList = yjddAdapter.getChannnelLst();
		zyzglChannelList = zyzglAdapter.getChannnelLst();
		otherChannelList = otherAdapter.getChannnelLst();
		isShow(grbgChannelList, llGrbg, divider0, grbgAdapter);
		isShow(xtbgChannelList, llXtbg, divider1, xtbgAdapter);
		isShow(zqglChannelList, llZqgl, dividerZqgl, zqglAdapter);
		isShow(yjddChannelList, llYjdd, divider2, yjddAdapter);
		isShow(zyzglChannelList, llZyzgl, divider3, zyzglAdapter);
		isShow(otherChannelList, llOther, null, otherAdapter);
		noMoreModule();
	}

	/**
	 * INVISIBLE alone would keep the section's space, so the height is also forced to 0; a
	 * non-empty list restores WRAP_CONTENT. The adapter is notified in both cases.
	 */
	private void isShow(List<ChannelItem> isShow, LinearLayout ll, View divider, ModuleSettingOtherAdapter adapter) {
		if (isShow.size() > 0) {
			ll.setVisibility(View.VISIBLE);
			ViewGroup.LayoutParams params = ll.getLayoutParams();
			params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			ll.setLayoutParams(params);
			if (divider != null)
				divider.setVisibility(View.VISIBLE);
		} else {
			ll.setVisibility(View.INVISIBLE);
			ViewGroup.LayoutParams params = ll.getLayoutParams();
			params.height = 0;
			ll.setLayoutParams(params);
			if (divider != null)
				divider.setVisibility(View.GONE);
		}
		adapter.notifyDataSetChanged();
	}

	private void noMoreModule() {
		if (grbgChannelList.size() > 0 || xtbgChannelList.size() > 0
				|| zqglChannelList.size() > 0
				|| yjddChannelList.size() > 0 || zyzglChannelList.size() > 0
				|| otherChannelList.size() > 0) {
			llNoMore.setVisibility(View.GONE);
		} else llNoMore.setVisibility(View.VISIBLE);
	}

	/**
	 * 点击ITEM移动动画
	 *
	 * @param parent
	 * @param view
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void onItemClick(final AdapterView<?> parent, final View view,
							final int position, long id) {
		// 如果点击的时候，之前动画还没结束，那么就让点击事件无效
		if (isMove) {
			return;
		}
		// Taps on the user grid send a module back to its category; taps on any other grid add a
		// module to the user grid.
		switch (parent.getId()) {
			case R.id.userGridView:
				// Builds an unattached ImageView holding a snapshot of the tapped cell; this copy
				// is what flies across the screen.
				final ImageView moveImageView = getView(view);
				if (moveImageView != null) {
					// At least one module must stay chosen: with one left, the tap only shows a
					// message and nothing moves.
					if (userAdapter.getChannnelLst().size() == 1) {
						UIUtil.showMsg(this, "至少保留一个功能模块");
					} else {
						TextView newTextView = (TextView) view
								.findViewById(R.id.item_text);
						// The start point is the item text's position in window coordinates, taken
						// now while the cell is still on screen.
						final int[] startLocation = new int[2];
						newTextView.getLocationInWindow(startLocation);
						final ChannelItem channel = ((ModuleSettingDragAdapter) parent
								.getAdapter()).getItem(position);// 获取点击的频道内容
						String code = channel.getCode();
						final GridView clickGridView;
						final ModuleSettingOtherAdapter adapter;
						// Sends the module back to the category its code belongs to, e.g. "NBDX"
						// returns to the xtbg grid and "SJCX" to the other grid.
						switch (code) {
							case "GZTZ":
							case "WDXXFK":
							case "oa_glyzq":
								clickGridView = grbgGridView;
								adapter = grbgAdapter;
								break;
							case "TZGL":
							case "NBDX":
							case "XXFK":
							case "zwdt":
							case "OA_GLYZQGL":
								clickGridView = xtbgGridView;
								adapter = xtbgAdapter;
								break;
							case "OA_XTGLYTXL":
								clickGridView = zqglGridView;
								adapter = zqglAdapter;
								break;
							case "XXTZ":
							case "ZYXXFB":
								clickGridView = yjddGridView;
								adapter = yjddAdapter;
								break;
							case "ZYZCX":
							case "ZYZLR":
							case "ZYZTJ":
								clickGridView = zyzglGridView;
								adapter = zyzglAdapter;
								break;
							case "SJBS":
							case "SJCX":
							case "SJTB":
								clickGridView = otherGridView;
								adapter = otherAdapter;
								break;
							default:
								clickGridView = null;
								adapter = null;
						}
						// An unlisted code leaves the outer case here, before isMove is set or any
						// adapter is touched, so the tap has no effect.
						if (adapter == null) {
							break;
						}
						// Set before the data change so that a second tap during the 50 ms delay
						// or the animation is ignored.
						isMove = true;
						adapter.setVisible(false);
						// 添加到最后一个
						adapter.addItem(channel);
						// The 50 ms delay gives the target grid time to lay out the appended item.
						// The end point is then read from its last visible child.
						new Handler().postDelayed(new Runnable() {
							public void run() {
								try {
									int[] endLocation = new int[2];
									// 获取终点的坐标
									clickGridView
											.getChildAt(
													clickGridView
															.getLastVisiblePosition())
											.getLocationInWindow(endLocation);
									MoveAnim(moveImageView, startLocation,
											endLocation, channel, userGridView, adapter);
									// Only records the position; the user adapter removes it in
									// onAnimationEnd via remove().
									userAdapter.setRemove(position);
								} catch (Exception localException) {
									isMove = false;
								}
							}
						}, 50L);
					}
				}else{
					new SVProgressHUD(this).showErrorWithStatus(
							"没有更多", false);
				}
				break;
			default:
				final ImageView moveImageView1 = getView(view);
				if (moveImageView1 != null) {
					TextView newTextView = (TextView) view
							.findViewById(R.id.item_text);
					final int[] startLocation = new int[2];
					newTextView.getLocationInWindow(startLocation);
					final ChannelItem channel = ((ModuleSettingOtherAdapter) parent
							.getAdapter()).getItem(position);
					// The user grid is capped: the item is added only while it holds 11 or fewer,
					// so it never exceeds 12. A tap on a full grid is silently ignored.
					if (userAdapter.getChannnelLst().size() <= 11) {
						userAdapter.setVisible(false);
						userAdapter.addItem(channel);
						final GridView clickGridView;
						final ModuleSettingOtherAdapter adapter;
						// Here clickGridView is the source category grid. Passing it makes
						// MoveAnim take the category-to-user branch.
						switch (parent.getId()) {
							case R.id.grbgGridView:
								clickGridView = grbgGridView;
								adapter = grbgAdapter;
								break;
							case R.id.xtbgGridView:
								clickGridView = xtbgGridView;
								adapter = xtbgAdapter;
								break;
							case R.id.zqglGridView:
								clickGridView = zqglGridView;
								adapter = zqglAdapter;
								break;
							case R.id.yjddGridView:
								clickGridView = yjddGridView;
								adapter = yjddAdapter;
								break;
							case R.id.zyzglGridView:
								clickGridView = zyzglGridView;
								adapter = zyzglAdapter;
								break;
							case R.id.otherGridView:
								clickGridView = otherGridView;
								adapter = otherAdapter;
								break;
							default:
								clickGridView = null;
								adapter = null;
						}
						isMove = true;
						// Same 50 ms wait as above, this time measuring the user grid's last
						// visible child as the end point.
						new Handler().postDelayed(new Runnable() {
							public void run() {
								try {
									int[] endLocation = new int[2];
									// 获取终点的坐标
									userGridView
											.getChildAt(
													userGridView
															.getLastVisiblePosition())
											.getLocationInWindow(endLocation);
									MoveAnim(moveImageView1, startLocation,
											endLocation, channel, clickGridView, adapter);
									// Marks the tapped category item; the actual removal happens
									// through remove() once the animation ends.
									adapter.setRemove(position);
								} catch (Exception localException) {
									isMove = false;
								}
							}
						}, 50L);
					}
				}
				break;
		}
	}

	/**
	 * 点击ITEM移动动画
	 *
	 * @param moveView
	 * @param startLocation
	 * @param endLocation
	 * @param moveChannel
	 * @param clickGridView
	 *            被点击的GridView，用于判断点击的是DragGrid还是OtherGridView
	 */
	private void MoveAnim(View moveView, int[] startLocation,
						  int[] endLocation, final ChannelItem moveChannel,
						  final GridView clickGridView, final ModuleSettingOtherAdapter clickAdapter) {
		// The copy is positioned at initLocation by getMoveView. The translation below is applied
		// relative to that spot, so startLocation and endLocation act as offsets from it.
		int[] initLocation = new int[2];
		// 获取传递过来的VIEW的坐标
		moveView.getLocationInWindow(initLocation);
		// 得到要移动的VIEW,并放入对应的容器中
		final ViewGroup moveViewGroup = getMoveViewGroup();
		final View mMoveView = getMoveView(moveViewGroup, moveView,
				initLocation);
		// 创建移动动画
		TranslateAnimation moveAnimation = new TranslateAnimation(
				startLocation[0], endLocation[0], startLocation[1],
				endLocation[1]);
		// The 200 ms flight sits on top of the 50 ms layout wait, so isMove blocks taps for at
		// least about 250 ms.
		moveAnimation.setDuration(200L);// 动画时间
		// 动画配置
		AnimationSet moveAnimationSet = new AnimationSet(true);
		moveAnimationSet.setFillAfter(false);// 动画效果执行完毕后，View对象不保留在终止的位置
		moveAnimationSet.addAnimation(moveAnimation);
		mMoveView.startAnimation(moveAnimationSet);
		// startAnimation only schedules the animation, so a listener attached right after it still
		// receives the start and end callbacks.
		moveAnimationSet.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				// isMove is already set when the tap is accepted and is set again here. It
				// is cleared after refresh() so the next tap sees the updated lists.
				isMove = true;
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Removes the copy and its full-screen container, so nothing is left on the decor
				// view after each move.
				moveViewGroup.removeView(mMoveView);
				((ViewGroup) getWindow().getDecorView()).removeView(moveViewGroup);
				// instanceof 方法判断2边的实例是不是一样，判断点击的是DragGrid还是OtherGridView
				if (clickGridView instanceof ModuleSettingDragGrid) {
					clickAdapter.setVisible(true);
					clickAdapter.notifyDataSetChanged();
					userAdapter.remove();
				} else {
					userAdapter.setVisible(true);
					userAdapter.notifyDataSetChanged();
					clickAdapter.remove();
				}
				// Re-reads the lists and toggles section visibility now that both adapters hold
				// their final contents.
				refresh();
				isMove = false;
			}
		});
	}

	/**
	 * 创建移动的ITEM对应的ViewGroup布局容器
	 */
	private ViewGroup getMoveViewGroup() {
		// Adds a full-screen LinearLayout on top of the window's decor view so the copy can fly
		// over all grids; onAnimationEnd removes it again.
		ViewGroup moveViewGroup = (ViewGroup) getWindow().getDecorView();
		LinearLayout moveLinearLayout = new LinearLayout(this);
		moveLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		moveViewGroup.addView(moveLinearLayout);
		return moveLinearLayout;
	}

	/**
	 * 构建移动的ITEM视图
	 *
	 * @param moveViewGroup
	 * @param view
	 * @param initLocation
	 * @return
	 */
	private View getMoveView(ViewGroup moveViewGroup, View view,
							 int[] initLocation) {
		// Left and top margins place the copy at the given window position inside the full-screen
		// container.
		int x = initLocation[0];
		int y = initLocation[1];
		moveViewGroup.addView(view);
		LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		mLayoutParams.leftMargin = x;
		mLayoutParams.topMargin = y;
		view.setLayoutParams(mLayoutParams);
		return view;
	}

	/**
	 * 获取点击的Item的对应View
	 *
	 * @param view
	 * @return
	 */
	private ImageView getView(View view) {
		// The old cache is discarded first so the snapshot shows the cell as drawn now.
		// createBitmap copies the cache before caching is turned off, because turning it off frees
		// the cache bitmap.
		view.destroyDrawingCache();
		view.setDrawingCacheEnabled(true);
		Bitmap cache = Bitmap.createBitmap(view.getDrawingCache());
		view.setDrawingCacheEnabled(false);
		ImageView iv = new ImageView(this);
		iv.setImageBitmap(cache);
		return iv;
	}

	/**
	 * 保存用户数据
	 */
	private void saveChannel() {
		// 先删除数据，再存储数据
		ChannelManage.getManage(MyGApp.getApp().getSQLHelper())
				.deleteAllChannel();
		// The table is cleared first, then the chosen modules are saved, followed by each category
		// list in screen order.
		ChannelManage.getManage(MyGApp.getApp().getSQLHelper()).saveUserChannel(
				userAdapter.getChannnelLst());
		// 存入其他功能模块
		ChannelManage.getManage(MyGApp.getApp().getSQLHelper())
				.saveOtherChannel(grbgAdapter.getChannnelLst());
		ChannelManage.getManage(MyGApp.getApp().getSQLHelper())
				.saveOtherChannel(xtbgAdapter.getChannnelLst());
		ChannelManage.getManage(MyGApp.getApp().getSQLHelper())
				.saveOtherChannel(zqglAdapter.getChannnelLst());
		ChannelManage.getManage(MyGApp.getApp().getSQLHelper())
				.saveOtherChannel(yjddAdapter.getChannnelLst());
		ChannelManage.getManage(MyGApp.getApp().getSQLHelper())
				.saveOtherChannel(zyzglAdapter.getChannnelLst());
		ChannelManage.getManage(MyGApp.getApp().getSQLHelper())
				.saveOtherChannel(otherAdapter.getChannnelLst());
	}

	/**
	 * Only the chosen modules are uploaded. Each becomes a bean holding the stored user id, the
	 * item's menu id as module name, and a show flag of 1.
	 */
	private void saveUserChannelToServer() {
		List<GmcPersonalModuleBean> list = new ArrayList<>();
		List<ChannelItem> channnelLst = userAdapter.getChannnelLst();
		for (ChannelItem item : channnelLst) {
			GmcPersonalModuleBean bean = new GmcPersonalModuleBean();
			bean.setModuleUserid(sharePre.getPres("userId"));
			bean.setModuleName(item.getMenuID());
			bean.setModuleIsShow(1);
			list.add(bean);
		}
		// Without a connection the screen closes with a message, and nothing is saved locally or
		// remotely.
		if (!CheckStateInterface.checkConnection(context))
		{
			JqDialog.showMsg(context, "网络连接出错啦");
			finish();
		}
		else {
			// The callback result is cast to Integer. Only a value of 1 writes the new arrangement
			// to the local database, and the screen closes whatever the result.
			GovHttpTask.saveToServer(list, new OnLoadObjectFinishListener() {
				@Override
				public void onLoadObjectFinish(Object result) {
					Integer i = (Integer) result;
					if (i == 1) {
						saveChannel();
					}
					finish();
				}
			});
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Paired with StatService.onResume so Baidu Mobile Statistics records how long this page
		// is visible.
		StatService.onPause(this);// 百度移动统计
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);// 百度移动统计
	}

}
