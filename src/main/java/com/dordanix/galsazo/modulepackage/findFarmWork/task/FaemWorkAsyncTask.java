/*
 * Runs the key's task-work query on a background thread, through a service manager from the remote
 * context at Constants.SERVER_URL. The result goes to the callback on the UI thread. Any exception
 * is printed and turned into null. In that case a failure message is shown first, but the callback
 * is still called, so the receiver has to accept null.
 */
package com.dordanix.galsazo.modulepackage.findFarmWork.task;

import android.app.Activity;
import android.os.AsyncTask;

import com.cyvonia.galsazo.emc.bean.messagePublish.EmcTaskWorkBean;
import com.cyvonia.galsazo.emc.key.TaskWorkSelectKey;
import com.cyvonia.galsazo.emc.service.messagePublish.EmcTaskWorkServiceI;
import com.dordanix.galsazo.modulepackage.base.Constants;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.findFarmWork.activity.FindFarmWorkListActivity;

import java.util.List;

import emc.client.NaispWsContextEmc;

/**
 * 找农活: loads one page of farm works for the key and hands it to the list screen (null when the
 * request failed).
 */
public class FaemWorkAsyncTask extends AsyncTask<Void, Void, List<EmcTaskWorkBean>> {

    private final Activity activity;
    private final TaskWorkSelectKey key;
    private final FindFarmWorkListActivity.TaskFinished finished;

    public FaemWorkAsyncTask(Activity activity, TaskWorkSelectKey key, FindFarmWorkListActivity.TaskFinished finished) {
        this.activity = activity;
        this.key = key;
        this.finished = finished;
    }

    @Override
    protected List<EmcTaskWorkBean> doInBackground(Void... params) {
        try {
            return NaispWsContextEmc.getContext(Constants.SERVER_URL)
                    .getManager(EmcTaskWorkServiceI.class, Constants.TIMEOUT).findTaskWorkByKey(key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<EmcTaskWorkBean> result) {
        if (result == null) {
            UIUtil.showMsg(activity, "获取农活信息失败");
        }
        // Reached on both paths, so the callback runs once per execution, with either the list or
        // null.
        finished.executeTaskFinished(result);
    }
}
