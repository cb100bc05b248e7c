/*
 * Fetches one dictionary list by mark on a background thread, through a service manager from the
 * remote context at Constants.SERVER_URL. When asked, it shows a loading dialog from onPreExecute
 * until onPostExecute. A failed call yields null, which shows a failure message and skips both the
 * caching and the broadcast. On success the list is written as Gson JSON before the optional
 * broadcast is sent.
 */
package com.dordanix.galsazo.modulepackage.dictionary_class_lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;

import com.cyvonia.galsazo.emc.bean.EmcDictionaryBean;
import com.cyvonia.galsazo.emc.service.emcuser.EmcUserCenterServiceI;
import com.dordanix.galsazo.modulepackage.SysCheck_lib.check.ProgressDialogStyle;
import com.dordanix.galsazo.modulepackage.base.Constants;
import com.dordanix.galsazo.modulepackage.base.OptsharepreInterface;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.google.gson.Gson;

import java.util.List;

import emc.client.NaispWsContextEmc;

/**
 * Loads one EMC dictionary (mark 1001 work categories, 1002 crop kinds), caches it as JSON in the
 * pref named by the mark and, if asked, broadcasts the mark as action with "loadComplete" true.
 */
public class DictionaryClassAsyncTask extends AsyncTask<Void, Void, List<EmcDictionaryBean>> {

    private final Activity activity;
    private final int mark;
    private final boolean broadcast;
    private final boolean showDialog;
    /**
     * Set only when showDialog is true, so onPostExecute checks it for null before dismissing.
     */
    private Dialog pd;

    public DictionaryClassAsyncTask(Activity activity, int mark, boolean broadcast, boolean showDialog) {
        this.activity = activity;
        this.mark = mark;
        this.broadcast = broadcast;
        this.showDialog = showDialog;
    }

    @Override
    protected void onPreExecute() {
        if (showDialog) {
            pd = ProgressDialogStyle.createLoadingDialog(activity, null);
            pd.show();
        }
    }

    @Override
    protected List<EmcDictionaryBean> doInBackground(Void... params) {
        try {
            return NaispWsContextEmc.getContext(Constants.SERVER_URL)
                    .getManager(EmcUserCenterServiceI.class, Constants.TIMEOUT).findByMarkEmc(mark);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<EmcDictionaryBean> result) {
        if (pd != null) {
            pd.dismiss();
        }
        if (result == null) {
            UIUtil.showMsg(activity, "获取类型信息失败");
            return;
        }
        new OptsharepreInterface(activity).putPres(String.valueOf(mark), new Gson().toJson(result));
        if (broadcast) {
            // The mark is turned into decimal text for the action, e.g. mark 1002 sends action
            // "1002", the same text used as the pref key.
            Intent intent = new Intent(String.valueOf(mark));
            intent.putExtra("loadComplete", true);
            activity.sendBroadcast(intent);
        }
    }
}
