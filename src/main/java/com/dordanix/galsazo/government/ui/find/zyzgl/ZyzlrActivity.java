/*
 * Builds a form for entering a new work certificate record, or for showing one passed in the
 * launching intent, and saves it to a remote web service. initParms reads the optional bean, and
 * initView chooses the mode. With no bean it wires the text watchers, the scan icon, the photo
 * picker and the submit button. With a bean it prefills every field, and the form stays editable
 * only when the record's orgId equals the stored orgId. The certificate number is format-checked
 * locally and then checked remotely by CheckLicenseTask, which sets isLicenseAvailable and errInfo
 * for the submit handler to read. On submit, a newly picked photo is first uploaded by
 * UploadImageTask, which chains into SubmitInterregionalCardTask; without one the record is saved
 * directly, and a successful save clears the form.
 */
package com.dordanix.galsazo.government.ui.find.zyzgl;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.cyvonia.galsazo.gmc.util.JudgeAreaUtil;
import com.cyvonia.galsazo.gmc.ws.client.NaispWsContextGmc;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.ui.GovBaseActivity;
import com.dordanix.galsazo.government.util.GovDateUtil;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.government.util.ImageTools;
import com.dordanix.galsazo.government.util.PhoneFormatCheckUtil;
import com.dordanix.galsazo.modulepackage.base.CheckStateInterface;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.contact_lib.view.CircleImageView;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.listener.OnBtnClickL;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.listener.OnOperItemClickL;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.widget.ActionSheetDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.widget.NormalDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.jq_dialog.JqDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.multiPicSelect.MultiImageSelector;
import com.dordanix.galsazo.modulepackage.multiPicSelect.utils.BitmapTools;
import com.dordanix.galsazo.modulepackage.scan_lib.MipcaActivityCapture;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;
import com.galsazo.gmc.njzyz.bean.GmcCrossLicenseBean;
import com.galsazo.gmc.njzyz.bean.GmcCrosslicensemangerBean;
import com.galsazo.gmc.njzyz.service.GmcCrosslicensemangerServiceI;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;

/**
 * 作业证ZyzlrActivity 录入
 */

public class ZyzlrActivity extends GovBaseActivity {

    /**
     * Request code for the system camera intent; onActivityResult separates camera results from
     * the scanner (1) and the gallery selector (2) by this value.
     */
    private static final int CAMERA = 990;

    @BindView(R.id.titlebar)
    TitleBar titleBar;
    /**
     * Certificate number input. Its trimmed text is copied into license when it loses focus, and
     * the scan icon beside it switches between scan and clear according to whether it is empty.
     */
    @BindView(R.id.btnkqzhm)
    EditText btnKqzhm;
    @BindView(R.id.codescanIv)
    ImageView codeScanIv;

    /**
     * Photo view; its click listener from initZYZImg opens an action sheet built from whatever
     * imageHandMode holds at click time.
     */
    @BindView(R.id.btnkqzzp)
    CircleImageView btnKqzzp;

    /**
     * Prompt under the photo, replaced with a no-image message only in read-only mode when the
     * record has no photo.
     */
    @BindView(R.id.btnkqzzp_prompt)
    TextView btnKqzzpPrompt;

    @BindView(R.id.btnjzxm)
    EditText btnJzxm;
    @BindView(R.id.btnjzsjhm)
    EditText btnJzsjhm;
    @BindView(R.id.btnjph)
    EditText btnJph;
    @BindView(R.id.btnfdjh)
    EditText btnFdjh;
    /**
     * Driver name label, used while the driver is the owner. Tapping it asks whether the owner is
     * also the driver.
     */
    @BindView(R.id.tvScjsxm)
    TextView tvScjsxm;
    @BindView(R.id.tvScjssjhm)
    TextView tvScjssjhm;
    /**
     * Editable driver fields, made visible only after the user answers that the owner is not the
     * driver.
     */
    @BindView(R.id.btnScjsxm)
    EditText btnScjsxm;
    @BindView(R.id.btnScjssjhm)
    EditText btnScjssjhm;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    @BindView(R.id.ll_kqzhm)
    LinearLayout llKqzhm;
    @BindView(R.id.ll_jph)
    LinearLayout llJph;
    @BindView(R.id.ll_fdjh)
    LinearLayout llFdjh;

    /**
     * Description from the last remote certificate rejection, shown on submit while
     * isLicenseAvailable is false; stays null until a rejection arrives.
     */
    private String errInfo;
    /**
     * 1 when the driver is the owner, so driver data is read from the labels; 0 (the default) when
     * it is read from the editable driver fields. Saved as ismachine.
     */
    private int isSame;
    private Context context;

    /**
     * Labels for the photo action sheet. initZYZImg reads a chosen position differently depending
     * on which of the three label sets was stored here.
     */
    private String[] imageHandMode;
    private SVProgressHUD pd;
    private GovSharePreInterface sharePre;

    /**
     * Trimmed certificate number captured on focus loss. It must be set before
     * isLicenseAvailable() or CheckLicenseTask reads it.
     */
    private String license;
    /**
     * Record passed through the intent; null puts the screen in new-entry mode.
     */
    private GmcCrosslicensemangerBean gmcCrosslicensemangerBean;
    /**
     * Id of the existing record, copied into the bean built for saving; stays null for new
     * entries.
     */
    private String beanId;
    /**
     * Remote URL of the saved photo. It comes from the existing record or from a finished upload,
     * and validate() uses it to decide how many fields are required.
     */
    private String imagePath;
    /**
     * True only when an existing record belongs to the user's own org. It drives widget enabling
     * and the photo menu handling.
     */
    private boolean isEdit;
    private MultiImageSelector selector;
    /**
     * Last gallery selection, passed back to the selector so the previous pick shows as
     * preselected.
     */
    private ArrayList<String> mSingleSelectPath;

    /**
     * Result of the remote certificate check, separate from the format-check method of the same
     * name. It is true after a status-0 reply or in edit mode, and is reset to false by clearInfo.
     */
    private boolean isLicenseAvailable = false;
    /**
     * Local file path of a newly taken or picked photo; a non-empty value makes submit upload it
     * before saving.
     */
    private String image_url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the page pause and resume to the statistics SDK so visit time is counted.
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    @Override
    public void initParms(Bundle parms) {
        // Binding must happen first, because initView uses the bound views and the context,
        // sharePre and bean set in this method.
        ButterKnife.bind(this);
        context = this;
        pd = new SVProgressHUD(context);
        sharePre = new GovSharePreInterface(context);
        selector = MultiImageSelector.create();
        // The bean is optional; when the extra is absent this yields null and the screen opens in
        // new-entry mode.
        gmcCrosslicensemangerBean = (GmcCrosslicensemangerBean) this.getIntent().getSerializableExtra("gmcCrosslicensemangerBean");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zyzlr;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // New-entry mode wires every listener on empty fields. Detail mode fills the fields first,
        // then decides editability from the record's org.
        if (gmcCrosslicensemangerBean == null) {
            new GovViewUtil(context, titleBar).initTitleBar("作业证录入", null, null);
            imageHandMode = new String[]{"拍照", "从图库选择"};
            initEdit();
            initZYZImg();
            initLicense();
            // The remote certificate check is only wired in new-entry mode; edit mode locks the
            // number field and marks it as already valid instead.
            checkLicense();
        } else {
            beanId = gmcCrosslicensemangerBean.getId();
            // Keep the existing photo URL so validate() and getBean() can reuse it when no new
            // photo is uploaded.
            imagePath = gmcCrosslicensemangerBean.getImgUrl();
            new GovViewUtil(context, titleBar).initTitleBar("作业证详情", null, null);
            initGmcCrosslicensemangerBeanData();
        }
    }

    /**
     * 初始化界面元素获焦事件处理
     */
    private void initEdit() {
        //判断事件是否获焦
        checkCarNum();
        // Called in both modes. In edit mode it runs after the plate and engine fields are
        // prefilled, so their watchers don't fire for the prefilled text, only for later edits.
        initScjs();
        doSubmit();
    }

    /**
     * 监听机牌号和发动机号的输入
     */
    private void checkCarNum() {
        // Type 0 marks the plate field and type 1 the engine field; initEditText uses the type to
        // decide which field to lock.
        checkJph(0, btnJph);
        checkJph(1, btnFdjh);
    }

    /**
     * Makes the plate and engine fields mutually exclusive. Typing in one locks and greys the
     * other, and emptying it unlocks both.
     */
    private void checkJph(final int type, EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed, so text made only of spaces counts as empty and unlocks both fields.
                String val = editable.toString().trim();
                switch (type) {
                    case 0:
                        initEditText(val, 0);
                        break;
                    case 1:
                        initEditText(val, 1);
                        break;
                }
            }
        });
    }

    /**
     * Example: typing "A1" in the plate field gives type 0 with non-empty text, so the engine
     * field becomes unfocusable with the grey background; clearing the plate field again restores
     * both to white and focusable. The locked field's text is not cleared.
     */
    private void initEditText(String val, int type) {
        if (!TextUtils.isEmpty(val)) {
            switch (type) {
                case 0:
                    //锁定发动机号输入框
                    btnJph.setFocusable(true);
                    btnJph.setFocusableInTouchMode(true);

                    btnFdjh.setFocusable(false);
                    btnFdjh.setFocusableInTouchMode(false);

                    llFdjh.setBackgroundResource(R.drawable.bg_spinner_cannot_pressed);
                    btnFdjh.setBackgroundResource(R.drawable.bg_spinner_cannot_pressed);
                    break;
                case 1:
                    //锁定机牌号输入框
                    btnFdjh.setFocusable(true);
                    btnFdjh.setFocusableInTouchMode(true);

                    btnJph.setFocusable(false);
                    btnJph.setFocusableInTouchMode(false);

                    llJph.setBackgroundResource(R.drawable.bg_spinner_cannot_pressed);
                    btnJph.setBackgroundResource(R.drawable.bg_spinner_cannot_pressed);
                    break;
            }
        } else {
            //恢复机牌号输入框
            btnJph.setFocusable(true);
            btnJph.setFocusableInTouchMode(true);
            llJph.setBackgroundColor(getResources().getColor(R.color.white));
            btnJph.setBackgroundColor(getResources().getColor(R.color.white));
            //恢复发动机号输入框
            btnFdjh.setFocusable(true);
            btnFdjh.setFocusableInTouchMode(true);
            llFdjh.setBackgroundColor(getResources().getColor(R.color.white));
            btnFdjh.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * 监听作业证是否获焦进行相关校验,及切换codeScanIv图片状态
     */
    private void checkLicense() {
        // Keeps the scan icon in step with the field's text. The icon's click handler in
        // initLicense relies on the same test to choose between clearing the field and opening the
        // scanner.
        btnKqzhm.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    codeScanIv.setBackgroundResource(R.drawable.icon_codescan);
                } else {
                    codeScanIv.setBackgroundResource(R.drawable.btn_close);
                }
            }
        });
        // Validation runs only when focus leaves the field. An empty field gets a prompt;
        // otherwise the format check, then a connectivity check, must pass before the remote check
        // starts.
        btnKqzhm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (TextUtils.isEmpty(btnKqzhm.getText())) {
                        UIUtil.showMsg(context, "请输入作业证号");
                    } else {
                        // license is set here so that isLicenseAvailable() and CheckLicenseTask
                        // read the current value.
                        license = btnKqzhm.getText().toString().trim();
                        if (isLicenseAvailable()) {
                            if (!CheckStateInterface.checkConnection(context)) {
                                JqDialog.showMsg(context, "网络连接出错啦");
                            } else {
                                // The remote answer arrives asynchronously, so a submit made
                                // before it returns sees the previous value of isLicenseAvailable.
                                new CheckLicenseTask().execute();
                            }
                        } else {
                            UIUtil.showMsg(context, "作业证号格式错误");
                        }
                    }
                }
            }
        });
    }

    /**
     * 判断作业证是否有效
     */
    private boolean isLicenseAvailable() {
        // Local format check only. The number must be exactly 10 characters, its first four must
        // parse to the current year from GovDateUtil, and what remains after removing that year
        // text must parse as an integer. A 9-character value fails at once, and "abcd123456" fails
        // the year parse.
        boolean result = false;
        if (license.length() == 10) {
            boolean isNB = false;
            String year = license.substring(0, 4);
            try {
                int y = Integer.parseInt(year);
                if (y == Integer.parseInt(GovDateUtil.getYear())) {
                    isNB = true;
                }
            } catch (NumberFormatException e) {
                isNB = false;
            }

            boolean isShuZi = false;
            // With the year removed, the six remaining digits can be at most 999999, which always
            // fits in an int.
            String shuzi = license.replace(year, "");
            try {
                Integer.valueOf(shuzi);
                isShuZi = true;
            } catch (Exception e) {
                isShuZi = false;
            }

            if (isNB && isShuZi) {
                result = true;
            }
        }
        return result;
    }

    /**
     * 初始化随车机手信息相关元素
     */
    private void initScjs() {
        // setCancelable(false) forces an answer. The listeners are passed in the order of the
        // button texts, so the first handles "否" and the second handles "是".
        tvScjsxm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final NormalDialog normalDialog = new NormalDialog(context);
                normalDialog.show();
                normalDialog.setCancelable(false);
                normalDialog
                        .title("温馨提示")
                        .content("机主是否是机手?")
                        .btnText("否","是");
                normalDialog.setOnBtnClickL(
                        new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                normalDialog.dismiss();
                                // "否": the labels are hidden and the editable driver fields take
                                // their place. The labels stay hidden until clearInfo restores
                                // them, so the question cannot be asked again meanwhile.
                                tvScjsxm.setVisibility(View.GONE);
                                tvScjssjhm.setVisibility(View.GONE);

                                btnScjsxm.setVisibility(View.VISIBLE);
                                btnScjssjhm.setVisibility(View.VISIBLE);

                                // Carries over whatever the labels held, such as owner data from
                                // an earlier "是" or the record's driver in edit mode, so the user
                                // edits it instead of retyping it.
                                btnScjsxm.setText(tvScjsxm.getText().toString());
                                btnScjssjhm.setText(tvScjssjhm.getText().toString());

                                //获焦到随车机手姓名输入框
                                btnScjsxm.setFocusable(true);
                                btnScjsxm.setFocusableInTouchMode(true);
                                btnScjsxm.requestFocus();
                                // Forces the soft keyboard open for the newly focused driver name
                                // field.
                                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                                isSame = 0;
                            }
                        },
                        new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                normalDialog.dismiss();
                                // "是": the owner's current name and phone are copied once into the
                                // labels; later edits to the owner fields are not mirrored until
                                // the question is answered again.
                                tvScjsxm.setText(btnJzxm.getText().toString());
                                tvScjssjhm.setText(btnJzsjhm.getText().toString());
                                isSame = 1;
                            }
                        }
                );
            }
        });
    }

    /**
     * 初始化作业证事件处理
     */
    private void initLicense() {
        // One icon does two jobs. With text present it clears the field, and the watcher then
        // resets the icon. With no text it opens the scanner under request code 1, whose RESULT
        // extra is written into the field in onActivityResult.
        codeScanIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(btnKqzhm.getText().toString())) {
                    btnKqzhm.setText("");
                    codeScanIv.setBackgroundResource(R.drawable.icon_codescan);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, MipcaActivityCapture.class);
                    intent.putExtra("title", "作业证扫描");
                    intent.putExtra("type", 2);
                    intent.putExtra("versionFlag", "M");
                    intent.putExtra("clz", ZyzlrActivity.class);
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    /**
     * 取出须要显示的车辆信息
     */
    private void initGmcCrosslicensemangerBeanData() {
        //判断是否为本单位的作业证
        if (gmcCrosslicensemangerBean.getOrgId() == null || !gmcCrosslicensemangerBean.getOrgId().equals(sharePre.getPres("orgId"))) {
            isEdit = false;
            //只读模式下，有图片时只能查看原图，没图片时图片不可点
            if (!TextUtils.isEmpty(imagePath)) {
                imageHandMode = new String[]{"查看原图"};
                initZYZImg();
            } else {
                btnKqzzp.setOnClickListener(null);
            }
        } else {//本单位，修改模式
            isEdit = true;
            // Edit mode offers replacement by camera or gallery, plus viewing the original when a
            // photo URL exists.
            if (!TextUtils.isEmpty(imagePath)) {
                imageHandMode = new String[]{"拍照", "从图库选择", "查看原图"};
            } else {
                imageHandMode = new String[]{"拍照", "从图库选择"};
            }
            initZYZImg();
        }

        if (isEdit) {
            // The existing number is locked and never rechecked remotely in this mode, so it is
            // treated as already valid for submit.
            isLicenseAvailable = true;
            llContainer.setBackgroundColor(getResources().getColor(R.color.white));
            btnKqzhm.setText(gmcCrosslicensemangerBean.getLicense());
            btnKqzhm.setFocusable(false);//置灰
            btnKqzhm.setFocusableInTouchMode(false);
            llKqzhm.setBackgroundResource(R.drawable.bg_spinner_cannot_pressed);
            btnKqzhm.setBackgroundResource(R.drawable.bg_spinner_cannot_pressed);
            codeScanIv.setVisibility(View.GONE);
            btnJzxm.setText(gmcCrosslicensemangerBean.getMachineownerName());
            btnJzsjhm.setText(gmcCrosslicensemangerBean.getMachineowneTelphone());
            tvScjsxm.setText(gmcCrosslicensemangerBean.getDrivername());
            tvScjssjhm.setText(gmcCrosslicensemangerBean.getDriversim());
            // Equal owner and driver phones mark the driver as the owner, so getBean reads the
            // driver from the labels; otherwise isSame keeps its default of 0.
            if (gmcCrosslicensemangerBean.getMachineowneTelphone().equals(gmcCrosslicensemangerBean.getDriversim())) {
                isSame = 1;
            }
            // Mirrors initEditText for the prefilled data. When both a plate and an engine number
            // exist, only the plate is shown and the engine field is locked.
            if (!TextUtils.isEmpty(gmcCrosslicensemangerBean.getMachineNumber())) {//机牌号优先回显
                btnJph.setText(gmcCrosslicensemangerBean.getMachineNumber());
                btnJph.setFocusable(true);
                btnJph.setFocusableInTouchMode(true);
                btnFdjh.setFocusable(false);
                btnFdjh.setFocusableInTouchMode(false);
                llFdjh.setBackgroundResource(R.drawable.bg_spinner_cannot_pressed);
                btnFdjh.setBackgroundResource(R.drawable.bg_spinner_cannot_pressed);
            } else if (!TextUtils.isEmpty(gmcCrosslicensemangerBean.getEngineNumber())) {//机牌号为空，回显发动机号
                btnFdjh.setText(gmcCrosslicensemangerBean.getEngineNumber());
                btnFdjh.setFocusable(true);//获焦
                btnFdjh.setFocusableInTouchMode(true);
                btnJph.setFocusable(false);//置灰
                btnJph.setFocusableInTouchMode(false);
                llJph.setBackgroundResource(R.drawable.bg_spinner_cannot_pressed);
                btnJph.setBackgroundResource(R.drawable.bg_spinner_cannot_pressed);
            } else {//机牌号和发动机号都没维护
                btnJph.setFocusable(true);//获焦
                btnJph.setFocusableInTouchMode(true);
                btnFdjh.setFocusable(false);//置灰
                btnFdjh.setFocusableInTouchMode(false);
                llFdjh.setBackgroundResource(R.drawable.bg_spinner_cannot_pressed);
                btnFdjh.setBackgroundResource(R.drawable.bg_spinner_cannot_pressed);
            }
            // Wired after the prefill so the watchers react only to the user's own edits.
            initEdit();
        } else {
            // Read-only: scanning and submit are hidden, and every blank value shows "待补充" instead
            // of an empty field.
            codeScanIv.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            llContainer.setBackgroundResource(R.drawable.bg_spinner_cannot_pressed);
            btnKqzhm.setText(gmcCrosslicensemangerBean.getLicense());
            btnJzxm.setText(TextUtils.isEmpty(gmcCrosslicensemangerBean.getMachineownerName()) ? "待补充" : gmcCrosslicensemangerBean.getMachineownerName());
            btnJzsjhm.setText(TextUtils.isEmpty(gmcCrosslicensemangerBean.getMachineowneTelphone()) ? "待补充" : gmcCrosslicensemangerBean.getMachineowneTelphone());
            btnJph.setText(TextUtils.isEmpty(gmcCrosslicensemangerBean.getMachineNumber()) ? "待补充" : gmcCrosslicensemangerBean.getMachineNumber());
            btnFdjh.setText(TextUtils.isEmpty(gmcCrosslicensemangerBean.getEngineNumber()) ? "待补充" : gmcCrosslicensemangerBean.getEngineNumber());
            tvScjsxm.setText(TextUtils.isEmpty(gmcCrosslicensemangerBean.getDrivername()) ? "待补充" : gmcCrosslicensemangerBean.getDrivername());
            tvScjssjhm.setText(TextUtils.isEmpty(gmcCrosslicensemangerBean.getDriversim()) ? "待补充" : gmcCrosslicensemangerBean.getDriversim());
        }
        // The photo is shown in both modes; the edit flag only decides what appears when there is
        // no URL.
        setZYZImg(imagePath, isEdit);
        //置灰所有元素
        UIUtil.setWidgetEnabled(btnKqzhm, isEdit);
        UIUtil.setWidgetEnabled(btnJzxm, isEdit);
        UIUtil.setWidgetEnabled(btnJzsjhm, isEdit);
        UIUtil.setWidgetEnabled(btnJph, isEdit);
        UIUtil.setWidgetEnabled(btnFdjh, isEdit);
        UIUtil.setWidgetEnabled(btnScjsxm, isEdit);
        UIUtil.setWidgetEnabled(btnScjssjhm, isEdit);
        UIUtil.setWidgetEnabled(btnSubmit, isEdit);
    }

    /**
     * 设置图片
     *
     * @param isEdit
     */
    private void setZYZImg(String imgUrl, boolean isEdit) {
        // A remote URL is loaded with a placeholder shown while loading and on failure, and cached
        // in memory and on disk. An empty URL shows the placeholder and the no-image prompt only
        // in read-only mode; in edit mode the layout's own image stays.
        if (!TextUtils.isEmpty(imgUrl)) {
            DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(
                            R.drawable.no_img_photo) // 设置图片下载期间显示的图片
                    .showImageOnFail(R.drawable.no_img_photo) // 设置图片Uri为空或是错误的时候显示的图片
                    .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                    .cacheOnDisk(true).considerExifParams(true)
                    .build();
            ImageLoader.getInstance().displayImage(imgUrl,
                    btnKqzzp, imageOptions);
        } else if (!isEdit) {
            btnKqzzp
                    .setImageResource(R.drawable.no_img_photo);
            btnKqzzpPrompt.setText("暂无图片信息");
        }
    }

    /**
     * 初始化作业证照片相关视图（摄像 or 图库 or 查看原图）
     */
    private void initZYZImg() {
        // The listener reads imageHandMode, the bean and isEdit when clicked. Positions map as:
        // new entry, 0 camera and 1 gallery; edit with photo, adds 2 for viewing the original;
        // read-only with photo, 0 views the original.
        btnKqzzp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ActionSheetDialog dialog = new ActionSheetDialog(context, imageHandMode, null);
                dialog.title("请选择取图方式")
                        .show();
                dialog.setOnOperItemClickL(new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The sheet is dismissed before any action, so launching another activity
                        // doesn't leave it open behind.
                        dialog.dismiss();
                        //判断是否是修改模式
                        if (gmcCrosslicensemangerBean == null) {//不是修改模式
                            switch (position) {
                                case 0:// 拍照
                                    picSingleImage(1);
                                    break;
                                case 1:// 从图库选择
                                    picSingleImage(2);
                                    break;
                            }
                        } else if (isEdit) {//是修改模式,且为本单位
                            //有图片时3个选项，没图片时2个
                            if (!TextUtils.isEmpty(imagePath)) {
                                switch (position) {
                                    case 0:// 拍照
                                        picSingleImage(1);
                                        break;
                                    case 1:// 从图库选择
                                        picSingleImage(2);
                                        break;
                                    case 2:// 查看原图
                                        if (!TextUtils.isEmpty(imagePath)) {
                                            // Viewing the original passes the remote URL under
                                            // "imgPath", so only an already-saved photo can be
                                            // opened, not a newly picked local one.
                                            Intent intent = new Intent(context, ImageDetailActivity.class);
                                            intent.putExtra("imgPath", imagePath);
                                            startActivity(intent);
                                        }
                                        break;
                                }
                            } else {//此时只有"拍照" 和 "从图库选择"
                                switch (position) {
                                    case 0:// 拍照
                                        picSingleImage(1);
                                        break;
                                    case 1:// 从图库选择
                                        picSingleImage(2);
                                        break;
                                }
                            }
                        } else {//不是本单位的
                            if (!TextUtils.isEmpty(imagePath)) {//有图片则只有一个选项查看原图
                                switch (position) {
                                    case 0:// 查看原图
                                        Intent intent = new Intent(context, ImageDetailActivity.class);
                                        intent.putExtra("imgPath", imagePath);
                                        startActivity(intent);
                                        break;
                                }
                            } else {//img为空--- 然后去掉图片的点击监听事件
                                btnKqzzp.setOnClickListener(null);
                            }
                        }
                    }
                });

            }
        });
    }

    /**
     * 1 opens the camera and 2 the gallery. Storage read permission is checked for both, and when
     * it is missing only the permission request (code 101) is made; this call does not launch the
     * picker in that case.
     */
    private void picSingleImage(int position) {
        //没有读取存储权限时先申请权限
        if (Build.VERSION.SDK_INT >= 16 && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, getString(R.string.mis_permission_rationale), 101);
        } else {
            switch (position) {
                case 1:// 拍照
                    // Without an output URI the camera returns only a small bitmap in the "data"
                    // extra, which the CAMERA branch of onActivityResult saves to a file.
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    startActivityForResult(intent, CAMERA);
                    break;
                case 2:// 从图库选择
                    // Single-select gallery with no camera tile; the previous pick is preselected,
                    // and the result returns under request code 2 as "select_result".
                    selector.showCamera(false);
                    // 单选
                    selector.single();
                    selector.origin(mSingleSelectPath);
                    selector.start(ZyzlrActivity.this, 2);
                    break;
            }
        }
    }

    /**
     * 请求权限
     */
    private void requestPermission(final String permission, String rationale, final int requestCode) {
        // When the platform says a rationale should be shown, a dialog explains it first and its
        // OK button makes the request; cancel just closes it. Otherwise the request is made
        // directly.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.mis_permission_dialog_title)
                    .setMessage(rationale)
                    .setPositiveButton(R.string.mis_permission_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(ZyzlrActivity.this,
                                    new String[]{permission},
                                    requestCode);
                        }
                    })
                    .setNegativeButton(R.string.mis_permission_dialog_cancel, null)
                    .create().show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch needs a non-null data intent, so a cancelled action that returns no data
        // changes nothing.
        if (data != null) {
            if (requestCode == 2) {
                //相册
                mSingleSelectPath = data.getStringArrayListExtra("select_result");
                // The first selected path is turned into a content URI, and the media DATA column
                // is queried to get a file path; a null cursor returns early and keeps the
                // previous image_url.
                Uri uri = UIUtil.getCameraUri(context, mSingleSelectPath.get(0));
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = this.getContentResolver().query(uri,
                        filePathColumn, null, null, null);
                if (cursor == null) {
                    return;
                }
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                image_url = cursor.getString(columnIndex);
                cursor.close();
                setImagesView();
            }
            if (requestCode == 1 && resultCode == RESULT_OK) {
                // The scanned certificate code goes into the number field. The focus-loss
                // validation then runs once focus later leaves that field.
                String result = data.getStringExtra("RESULT");
                //作业证代替条码扫描 所以这里获取作业证码
                btnKqzhm.setText(result);
                btnKqzhm.requestFocus();
            }
            if (requestCode == CAMERA && resultCode == RESULT_OK) {
                // The thumbnail is saved by ImageTools, and its path becomes image_url so the next
                // submit uploads it.
                Bitmap bm = (Bitmap) data.getExtras().get("data");
                image_url = ImageTools.saveBitmapToLocal(bm);
                setImagesView();
                // 保存图片到相册
                try {
                    // Also copies the photo into the media store and asks the scanner to index the
                    // file; a failure here is only logged and the form keeps the image.
                    MediaStore.Images.Media.insertImage(this.getContentResolver(), image_url, new File(image_url).getName(), null);
                    Uri uri = Uri.parse("file://" + image_url);
                    this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void setImagesView() {
        // Decodes the local file and scales it for display. imagePath is left alone, because it
        // changes only after a successful upload.
        Bitmap bitmap = ImageTools.zoomBitMapByCamare(ImageTools
                .getPhotoFromSDCard(image_url));
        btnKqzzp.setImageBitmap(bitmap);
    }

    /**
     * 提交校验
     */
    private void doSubmit() {
        // Checks run in order: required fields, connectivity, the remote certificate result
        // (showing errInfo), then the owner phone and the driver phone. Each phone is
        // format-checked only when non-empty, so an empty owner phone passes here, while a
        // malformed one stops the submit and takes focus.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validate()) {
                    if (!CheckStateInterface.checkConnection(context)) {
                        JqDialog.showMsg(context, "网络连接出错啦");
                    } else {
                        if (!isLicenseAvailable) {
                            UIUtil.showMsg(context, errInfo);
                        } else {
                            if (!TextUtils.isEmpty(btnJzsjhm.getText().toString().trim())) {
                                boolean b1 = PhoneFormatCheckUtil.isPhoneLegal(btnJzsjhm.getText().toString().trim());
                                if (b1 == false) {
                                    UIUtil.showMsg(context, "机主手机号码格式错误");
                                    btnJzsjhm.requestFocus();
                                    return;
                                }
                            }
                            //判断随车机手手机号码是否符合
                            String scjssjhm;
                            // The driver phone is read from whichever field set isSame points to;
                            // if the editable fields were never shown they are empty and the check
                            // is skipped.
                            if (isSame == 0) {//不同
                                scjssjhm = btnScjssjhm.getText().toString().trim();
                            } else {//相同
                                scjssjhm = tvScjssjhm.getText().toString().trim();
                            }
                            if (!TextUtils.isEmpty(scjssjhm)) {
                                boolean b2 = PhoneFormatCheckUtil.isPhoneLegal(scjssjhm);
                                if (b2 == false) {
                                    UIUtil.showMsg(context, "随车机手手机号码格式错误");
                                    btnScjssjhm.requestFocus();
                                    return;
                                }
                            }
                            // A new local photo is uploaded first, and the upload task starts the
                            // save when it finishes; otherwise the save uses the existing
                            // imagePath.
                            if (!TextUtils.isEmpty(image_url)) {//图片不为空更新图片
                                new UploadImageTask().execute();
                            } else {
                                new SubmitInterregionalCardTask().execute();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Keys on imagePath, not image_url. Without a saved remote photo, the number, owner name and
     * owner phone are required plus a plate or an engine number; with one, only the number is. A
     * newly picked photo in new-entry mode therefore does not relax the check.
     */
    public boolean validate() {
        boolean validateWidget;
        // 没有图片的时候
        if (TextUtils.isEmpty(imagePath)) {
            TextView[] widgets = new TextView[]{btnKqzhm, btnJzxm, btnJzsjhm};
            validateWidget = validateWidget(widgets);
            if (validateWidget) {
                if (TextUtils.isEmpty(btnJph.getText()) && TextUtils.isEmpty(btnFdjh.getText())) {
                    UIUtil.showMsg(context, "请输入农机牌照或发动机号");
                    validateWidget = false;
                } else {
                    validateWidget = true;
                }
            }
        } else {
            TextView[] widgets = new TextView[]{btnKqzhm};
            validateWidget = validateWidget(widgets);
        }
        return validateWidget;
    }

    public boolean validateWidget(TextView[] widgets) {
        // Delegates the emptiness check and any user message to UIUtil.
        boolean isVali = UIUtil.doValidateTextViewsHaveMessage(context, widgets);
        return isVali;
    }

    /**
     * 初始化OssClient
     */
    protected OSS initOSSClient(Context context) {
        // A new client is built for each upload, using the static key pair and host from
        // FmsPriContants. It has 15000 ms connect and socket timeouts, up to 5 concurrent requests
        // and 2 retries, and SDK logging is switched on.
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(FmsPriContants.ACCESSKEYID,
                FmsPriContants.ACCESSKEYSECRET);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        OSSLog.enableLog(); // 开启OSS日志
        OSS oss = new OSSClient(context, FmsPriContants.HOST, credentialProvider, conf);
        return oss;
    }

    /**
     * 清空所有值
     */
    private void clearInfo() {
        // Returns the form to the new-entry state after a successful save. The number field is
        // unlocked and the scan icon shown again, because edit mode had locked and hidden them.
        btnKqzhm.setText("");
        btnKqzhm.setFocusable(true);
        btnKqzhm.setFocusableInTouchMode(true);
        llKqzhm.setBackgroundColor(getResources().getColor(R.color.white));
        btnKqzhm.setBackgroundColor(getResources().getColor(R.color.white));
        codeScanIv.setVisibility(View.VISIBLE);
        btnJzxm.setText("");
        btnJzsjhm.setText("");
        tvScjsxm.setText("");
        tvScjssjhm.setText("");
        btnJph.setText("");
        btnFdjh.setText("");
        btnJph.setFocusable(true);
        btnJph.setFocusableInTouchMode(true);
        llJph.setBackgroundColor(getResources().getColor(R.color.white));
        btnJph.setBackgroundColor(getResources().getColor(R.color.white));
        //恢复发动机号输入框
        btnFdjh.setFocusable(true);
        btnFdjh.setFocusableInTouchMode(true);
        llFdjh.setBackgroundColor(getResources().getColor(R.color.white));
        btnFdjh.setBackgroundColor(getResources().getColor(R.color.white));
        // isSame is not reset here; it only decides whether the editable driver fields must be
        // hidden and the labels shown again.
        if (isSame == 0) {//不同
            tvScjsxm.setVisibility(View.VISIBLE);
            tvScjssjhm.setVisibility(View.VISIBLE);
            btnScjsxm.setText("");
            btnScjssjhm.setText("");
            btnScjsxm.setVisibility(View.GONE);
            btnScjssjhm.setVisibility(View.GONE);
        } else {//相同
            tvScjsxm.setText("");
            tvScjssjhm.setText("");
        }
        btnKqzzp.setImageDrawable(getResources().getDrawable(R.drawable.add_photo));
        // Clearing both photo values means the next submit requires the full field set and uploads
        // nothing; resetting isLicenseAvailable forces a new remote check.
        imagePath = "";
        image_url = "";
        isLicenseAvailable = false;
    }

    /**
     * 获取填写的信息bean
     *
     * @return
     */
    private GmcCrosslicensemangerBean getBean() {
        // The id is set only for an existing record. The org id, area code and org name come from
        // shared preferences rather than the form.
        GmcCrosslicensemangerBean bean = new GmcCrosslicensemangerBean();
        if (!TextUtils.isEmpty(beanId)) bean.setId(beanId);
        //所有本单位维护的证信息source为1
        bean.setSource(1);
        bean.setOrgId(sharePre.getPres("orgId"));
        bean.setAreacode(sharePre.getPres("orgAreaCode"));
        bean.setReleaseunit(sharePre.getPres("orgName"));
        bean.setLicense(btnKqzhm.getText().toString().trim());
        bean.setMachineownerName(btnJzxm.getText().toString().trim());
        bean.setMachineowneTelphone(btnJzsjhm.getText().toString().trim());
        bean.setMachineNumber(btnJph.getText().toString().trim());
        bean.setEngineNumber(btnFdjh.getText().toString().trim());
        bean.setIsmachine(isSame);
        String scjsxm = btnScjsxm.getText().toString().trim();
        // The editable driver fields are the default source, and the labels replace them when
        // isSame is 1.
        String scjssjhm = btnScjssjhm.getText().toString().trim();
        if (isSame == 1) {//相同
            scjsxm = tvScjsxm.getText().toString().trim();
            scjssjhm = tvScjssjhm.getText().toString().trim();
        }
        bean.setDrivername(scjsxm);
        bean.setDriversim(scjssjhm);
        // Uses imagePath, so on the upload path UploadImageTask must store the new URL before
        // starting this save.
        bean.setImgUrl(imagePath);
        return bean;
    }

    /**
     * 提交
     */
    class SubmitInterregionalCardTask extends AsyncTask<Void, Void, GmcResult> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected GmcResult doInBackground(Void... voids) {
            GmcResult result;
            try {
                // Any exception while getting the service or saving turns into a null result.
                GmcCrosslicensemangerServiceI service = NaispWsContextGmc
                        .getContext("http://service.example/WebService.do?request")
                        .getManager(GmcCrosslicensemangerServiceI.class, 10000);
                result = service.doSaveOrUpdate(getBean());
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
            }
            return result;
        }

        @Override
        protected void onPostExecute(GmcResult result) {
            // Closes the progress HUD that UploadImageTask opened on the upload path.
            if (pd != null) {
                pd.dismiss();
            }
            // Status 1 means saved and clears the form; any other status shows the service's
            // description, and a null result shows nothing.
            if (result != null && result.getStatus() == 1) {
                UIUtil.showMsg(context, "提交成功");
                clearInfo();//清除所有信息
            } else if (result != null) {
                UIUtil.showMsg(context, result.getDescribe());
            }
        }
    }

    /**
     * 上传图片
     */
    class UploadImageTask extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The HUD stays up through the upload and is closed by the save task's onPostExecute.
            pd.showWithStatus("正在提交", true);
        }

        @Override
        protected String doInBackground(Void... voids) {
            String imageUrl = null;
            try {
                // The photo is compressed at quality 100 and turned into bytes. It is stored under
                // "upload/newsPic/<key>.png" in the "galsazo" bucket, and the public URL is
                // IMAGE_URL_PREFIX plus that same path, so key 12345 gives a URL ending
                // "upload/newsPic/12345.png".
                Bitmap bitmap = BitmapTools.compressImage(
                        ImageTools.getPhotoFromSDCard(image_url),
                        100);
                byte[] image_bytes = ImageTools
                        .Bitmap2Bytes(bitmap);
                OSS oss_base = initOSSClient(context);
                long key = KeyGenerator.generatePicKey();
                PutObjectSamples putObjectSamples = new PutObjectSamples(
                        oss_base, "galsazo",
                        "upload/newsPic/" + key + ".png",
                        image_bytes);
                boolean upload_result = putObjectSamples
                        .putObjectFromByteArray();
                if (upload_result) {
                    imageUrl = FmsContants.IMAGE_URL_PREFIX
                            + "upload/newsPic/" + key
                            + ".png";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return imageUrl;
        }

        @Override
        protected void onPostExecute(String result) {
            // Only a successful upload stores the new URL and chains into the save; a null result
            // ends the chain without saving.
            if (result != null) {
                imagePath = result;
                new SubmitInterregionalCardTask().execute();
            }
        }
    }

    /**
     * 作业证校验
     */
    class CheckLicenseTask extends AsyncTask<Void, Void, GmcCrossLicenseBean> {

        @Override
        protected GmcCrossLicenseBean doInBackground(Void... voids) {
            GmcCrossLicenseBean bean;
            try {
                GmcCrosslicensemangerServiceI service = NaispWsContextGmc
                        .getContext("http://service.example/WebService.do?request")
                        .getManager(GmcCrosslicensemangerServiceI.class, 10000);
                // The area code sent with the check is derived from the stored role code and org
                // area code through JudgeAreaUtil before regLicense is called.
                String orgAreaCode = sharePre.getPres("orgAreaCode");
                orgAreaCode = JudgeAreaUtil.filledAreaCode(
                        JudgeAreaUtil.getAreaEfficinetCode(sharePre.getPres("roleCode"), orgAreaCode));
                bean = service.regLicense(orgAreaCode, license);
            } catch (Exception e) {
                e.printStackTrace();
                bean = null;
            }
            return bean;
        }

        @Override
        protected void onPostExecute(GmcCrossLicenseBean result) {
            if (result != null) {
                // Here status 0 means the certificate is accepted, unlike the save reply, where 1
                // means success. A null result, from any exception, leaves isLicenseAvailable and
                // errInfo unchanged.
                if (result.getStatus() == 0) {
                    isLicenseAvailable = true;
                } else {
                    isLicenseAvailable = false;
                    errInfo = result.getDescribe();//作业证错误信息
                    UIUtil.showMsg(context, result.getDescribe());
                }
            }
        }
    }

}
