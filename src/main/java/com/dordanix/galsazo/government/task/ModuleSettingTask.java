/*
 * Builds and syncs a user's module layout with the web service. getAllItems turns two channel
 * lists into one list of GmcPersonalModuleBean records tagged with a user id, ready for
 * saveAllModules or updateModules. Those two send the list in the background and report nothing
 * back. The two query methods fetch lists and pass them to an OnLoadListFinishListener as a
 * non-null List<Object>. All background errors are caught and printed.
 */
package com.dordanix.galsazo.government.task;

import android.os.AsyncTask;

import com.cyvonia.galsazo.gmc.bean.system.PersonalModule.GmcPersonalModuleBean;
import com.cyvonia.galsazo.gmc.bean.system.duty.MenuBean;
import com.cyvonia.galsazo.gmc.service.system.duty.GmcDutyServiceI;
import com.cyvonia.galsazo.gmc.service.system.user.GmcIUserService;
import com.cyvonia.galsazo.gmc.ws.client.NaispWsContextGmc;
import com.dordanix.galsazo.government.listener.OnLoadListFinishListener;
import com.dordanix.galsazo.modulepackage.module_customization_lib.bean.ChannelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块设置异步任务
 * 
 * 
 */
public class ModuleSettingTask {
	/**
	 * 一起构建
	 * 
	 * @param id
	 * @param userChannelList
	 * @param otherChannelList
	 * @return
	 */
	public static List<GmcPersonalModuleBean> getAllItems(final String id,
			ArrayList<ChannelItem> userChannelList,
			ArrayList<ChannelItem> otherChannelList) {
		// User channels come first, then other channels, each in its list order; for example, 3
		// user and 2 other items give 5 beans, the first 3 from userChannelList. A null list
		// throws NullPointerException here.
		List<GmcPersonalModuleBean> allItems = new ArrayList<GmcPersonalModuleBean>();
		for (ChannelItem item : userChannelList) {
			GmcPersonalModuleBean bean = new GmcPersonalModuleBean();
			bean.setModuleUserid(id);
			bean.setModuleName(item.getName());
			bean.setModuleIsShow(item.getSelected());
			allItems.add(bean);
		}
		for (ChannelItem item : otherChannelList) {
			GmcPersonalModuleBean bean = new GmcPersonalModuleBean();
			bean.setModuleUserid(id);
			bean.setModuleName(item.getName());
			bean.setModuleIsShow(item.getSelected());
			allItems.add(bean);
		}
		return allItems;
	}

	/**
	 * Callers get no result and no error: the task returns null, has no onPostExecute, and
	 * failures are only printed.
	 */
	public static void saveAllModules(final List<GmcPersonalModuleBean> allItems) {
		new AsyncTask<Void, Void, List<GmcPersonalModuleBean>>() {
			@Override
			protected List<GmcPersonalModuleBean> doInBackground(Void... params) {
				try {
					GmcIUserService service = NaispWsContextGmc
							.getContext("http://gov-service.example/WebService.do?request")
							.getManager(GmcIUserService.class, 10000);
					service.savePersonalMoudel(allItems);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			}
		}.execute();
	}

	/**
	 * Fetches the same per-user module list as findPersonalMoudelByUserID elsewhere. A failed call
	 * reaches the listener as an empty list.
	 */
	public static void queryAllModules(final String id,
			final OnLoadListFinishListener listener) {
		new AsyncTask<Void, Void, List<GmcPersonalModuleBean>>() {

			@Override
			protected List<GmcPersonalModuleBean> doInBackground(Void... params) {
				List<GmcPersonalModuleBean> allItems = null;
				try {
					GmcIUserService service = NaispWsContextGmc
							.getContext("http://gov-service.example/WebService.do?request")
							.getManager(GmcIUserService.class, 10000);
					allItems = service.findPersonalMoudelByUserID(id);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return allItems;
			}

			@Override
			protected void onPostExecute(
					List<GmcPersonalModuleBean> allItems) {
				super.onPostExecute(allItems);
				List<Object> objects = new ArrayList<Object>();
				if (allItems != null) {
					objects.addAll(allItems);
				}
				listener.onLoadListFinish(objects);
			}
		}.execute();
	}

	/**
	 * AsyncTask still runs doInBackground first even though onPostExecute is declared above it, so
	 * allItems there is the service result or null.
	 */
	public static void queryAllModulesNew(final String adminStatus,
			final String dutyId, final String empOwnner,
			final OnLoadListFinishListener listener) {
		new AsyncTask<Void, Void, List<MenuBean>>() {

			@Override
			protected void onPostExecute(List<MenuBean> allItems) {
				super.onPostExecute(allItems);
				List<Object> objects = new ArrayList<Object>();
				if (allItems != null) {
					objects.addAll(allItems);
				}
				listener.onLoadListFinish(objects);
			}

			@Override
			protected List<MenuBean> doInBackground(Void... params) {
				List<MenuBean> allItems = null;
				try {
					GmcDutyServiceI service = NaispWsContextGmc
							.getContext("http://gov-service.example/WebService.do?request")
							.getManager(GmcDutyServiceI.class, 10000);
					boolean isAdmin = false;
					// Only the exact string "1" means admin. A null adminStatus throws inside the
					// try, and the listener then gets an empty list.
					if(adminStatus.equals("1")){
						isAdmin = true;
					}
					allItems = service.findMenuByDutyIdForApp(dutyId, isAdmin, empOwnner);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return allItems;
			}
		}.execute();
	}

	/**
	 * Same fire-and-forget pattern as saveAllModules, but sends the list through
	 * updatePersonalMoudel instead of savePersonalMoudel.
	 */
	public static void updateModules(final List<GmcPersonalModuleBean> allNewItems) {
		new AsyncTask<Void, Void, List<GmcPersonalModuleBean>>() {
			@Override
			protected List<GmcPersonalModuleBean> doInBackground(Void... params) {
				try {
					GmcIUserService service = NaispWsContextGmc.getContext("http://gov-service.example/WebService.do?request")
							.getManager(GmcIUserService.class, 10000);
					service.updatePersonalMoudel(allNewItems);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			}
		}.execute();
	}
}
