/*
 * Sends each selected crash log to the log service and then deletes it locally. It gets a service
 * manager for EMC_SERVER_URL with TIMEOUT, reads the file as UTF-8 text, and wraps it in a bean
 * with the current time, a random GUID and the mobile number.
 */
package com.dordanix.galsazo.modulepackage.SysCheck_lib.demo;

import android.content.Context;

import com.cyvonia.galsazo.emc.bean.clientLog.EmcClicentLogBean;
import com.cyvonia.galsazo.emc.service.clientLog.EmcClicentLogServiceI;
import com.dordanix.galsazo.modulepackage.SysCheck_lib.check.SysCheckInfo;
import com.dordanix.galsazo.modulepackage.SysCheck_lib.check.UploadLogTask;
import com.dordanix.galsazo.modulepackage.base.Constants;

import emc.client.NaispWsContextEmc;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.UUID;

public class MyUploadLogTask extends UploadLogTask {

    public MyUploadLogTask(Context context, String path, String mobileNumber) {
        super(context, path, mobileNumber);
    }

    @Override
    public void uploadFile() throws Exception {
        NaispWsContextEmc context = NaispWsContextEmc.getContext(Constants.EMC_SERVER_URL);
        EmcClicentLogServiceI manager = context.getManager(
                EmcClicentLogServiceI.class, Constants.TIMEOUT);
        // An exception stops the loop, and files uploaded before it are already deleted.
        for (String fileName : upFileList) {
            EmcClicentLogBean bean = new EmcClicentLogBean();
            bean.setCreateDate(new Date());
            bean.setGuid(UUID.randomUUID().toString());
            // This path matches the "crash-" + name + ".log" pattern used by
            // SysCheckInfo.deletefile.
            InputStreamReader isStream = new InputStreamReader(new FileInputStream(new File(path + File.separator + "crash-" + fileName + ".log")), "UTF-8");
            byte[] fileData = SysCheckInfo.getBytes(isStream);

            bean.setLogBlob(fileData);
            bean.setMobileNumber(mobileNumber);
            // The file is deleted only after this call returns, so a failed send leaves the file
            // in place.
            manager.addClicentLog(bean);
            // 删除已经上传成功的文件
            SysCheckInfo.deletefile(fileName);
        }
    }
}
