/*
 * Loads contact-book data (employees, departments, child organizations and administrators) from
 * remote services on AsyncTask background threads and hands each result list to an
 * OnLoadListFinishListener on the UI thread. The constructor reads the logged-in user's values
 * from preferences, and the department query reads clickOrgId to narrow its scope. The contact and
 * department queries take a list of OrgBean, the same type initOrginaztions builds from the child
 * organizations of the user's org. Only the contact and department queries show the shared
 * progress HUD. The department query always calls its listener, even with an empty list, while the
 * other three call it only with at least one item.
 */
package com.dordanix.galsazo.government.task;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.cyvonia.galsazo.gmc.bean.system.department.DepartmentBean;
import com.cyvonia.galsazo.gmc.bean.system.employee.EmployeebeandtBean;
import com.cyvonia.galsazo.gmc.bean.system.organiztion.OrganizationBean;
import com.cyvonia.galsazo.gmc.key.system.employee.EmployeeBeanDtKey;
import com.cyvonia.galsazo.gmc.service.system.admin.IGmcAdminService;
import com.cyvonia.galsazo.gmc.service.system.department.GmcDepartmentServiceI;
import com.cyvonia.galsazo.gmc.service.system.employee.GmcEmployeebeandtServiceI;
import com.cyvonia.galsazo.gmc.service.system.orginaztion.OrginaztionSettingServiceI;
import com.cyvonia.galsazo.gmc.ws.client.NaispWsContextGmc;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.db.bean.OrgBean;
import com.dordanix.galsazo.government.listener.OnLoadListFinishListener;
import com.dordanix.galsazo.modulepackage.contact_lib.bean.ContactsBean;
import com.dordanix.galsazo.modulepackage.contact_lib.bean.DepartBean;
import com.dordanix.galsazo.modulepackage.contact_lib.util.PinyinUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询通讯录相关的数据
 * 包含：联系人、机构、部门、管理员
 */
public class QueryContactsDataTask{
	/**
	 * Shared by both HUD-showing queries; it is created once in the constructor, so it is never
	 * null afterwards.
	 */
	private SVProgressHUD pd;// 正在加载框

	private String roleCode; //当前登录人的角色代码
	
	/**
	 * Parent organization id passed to findSonOrgByid in initOrginaztions.
	 */
	private String empOrgId; // 当前登录人的ORGID

	private String empOwnner; // 当前登录人的GUID

	/**
	 * Set from the "refreshFlag" preference; empty means initDepartmentsData queries departments
	 * of every organization in its list.
	 */
	private String clickOrgId;//点击的机构ID（为空时查询全部机构的部门）

	/**
	 * The Context is used for the progress HUD, so it must be one that can show UI.
	 */
	public QueryContactsDataTask(Context mContext, GovSharePreInterface sharePre) {
		empOwnner = sharePre.getPres("empOwnner");
		empOrgId = sharePre.getPres("empOrgid");
		clickOrgId = sharePre.getPres("refreshFlag");
		// A stored "0" is turned into an empty string, which initDepartmentsData treats as "no
		// organization selected".
		if(clickOrgId.equals("0")) {
			clickOrgId = "";
		}
		roleCode = sharePre.getPres("roleCode");

		pd = new SVProgressHUD(mContext);
	}

	/**
	 * 查询相应机构下面的所有联系人数据
	 * @param orgBeans
	 */
	public void initContactData(final List<OrgBean> orgBeans, final OnLoadListFinishListener listener){

		// onPreExecute and onPostExecute run on the UI thread around doInBackground, so the HUD is
		// shown before the network call and dismissed after it.
		final AsyncTask<Void, Void, List<ContactsBean>> task = new AsyncTask<Void, Void, List<ContactsBean>>(){
			@Override
			protected void onPreExecute() {
				pd.showWithStatus("正在查询",true);
				super.onPreExecute();
			}

			@SuppressWarnings({ "unchecked", "rawtypes" })
			@Override
			protected void onPostExecute(List<ContactsBean> result) {
					if(pd != null){
						pd.dismiss();
					}
					// If the result is empty, whether because of no employees or a failure, the
					// listener is not called and the caller gets no callback at all.
					if(result != null && result.size() > 0){
						// The typed result is copied into a raw ArrayList before it is passed on,
						// hence the suppressed unchecked and rawtypes warnings.
						List tasks = new ArrayList();
						tasks.addAll(result);
						listener.onLoadListFinish(tasks);
				    }
			}
			
			
			protected List<ContactsBean> doInBackground(Void... params) {
				List<ContactsBean> mList = new ArrayList<ContactsBean>();
				try{
					List<EmployeebeandtBean> EmployeebeandtList = new ArrayList<EmployeebeandtBean>();
					GmcEmployeebeandtServiceI service = NaispWsContextGmc.getContext("http://service.example/WebService.do?request").getManager(GmcEmployeebeandtServiceI.class,
											   6000);
					// 调用接口
					String[] orgids = new String[orgBeans.size()];
					// All organization ids go into one array so that a single service call covers
					// every organization; for example, three OrgBeans give an orgids array of
					// length 3 and one request.
					for(int i = 0; i < orgBeans.size(); i++){
						orgids[i] = orgBeans.get(i).getId();
					}
					EmployeeBeanDtKey employeeBeanDtKey = new EmployeeBeanDtKey();
					employeeBeanDtKey.setOrgids(orgids);
					EmployeebeandtList = service.findDetailEmpolyeeList(employeeBeanDtKey);
					if (EmployeebeandtList.size() > 0) {
						for (EmployeebeandtBean employeebeandtBean : EmployeebeandtList) {
							ContactsBean contactsBean = new ContactsBean();
							String imageName = employeebeandtBean.getEmpImagePath();
							contactsBean.setId(employeebeandtBean.getId());
							contactsBean.setImagePath(imageName);
							String name = employeebeandtBean.getEmpEname();
							contactsBean.setName(name);
							// Both the full and the short pinyin spelling are derived from the
							// employee name and stored with it on the contact.
							String FullSpell = PinyinUtil.getFullSpell(name);
							String JaneSpell = PinyinUtil.getJaneSpell(name);
							contactsBean.setFullSpell(FullSpell);
							contactsBean.setJaneSpell(JaneSpell);
							contactsBean.setMobile(employeebeandtBean.getEmpMobile());
							contactsBean.setOrgId(employeebeandtBean.getOrgid());
							contactsBean.setOrgName(employeebeandtBean.getOrgName());
							// Department, duty and job ids map to depart, post and station, and
							// each one gets its matching name field.
							contactsBean.setDepart(employeebeandtBean.getDepartid());
							contactsBean.setDepartName(employeebeandtBean.getDepartName());
							contactsBean.setPost(employeebeandtBean.getDutyid());
							contactsBean.setPostName(employeebeandtBean.getDutyName());
							contactsBean.setStation(employeebeandtBean.getJobId());
							contactsBean.setStationName(employeebeandtBean.getJobName());
							contactsBean.setAddress(employeebeandtBean.getEmpDetailadress());
							mList.add(contactsBean);
						}
					}
				}catch(Exception e){
					// Any failure is logged, and the contacts built up to that point are dropped,
					// so the listener never gets a partial list.
					e.printStackTrace();
					mList.clear();
				}
				return mList;
			}
		};
		task.execute();
	}
	
	/**
	 * 查询相应机构下面的所有部门
	 */
	public void initDepartmentsData(final List<OrgBean> orgBeanList, final OnLoadListFinishListener listener) {
		final AsyncTask<Void, Void, List<DepartBean>> task = new AsyncTask<Void, Void, List<DepartBean>>(){
			@Override
			protected void onPreExecute() {
				//开启等待窗口
				pd.showWithStatus("正在查询", true);
				super.onPreExecute();
			}

			@SuppressWarnings({ "unchecked", "rawtypes" })
			@Override
			protected void onPostExecute(List<DepartBean> result) {
				if(pd != null){
					pd.dismiss();
				}
				if(result != null){
					List tasks = new ArrayList();
					tasks.addAll(result);
					listener.onLoadListFinish(tasks);
			    }

			}

			protected List<DepartBean> doInBackground(Void... params) {
				List<DepartBean> mList = new ArrayList<DepartBean>();
				try{
					GmcDepartmentServiceI service = NaispWsContextGmc.getContext("http://service.example/WebService.do?request").getManager(GmcDepartmentServiceI.class, 
							6000);
					//调用接口
					List<DepartmentBean> gmcDepartList = new ArrayList<DepartmentBean>();
					// Each organization costs one findByProperty call on "departAgencyid". When
					// clickOrgId is set, only the organization with that id is queried; for
					// example, with three orgs and clickOrgId equal to the second, one call is
					// made, and if no id matches the result is empty.
					for(OrgBean bean : orgBeanList){
						if(!TextUtils.isEmpty(clickOrgId)){
							if(bean.getId().equals(clickOrgId)){
								List<DepartmentBean> beanList = service.findByProperty("departAgencyid", bean.getId());
								if(beanList != null && beanList.size() > 0){
									gmcDepartList.addAll(beanList);
								}
							}							
						}else{
							List<DepartmentBean> beanList = service.findByProperty("departAgencyid", bean.getId());
							if(beanList != null && beanList.size() > 0){
								gmcDepartList.addAll(beanList);
							}
						}
					}
					// Conversion starts only after every per-organization call has returned, so an
					// exception during those calls leaves mList empty, and that empty list still
					// reaches the listener.
					if(gmcDepartList.size() > 0){
						for(DepartmentBean bean : gmcDepartList){
							DepartBean departBean = new DepartBean();
							departBean.setId(bean.getId());
							// The department's agency id becomes the OrgBean-level orgId that ties
							// the department to its organization.
							departBean.setOrgId(bean.getDepartAgencyid());
							departBean.setDepartDepartid(bean.getDepartDepartid());
							departBean.setDepartName(bean.getDepartName());
							departBean.setDepartOwnner(bean.getDepartOwnner());
							mList.add(departBean);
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
	 * 查询机构
	 */
	public void initOrginaztions(final OnLoadListFinishListener listener) {
		// No HUD is shown for this query, unlike the contact and department queries.
		final AsyncTask<Void, Void, List<OrgBean>> task = new AsyncTask<Void, Void, List<OrgBean>>(){
			
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}
			
			
			@SuppressWarnings({ "unchecked", "rawtypes" })
			@Override
			protected void onPostExecute(List<OrgBean> result) {
				if(result != null && result.size() > 0){
					List tasks = new ArrayList();
					tasks.addAll(result);
					listener.onLoadListFinish(tasks);
			    }
			}

			
			protected List<OrgBean> doInBackground(Void... params) {
				List<OrgBean> orgBeanList = new ArrayList<OrgBean>();
				try{
					OrginaztionSettingServiceI service = NaispWsContextGmc.getContext("http://service.example/WebService.do?request").getManager(OrginaztionSettingServiceI.class, 
							10000);
			        // Fetches the organizations below the logged-in user's organization, using
			        // empOrgId read in the constructor.
			        List<OrganizationBean> mList = service.findSonOrgByid(empOrgId);
					if(mList.size() > 0){
						for(int i = 0; i < mList.size(); i++){
							OrganizationBean bean = mList.get(i);
							// The OrgBean constructor takes name, id and type in that order.
							orgBeanList.add(new OrgBean(bean.getOrgName(), bean.getId(), bean.getOrgType()));
						}
					}
				}catch(Exception e){
					e.printStackTrace();
				}
				return orgBeanList;
			}
		};
		task.execute();
	}
	
	/**
	 * 查询管理员联系人
	 */
	public void queryGLYContacts(final String orgAreaCode,final OnLoadListFinishListener listener) {
		// The service beans are passed to the listener as they are, without conversion to
		// ContactsBean.
		final AsyncTask<Void, Void, List<EmployeebeandtBean>> task = new AsyncTask<Void, Void, List<EmployeebeandtBean>>(){
			
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}


			
			@SuppressWarnings({ "unchecked", "rawtypes" })
			@Override
			protected void onPostExecute(List<EmployeebeandtBean> result) {
				if(result != null && result.size()>0){
					List tasks = new ArrayList();
					tasks.addAll(result);
					listener.onLoadListFinish(tasks);
				}
			}

			
			protected List<EmployeebeandtBean> doInBackground(Void... params) {
				List<EmployeebeandtBean> gmcEmployeebeandt = null;
				try{
					IGmcAdminService service = NaispWsContextGmc.getContext("http://service.example/WebService.do?request").getManager(IGmcAdminService.class, 
							10000);
					// With an empty area code no call is made and null is returned, so
					// onPostExecute does not call the listener.
					if(!TextUtils.isEmpty(orgAreaCode)){
						gmcEmployeebeandt = service.findAllAdminByAreaCodesAndLevel(orgAreaCode);
					}
				}catch(Exception e){
					e.printStackTrace();
				}
				return gmcEmployeebeandt;
			}
		};
		task.execute();
	}
	
}
