/*
 * Uploads crash logs for the base UploadLogTask. For each name in the inherited upFileList,
 * uploadFile reads path/crash-<name>.log as UTF-8 text. It then sends the text through
 * addClicentLog, together with a fresh UUID, the current time and the mobile number stored in
 * GovSharePreInterface. The service proxy uses a 6000 timeout, and any exception propagates out of
 * uploadFile to the caller.
 */
package com.dordanix.galsazo.government.task;

import android.content.Context;
import android.telephony.TelephonyManager;

import client.NaispWsContext;

import com.cyvonia.bean.EmcClicentLogBean;
import com.cyvonia.galsazo.emc.service.emcuser.EmcUserCenterServiceI;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.modulepackage.SysCheck_lib.check.UploadLogTask;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.UUID;

/**
 * 系统异常日志上传类
 * 
 * 
 */
public class GovUploadLogTask extends UploadLogTask {
	/**
	 * Holds only the bytes of the file read last; each loop pass overwrites it.
	 */
	private byte[] fileData;
	private GovSharePreInterface share;
	private Context mcontext;

	public GovUploadLogTask(Context context, String path, String mobileNumber) {
		super(context, path, mobileNumber);
		// The mobile number in each upload comes from this preference store, not from the
		// mobileNumber passed to the constructor.
		share = new GovSharePreInterface(context);
		mcontext = context;
	}

	@Override
	public void uploadFile() throws Exception {
		TelephonyManager tm = (TelephonyManager) mcontext
				.getSystemService(Context.TELEPHONY_SERVICE);
		tm.getSubscriberId();

		NaispWsContext con = NaispWsContext.getContext("http://log-service.example/WebService/request");
		EmcUserCenterServiceI se = con.getManager(EmcUserCenterServiceI.class,
				6000);
		// Files are sent one at a time. If one read or upload throws, the loop stops, so the files
		// before it have been sent and the ones after it have not.
		for (String fileName : upFileList) {
			EmcClicentLogBean bean = new EmcClicentLogBean();
			bean.setCreateDate(new Date());
			bean.setGuid(UUID.randomUUID().toString());
			// 读取崩溃日志文件
			InputStreamReader isStream = new InputStreamReader(
					new FileInputStream(new File(path + File.separator
							+ "crash-" + fileName + ".log")), "UTF-8");
			fileData = getBytes(isStream);
			bean.setLogBlob(fileData);
			bean.setMobileNumber(share.getPres("mobileNumber"));
			se.addClicentLog(bean);
		}
	}

	/**
	 * readLine drops line terminators, so each line gets a "\n" back. The bytes use the platform
	 * default charset. Closes the reader only after a full read.
	 */
	public static byte[] getBytes(InputStreamReader is) throws IOException {
		StringBuffer sb = new StringBuffer();
		BufferedReader bufferedReader = new BufferedReader(is);
		String lineTxt = null;
		while ((lineTxt = bufferedReader.readLine()) != null) {
			sb.append(lineTxt).append("\n");
		}
		is.close();
		return sb.toString().getBytes();
	}
}
