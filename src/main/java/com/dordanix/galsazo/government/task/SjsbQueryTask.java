/*
 * Runs each call to the reporting web service in its own AsyncTask. doInBackground gets a
 * NaispWsContextGmc for one fixed endpoint, asks it for a service proxy with 10000 as the second
 * argument, and makes a single call. onPostExecute then passes the result to an
 * OnLoadObjectFinishListener or OnLoadListFinishListener on the UI thread. Exceptions are caught
 * and printed, so a failure reaches the caller as null, or in a few methods as an empty
 * collection, never as a throw. Instance methods rely on the stored Context and progress HUD.
 * Static methods need no instance.
 */
package com.dordanix.galsazo.government.task;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.cyvonia.galsazo.gmc.bean.system.organiztion.OrganizationBean;
import com.cyvonia.galsazo.gmc.bean.system.type.TSTypeBean;
import com.cyvonia.galsazo.gmc.bean.system.unit.GmcAreaBean;
import com.cyvonia.galsazo.gmc.key.system.orginaztion.GmcOrgMapKey;
import com.cyvonia.galsazo.gmc.service.gmcsystemservice.GmcSystemService;
import com.cyvonia.galsazo.gmc.service.system.orginaztion.OrginaztionSettingServiceI;
import com.cyvonia.galsazo.gmc.service.system.unit.GmcAreaServiceI;
import com.cyvonia.galsazo.gmc.util.JudgeAreaUtil;
import com.cyvonia.galsazo.gmc.ws.client.NaispWsContextGmc;
import com.dordanix.galsazo.government.bean.SjsbTableBean;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.listener.OnLoadListFinishListener;
import com.dordanix.galsazo.government.listener.OnLoadObjectFinishListener;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.galsazo.mca.bean.customer.GalsazoCustomInvoiceBean;
import com.galsazo.mca.bean.customer.GalsazoCustomInvolistBean;
import com.galsazo.mca.bean.customer.GalsazoCustomParameterBean;
import com.galsazo.mca.bean.customer.GalsazoCustomRoleConfigBean;
import com.galsazo.mca.bean.period.GmcReportPeriodBean;
import com.galsazo.mca.key.customer.GalsazoCustomListKey;
import com.galsazo.mca.service.customer.IGalsazoCustomInvoParamService;
import com.galsazo.mca.service.customer.IGalsazoCustomInvoiceService;
import com.galsazo.mca.service.customer.IGalsazoCustomInvolistService;
import com.galsazo.mca.service.customer.GalsazoCustomEventServiceI;
import com.galsazo.mca.service.customer.GalsazoCustomInvoiceConfigServiceI;
import com.galsazo.mca.service.period.GmcReportPeriodServiceI;
import com.galsazo.mca.service.report.GmcReportAddServiceI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 说明    数据上报相关网络请求
 */
public class SjsbQueryTask {
	/**
	 * Used to build the progress HUD and, in queryProPeriod, to open GovSharePreInterface so the
	 * stored role code can be read.
	 */
	private Context context;
	/**
	 * Progress HUD built once per instance; only submit shows and dismisses it, so repeated
	 * submits on the same instance reuse this object.
	 */
	private SVProgressHUD pd;

	/**
	 * The context must be able to host the HUD created here; none of the static methods below need
	 * an instance.
	 */
	public SjsbQueryTask(Context context) {
		this.context = context;
		pd = new SVProgressHUD(context);
	}
	//通过empOwnner查询组织信息
	public void queryOrgAreaInfo(final String empOwnner,final OnLoadObjectFinishListener listener){
		// Looks up the organization owned by empOwnner and delivers it even when the lookup
		// produced nothing.
		new AsyncTask<Void,Void,OrganizationBean>(){
			@Override
			protected void onPostExecute(OrganizationBean organizationBean) {
				super.onPostExecute(organizationBean);
				// Called on every path; the listener receives null when the service failed or
				// returned a null list.
				listener.onLoadObjectFinish(organizationBean);
			}

			@Override
			protected OrganizationBean doInBackground(Void... params) {
				OrganizationBean organizationBean = null;
				try {
					// Every method builds its context from the same endpoint string, so changing
					// the endpoint means changing every call site.
					NaispWsContextGmc context = NaispWsContextGmc.getContext("http://reporting.example/WebService.do?request");
					OrginaztionSettingServiceI service = context.getManager(OrginaztionSettingServiceI.class, 10000);
					GmcOrgMapKey gmcOrgMapKey = new GmcOrgMapKey();
					gmcOrgMapKey.setOwnerguid(empOwnner);//组织id
					// Type "1" is a fixed filter added to the owner id for every lookup.
					gmcOrgMapKey.setOrgType("1");
					List<OrganizationBean> organizationBeans= service.findOrgByConTition(gmcOrgMapKey);
					// Only the first organization is kept; a null list leaves the result null.
					if (organizationBeans != null) {
						organizationBean = organizationBeans.get(0);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return organizationBean;
			}
		}.execute();
	}
	//通过roleCode和orgAreaCode查询当前区划
	public void queryRealAreaCode(final String roleCode,final String orgAreaCode,final OnLoadObjectFinishListener listener){
		// Works out the area to display for a role and loads its area bean; the listener gets null
		// on any failure.
		new AsyncTask<Void,Void,GmcAreaBean>(){
			@Override
			protected void onPostExecute(GmcAreaBean gmcAreaBean) {
				super.onPostExecute(gmcAreaBean);
				listener.onLoadObjectFinish(gmcAreaBean);

			}

			@Override
			protected GmcAreaBean doInBackground(Void... params) {
				GmcAreaBean gmcAreaBean = null;
				try {
					NaispWsContextGmc tweContext = NaispWsContextGmc.getContext("http://reporting.example/WebService.do?request");
					GmcAreaServiceI gmcAreaServiceI = tweContext.getManager(GmcAreaServiceI.class, 10000);
					String manageStr = "";
					// The role-dependent code is computed first and then passed to filledAreaCode;
					// saveSJData repeats the same two steps, so both methods derive the area code
					// the same way.
					String adstStr = JudgeAreaUtil.getAreaEfficinetCode(roleCode, orgAreaCode);
					//通过不同的角色代码获取展示区划代码
					manageStr = JudgeAreaUtil.filledAreaCode(adstStr);
					// The derived code must parse as a long; otherwise NumberFormatException is
					// caught below and the listener receives null.
					gmcAreaBean = gmcAreaServiceI.findByCode(Long.parseLong(manageStr));
				} catch (Exception e) {
					e.printStackTrace();
				}
				return gmcAreaBean;
			}
		}.execute();
	}
	//查询期
	public void queryPeriod(final String keyVal,final OnLoadListFinishListener listener){
		// keyVal must hold areaCode, roleCode and year separated by "/".
		new AsyncTask<Void,Void,List<GmcReportPeriodBean>>(){
			@Override
			protected void onPostExecute(List<GmcReportPeriodBean> gmcReportPeriodBeen) {
				// A failure turns into an empty list in the catch block, so the listener still
				// gets a callback. Only a null returned by the service itself suppresses the
				// callback.
				if(gmcReportPeriodBeen!=null){
					List<Object> objects = new ArrayList<>();
					objects.addAll(gmcReportPeriodBeen);
					listener.onLoadListFinish(objects);
				}
			}

			@Override
			protected List<GmcReportPeriodBean> doInBackground(Void... params) {
				List<GmcReportPeriodBean> gmcReportPeriodBeen = null;
				try {
					// For "A/R/Y" the call receives areaCode "A", roleCode "R" and year "Y".
					// Segments after the third are ignored. Fewer than three segments throws
					// ArrayIndexOutOfBoundsException, which leads to an empty-list callback.
					String[] strings = keyVal.split("/");
					String areaCode = strings[0];
					String roleCode = strings[1];
					String year = strings[2];
					NaispWsContextGmc tweContext = NaispWsContextGmc.getContext("http://reporting.example/WebService.do?request");
					GmcReportPeriodServiceI check = tweContext.getManager(GmcReportPeriodServiceI.class, 10000);
					gmcReportPeriodBeen = check.findAreaPeriodByAreacodeAndRole(areaCode, roleCode, year);
				} catch (Exception e) {
					e.printStackTrace();
					gmcReportPeriodBeen = new ArrayList<>();
				}
				return gmcReportPeriodBeen;
			}
		}.execute();
	}
	//根据期ID查询期间及可用日期
	public void querySubmitPeriod(final String periodID,final OnLoadObjectFinishListener listener){
		// Loads one period, with its usable dates, by period id; the listener always runs and gets
		// null on failure.
		new AsyncTask<Void, Void, GmcReportPeriodBean>() {
			@Override
			protected void onPostExecute(GmcReportPeriodBean gmcReportPeriodBean) {
				super.onPostExecute(gmcReportPeriodBean);
				listener.onLoadObjectFinish(gmcReportPeriodBean);
			}

			@Override
			protected GmcReportPeriodBean doInBackground(Void... params) {
				GmcReportPeriodBean gmcReportPeriodBean = null;
				try {
					NaispWsContextGmc tweContext = NaispWsContextGmc.getContext("http://reporting.example/WebService.do?request");
					GmcReportPeriodServiceI periodServiceI = tweContext.getManager(GmcReportPeriodServiceI.class, 10000);
					gmcReportPeriodBean = periodServiceI.findPeriodAndCanUseDateByProId(periodID);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return gmcReportPeriodBean;
			}
		}.execute();
	}

	//根据单位编码查询单位
	public void queryUnitByUnitCode(final String keyVal,final OnLoadListFinishListener listener){
		// keyVal is passed as the dictionary type key. Unlike most list queries here, a null
		// result is delivered as a null list, so the listener must handle null.
		new AsyncTask<Void,Void,List<TSTypeBean>>(){
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected void onPostExecute(List<TSTypeBean> tsTypeBeen) {
				super.onPostExecute(tsTypeBeen);
				// Copies the typed list into List<Object> because the listener interface takes
				// untyped lists.
				if(tsTypeBeen!=null){
					List<Object> objects = new ArrayList<>();
					objects.addAll(tsTypeBeen);
					listener.onLoadListFinish(objects);
				}else{
					listener.onLoadListFinish(null);
				}
			}

			@Override
			protected List<TSTypeBean> doInBackground(Void... params) {
				List<TSTypeBean> tsTypeBeen = null;
				try {
					NaispWsContextGmc context = NaispWsContextGmc.getContext("http://reporting.example/WebService.do?request");
					GmcSystemService gmcSystemService = context.getManager(GmcSystemService.class, 10000);
					tsTypeBeen = gmcSystemService.findTypeInDictionary(keyVal);
					// The log call runs only after the list has been assigned, so an exception
					// here cannot discard a list that was already fetched.
					Log.e("tag","单位>>>"+tsTypeBeen.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}
				return tsTypeBeen;
			}
		}.execute();

	}

	//查询表单
	public void queryInvoice(final OnLoadListFinishListener listener){
		// Takes no query input: the invoice code is the fixed literal below, so every call asks
		// for the same set.
		new AsyncTask<Void,Void,List<GalsazoCustomInvoiceBean>>(){
			@Override
			protected void onPostExecute(List<GalsazoCustomInvoiceBean> galsazoCustomInvoiceBeen) {
				// A null result, including any failure, produces no callback, so callers cannot
				// tell failure from still loading.
				if(galsazoCustomInvoiceBeen!=null){
					List<Object> objects = new ArrayList<>();
					objects.addAll(galsazoCustomInvoiceBeen);
					listener.onLoadListFinish(objects);
				}
			}

			@Override
			protected List<GalsazoCustomInvoiceBean> doInBackground(Void... params) {
				List<GalsazoCustomInvoiceBean> galsazoCustomInvoiceBeens = null;
				try {
					NaispWsContextGmc context = NaispWsContextGmc.getContext("http://reporting.example/WebService.do?request");
					IGalsazoCustomInvoiceService invoiceService = context.getManager(IGalsazoCustomInvoiceService.class, 10000);
					galsazoCustomInvoiceBeens = invoiceService.findInvoByCode("10000000");
				} catch (Exception e) {
					e.printStackTrace();
				}
				return galsazoCustomInvoiceBeens;
			}
		}.execute();
	}
	//查询指标参数
	public void queryParameterByInvoiceId(final String invoiceId,final OnLoadListFinishListener listener){
		// Fetches the parameter list for one invoice id through recursionParentParamIds.
		new AsyncTask<Void,Void,List<GalsazoCustomParameterBean>>(){
			@Override
			protected void onPostExecute(List<GalsazoCustomParameterBean> galsazoCustomParameterBeen) {
				super.onPostExecute(galsazoCustomParameterBeen);
				// A null result, which is also what a failure gives, skips the listener entirely.
				if(galsazoCustomParameterBeen!=null)
				{
					List<Object> objects = new ArrayList<>();
					objects.addAll(galsazoCustomParameterBeen);
					listener.onLoadListFinish(objects);
				}
			}

			@Override
			protected List<GalsazoCustomParameterBean> doInBackground(Void... params) {
				List<GalsazoCustomParameterBean> galsazoCustomParameterBeen = null;
				try {
					NaispWsContextGmc context = NaispWsContextGmc.getContext("http://reporting.example/WebService.do?request");
					IGalsazoCustomInvoParamService invoParamService = context.getManager(IGalsazoCustomInvoParamService.class, 10000);
					galsazoCustomParameterBeen = invoParamService.recursionParentParamIds(invoiceId);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return galsazoCustomParameterBeen;
			}
		}.execute();
	}

	//提交数据
	public void submit(final String keyVal,final HashMap<String,Object> map,final OnLoadObjectFinishListener listener){
		// The only method that drives the progress HUD: it is shown before the background call and
		// dismissed before the listener runs.
		new AsyncTask<Void,Void,GmcResult>(){

			@Override
			protected void onPreExecute() {
				// onPreExecute runs on the UI thread before doInBackground starts, so the HUD is
				// visible for the whole network call.
				pd.showWithStatus("正在操作，请稍后",true);
			}

			@Override
			protected void onPostExecute(GmcResult gmcResult) {
				// Dismissing before notifying lets the listener show its own dialog or move to
				// another screen without the HUD still on top.
				if (pd != null)
					pd.dismiss();
				// The listener receives null when the save threw, so it must treat null as
				// failure.
				listener.onLoadObjectFinish(gmcResult);
			}

			@Override
			protected GmcResult doInBackground(Void... params) {
				GmcResult gmcResult = null;
				try {
					NaispWsContextGmc tweContext = NaispWsContextGmc.getContext("http://reporting.example/WebService.do?request");
					GmcReportAddServiceI check = tweContext.getManager(GmcReportAddServiceI.class, 10000);
					// keyVal and map go to the service unchanged; this method does no validation
					// of its own.
					gmcResult = check.doSingleSaveReportData(keyVal, map);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return gmcResult;
			}
		}.execute();
	}

	/**
	 * 根据传进来的期间+区划代码+表单ID（以"/"分隔）
	 * 查询对应的上报数据
	 */
	public void queryProPeriodData(final String keyVal, final OnLoadListFinishListener listener){
		// keyVal holds period, area code and invoice id separated by "/". The returned map is
		// flattened into SjsbTableBean items through parseHashMap.
		new AsyncTask<Void,Void,HashMap<String,Object>>(){
			@Override
			protected void onPostExecute(HashMap<String, Object> hashMap) {
				// The catch block returns an empty map, so a failure reaches the listener as an
				// empty list. Only a null map from the service skips the callback.
				if(hashMap!=null){
					listener.onLoadListFinish(parseHashMap(hashMap));
				}
			}

			@Override
			protected HashMap<String, Object> doInBackground(Void... params) {
				HashMap<String, Object> hashMap = null;
				try {
					String cudate="";
					String areaCode="";
					String invoId="";
					// For a null or empty keyVal all three arguments stay "" and the query still
					// runs.
					if (!TextUtils.isEmpty(keyVal)) {
						// For "P/A/I", cudate is "P", areaCode is "A" and invoId is "I". Fewer
						// segments throw and end in the empty-map path.
						String[] strings = keyVal.split("/");
						cudate = strings[0];
						areaCode = strings[1];
						invoId = strings[2];
					}
					NaispWsContextGmc tweContext = NaispWsContextGmc.getContext("http://reporting.example/WebService.do?request");
					GmcReportAddServiceI check = tweContext.getManager(GmcReportAddServiceI.class, 10000);
					hashMap = check.findReportDataByAreaCodeAndPeriod(cudate, areaCode, invoId);
				} catch (Exception e) {
					e.printStackTrace();
					hashMap = new HashMap<>();
				}
				return hashMap;
			}
		}.execute();
	}
	/**
	 * Turns each map entry into one SjsbTableBean holding the code and the value. The order of the
	 * result follows HashMap iteration, which is unspecified. queryProPeriod reuses this method.
	 */
	public List<Object> parseHashMap(HashMap<String, Object> hashMap){
		List<Object> objects = new ArrayList<>();
		// Raw Iterator, so each entry needs the unchecked cast below.
		Iterator iter = hashMap.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<String,Object> entry = (Map.Entry<String, Object>) iter.next();
			SjsbTableBean bean = new SjsbTableBean();
			// The key is trimmed, so keys that differ only by surrounding spaces give beans with
			// the same code, and both are kept.
			bean.setParamaterCode(entry.getKey().trim());
			// String.valueOf turns a null value into the text "null" and a number into its decimal
			// text.
			bean.setParamaterValue(String.valueOf(entry.getValue()));
			objects.add(bean);
		}
		return objects;
	}
	//根据与传入参数areaCode相匹配的areaCode，查找单位填报情况
	public static void querySJData(final String periodDate,final String areaCode, final String invoId,final String beforePerioDate, final OnLoadListFinishListener listener){
		// Sends the period, area code, invoice id and previous period to
		// doVerifyByAreaCodeAndPeriod, then passes each returned row map on as one list element.
		new AsyncTask<Void,Void,List<HashMap<String,Object>>>(){
			@Override
			protected void onPostExecute(List<HashMap<String,Object>> hashMap) {
				// A null result, including any failure, skips the listener; an empty list is still
				// delivered.
				if(hashMap!=null){
					List<Object> objects = new ArrayList<>();
					Iterator iter = hashMap.iterator();
					while (iter.hasNext()){
						HashMap<String,Object> map = (HashMap<String, Object>) iter.next();
						objects.add(map);
					}
					listener.onLoadListFinish(objects);
				}
			}

			@Override
			protected List<HashMap<String, Object>> doInBackground(Void... params) {
				List<HashMap<String,Object>> hashMap = null;
				try {
					NaispWsContextGmc tweContext = NaispWsContextGmc.getContext("http://reporting.example/WebService.do?request");
					GalsazoCustomEventServiceI customEventServiceI = tweContext.getManager(GalsazoCustomEventServiceI.class, 10000);
					// The argument order here must match the service method: periodDate, areaCode,
					// invoId, beforePerioDate.
					hashMap = customEventServiceI.doVerifyByAreaCodeAndPeriod(periodDate, areaCode, invoId, beforePerioDate);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return hashMap;
			}
		}.execute();
	}

	/**
	 * 按当前角色代码查询汇总数据，返回第一条结果
	 */
	public void queryProPeriod(final String prePeriod, final String goOn, final String invoiceId, final String orgAreaCode, final String period, final OnLoadListFinishListener listener){
		// An instance method because it needs the stored context to read the role code. Only the
		// first returned row is delivered, flattened by parseHashMap.
		new AsyncTask<Void,Void,List<HashMap<String,Object>>>(){
			@Override
			protected void onPostExecute(List<HashMap<String,Object>> hashMapList) {
				// A null or empty result produces no callback at all.
				if(hashMapList!=null&&hashMapList.size() > 0) {
					listener.onLoadListFinish(parseHashMap(hashMapList.get(0)));
				}
			}

			@Override
			protected List<HashMap<String,Object>> doInBackground(Void... params) {
				List<HashMap<String,Object>> hashMapList = null;
				try {
					NaispWsContextGmc tweContext = NaispWsContextGmc.getContext("http://reporting.example/WebService.do?request");
					GalsazoCustomEventServiceI customEventServiceI = tweContext.getManager(GalsazoCustomEventServiceI.class, 10000);
					// The role code comes from stored preferences, not from a parameter, so it
					// must have been saved before this runs.
					GovSharePreInterface sharePre = new GovSharePreInterface(context);
					// The five arguments are forwarded in their declared order, and the stored
					// role code is added last.
					hashMapList = customEventServiceI.doSummaryByRoleCode(prePeriod, goOn, invoiceId, orgAreaCode, period, sharePre.getPres("roleCode"));
				} catch (Exception e) {
					e.printStackTrace();
				}
				return hashMapList;
			}
		}.execute();
	}
	//保存上报数据
	public static void saveSJData(final HashMap<String, Object> maps, final String invoiceId, final GovSharePreInterface sharePre, final OnLoadObjectFinishListener listener) {
		// Saves one data map together with the area, user and role read from the given
		// preferences. The listener always runs and gets null on failure.
		new AsyncTask<Void, Void, GmcResult>(){
			@Override
			protected void onPostExecute(GmcResult gmcResult) {
				listener.onLoadObjectFinish(gmcResult);
			}

			@Override
			protected GmcResult doInBackground(Void... params) {
				GmcResult gmcResult = null;
				try {
					// doClicent takes a list, so the single map is wrapped in a one-element list.
					List<HashMap<String,Object>> hashMap = new ArrayList<>();
					hashMap.add(maps);
					NaispWsContextGmc tweContext = NaispWsContextGmc.getContext("http://reporting.example/WebService.do?request");
					GalsazoCustomEventServiceI customEventServiceI = tweContext.getManager(GalsazoCustomEventServiceI.class, 10000);
					String areaCode= sharePre.getPres("orgAreaCode");
					// Same role-based derivation as queryRealAreaCode, so the saved area matches
					// the area that method shows.
					areaCode = JudgeAreaUtil.filledAreaCode(JudgeAreaUtil.getAreaEfficinetCode(sharePre.getPres("roleCode"), areaCode));
					// The stored username is sent as the upload unit.
					String uploadUnit = sharePre.getPres("username");
					String roleCode=sharePre.getPres("roleCode");
					gmcResult = customEventServiceI.doClicent(hashMap, invoiceId, areaCode, uploadUnit, roleCode);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return gmcResult;
			}
		}.execute();
	}

	/**
	 * 根据invoId查询清单，返回第一条
	 * @param invoId
	 * @param listener
	 */
	public static void queryListId(final String invoId,final OnLoadObjectFinishListener listener){
		// Finds the lists attached to an invoice id and delivers the first one; a null or empty
		// result gives null, and the listener is always called.
		new AsyncTask<Void,Void,GalsazoCustomInvolistBean>(){
			@Override
			protected void onPostExecute(GalsazoCustomInvolistBean galsazoCustomInvolistBean) {
				listener.onLoadObjectFinish(galsazoCustomInvolistBean);
			}

			@Override
			protected GalsazoCustomInvolistBean doInBackground(Void... params) {
				GalsazoCustomInvolistBean galsazoCustomInvolistBean = null;
				try {
					NaispWsContextGmc context = NaispWsContextGmc.getContext("http://reporting.example/WebService.do?request");
					IGalsazoCustomInvolistService invoiceService = context.getManager(IGalsazoCustomInvolistService.class, 10000);
					GalsazoCustomListKey customListKey = new GalsazoCustomListKey();
					customListKey.setListInvoid(invoId);
					List<GalsazoCustomInvolistBean> galsazoCustomInvolistBeens = invoiceService.findListByKey(customListKey);
					// Checks for both null and empty before taking the first item.
					if (galsazoCustomInvolistBeens != null && galsazoCustomInvolistBeens.size() > 0) {
						galsazoCustomInvolistBean=galsazoCustomInvolistBeens.get(0);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return galsazoCustomInvolistBean;
			}
		}.execute();
	}

	/**
	 * 查询清单的角色配置
	 * @param listId
	 * @param role
	 * @param orgCodeCode
	 * @param listener
	 */
	public static void queryListTableConfig(final String listId,final String role,final String orgCodeCode, final OnLoadListFinishListener listener){
		// Loads the role configuration for one list, role and organization code.
		new AsyncTask<Void,Void,List<GalsazoCustomRoleConfigBean>>(){

			@Override
			protected void onPostExecute(List<GalsazoCustomRoleConfigBean> galsazoCustomRoleConfigBeen) {
				// Null or empty results produce no callback, so the listener only ever sees a
				// non-empty list.
				if(galsazoCustomRoleConfigBeen!=null&&galsazoCustomRoleConfigBeen.size()>0){
					List<Object> objects = new ArrayList<>();
					objects.addAll(galsazoCustomRoleConfigBeen);
					listener.onLoadListFinish(objects);
				}
			}

			@Override
			protected List<GalsazoCustomRoleConfigBean> doInBackground(Void... params) {
				List<GalsazoCustomRoleConfigBean> galsazoCustomRoleConfigBeen = null;
				try {
					NaispWsContextGmc tweContext = NaispWsContextGmc.getContext("http://reporting.example/WebService.do?request");
					GalsazoCustomInvoiceConfigServiceI invoiceConfigServiceI = tweContext.getManager(GalsazoCustomInvoiceConfigServiceI.class, 10000);
					galsazoCustomRoleConfigBeen = invoiceConfigServiceI.getRoleConfigk(listId, role, orgCodeCode);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return galsazoCustomRoleConfigBeen;
			}
		}.execute();
	}
	/**
	 * 根据orgAreaCode,listId,roleCode查询期间
	 * @param orgAreaCode
	 * @param listId
	 * @param roleCode
	 * @param listener
	 */
	public static void queryListDate(final String orgAreaCode, final String listId,final String roleCode, final OnLoadListFinishListener listener){
		// Fetches the available periods as strings for an area, list and role.
		new AsyncTask<Void,Void,List<String>>(){
			@Override
			protected void onPostExecute(List<String> listDate) {
				// An empty list is still delivered; only a null result, which failures also give,
				// skips the callback.
				if(listDate!=null){
					List<Object> objects = new ArrayList<>();
					objects.addAll(listDate);
					listener.onLoadListFinish(objects);
				}
			}

			@Override
			protected List<String> doInBackground(Void... params) {
				List<String> listDate = null;
				try {
					NaispWsContextGmc context = NaispWsContextGmc.getContext("http://reporting.example/WebService.do?request");
					IGalsazoCustomInvolistService invoiceService = context.getManager(IGalsazoCustomInvolistService.class, 10000);
					listDate = invoiceService.getSJSQs(orgAreaCode, listId, roleCode);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return listDate;
			}
		}.execute();
	}
	/**
	 * 查询清单数据
	 * @param listId
	 * @param areaPcode
	 * @param map
	 * @param roleCode
	 * @param listener
	 */
	public static void queryListData(final String listId,final String areaPcode,final HashMap<String,Object> map,final String roleCode, final OnLoadObjectFinishListener listener){
		// Fetches the data of one list as a single map; a null result skips the listener.
		new AsyncTask<Void,Void,HashMap<String,Object>>(){

			@Override
			protected void onPostExecute(HashMap<String, Object> objects) {
				if(objects!=null){
					listener.onLoadObjectFinish(objects);
				}
			}

			@Override
			protected HashMap<String, Object> doInBackground(Void... params) {
				HashMap<String, Object> objects = null;
				try {
					NaispWsContextGmc tweContext = NaispWsContextGmc.getContext("http://reporting.example/WebService.do?request");
					IGalsazoCustomInvolistService customListServiceI = tweContext.getManager(IGalsazoCustomInvolistService.class, 10000);
					// The service's argument order differs from this method's signature: the map
					// comes before areaPcode, and the last argument is always the empty string.
					objects = customListServiceI.findReportListData(listId,map, areaPcode,roleCode,"");
				} catch (Exception e) {
					e.printStackTrace();
				}
				return objects;
			}
		}.execute();
	}
	/**
	 * 查询所有list不为空的清单
	 * @param listener
	 */
	public static void queryList(final OnLoadListFinishListener listener){
		// Loads every list returned by findListByMainIdNotNull. Unlike most list queries, a null
		// result is delivered to the listener as null.
		new AsyncTask<Void,Void,List<GalsazoCustomInvolistBean>>(){
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected void onPostExecute(List<GalsazoCustomInvolistBean> galsazoCustomInvolistBeen) {
				if(galsazoCustomInvolistBeen!=null){
					List<Object> objects = new ArrayList<>();
					// Copies each bean one by one into the untyped list the listener expects.
					Iterator iterator = galsazoCustomInvolistBeen.iterator();
					while (iterator.hasNext()){
						GalsazoCustomInvolistBean bean = (GalsazoCustomInvolistBean) iterator.next();
						objects.add(bean);
					}
					listener.onLoadListFinish(objects);
				}else{
					listener.onLoadListFinish(null);
				}
			}

			@Override
			protected List<GalsazoCustomInvolistBean> doInBackground(Void... params) {
				List<GalsazoCustomInvolistBean> galsazoCustomInvolistBeen = null;
				try {
					NaispWsContextGmc tweContext = NaispWsContextGmc.getContext("http://reporting.example/WebService.do?request");
					IGalsazoCustomInvolistService customListServiceI = tweContext.getManager(IGalsazoCustomInvolistService.class, 10000);
					galsazoCustomInvolistBeen = customListServiceI.findListByMainIdNotNull();
				} catch (Exception e) {
					e.printStackTrace();
				}
				return galsazoCustomInvolistBeen;
			}
		}.execute();
	}

	/**
	 * 根据id取回数据
	 * @param who
	 * @param when
	 */
	public static void queryQHData(final String who, final String when, final OnLoadObjectFinishListener listener) {
		// Passes who and when to retrieveDataById and always calls the listener, with null on
		// failure.
		new AsyncTask<Void, Void, GmcResult>() {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}
			@Override
			protected void onPostExecute(GmcResult gmcResult) {
				listener.onLoadObjectFinish(gmcResult);
			}

			@Override
			protected GmcResult doInBackground(Void... voids) {
				GmcResult gmcResult = null;
				try {
					NaispWsContextGmc context = NaispWsContextGmc.getContext("http://reporting.example/WebService.do?request");
					GalsazoCustomEventServiceI serviceI = context.getManager(GalsazoCustomEventServiceI.class, 10000);
					gmcResult = serviceI.retrieveDataById(who, when);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return gmcResult;
			}
		}.execute();
	}

	/**
	 * 驳回
	 * @param template
	 * @param rejectPeriodId
	 * @param rejectSummaryId
	 * @param rejectInstructions
	 */
	public static void queryBHData(final String template, final String rejectPeriodId, final String rejectSummaryId, final String rejectInstructions,  final OnLoadObjectFinishListener listener) {
		// Sends the template, period id, summary id and instructions to rejectDataByIds in that
		// order. The listener always runs and gets null when the call threw.
		new AsyncTask<Void, Void, GmcResult>() {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}
			@Override
			protected void onPostExecute(GmcResult gmcResult) {
				listener.onLoadObjectFinish(gmcResult);
			}

			@Override
			protected GmcResult doInBackground(Void... voids) {
				GmcResult gmcResult = null;
				try {
					NaispWsContextGmc context = NaispWsContextGmc.getContext("http://reporting.example/WebService.do?request");
					GalsazoCustomEventServiceI serviceI = context.getManager(GalsazoCustomEventServiceI.class, 10000);
					gmcResult = serviceI.rejectDataByIds(template, rejectPeriodId, rejectSummaryId, rejectInstructions);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return gmcResult;
			}
		}.execute();
	}

}
