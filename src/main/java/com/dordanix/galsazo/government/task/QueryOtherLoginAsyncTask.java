/*
 * Runs after login to fetch the user's duty and old-system account through NaispWsContext, stores
 * the names and guid in preferences on the UI thread, and then broadcasts the "loginSuccess"
 * action. When there is no duty id and adminStatus is "1", the duty name is set to the
 * administrator label directly in the background step. The broadcast is sent whether or not the
 * lookups succeed.
 */
package com.dordanix.galsazo.government.task;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;

import client.NaispWsContext;

import com.cyvonia.galsazo.gmc.bean.system.duty.DutyBean;
import com.cyvonia.galsazo.gmc.bean.system.user.GmcOldUserBean;
import com.cyvonia.galsazo.gmc.service.gmcsystemservice.GmcSystemService;
import com.cyvonia.galsazo.gmc.service.system.duty.GmcDutyServiceI;
import com.dordanix.galsazo.government.data.GovSharePreInterface;

import java.util.List;

public class QueryOtherLoginAsyncTask extends AsyncTask<Void, Void, Boolean> {

	private Context mContext;
	private GovSharePreInterface sharePre;
	/**
	 * Both fields are set in doInBackground and read in onPostExecute; either stays null if its
	 * lookup returns nothing or fails.
	 */
	GmcOldUserBean oldUserBean;
	DutyBean dutyBean;
	public QueryOtherLoginAsyncTask(Context mContext){
		this.mContext = mContext;
		sharePre = new GovSharePreInterface(mContext);
	}

	@Override
	protected Boolean doInBackground(Void... arg0) {
		try{
			GmcDutyServiceI dutyService=NaispWsContext.getContext("http://service.example/WebService.do?request").getManager(GmcDutyServiceI.class,
					6000);
			String dutyId = sharePre.getPres("empDutyId");
			if(!TextUtils.isEmpty(dutyId)){
				// Only the first matching duty is used.
				List<DutyBean> dutyBeanList = dutyService.findDutyByProperty("id", dutyId);
				if(dutyBeanList != null && dutyBeanList.size()>0){
					dutyBean = dutyBeanList.get(0);
				}					
			}else{
				if(sharePre.getPres("adminStatus").equals("1")){
					sharePre.putPres("dutyName", "管理员");
				}
			}
			//旧系统账号信息
			GmcSystemService service2 = NaispWsContext.getContext("http://service.example/WebService.do?request").getManager(GmcSystemService.class, 
					6000);
			// The old-system account is looked up with the stored empOwnner value.
			oldUserBean = service2.findByOldGmcAccount(sharePre.getPres("empOwnner"));
		}catch(Exception e){
			e.printStackTrace();
			// onPostExecute ignores this flag, so the broadcast still goes out after a failure.
			return false;
		}
		return true;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		//旧系统用户guid
		if(oldUserBean != null){
				sharePre.putPres("oldOrgUserGuid", oldUserBean.getGuid());
		}
		//岗位名称(如果登录的是管理员，那么就不从服务器上查询岗位名称了)
		if(dutyBean != null){
			sharePre.putPres("dutyName", dutyBean.getDutyName());
		}
    	// Sent last, after the preferences are written, so receivers of "loginSuccess" can read
    	// the updated dutyName and oldOrgUserGuid.
    	Intent intent = new Intent();
    	intent.setAction("loginSuccess");
    	mContext.sendBroadcast(intent);//告诉程序，登录成功了
	}

}
