/*
 * Runs an upload as an AsyncTask. It shows a loading dialog, calls the subclass's uploadFile on a
 * background thread, reduces the outcome to a message string, shows that message, and closes the
 * selection dialog on success. setUpFileList and the alert assignment must happen before execute.
 */
package com.dordanix.galsazo.modulepackage.SysCheck_lib.check;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.dordanix.galsazo.modulepackage.base.UIUtil;

import java.util.ArrayList;

/**
 * 描述：Web请求异步上传数据
 */
 public abstract class UploadLogTask extends AsyncTask<Void, Void, String> {
    private Context context;
    public String path;
    AlertDialog alert;
    public ArrayList<String> upFileList;
    public    String mobileNumber;
    private Dialog pd = null;

    public UploadLogTask(Context context, String path, String mobileNumber) {
        this.context = context;
        this.path = path;
        this.mobileNumber=mobileNumber;
        // This placeholder keeps dismiss from failing on null; showSelectDialog replaces it with
        // the real selection dialog.
        alert = new AlertDialog.Builder(context).create();
    }

    public void setUpFileList(ArrayList<String> upFileList) {
        this.upFileList = upFileList;
    }

    protected void onPreExecute() {
        pd = ProgressDialogStyle.createLoadingDialog(context, null);
        pd.show();
    }

    @Override
    protected String doInBackground(Void... params) {
        // Any exception from uploadFile turns into the failure text. onPostExecute checks for this
        // exact success text.
        String msg = "上传成功";
        try {
            uploadFile();

        } catch (Exception e) {
            msg = "上传日志异常";
            e.printStackTrace();
        }
        return msg;
    }


    public abstract void uploadFile() throws Exception;

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected void onPostExecute(String result) {
        pd.dismiss();
        if (!TextUtils.isEmpty(result.trim())) {
            UIUtil.showMsg(context, result);
            // On failure the selection dialog stays open so the user sees the message.
            if ("上传成功".equals(result)) {
                alert.dismiss();
            }
        }
    }
}
