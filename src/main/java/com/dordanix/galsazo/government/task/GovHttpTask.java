/*
 * Static helpers that each run one remote web-service call on an AsyncTask and report the outcome
 * to a caller-supplied listener. The background step gets a service proxy from NaispWsContextGmc
 * with a 10000 timeout and makes one call. The UI-thread step delivers the result. Exceptions
 * thrown in the background step are caught and printed, so callers see failure only as a null
 * object, an empty list or a 0 status, never as an exception. Two of the methods show an
 * SVProgressHUD before the request and dismiss it afterwards.
 */
package com.dordanix.galsazo.government.task;

import android.os.AsyncTask;

import com.google.gson.internal.LinkedTreeMap;
import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.cyvonia.galsazo.gmc.bean.base.DataGridBean;
import com.cyvonia.galsazo.gmc.bean.base.SortDirectionBean;
import com.cyvonia.galsazo.gmc.bean.oa.manageroa.smsSend.GmcSmsSendBean;
import com.cyvonia.galsazo.gmc.bean.system.PersonalModule.GmcPersonalModuleBean;
import com.cyvonia.galsazo.gmc.bean.system.admin.GmcAdminMsgBean;
import com.cyvonia.galsazo.gmc.service.oa.manageroa.smsSend.GmcSmsSendServiceI;
import com.cyvonia.galsazo.gmc.service.system.admin.IGmcAdminService;
import com.cyvonia.galsazo.gmc.service.system.user.GmcIUserService;
import com.cyvonia.galsazo.gmc.ws.client.NaispWsContextGmc;
import com.dordanix.galsazo.government.listener.OnLoadListFinishListener;
import com.dordanix.galsazo.government.listener.OnLoadObjectFinishListener;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class GovHttpTask {

	/**
	 * 提交发送内部短信业务
	 * 
	 * @param hud
	 * @param gmcSmsSendBean
	 * @param listener
	 */
	public static void NBDXSubmit(final SVProgressHUD hud, final GmcSmsSendBean gmcSmsSendBean, final OnLoadObjectFinishListener listener) {
		// hud is used in onPreExecute without a null check, before any request is made, so callers
		// must pass a non-null one; the null check only guards the dismiss.
		new AsyncTask<Void, Void, GmcResult>() {

			protected void onPreExecute() {
				hud.showWithStatus("正在发送", true);
			};

			@Override
			protected GmcResult doInBackground(Void... arg0) {
				// Stays null when the proxy lookup or sendSms throws, and the listener then
				// receives null.
				GmcResult result = null;
				try {
					GmcSmsSendServiceI service = NaispWsContextGmc
							.getContext("http://gov-service.example/WebService.do?request")
							.getManager(GmcSmsSendServiceI.class, 10000);
					result = service.sendSms(gmcSmsSendBean);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return result;
			}

			protected void onPostExecute(GmcResult param) {
				super.onPostExecute(param);
				if (hud != null) {
					hud.dismiss();
				}
				// The listener gets the raw GmcResult, which may be null, not a wrapped list.
				listener.onLoadObjectFinish(param);
			}
		}.execute();
	}

	/**
	 * 查询发送内部短信历史
	 * 
	 * @param hud
	 * @param pageNumber
	 * @param empOwnner
	 * @param listener
	 */
	public static void queryNBDXHistory(final SVProgressHUD hud, final int pageNumber,
			final String empOwnner, final OnLoadListFinishListener listener) {
		new AsyncTask<Void, Void, List<GmcSmsSendBean>>() {
			protected void onPreExecute() {
				super.onPreExecute();
				hud.showWithStatus("正在查询", true);
			};

			@Override
			protected List<GmcSmsSendBean> doInBackground(Void... p) {
				List<GmcSmsSendBean> mList = null;
				try {
					// The list is created inside the try because the catch sets mList back to
					// null. A failure partway through the rows therefore discards every bean built
					// so far, and onPostExecute turns that null into an empty list.
					mList = new ArrayList<GmcSmsSendBean>();
					GmcSmsSendServiceI service = NaispWsContextGmc
							.getContext("http://gov-service.example/WebService.do?request")
							.getManager(GmcSmsSendServiceI.class, 10000);
					DataGridBean dataGrid = new DataGridBean();
					dataGrid.setPage(pageNumber);
					// Pages hold 15 rows, newest createDate first, and pageNumber selects the
					// page; for example, page 2 covers the 16th to 30th newest messages, if the
					// service counts pages from 1.
					dataGrid.setRows(15);
					dataGrid.setSort("createDate");
					dataGrid.setOrder(SortDirectionBean.desc);
					DataGridBean bean = service.datagrid(empOwnner,
							dataGrid);
					// Rows come back as Gson LinkedTreeMap objects, not typed beans, so each row
					// is cast and copied key by key into a new GmcSmsSendBean.
					List result = bean.getResults();
					if (result != null) {
						for (Object object : result) {
							GmcSmsSendBean smsBean = new GmcSmsSendBean();
							LinkedTreeMap<String, Object> map = (LinkedTreeMap<String, Object>) object;
							Iterator<String> iter = map.keySet().iterator();
							while (iter.hasNext()) {
								Object key = iter.next();
								// A null value makes toString throw; the catch below then fails
								// the whole page, and the listener gets an empty list.
								String value = map.get(key).toString();
								// Only the five keys below are copied; any other key is ignored,
								// and a missing key leaves that bean field unset.
								if (key.equals("id")) {
									smsBean.setId(value);
								} else if (key.equals("smsSendname")) {
									smsBean.setSmsSendname(value);
								} else if (key.equals("smsSendtime")) {
									// A time string not in the "yyyy-MM-dd HH:mm:ss" form throws
									// ParseException, which also empties the whole result.
									SimpleDateFormat sdf = new SimpleDateFormat(
											"yyyy-MM-dd HH:mm:ss", Locale.CHINA);
									smsBean.setSmsSendtime(sdf.parse(value));
								} else if (key.equals("smsContent")) {
									smsBean.setSmsContent(value);
								} else if (key.equals("smsReceive")) {
									smsBean.setSmsReceive(value);
								}
							}
							mList.add(smsBean);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					mList = null;
				}
				return mList;
			}

			protected void onPostExecute(List<GmcSmsSendBean> result) {
				super.onPostExecute(result);
				if (hud != null) {
					hud.dismiss();
				}
				// The listener always receives a non-null list, so callers cannot tell a failed
				// query from a page with no rows.
				List<Object> objects = new ArrayList<Object>();
				if (result != null) {
					objects.addAll(result);
				}
				listener.onLoadListFinish(objects);
			}
		}.execute();
	}

	/**
	 * 管理员专区信息查询
	 * 
	 * @param orgAreaCode
	 * @param title
	 * @param type
	 * @param listener
	 */
	public static void GLYZQQuery(final String orgAreaCode, final String title,
			final String type, final OnLoadListFinishListener listener) {
		// No progress HUD here; the listener is the only sign that the call finished.
		new AsyncTask<Void, Void, List<GmcAdminMsgBean>>() {

			@Override
			protected List<GmcAdminMsgBean> doInBackground(Void... p) {
				List<GmcAdminMsgBean> result = null;
				try {
					IGmcAdminService service = NaispWsContextGmc
							.getContext("http://gov-service.example/WebService.do?request")
							.getManager(IGmcAdminService.class, 10000);
					result = service.findByProperty(orgAreaCode, title, type);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return result;
			}

			protected void onPostExecute(List<GmcAdminMsgBean> result) {
				super.onPostExecute(result);
				List<Object> objects = new ArrayList<Object>();
				if (result != null) {
					objects.addAll(result);
				}
				listener.onLoadListFinish(objects);
			}
		}.execute();
	}

	/**
	 * 模块定制功能上传服务器
	 * 
	 * @param list
	 * @param listener
	 */
	public static void saveToServer(final List<GmcPersonalModuleBean> list,
			final OnLoadObjectFinishListener listener) {
		// Reports status 1 when updatePersonalMoudel returns normally and 0 when the proxy lookup
		// or the call throws.
		new AsyncTask<Void, Void, Integer>() {
			@Override
			protected Integer doInBackground(Void... p) {
				try {
					GmcIUserService service = NaispWsContextGmc
							.getContext("http://gov-service.example/WebService.do?request")
							.getManager(GmcIUserService.class, 10000);
					service.updatePersonalMoudel(list);
				} catch (Exception e) {
					e.printStackTrace();
					return 0;
				}
				return 1;
			}

			protected void onPostExecute(Integer result) {
				super.onPostExecute(result);
				listener.onLoadObjectFinish(result);
			}
		}.execute();
	}

	/**
	 * 获取菜单
	 * 
	 * @param userID
	 * @param listener
	 */
	public static void getUserMenu(final String userID,
			final OnLoadListFinishListener listener) {
		new AsyncTask<Void, Void, List<GmcPersonalModuleBean>>() {

			@Override
			protected List<GmcPersonalModuleBean> doInBackground(Void... arg0) {
				List<GmcPersonalModuleBean> personalModuleBeans = null;
				try {
					GmcIUserService userService = NaispWsContextGmc
							.getContext("http://gov-service.example/WebService.do?request")
							.getManager(GmcIUserService.class, 10000);
					personalModuleBeans = userService
							.findPersonalMoudelByUserID(userID);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return personalModuleBeans;
			}

			protected void onPostExecute(List<GmcPersonalModuleBean> param) {
				super.onPostExecute(param);
				List<Object> list = new ArrayList<Object>();
				// A null result and an empty result both reach the listener as an empty list.
				if (param != null && param.size() > 0) {
					list.addAll(param);
				}
				listener.onLoadListFinish(list);
			}
		}.execute();
	}
}
