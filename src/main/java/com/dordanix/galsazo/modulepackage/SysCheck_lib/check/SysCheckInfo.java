/*
 * Lists crash logs in one directory, shows the date part of each name in a selectable dialog, and
 * passes the chosen entries to an UploadLogTask. getShowDataSize must run first, because it stores
 * the context and the static path that showSelectDialog, getFiles and deletefile rely on later. It
 * also deletes any name longer than 21 characters before slicing the rest. The slice taken from
 * each name is the same string that deletefile and MyUploadLogTask turn back into "crash-" + slice
 * + ".log", so it works both as the list label and as the file key.
 */
package com.dordanix.galsazo.modulepackage.SysCheck_lib.check;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.listener.OnBtnClickL;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.widget.NormalDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

/**
 * 异常日志查看类
 */
public class SysCheckInfo {
	/**
	 * Set only by getShowDataSize, so it is null until that method has run.
	 */
	private Context context;

	/**
	 * 上报日志选择框
	 */
	private AlertDialog alert;
	private ArrayList<String> fileList;
	private ArrayList<String> upFileList;
	private ErrorLogSelectAdapter errorAdapter;

	/**
	 * A name such as "crash-XXXXXXXXXX.log" has 20 characters; substring(6, 16) skips the
	 * six-character "crash-" prefix and returns the ten X characters.
	 */
	private final int startIndex = 6;//文件名的错误时间开始标识
	private final int endIndex = 16;//文件名称的 错误日期的结束标识
	private byte[] fileData;
	/**
	 * Static so that the static deletefile can rebuild full paths; it holds whatever directory the
	 * last getShowDataSize call passed in.
	 */
	private static String path;
	private String[] fileArrays;

	public SysCheckInfo() {
		super();

	}

	/**
	 * 显示已选择错误日志界面
	 * @param list
	 */
	public void showSelectDialog(ArrayList<String> list, final DialogListItemListener dialogListener, final UploadLogTask uploadLogTask) {
		// 将要上传的日志放入此集合
		upFileList = new ArrayList<String>();
		// 显示上报框
		UpFileDialog mdialog = new UpFileDialog(context);
		alert = new AlertDialog.Builder(context).create();
		// Gives the task this dialog so that its onPostExecute can close it after a successful
		// upload.
		uploadLogTask.alert = alert;
		alert.setView(mdialog.getView(), -1, -1, -1, -1);
		errorAdapter = new ErrorLogSelectAdapter(context, list);
		mdialog.getDateListView().setAdapter(errorAdapter);
		mdialog.getDateListView().setOnItemClickListener(dialogListener);
		alert.show();

		mdialog.getUpload().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// An AsyncTask can be executed only once, so taps are ignored once this task is
				// running or finished.
				if (uploadLogTask.getStatus() != AsyncTask.Status.PENDING) {
					return;
				}

				HashSet<String> items = errorAdapter.getSelectedItems();
				// With nothing selected the tap does nothing and the task stays pending.
				if (items != null && items.size() > 0) {
					if (items.size() > 0) {
						Iterator<String> iterator = items.iterator();
						while (iterator.hasNext()) {
							try {
								String selectItem = iterator.next().toString();
								upFileList.add(selectItem);
							} catch (Exception e) {
								e.printStackTrace();
							}

						}
						// The same list instance goes to both the listener and the task, so they
						// see the same selection.
						if (upFileList.size() > 0) {
							dialogListener.setUpFileList(upFileList);
							dialogListener.setLogTask(uploadLogTask);
							uploadLogTask.setUpFileList(upFileList);
							uploadLogTask.execute();

						}
					}


				}

			}
		});

	}

	/**
	 * 排序并展示日志的日期
	 */
	public ArrayList<String> getShowDataSize(Context context, String path,int wantShowDays) {
		this.context = context;
		this.path = path;
		final ArrayList<String> dateList = new ArrayList<String>();
		fileList = getFiles(path);
		try {


			// With no log files, a one-button notice is shown and an empty list is returned.
			if (fileList==null||(fileList != null && fileList.size() == 0)) {
				final NormalDialog normalDialog = new NormalDialog(context);
				normalDialog.show();
				normalDialog.title("温馨提示").btnNum(1).btnText("我知道了").content("没有错误数据");
				normalDialog.setOnBtnClickL(
						new OnBtnClickL() {
							@Override
							public void onBtnClick() {
								normalDialog.dismiss();
							}
						});
				return dateList;

			}else {

				fileArrays = new String[fileList.size()];
				String date;
				for (int i = 0; i < fileList.size(); i++) {

					// Names longer than the 20-character "crash-" + ten + ".log" pattern, with one
					// character to spare, are removed from disk instead of being listed.
					if (fileList.get(i).length() > 21) {
						try {
							File file = new File(path+File.separator+fileList.get(i));
							file.delete();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}else{
						fileArrays[i]=fileList.get(i);
					}
				}

				// Every kept name shares the same prefix, so this lexical sort orders the entries
				// by the ten-character slice.
				Arrays.sort(fileArrays);
				for (String string : fileArrays) {
					date = string.substring(startIndex, endIndex);
					dateList.add(date);

				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dateList;
	}
	/**
	 * 获取手机内存上所有的日志数据日期
	 * @param filePath 日志路径
	 * @return
	 */
	public ArrayList<String> getFiles(String filePath){
		ArrayList<String> filelist = new ArrayList<String>();
		File dir = new File(filePath);
		if (!dir.exists()) {
			// Creates the directory when it is missing, so the first call finds it empty instead
			// of absent.
			dir.mkdirs();//如果没有构建此文件夹
		}
		File root = new File(filePath);
		File[] files = root.listFiles();
		if (files == null) {
			return filelist;
		}
		for (File file : files) {

			if (file.isDirectory()) {

				getFiles(file.getAbsolutePath());//文件夹
			}else{

				if (file.getName().length()>21) {
					try {
						File deletefile = new File(path+File.separator+file.getName());
						deletefile.delete();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}else{
					filelist.add(file.getName());//文件
				}
			}
		}
		return filelist;
	}

	/**
	 * 读取字符转换为byte[]
	 *
	 * @param is 输入流
	 * @return
	 * @throws IOException
	 */
	public static byte[] getBytes(InputStreamReader is) throws IOException {
		StringBuffer sb = new StringBuffer();
		BufferedReader bufferedReader = new BufferedReader(is);
		String line;
		// readLine drops the line terminators, so each line gets "\n" appended; CRLF files come
		// out with LF endings.
		while ((line = bufferedReader.readLine()) != null) {
			sb.append(line).append("\n");
		}

		is.close();

		// Encodes with the platform default charset.
		return sb.toString().getBytes();
	}

	public static void deletefile(String fileName) {
		try {

			// Rebuilds the file name from the slice that getShowDataSize produced.
			File file = new File(path+File.separator+"crash-"+fileName+".log");
			file.delete();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}


}
