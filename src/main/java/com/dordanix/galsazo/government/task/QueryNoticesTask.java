/*
 * Static helpers that each start an AsyncTask, call one remote service in doInBackground and
 * deliver the result to a list or object listener on the UI thread. They share no state. The
 * notice query asks for pages of 15 rows sorted by createDate in descending order, and rebuilds
 * each notice bean from the generic map the service returns. The single-object queries (business
 * notice, feedback and user) pass null to their listener when the call fails.
 */
package com.dordanix.galsazo.government.task;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.cyvonia.galsazo.gmc.bean.base.DataGridBean;
import com.cyvonia.galsazo.gmc.bean.base.SortDirectionBean;
import com.cyvonia.galsazo.gmc.bean.dispatch.notice.GmcNewsNoticeBean;
import com.cyvonia.galsazo.gmc.bean.system.unit.GmcAreaBean;
import com.cyvonia.galsazo.gmc.bean.system.user.GmcTSUserBean;
import com.cyvonia.galsazo.gmc.key.oa.feedback.GmcFeedbackKey;
import com.cyvonia.galsazo.gmc.key.oa.notice.GmcNoticeKey;
import com.cyvonia.galsazo.gmc.service.dispatch.notice.GmcNewsNoticeServiceI;
import com.cyvonia.galsazo.gmc.service.oa.feedback.GmcFeedbackServiceIn;
import com.cyvonia.galsazo.gmc.service.oa.notice.GmcNoticeServiceIn;
import com.cyvonia.galsazo.gmc.service.system.unit.GmcAreaServiceI;
import com.cyvonia.galsazo.gmc.service.system.user.GmcIUserService;
import com.cyvonia.galsazo.gmc.ws.client.NaispWsContextGmc;
import com.dordanix.galsazo.government.listener.OnLoadListFinishListener;
import com.dordanix.galsazo.government.listener.OnLoadObjectFinishListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 查询公示公告数据的请求
 */
public class QueryNoticesTask {
	/**
	 * 查询公文公告
	 */
	public static void queryNotice(final String title, final String roles, final int pageNumber, 
			final List<String> sonGuids, final OnLoadListFinishListener listener){
		final AsyncTask<Void, Void, List<GmcNewsNoticeBean>> task = new AsyncTask<Void, Void, List<GmcNewsNoticeBean>>(){
			@Override
			protected void onPostExecute(List<GmcNewsNoticeBean> result) {
				// Called on every completion; doInBackground never returns null here, so a failure
				// reaches the listener as an empty list.
				List tasks = new ArrayList();
				tasks.addAll(result);
				listener.onLoadListFinish(tasks);
			}

			@SuppressWarnings("unchecked")
			protected List<GmcNewsNoticeBean> doInBackground(Void... params) {
				List<GmcNewsNoticeBean> mList = new ArrayList<GmcNewsNoticeBean>();
				try{
					GmcNewsNoticeServiceI service=NaispWsContextGmc.getContext("http://service.example/WebService.do?request").getManager(GmcNewsNoticeServiceI.class,
							10000);
					GmcNewsNoticeBean bean = new GmcNewsNoticeBean();
					if(!TextUtils.isEmpty(title)){
						bean.setTitle(title);
					}
					if(!TextUtils.isEmpty(roles)){
						bean.setRoles(roles);
					}
					// A single guid is sent as coGuid and several as sonGuids; a null or empty
					// list adds no organization filter.
					if(sonGuids != null && sonGuids.size() > 0){
						if(sonGuids.size() == 1){
							bean.setCoGuid(sonGuids.get(0));
						}else{
							bean.setSonGuids(sonGuids);
						}
					}
					// The caller supplies the page number; the page size of 15 and the
					// newest-first sort on createDate are fixed here.
					DataGridBean dgb = new DataGridBean();
					dgb.setPage(pageNumber);
					dgb.setRows(15);
					dgb.setSort("createDate");
					dgb.setOrder(SortDirectionBean.desc);
					DataGridBean gdb = service.findNewsNoticeByDataGrid(dgb, bean);
					// Rows come back as Gson LinkedTreeMap objects rather than typed beans, so
					// each field is copied by its key name.
					List results = gdb.getResults();
					if(results != null){
						for(Object object : results){
							GmcNewsNoticeBean gmcNewsBean  =new GmcNewsNoticeBean();
							@SuppressWarnings("rawtypes")
							LinkedTreeMap map = (LinkedTreeMap)object;
							Set<?> set=map.keySet();
							for(Iterator<?> iter = set.iterator();iter.hasNext();){
								Object key=iter.next();
			                    Object o= map.get(key);
			                    // Every value is converted with toString before it is stored. Keys
			                    // other than the six listed are ignored, and "areaNames" is stored
			                    // as areaCodeNames.
			                    String value = o.toString();
			                    if(key.equals("guid")){
			                    	gmcNewsBean.setGuid(value);
			                    }else if(key.equals("addPersonName")){
			                    	gmcNewsBean.setAddPersonName(value);
			                    }else if(key.equals("areaNames")){
			                    	gmcNewsBean.setAreaCodeNames(value);
			                    }else if(key.equals("content")){
			                    	gmcNewsBean.setContent(value);
			                    }else if(key.equals("createDateString")){
			                    	gmcNewsBean.setCreateDateString(value);
			                    }else if(key.equals("title")){
			                    	gmcNewsBean.setTitle(value);
			                    }
			                }
			                mList.add(gmcNewsBean);
						}
					}			
				}catch(Exception e){
					e.printStackTrace();
				}
				return mList;
			}
		};
		task.execute();
	}
	
	/**
	 * 业务通知：查询特定通知详情
	 */
	public static void queryYWTZ(final GmcNoticeKey key,final OnLoadObjectFinishListener listener){
		// The service fills in and returns a GmcNoticeKey for the given key, and that object is
		// what the listener receives, or null on failure.
		final AsyncTask<Void, Void, GmcNoticeKey> task = new AsyncTask<Void, Void, GmcNoticeKey>(){
			@Override
			protected void onPostExecute(GmcNoticeKey result) {
				listener.onLoadObjectFinish(result);
			}

			protected GmcNoticeKey doInBackground(Void... params) {
				GmcNoticeKey gmcNoticeKey = null;
				try{
					
					GmcNoticeServiceIn service=NaispWsContextGmc.getContext("http://service.example/WebService.do?request").getManager(GmcNoticeServiceIn.class,
							10000);
					gmcNoticeKey = service.findNoticeByKey(key);
				}catch(Exception e){
					e.printStackTrace();
				}
				return gmcNoticeKey;
			}
		};
		task.execute();
	}
	
	/**
	 * 反馈信息反馈：查询特定信息反馈详情
	 */
	public static void queryWDXXFK(final GmcFeedbackKey key,final OnLoadObjectFinishListener listener){
		// Same pattern as queryYWTZ, using the feedback service and GmcFeedbackKey.
		final AsyncTask<Void, Void, GmcFeedbackKey> task = new AsyncTask<Void, Void, GmcFeedbackKey>(){
			@Override
			protected void onPostExecute(GmcFeedbackKey result) {
				listener.onLoadObjectFinish(result);
			}

			protected GmcFeedbackKey doInBackground(Void... params) {
				GmcFeedbackKey gmcFeedbackKey = null;
				try{
					GmcFeedbackServiceIn service=NaispWsContextGmc.getContext("http://service.example/WebService.do?request").getManager(GmcFeedbackServiceIn.class,
							10000);
					gmcFeedbackKey = service.findFeedbackByKey(key);
				}catch(Exception e){
					e.printStackTrace();
				}
				return gmcFeedbackKey;
			}
		};
		task.execute();
	}
	
	public static void querySpecificNotice(final String guid,final OnLoadObjectFinishListener listener){
	}
	
	/**
	 * 查询省市县三级的行政机构信息
	 */
	public static void queryAreas(final Context context,final String areaCode,final OnLoadListFinishListener listener){
		// The Context parameter is not used inside the task.
		final AsyncTask<Void, Void,List<GmcAreaBean>> task = new AsyncTask<Void, Void, List<GmcAreaBean>>(){
			@Override
			protected void onPreExecute(){
			}
			
			@Override
			protected void onPostExecute(List<GmcAreaBean> result) {
				List tasks= new ArrayList();
				tasks.addAll(result);
				listener.onLoadListFinish(tasks);
			}

			@SuppressWarnings("unchecked")
			protected List<GmcAreaBean> doInBackground(Void... params) {
				List<GmcAreaBean> mList = new ArrayList<GmcAreaBean>();
				try{
					GmcAreaServiceI service=NaispWsContextGmc.getContext("http://service.example/WebService.do?request").getManager(GmcAreaServiceI.class,
							10000);
					// 调用接口
					if(areaCode.equals("1")){
						mList = service.getAreaByIsStandard(areaCode);
					}else{
						mList = service.getChilds(Long.parseLong(areaCode));
					}
												
				}catch (Exception e){
					e.printStackTrace();
				}
				return mList;
			}
		};
		task.execute();
	}
	
	/**
	 * 根据用户ID查询用户信息
	 */
	public static void getGuid(final String empOwnner, final OnLoadObjectFinishListener listener) {
		final AsyncTask<Void, Void, GmcTSUserBean> task = new AsyncTask<Void, Void, GmcTSUserBean>(){
			@Override
			protected void onPostExecute(GmcTSUserBean result) {
				super.onPostExecute(result);
				listener.onLoadObjectFinish(result);
			}

			@Override
			protected GmcTSUserBean doInBackground(Void... params) {
				GmcTSUserBean bean = null;
				try{
					GmcIUserService service =NaispWsContextGmc.getContext("http://service.example/WebService.do?request").
							getManager(GmcIUserService.class,10000);
					// Looks the user up by the "id" property equal to empOwnner; the listener gets
					// null if the call throws.
					bean = service.findUniqueUserByProperty("id", empOwnner);
				}catch(Exception e){
					e.printStackTrace();
				}
				return bean;
			}
		};
		task.execute();
	}
	
}
