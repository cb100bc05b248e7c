/*
 * Lets a signed-in user view and edit their account: avatar, display name and administrative area,
 * plus links to the phone and password screens and a logout action. Each edit starts from onClick
 * and finishes in a callback. A name change and an area change each go to the user web service in
 * an AsyncTask, and a DataFinishListener then updates the label and the saved preferences only
 * when the call succeeds. An avatar goes through several screens, each returning to
 * onActivityResult: the picker, then the uCrop cropper, then the preview screen. Its bytes are
 * then uploaded to OSS, and the stored path is reported to the employee service. Logout clears
 * preferences, the local database and the feed table, then returns to LoginActivity.
 */
package com.dordanix.galsazo.government.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.util.FmsContants;
import com.alibaba.sdk.android.util.FmsPriContants;
import com.alibaba.sdk.android.util.KeyGenerator;
import com.alibaba.sdk.android.util.PutObjectSamples;
import com.baidu.mobstat.StatService;
import com.cyvonia.bean.AreaBean;
import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.cyvonia.galsazo.gmc.bean.system.user.GmcTSUserBean;
import com.cyvonia.galsazo.gmc.service.system.employee.GmcEmployeeServiceI;
import com.cyvonia.galsazo.gmc.service.system.user.GmcIUserService;
import com.cyvonia.galsazo.gmc.util.JudgeAreaUtil;
import com.cyvonia.galsazo.gmc.ws.client.NaispWsContextGmc;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.data.MyGApp;
import com.dordanix.galsazo.government.ui.LoginActivity;
import com.dordanix.galsazo.government.util.GovDbUtil;
import com.dordanix.galsazo.government.util.ImageTools;
import com.dordanix.galsazo.modulepackage.base.OptsharepreInterface;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.listener.OnBtnClickL;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.widget.EditDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.widget.NormalDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.module_customization_lib.dao.ChannelDao;
import com.dordanix.galsazo.modulepackage.multiPicSelect.MultiImageSelector;
import com.dordanix.galsazo.modulepackage.multiPicSelect.utils.BitmapTools;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yalantis.ucrop.ResultActivity;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

public class AccountInfoUpdateActivity extends Activity {
    /**
     * Base name of the crop output file; ".jpg" is appended and the file is written to the cache
     * directory, so each crop reuses the same file.
     */
    private static final String SAMPLE_CROPPED_IMAGE_NAME = "AccountInfoUpdateActivity"; //裁剪头像的文件名
    @BindView(R.id.updatePhoneTv)
    TextView updatePhoneTv;
    @BindView(R.id.updateCallNameTv)
    TextView updateCallNameTv;
    @BindView(R.id.updateAreaTv)
    TextView updateAreaTv;
    @BindView(R.id.photo_layout)
    RelativeLayout photoLayout;
    @BindView(R.id.name_layout)
    RelativeLayout nameLayout;
    @BindView(R.id.district_layout)
    LinearLayout districtLayout;
    @BindView(R.id.phone_layout)
    RelativeLayout phoneLayout;
    @BindView(R.id.pwd_layout)
    RelativeLayout pwdLayout;
    @BindView(R.id.personalRelativeLayoutIv)
    ImageView personalRelativeLayoutIv;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.exist_layout)
    RelativeLayout existLayout;
    @BindView(R.id.btnExist)
    Button btnExist;
    /**
     * Preference store read by nearly every method; it is created in initData and must exist
     * before any widget is filled.
     */
    private GovSharePreInterface sharePre;
    private AreaBean xzqh; //用辖区行政区划存放登录用户的行政区域信息
    private MultiImageSelector selector;

    /**
     * Last picker selection. It is null until the first pick and is passed back to the picker as
     * the pre-selected item.
     */
    private ArrayList<String> mSingleSelectPath;
    /**
     * Request code for the storage permission prompt started by picSingleImage.
     */
    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;
    /**
     * Request code for the image picker; onActivityResult checks it to start cropping.
     */
    private static final int REQUEST_SINGELE_IMAGE = 2;

    /**
     * Created only when exit() runs, so it stays null if the user never opens the logout prompt.
     */
    private NormalDialog normalDialog;

    /**
     * Request body for personSetting. Its id comes from the "userId" preference, and the name
     * dialog sets its real name before each update.
     */
    private GmcTSUserBean userbean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_info_update);
        // Views must be bound before initData and initWidgetData, because those methods and the
        // title bar setup touch the bound fields.
        ButterKnife.bind(this);
        selector = MultiImageSelector.create();
        // Must run before initWidgetData and the setText calls below, since it creates sharePre.
        initData();
        titleBar.setLeftImage(R.drawable.title_back_blue);
        titleBar.setLeftButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                AccountInfoUpdateActivity.this.finish();
            }
        });

        initWidgetData();

        updatePhoneTv.setText(sharePre.getPres("mobileNumber"));
        updateAreaTv.setText(sharePre.getPres("areaName"));

        // Loads the saved avatar into the header image using the same preference store.
        ImageTools.getImage(sharePre, personalRelativeLayoutIv);
    }


    /**
     * 初始化系统数据
     */
    private void initData() {
        sharePre = new GovSharePreInterface(this);
        userbean = new GmcTSUserBean();
        // Only the id is set here; other fields stay empty unless a later edit fills them.
        userbean.setId(sharePre.getPres("userId"));

        xzqh = new AreaBean();
        // Expects the "areacode" preference to hold a decimal number; Long.parseLong throws if it
        // is missing or not numeric.
        xzqh.setAreaCode(Long.parseLong(sharePre.getPres("areacode")));
    }

    /**
     * 初始化界面数据
     */

    private void initWidgetData() {
        updatePhoneTv.setText(sharePre.getPres("mobileNumber"));
        updateCallNameTv.setText(sharePre.getPres("realname"));
        updateAreaTv.setText(sharePre.getPres("areaName"));
    }


    @OnClick({R.id.photo_layout, R.id.name_layout, R.id.district_layout, R.id.phone_layout, R.id.pwd_layout, R.id.exist_layout, R.id.btnExist})
    public void onClick(View view) {
        // Shared by the phone and password cases, which only set its target class.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.photo_layout:
                // Starts the avatar flow: pick, then crop, then preview, then upload, each step
                // returning through onActivityResult.
                picSingleImage();
                break;
            case R.id.name_layout:
                EditDialog nameDialog = new EditDialog(this);
                nameDialog.setTitle("名称");
                nameDialog.show();
                final EditText dialog_editv = nameDialog.getDialogEditv();
                dialog_editv.setHint("请输入新的用户名");
                // The dialog cannot be dismissed by back or outside taps; only its own buttons
                // close it.
                dialog_editv.setLines(5);
                nameDialog.setCancelable(false);
                nameDialog.setCanceledOnTouchOutside(false);
                nameDialog.setOnPositiveButtonListener("保存", new EditDialog.OnPositiveButtonListener() {
                    @Override
                    public void setPositiveButton() {
                        final String name = dialog_editv.getText().toString().trim();
                        // A blank or whitespace-only entry is ignored silently; no request is sent
                        // and the dialog stays up.
                        if (!TextUtils.isEmpty(name)) {

                            // The shared userbean is changed before the request, so it keeps the
                            // new name even if the server rejects it.
                            userbean.setRealName(name);
                            new UpdateInfoTask(new DataFinishListener() {
                                @Override
                                public void dataFinishSuccessfully(Object data) {
                                    updateCallNameTv.setText(name);
                                    sharePre.putPres("realname", name);
                                }
                            }).execute();
                        }

                    }
                });
                break;
            case R.id.district_layout:
                String roleCode = sharePre.getPres("roleCode");
                // The role level is the last character of roleCode read as a digit. For example, a
                // code ending in "2" gives level 2; a non-digit last character makes
                // Integer.valueOf throw.
                int roleLevel = Integer.valueOf(roleCode.substring(roleCode.length() - 1, roleCode.length()));
                // Level 3 accounts cannot change their area and only see a message.
                if (roleLevel != 3) {
                    xzqh.setAreaLevel(roleLevel);
                    String areaName = sharePre.getPres("areaName");
                    if (roleLevel == 0) {
                        // Level 0 opens the area picker with no starting area.
                        UIUtil.requestXzqh(this, null, 3, false, 9, 3, AccountInfoUpdateActivity.class);
                    } else {
                        switch (roleLevel) {
                            case 1:
                                // Level 1 keeps the text up to and including the first province,
                                // autonomous-region or city marker. For example, "甲省乙市" gives
                                // "甲省"; if no marker is found, i stays 0 and the name becomes
                                // empty.
                                int i = 0;
                                if (areaName.contains("省")) {
                                    i = areaName.indexOf("省") + 1;
                                } else if (areaName.contains("自治区")) {
                                    i = areaName.indexOf("自治区") + 3;
                                } else if (areaName.contains("市")) {
                                    i = areaName.indexOf("市") + 1;
                                }
                                areaName = areaName.substring(0, i);
                                break;
                            case 2:
                                // Level 2 drops the province or region prefix, then keeps up to
                                // the first "市". For example, "甲省乙市丙区" becomes "乙市丙区" and then
                                // "乙市". For "甲市乙区" the city branch gives "乙区", which has no "市"
                                // and stays as it is.
                                if (areaName.contains("省")) {
                                    areaName = areaName.substring(areaName.indexOf("省") + 1, areaName.length());
                                } else if (areaName.contains("自治区")) {
                                    // Cuts after the first "区", which here is the last character
                                    // of "自治区". For example, "甲自治区乙市" becomes "乙市".
                                    areaName = areaName.substring(areaName.indexOf("区") + 1, areaName.length());
                                } else if (areaName.indexOf("市") < areaName.length() - 1) {
                                    areaName = areaName.substring(areaName.indexOf("市") + 1, areaName.length());
                                }
                                if (areaName.contains("市")) {
                                    areaName = areaName.substring(0, areaName.indexOf("市") + 1);
                                }
                                break;
                        }
                        xzqh.setShortTitle(areaName);
                        xzqh.setAreaName(areaName);
                        // The full name is cleared so that, on return, onActivityResult can fall
                        // back to the area name when the picker leaves the full name null.
                        xzqh.setFullName(null);

                        String areaCode = sharePre.getPres("areacode");
                        // The parent code is derived from the role and the stored area code, then
                        // padded by filledAreaCode. The same value becomes both the code and the
                        // parent code of the picker's starting area.
                        String areaPCode = JudgeAreaUtil.getAreaEfficinetCode(roleCode, areaCode);

                        areaPCode = JudgeAreaUtil.filledAreaCode(areaPCode);
                        xzqh.setAreaCode(Long.parseLong(areaPCode));
                        xzqh.setAreaPCode(Long.parseLong(areaPCode));
                        UIUtil.requestXzqh(this, xzqh, 3, true, 9, 3, AccountInfoUpdateActivity.class);
                    }

                } else {
                    UIUtil.showMsg(this, "该账号不允许修改所在地区");
                }
                break;
            case R.id.phone_layout:
                // Both screens start without a request code, so nothing comes back through
                // onActivityResult for them.
                intent.setClass(this, ResetPhoneActivity.class);
                startActivity(intent);
                break;
            case R.id.pwd_layout:
                intent.setClass(this, UpdatePwdActivity.class);
                startActivity(intent);
                break;
            case R.id.exist_layout:
            // The row and the button lead to the same confirmation dialog.
            case R.id.btnExist:
                exit();
                break;
        }

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Every branch depends on returned data, so a cancelled screen that returns no Intent is
        // ignored.
        if (data != null) {
            // Result of the area picker. The chosen AreaBean replaces xzqh, which
            // UpdateAreaCodeTask then reads when it runs.
            if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                xzqh = ((AreaBean) data.getSerializableExtra("xzqh"));
                if (xzqh.getFullName() == null) xzqh.setFullName(xzqh.getAreaName()); // the first cell, the user's own area
                // The label shows the new area at once, before the server confirms it; the
                // listener below sets it again and saves it only on status 0.
                updateAreaTv.setText(xzqh.getFullName());
                new UpdateAreaCodeTask(new DataFinishListener() {
                    @Override
                    public void dataFinishSuccessfully(Object data) {
                        Integer result = (Integer) data;
                        if (result == 0) {
                            updateAreaTv.setText(String.valueOf(xzqh.getFullName()));
                            sharePre.putPres("areaName", xzqh.getFullName());
                            sharePre.putPres("areacode", String.valueOf(xzqh.getAreaCode()));
                            UIUtil.showMsg(AccountInfoUpdateActivity.this, "设置成功");
                        }
                    }
                }).execute();

            } else if (requestCode == 400 && resultCode == Activity.RESULT_OK) {

            } else if (requestCode == 300 && data != null) {

                try {
                    Uri uri = data.getData();
                    if (uri == null) return;

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == REQUEST_SINGELE_IMAGE) {
                // The picker returns a list of paths. Because the picker was put in single mode,
                // only the first entry is cropped.
                mSingleSelectPath = data.getStringArrayListExtra("select_result");
                String destinationFileName = SAMPLE_CROPPED_IMAGE_NAME;
                destinationFileName += ".jpg";
                final boolean isCarmera = data.getBooleanExtra("isCarmera", false);
                if (isCarmera) {
                    try {

                        // A camera shot is turned into a Uri by getCameraUri, and a gallery pick
                        // by getUriFromPath. Both crop into the same cache file with no bitmap
                        // size cap and free-form crop bounds.
                        final UCrop uCrop = UCrop.of(UIUtil.getCameraUri(this, mSingleSelectPath.get(0)), Uri.fromFile(new File(getCacheDir(), destinationFileName)));
                        final UCrop.Options options = new UCrop.Options();
                        options.setMaxBitmapSize(Integer.MAX_VALUE);
                        options.setFreeStyleCropEnabled(true);
                        uCrop.withOptions(options);
                        uCrop.start(AccountInfoUpdateActivity.this);
                    } catch (final Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    final UCrop uCrop = UCrop.of(UIUtil.getUriFromPath(this, mSingleSelectPath.get(0)), Uri.fromFile(new File(getCacheDir(), destinationFileName)));
                    final UCrop.Options options = new UCrop.Options();
                    options.setMaxBitmapSize(Integer.MAX_VALUE);
                    options.setFreeStyleCropEnabled(true);
                    uCrop.withOptions(options);
                    uCrop.start(AccountInfoUpdateActivity.this);

                }

            }


            // This check is separate from the chain above, so the crop result is handled whatever
            // that chain matched.
            if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(data);
            }
            //处理裁剪后的结果
            if (requestCode == 911) {
                // The preview screen returns the final image path under "image_url", which is
                // shown and uploaded.
                String image_url = data.getStringExtra("image_url");
                setHeadImageShow(image_url);
            }
        }

    }


    private void exit() {
        normalDialog = new NormalDialog(this);
        normalDialog.show();
        // The first button ("取消") has a null listener, so it only closes the dialog.
        normalDialog.title("温馨提示").content(
                "确认退出应用?").btnText("取消", "确定");
        normalDialog
                .setOnBtnClickL(
                        null,
                        new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                // The username is read before clearInfo wipes the preferences and
                                // written back afterwards, so it survives logout. "isFirstCome" is
                                // set to "1" the same way.
                                final String userName = sharePre.getPres("username");
                                AccountInfoUpdateActivity.this.clearInfo();
                                sharePre.putPres("username", userName);
                                sharePre.putPres("isFirstCome", "1");
                                Intent i = new Intent(
                                        AccountInfoUpdateActivity.this,
                                        LoginActivity.class);
                                // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing
                                // LoginActivity in the task; finish() then closes this screen.
                                i.setFlags(
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                                finish();
                            }

                        });
    }

    @Override
    protected void onDestroy() {
        // normalDialog is null unless exit() ran; the empty catch absorbs that case as well as any
        // dismiss failure.
        try {
            normalDialog.dismiss();
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    private void clearInfo() {
        // Clears this app's preferences, the login flag, the shared module preferences, the local
        // database and the cached feed table, in that order.
        sharePre.removeAll();
        MyGApp.getApp().setLogin(false);
        new OptsharepreInterface(this).removeAll();
        GovDbUtil.removeAll(AccountInfoUpdateActivity.this);
        new ChannelDao(AccountInfoUpdateActivity.this).clearFeedTable();
    }

    /**
     * 选择单张图片
     */
    private void picSingleImage() {
        // The storage permission is checked only on API 16 and above. Without it, the picker is
        // not opened; only the permission prompt is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            int hasWriteContactsPermission = ActivityCompat.checkSelfPermission(AccountInfoUpdateActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
                requestPermission(
                        Manifest.permission.READ_EXTERNAL_STORAGE, getString(R.string.mis_permission_rationale),
                        REQUEST_STORAGE_READ_ACCESS_PERMISSION);
            } else {
                selector.showCamera(true);
                selector.single();
                // Passing the previous selection makes it appear pre-selected when the picker
                // opens again.
                selector.origin(mSingleSelectPath);
                selector.start(AccountInfoUpdateActivity.this, REQUEST_SINGELE_IMAGE);
            }
        } else {
            selector.showCamera(true);
            selector.single();
            selector.origin(mSingleSelectPath);
            selector.start(AccountInfoUpdateActivity.this, REQUEST_SINGELE_IMAGE);
        }

    }

    /**
     * 请求权限
     */
    private void requestPermission(final String permission, String rationale, final int requestCode) {
        // If the system says a rationale should be shown, the request waits behind an explanation
        // dialog whose OK button makes it. Cancel leaves the permission unrequested. Otherwise the
        // request is made at once.
        if (ActivityCompat.shouldShowRequestPermissionRationale(AccountInfoUpdateActivity.this, permission)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.mis_permission_dialog_title)
                    .setMessage(rationale)
                    .setPositiveButton(R.string.mis_permission_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(AccountInfoUpdateActivity.this, new String[]{permission}, requestCode);
                        }
                    })
                    .setNegativeButton(R.string.mis_permission_dialog_cancel, null)
                    .create().show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    /**
     * 显示并上传头像
     */
    private void setHeadImageShow(String path) {
        // Both ImageLoader caches are cleared before the new avatar is shown and uploaded.
        ImageLoader.getInstance().clearMemoryCache();
        ImageLoader.getInstance().clearDiskCache();

        // The file is decoded and scaled locally, and the view updates before the upload result is
        // known.
        Bitmap bitmap = ImageTools.zoomBitMapByCamare(ImageTools.getPhotoFromSDCard(path));
        personalRelativeLayoutIv.setImageBitmap(bitmap);
        // The local path is saved even if the upload later fails.
        sharePre.putPres("imagepath", path);
        Bitmap bm = BitmapTools.compressImage(bitmap, 100);
        byte[] bytes = ImageTools.Bitmap2Bytes(bm);
        // The upload runs off the main thread and reports success or failure with a toast only.
        new UpdateUserImageTask(bytes).execute();

    }

    /**
     * 展示裁剪图片
     */
    private void handleCropResult(@NonNull Intent result) {
        // UCrop.getOutput gives the Uri of the cropped file. A null Uri shows an error HUD instead
        // of opening the preview.
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            Intent intent = new Intent(this, ResultActivity.class);
            intent.setData(resultUri);
            // Request code 911 routes the preview's reply back to setHeadImageShow.
            startActivityForResult(intent, 911);
        } else {
            new SVProgressHUD(AccountInfoUpdateActivity.this).showErrorWithStatus("裁剪图片出错", false);
        }
    }

    /**
     * 初始化阿里云OSS客户端
     */
    protected OSS initOSSClient() {
        // Builds a new OSS client on each call, using the access key id and secret held in
        // FmsPriContants and the endpoint in FmsPriContants.HOST.
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(FmsPriContants.ACCESSKEYID,
                FmsPriContants.ACCESSKEYSECRET);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        OSSLog.enableLog(); // 开启OSS日志

        OSS oss = new OSSClient(getApplicationContext(), FmsPriContants.HOST, credentialProvider, conf);

        return oss;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with StatService.onResume so the page-visit statistics cover this screen.
        StatService.onPause(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);

    }

    /**
     * Sends the chosen area code to the user service. The result is the service status, or null if
     * the call threw.
     */
    class UpdateAreaCodeTask extends AsyncTask<String, Integer, Integer> {
        DataFinishListener dataFinishListener;

        UpdateAreaCodeTask(DataFinishListener dataFinishListener) {
            this.dataFinishListener = dataFinishListener;
        }

        @Override
        protected Integer doInBackground(final String... params) {
            Integer status = null;
            try {
                GmcIUserService service = NaispWsContextGmc.getContext(
                        "http://service.example/WebService.do?request").getManager(GmcIUserService.class,
                        6000);

                // Reads xzqh when the task runs, so it uploads the area set in onActivityResult
                // just before execute().
                GmcResult gmcResult = service.changeUserAreaCode(sharePre.getPres("userId"), String.valueOf(xzqh.getAreaCode()));

                status = gmcResult.getStatus();
            } catch (final Exception e) {
                e.printStackTrace();
            }


            return status;

        }

        @Override
        protected void onPostExecute(final Integer result) {
            // Null means the call failed with an exception. Any non-zero status is also a failure;
            // only 0 reaches the listener.
            if (result == null || result != 0) {
                UIUtil.showMsg(AccountInfoUpdateActivity.this, "更新所在地区失败");
            } else {
                dataFinishListener.dataFinishSuccessfully(result);
            }
        }

    }

    /**
     * Uploads the compressed avatar bytes, then records their public path with the employee
     * service. The result is -1 unless both steps run.
     */
    class UpdateUserImageTask extends AsyncTask<String, Integer, Integer> {
        SVProgressHUD pd;
        private byte[] bytes;

        public UpdateUserImageTask(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        protected void onPreExecute() {
            pd = new SVProgressHUD(AccountInfoUpdateActivity.this);
            pd.showWithStatus("正在更新头像", true);
        }

        @Override
        protected Integer doInBackground(final String... params) {
            // Stays -1 when the OSS put fails or anything throws, so onPostExecute reports
            // failure.
            Integer status = -1;

            try {
                OSS oss = initOSSClient();
                // The object key combines a generated number with the suffix "log.jpg". The same
                // key is used for both the upload and the path sent to uploadHeader.
                long key = KeyGenerator.generatePicKey();
                PutObjectSamples putObjectSamples = new PutObjectSamples(oss, "galsazo", FmsContants.FOLDER_GALSAZO_LOGO + "gmc/" + key + "log.jpg", bytes);
                boolean upResult = putObjectSamples.putObjectFromByteArray();
                if (upResult) {
                    GmcEmployeeServiceI service = NaispWsContextGmc.getContext("http://service.example/WebService.do?request").getManager(GmcEmployeeServiceI.class, 6000);
                    // The stored path is the image URL prefix followed by the same folder and key
                    // that were uploaded.
                    String path = FmsContants.IMAGE_URL_PREFIX + FmsContants.FOLDER_GALSAZO_LOGO + "gmc/" + key + "log.jpg";

                    GmcResult gmcResult = service.uploadHeader(sharePre.getPres("username"), sharePre.getPres("userId"), path);
                    status = gmcResult.getStatus();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            return status;

        }

        @Override
        protected void onPostExecute(final Integer result) {
            // The progress HUD from onPreExecute is dismissed before any message is shown.
            if (pd != null) {
                pd.dismiss();
            }
            if (result != 0) {
                UIUtil.showMsg(AccountInfoUpdateActivity.this, "更新失败");
            } else {
                UIUtil.showMsg(AccountInfoUpdateActivity.this, "更新成功");
            }
        }

    }

    /**
     * Callback for the update tasks. It is called only on success, from onPostExecute on the main
     * thread.
     */
    public interface DataFinishListener {
        void dataFinishSuccessfully(Object data);
    }

    /**
     * Sends the userbean to personSetting. An empty or null reply counts as success, and any text
     * counts as failure.
     */
    class UpdateInfoTask extends AsyncTask<String, Integer, String> {
        DataFinishListener dataFinishListener;

        UpdateInfoTask(DataFinishListener dataFinishListener) {
            this.dataFinishListener = dataFinishListener;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(final String... params) {
            String s = null;
            try {
                GmcIUserService service = NaispWsContextGmc.getContext(
                        "http://service.example/WebService.do?request").getManager(GmcIUserService.class,
                        6000);

                s = service.personSetting(userbean);
            } catch (final Exception e) {
                e.printStackTrace();
                // The exception text becomes the result, so a thrown call is treated like a
                // non-empty error reply.
                s = e.toString();
            }


            return s;

        }

        @Override
        protected void onPostExecute(final String result) {
            // Non-empty text means failure; only an empty or null result reaches the listener.
            if (!TextUtils.isEmpty(result)) {
                UIUtil.showMsg(AccountInfoUpdateActivity.this, "更新失败");
            } else {
                dataFinishListener.dataFinishSuccessfully(result);
            }
        }

    }

}
