/*
 * Runs a camera barcode scanner and sends each decoded text on according to the versionFlag and
 * type extras. The camera opens only once the preview surface exists, either right in onResume or
 * later in surfaceCreated. The CaptureActivityHandler built then decodes frames and calls back
 * into handleDecode, which beeps, vibrates and routes the text. Login codes go through a
 * background token request that opens LoginConfirmActivity, news links open NewsDetailActivity,
 * and some results return to the caller through setResult. Every decode ends by finishing the
 * scanner.
 */
package com.dordanix.galsazo.modulepackage.scan_lib;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.dordanix.galsazo.modulepackage.R;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.scan_lib.zxing.CameraManager;
import com.dordanix.galsazo.modulepackage.scan_lib.zxing.CaptureActivityHandler;
import com.dordanix.galsazo.modulepackage.scan_lib.zxing.InactivityTimer;
import com.dordanix.galsazo.modulepackage.scan_lib.zxing.ViewfinderView;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * This activity opens the camera and scans barcodes. It draws a viewfinder
 * to help the user place the barcode correctly.
 */
@SuppressWarnings("deprecation")
public class MipcaActivityCapture extends Activity implements SurfaceHolder.Callback {

	/**
	 * Created in initCamera and cleared in onPause, so getHandler returns null while the camera is
	 * closed.
	 */
	private CaptureActivityHandler handler;
	private ViewfinderView viewfinderView;
	/**
	 * Tells onResume whether the surface survived a pause, in which case surfaceCreated will not
	 * fire again and the camera must be opened directly.
	 */
	private boolean hasSurface;
	private Vector<BarcodeFormat> decodeFormats;
	private String characterSet;
	private InactivityTimer inactivityTimer;
	private MediaPlayer mediaPlayer;
	private boolean playBeep;
	/**
	 * Applied to both channels on MediaPlayer's 0 to 1 scale.
	 */
	private static final float BEEP_VOLUME = 0.10f;
	private boolean vibrate;
	private static final long VIBRATE_DURATION = 200L;
	private Class<?> clz;// 跳转的目标class,通过Intent传入
	private String title;
	private TitleBar titleBar;
	/**
	 * Only "M", "N" and "E" are handled; a null extra throws NullPointerException in initTitle and
	 * handleDecode.
	 */
	private String VERSION_FLAG;
	/**
	 * Written by handleDecode and read by LoginForGetTokenTask on its background thread.
	 */
	private String getTokenForKey;
	private String guid;
	// 0 跳转新闻详情页面或扫码登录 2 返回扫描结果
	private int type = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_capture);
		clz = (Class<?>) getIntent().getSerializableExtra("clz");
		title = getIntent().getStringExtra("title");
		VERSION_FLAG = getIntent().getStringExtra("versionFlag");
		guid = getIntent().getStringExtra("guid");

		CameraManager.init(getApplication());
		viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);

		initTitle();
		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);

		// Defaults to 0; only the "M" branch of handleDecode reads it.
		type = getIntent().getIntExtra("type",0);
	}
	
	private void initTitle(){
		titleBar = (TitleBar)findViewById(R.id.titleBar);

		//******************************获取版本标记给标题栏的左端按钮设置背景颜色*****************************//
		if(VERSION_FLAG.equals("M")){
			titleBar.setLeftImage(R.drawable.title_back_blue);
		}
		else if(VERSION_FLAG.equals("N")){
			titleBar.setLeftImage(R.drawable.title_back_organge);
		}
		else if(VERSION_FLAG.equals("E")){
			titleBar.setLeftImage(R.drawable.title_back_green);
		}
		titleBar.setTitle(title);
		
		titleBar.setLeftButtonClick(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}

	@SuppressWarnings("ResourceType")
	@Override
	protected void onResume() {
		super.onResume();

		SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		if (hasSurface) {
			// The activity was paused but not stopped, so the surface still
			// exists. Therefore
			// surfaceCreated() won't be called, so init the camera here.
			initCamera(surfaceHolder);
		} else {
			// Install the callback and wait for surfaceCreated() to init the
			// camera.
			surfaceHolder.addCallback(this);
			// This setting is deprecated and ignored on newer Android versions; older ones need it
			// for a camera preview.
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
		decodeFormats = null;
		characterSet = null;

		playBeep = true;
		AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
		// Silent or vibrate ringer mode turns the beep off, while vibration stays on.
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			playBeep = false;
		}
		initBeepSound();
		vibrate = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The decode loop stops before the camera driver closes, and the null forces initCamera to
		// build a new handler on the next resume.
		if (handler != null) {
			handler.quitSynchronously();
			handler = null;
		}
		CameraManager.get().closeDriver();
	}

	@Override
	protected void onDestroy() {
		inactivityTimer.shutdown();
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.onDestroy();
	}

	/**
	 * 处理扫描结果
	 * 0 跳转新闻详情页面或扫码登录 2 返回扫描结果
	 * @param result
	 * @param barcode
	 */
	public void handleDecode(Result result, Bitmap barcode) {
		// An empty text only shows a message; a flag outside "M", "N" and "E" just finishes.
		inactivityTimer.onActivity();
		playBeepSoundAndVibrate();
		String resultString = result.getText();
		if (resultString.equals("")) {
			UIUtil.showMsg(this, "扫描失败");
		}else if(VERSION_FLAG.equals("E")){
			Intent intent = new Intent();
			intent.setClass(this, NewsDetailActivity.class);
			intent.putExtra("url", resultString);
			intent.putExtra("versionFlag", "E");
			intent.putExtra("clean", true);
			startActivity(intent);
		}else if(VERSION_FLAG.equals("M")){
			// Takes the text after the last '=', or the whole string when there is none; "a=1=XY"
			// gives "XY".
			String kqzhm = resultString.subSequence(resultString.lastIndexOf('=') + 1, resultString.length()) + "";
			Intent intent = new Intent();
			switch (type){
				case 0:
					Log.e("tag","resultString>>>"+resultString);
					if(resultString.contains("EWM")){
						// Unlike the value above, this takes everything after the first '=', so
						// "EWM=ab=c" gives "ab=c".
						getTokenForKey = resultString.substring(resultString.indexOf("=")+1,resultString.length());
						// The request runs after finish() below has already been called. Its
						// success path starts LoginConfirmActivity from this finishing activity,
						// and an empty key starts nothing.
						if(!TextUtils.isEmpty(getTokenForKey))
							new LoginForGetTokenTask().execute();
					}else{
						intent.setClass(this, NewsDetailActivity.class);
						intent.putExtra("url", resultString);
						intent.putExtra("versionFlag", "M");
						intent.putExtra("clean", true);
						startActivity(intent);
					}
					break;
				// Type 1 and any type other than 0 or 2 only close the scanner.
				case 1:
					break;
				case 2:
					// The result intent carries clz, but setResult only delivers the extras to a
					// caller that started this activity for a result.
					intent.setClass(this, clz);
					intent.putExtra("RESULT", kqzhm);
					setResult(Activity.RESULT_OK,intent);
					break;
			}
		}else if(VERSION_FLAG.equals("N")){
			Intent intent = new Intent();
			if(resultString.contains("SYS")){  // 扫描电脑端的二维码,返回guid
				String substring = resultString.substring(resultString.indexOf("=") + 1, resultString.length());
				intent.setClass(this, clz);
				intent.putExtra("guid", substring);
				setResult(Activity.RESULT_OK,intent);
			}else{
				intent.setClass(this, NewsDetailActivity.class);
				intent.putExtra("url", resultString);
				intent.putExtra("versionFlag", "N");
				intent.putExtra("clean", true);
				startActivity(intent);
			}
		}
		// Every branch ends here, so a scan, failed or not, closes the scanner.
		finish();
	}

	private void initCamera(SurfaceHolder surfaceHolder) {
		try {
			// On failure a message is shown and no handler is made, so no decoding happens until
			// the next resume.
			CameraManager.get().openDriver(surfaceHolder);
		} catch (IOException ioe) {
			UIUtil.showMsg(this, "无法打开相机");
			return;
		} catch (RuntimeException e) {
			UIUtil.showMsg(this, "无法打开相机");
			return;
		}
		// The check keeps an existing decode handler from being replaced if this runs again before
		// onPause clears it.
		if (handler == null) {
			handler = new CaptureActivityHandler(this, decodeFormats,
					characterSet);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The guard keeps a second surfaceCreated from opening the camera again.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Resetting lets the next onResume install the callback and wait for a new surface.
		hasSurface = false;
	}

	public ViewfinderView getViewfinderView() {
		return viewfinderView;
	}

	public Handler getHandler() {
		return handler;
	}

	public void drawViewfinder() {
		viewfinderView.drawViewfinder();

	}

	private void initBeepSound() {
		// The player is built once and reused for every beep; setting the music stream makes the
		// volume keys adjust the stream the beep plays on.
		if (playBeep && mediaPlayer == null) {
			// Play the beep on the music stream.
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(beepListener);

			AssetFileDescriptor file = getResources().openRawResourceFd(
					R.raw.beep);
			try {
				mediaPlayer.setDataSource(file.getFileDescriptor(),
						file.getStartOffset(), file.getLength());
				// After setDataSource the player holds its own reference, so the asset descriptor
				// can be closed here.
				file.close();
				mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
				mediaPlayer.prepare();
			} catch (IOException e) {
				try {
					file.close();
				} catch (IOException ignored) {
				}
				// On failure the player is dropped, so playBeepSoundAndVibrate skips the beep.
				mediaPlayer.release();
				mediaPlayer = null;
			}
		}
	}

	private void playBeepSoundAndVibrate() {
		if (playBeep && mediaPlayer != null) {
			mediaPlayer.start();
		}
		if (vibrate) {
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			// Vibrates for 200 milliseconds.
			vibrator.vibrate(VIBRATE_DURATION);
		}
	}

	/**
	 * When the beep has finished playing, rewind to queue up another one.
	 */
	private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mediaPlayer) {
			// Rewinding lets the next start() play the beep from its beginning.
			mediaPlayer.seekTo(0);
		}
	};

	private class LoginForGetTokenTask extends AsyncTask<Void,Void,String>{
		String getToken;
		@Override
		protected void onPreExecute() {

		}

		@Override
		protected String doInBackground(Void... params) {
			try{
				Map<String, String> param = new HashMap<>();
				param.put("key",getTokenForKey);
				URL url = new URL("http://app.example/getToken.jspx");
				getToken = HttpUtils.submitPostData(param, "UTF-8", url);

			}catch (Exception e){
				// A failed request yields null, which onPostExecute reports as a scan failure.
				getToken = null;
			}
			return getToken;
		}

		@Override
		protected void onPostExecute(String result) {
			if(!TextUtils.isEmpty(result)){
				// Only an exact "fail" counts as expired; the check removes no newlines, and any
				// other reply is used whole as the token.
				if(result.equals("fail")){
					UIUtil.showMsg(MipcaActivityCapture.this, "二维码已过期，请刷新", true);
				}
				else{
					Intent intent = new Intent(MipcaActivityCapture.this, LoginConfirmActivity.class);
					intent.putExtra("token", getToken);
					// guid comes from this activity's own intent extra, not from the scanned text.
					intent.putExtra("guid", guid);
					startActivity(intent);
					finish();
				}
			}
			else{
				UIUtil.showMsg(MipcaActivityCapture.this, "扫描失败", true);
			}
		}
	}
}
