/*
 * Shows and saves the voice-synthesis and push-notification settings, and offers a cache cleanup.
 * onCreate runs doinit, which reads the launching intent, then binds the views and loads stored
 * values in initView, then themes the screen by whitchApp in initTitle. initView must run before
 * initTitle, because setBackgroundFor uses the seek bars, check boxes and reset button that
 * initView looks up. Each control writes its own key into the private "NjtSoftSet" preferences as
 * soon as it changes, through the shared edit field, and copies the value into a matching String
 * field. The clean-data row opens a confirmation dialog whose confirm button clears cached values,
 * deletes a folder on external storage and empties the city and area tables.
 */
package com.dordanix.galsazo.modulepackage.softset.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dordanix.galsazo.modulepackage.R;
import com.dordanix.galsazo.modulepackage.base.OptsharepreInterface;
import com.dordanix.galsazo.modulepackage.dialog_lib.jq_dialog.CustomDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.jq_dialog.JqDialog;
import com.dordanix.galsazo.modulepackage.findFarmWork.bean.InBean;
import com.dordanix.galsazo.modulepackage.softset.widget.DataCleanManager;
import com.dordanix.galsazo.modulepackage.softset.widget.DialogWithList;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;
import com.dordanix.galsazo.modulepackage.xzqh.bean.AreaBean;
import com.dordanix.galsazo.modulepackage.xzqh.bean.CityBean;
import com.dordanix.galsazo.modulepackage.xzqh.db.CityBeanHelper;
import com.dordanix.galsazo.modulepackage.xzqh.db.XzqhBeanHelper;

import java.io.File;
import java.util.ArrayList;

public class Setting extends Activity {
    private Context context = this;
    private SeekBar sk1, sk2, sk3;
    private CheckBox cb, voice_push_check, weather_push_check,
            receiver_jobPush_check, notice_push_check, notice_read_check;
    private TextView voiceBar1, voiceBar2, voiceBar3;
    private Button myButton, reset;
    /**
     * Display names and stored values of the voice roles, read from two string arrays. Index i of
     * one matches index i of the other, which convertToName and the role picker rely on.
     */
    private String[] Nentries, Nvalues;
    /**
     * Private preferences file "NjtSoftSet" that holds the settings on this screen; every listener
     * below reads and commits through it.
     */
    private SharedPreferences Voice;
    /**
     * Editor shared by all listeners; each handler assigns a fresh Voice.edit() before it writes.
     */
    SharedPreferences.Editor edit;
    /**
     * In-memory copies of the stored strings. Settings are kept as "yes"/"no" flags and numeric
     * strings rather than booleans and ints.
     */
    private String name, speed, volume, pitch, title, isRead, isShow,
            isPushNotice, isReadNotice, isWeatherPush, isReceiverJobPush;
    /**
     * whitchApp comes from the InBean extra and picks the color theme and the cache folder;
     * isXXTS, read from the intent with default 0, decides which settings block theme 3 shows.
     */
    private int whitchApp, isXXTS;
    private InBean inbean;
    private RelativeLayout rlYYBB;
    private LinearLayout llClear, llPushAndClear;
    private TitleBar titlebar;
    private CityBeanHelper cityBeanHelper;
    private XzqhBeanHelper xzqhBeanHelper;
    private OptsharepreInterface sharePre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.voice_set);
        doinit();

    }

    /**
     * doinit ===============================1.先初始化參數 2.初始化組件 3.初始化view 4.初始化Title ***
     */

    private void doinit() {
        // Order matters: initTitle reads whitchApp, isXXTS, title and the layouts found in
        // initParam. setBackgroundFor dereferences the seek bars, check boxes and reset button
        // that initView assigns, so calling initTitle before initView would throw a
        // NullPointerException.
        initParam();
        initWidget();
        initView();
        initTitle();
    }

    /**
     * initParam
     * =================================先初始化參數================= ***
     */
    private void initParam() {
        // The caller must put a Serializable InBean under "Inbean", since whitchApp is read from
        // it right below.
        inbean = (InBean) getIntent().getSerializableExtra("Inbean");
        isXXTS = getIntent().getIntExtra("isXXTS", 0);
        title = getIntent().getStringExtra("title");
        whitchApp = inbean.getWhitchApp();
        // The city and area helpers and sharePre are used only by the cleanup in cleanData.
        cityBeanHelper = new CityBeanHelper(this);
        xzqhBeanHelper = new XzqhBeanHelper(this);
        sharePre = new OptsharepreInterface(this);
        // These three containers are toggled only in initTitle, and only for theme 3.
        llPushAndClear = (LinearLayout) findViewById(R.id.ll_clear_and_push);

        llClear = (LinearLayout) findViewById(R.id.ll_clear);
        rlYYBB = (RelativeLayout) findViewById(R.id.rl_yybb);
    }

    /**
     * initWidget
     * ================================2.初始化组件================= ***
     */
    private void initWidget() {
    }

    /**
     * initTitle
     * ================================4.初始化Title================= ***
     */
    private void initTitle() {
        titlebar = (TitleBar) findViewById(R.id.titlebar);
        titlebar.setTitle(title);
        // Theme per whitchApp: 1 uses orange back arrow and seek bars, 2 green, 3 blue. Any other
        // value skips setBackgroundFor and keeps the layout's own drawables.
        switch (whitchApp) {
            case 1:
                titlebar.setLeftImage(R.drawable.btn_orange_back);
                setBackgroundFor(R.drawable.btn_check_voice_set,
                        R.drawable.seekbarbg_orange,
                        R.drawable.btn_bottom_big_green);
                break;
            case 2:
                titlebar.setLeftImage(R.drawable.back_green);
                setBackgroundFor(R.drawable.btn_check_voice_set_green,
                        R.drawable.seekbarbg_green,
                        R.drawable.btn_bottom_big_green);

                break;
            case 3:
                titlebar.setLeftImage(R.drawable.title_back_blue);
                setBackgroundFor(R.drawable.btn_check_voice_set_blue,
                        R.drawable.seekbarbg_blue,
                        R.drawable.btn_bottom_big_blue);
                // Theme 3 also hides the cache-clear row and the jgtslo row. It then shows the
                // voice block (rlYYBB) when isXXTS is 0 or the push-and-clear block when it is 1;
                // any other isXXTS leaves both as the layout declares them.
                llClear.setVisibility(View.GONE);
                findViewById(R.id.jgtslo).setVisibility(View.GONE);
                if (isXXTS == 0) {
                    llPushAndClear.setVisibility(View.GONE);
                    rlYYBB.setVisibility(View.VISIBLE);
                } else if (isXXTS == 1) {
                    rlYYBB.setVisibility(View.GONE);
                    llPushAndClear.setVisibility(View.VISIBLE);
                }
                break;

            default:
                break;
        }
        // The left title button only closes the screen; no save step is needed because each
        // control has already committed its change.
        titlebar.setLeftButtonClick(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Applies one theme: drawableSeerbar becomes the progress drawable of all three seek bars,
     * drawable the right-hand check icon of six check boxes, and drawableRest the reset button
     * background.
     */
    private void setBackgroundFor(int drawable, int drawableSeerbar,
                                  int drawableRest) {

        sk1.setProgressDrawable(getResources().getDrawable(drawableSeerbar));// 设置滚动条背景
        sk2.setProgressDrawable(getResources().getDrawable(drawableSeerbar));// 设置滚动条背景
        sk3.setProgressDrawable(getResources().getDrawable(drawableSeerbar));// 设置滚动条背景
        // setCompoundDrawables draws with the drawable's own bounds, so each icon gets bounds of
        // its minimum size first; without setBounds it would have empty bounds and show nothing.
        // Each check box gets the drawable from its own getDrawable call.
        Drawable nav_up = getResources().getDrawable(drawable);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(),
                nav_up.getMinimumHeight());
        weather_push_check.setCompoundDrawables(null, null, nav_up, null);
        Drawable nav_up2 = getResources().getDrawable(drawable);
        nav_up2.setBounds(0, 0, nav_up2.getMinimumWidth(),
                nav_up2.getMinimumHeight());
        receiver_jobPush_check.setCompoundDrawables(null, null, nav_up2, null);
        Drawable nav_up3 = getResources().getDrawable(drawable);
        nav_up3.setBounds(0, 0, nav_up3.getMinimumWidth(),
                nav_up3.getMinimumHeight());
        notice_push_check.setCompoundDrawables(null, null, nav_up3, null);
        Drawable nav_up4 = getResources().getDrawable(drawable);
        nav_up4.setBounds(0, 0, nav_up4.getMinimumWidth(),
                nav_up4.getMinimumHeight());
        notice_read_check.setCompoundDrawables(null, null, nav_up4, null);
        Drawable nav_up5 = getResources().getDrawable(drawable);
        nav_up5.setBounds(0, 0, nav_up5.getMinimumWidth(),
                nav_up5.getMinimumHeight());
        cb.setCompoundDrawables(null, null, nav_up5, null);
        Drawable nav_up6 = getResources().getDrawable(drawable);
        nav_up6.setBounds(0, 0, nav_up6.getMinimumWidth(),
                nav_up6.getMinimumHeight());
        voice_push_check.setCompoundDrawables(null, null, nav_up6, null);

        reset.setBackgroundResource(drawableRest);
    }

    /**
     * initView
     * ================================3.初始化view================= ***
     */
    private void initView() {

        // 取得字符数组
        Nentries = this.getResources().getStringArray(
                R.array.preference_entries_tts_role);
        // Both arrays must have the same length and order: a picked index gives the label from
        // Nentries and the stored key from Nvalues.
        Nvalues = this.getResources().getStringArray(
                R.array.preference_values_tts_role);
        // 获得共享
        Voice = this.getSharedPreferences("NjtSoftSet", MODE_PRIVATE);
        // 获得发音人模式
        name = Voice.getString("name", "xiaoyan");
        // 获得语速
        speed = Voice.getString("speed", "50");
        // 获得音量
        volume = Voice.getString("volume", "50");
        // 获得音调
        pitch = Voice.getString("pitch", "50");
        // 获得是否显示合成界面
        isShow = Voice.getString("isShow", "yes");
        isRead = Voice.getString("isRead", "no");

        // isPush, isWeatherPush and isReceiverJobPush default to "yes", so before anything is
        // saved these pushes show as enabled.
        isPushNotice = Voice.getString("isPush", "yes");
        isReadNotice = Voice.getString("isRead", "yes");
        isWeatherPush = Voice.getString("isWeatherPush", "yes");
        isReceiverJobPush = Voice.getString("isReceiverJobPush", "yes");
        // Debug output to standard out only.
        System.out.println(name + speed + volume);
        // 初始化控件
        reset = (Button) findViewById(R.id.reset_voice);
        sk1 = (SeekBar) findViewById(R.id.voiceseekBar1);
        sk2 = (SeekBar) findViewById(R.id.VoiceseekBar2);
        sk3 = (SeekBar) findViewById(R.id.VoiceseekBar3);
        cb = (CheckBox) findViewById(R.id.checkBox1_Voice);
        voice_push_check = (CheckBox) findViewById(R.id.checkBox2_Voice);
        weather_push_check = (CheckBox) findViewById(R.id.checkbox_weatherPush);
        receiver_jobPush_check = (CheckBox) findViewById(R.id.receiver_jobPush_check);
        notice_push_check = (CheckBox) findViewById(R.id.push_notice_check);
        notice_read_check = (CheckBox) findViewById(R.id.read_notice_check);
        voiceBar1 = (TextView) findViewById(R.id.voiceBar1);
        voiceBar2 = (TextView) findViewById(R.id.voiceBar2);
        voiceBar3 = (TextView) findViewById(R.id.voiceBar3);
        myButton = (Button) findViewById(R.id.myButton);
        // 设置滚动条最大值为100

        sk1.setMax(100);
        sk2.setMax(100);
        sk3.setMax(100);
        // Max is set to 100 before progress so stored values from 0 to 100 land in range.
        // Integer.parseInt works because in this class these keys are written only by reset and
        // onStopTrackingTouch, always from an int. For example, stored "72" gives progress 72 and
        // label "72".
        sk1.setProgress(Integer.parseInt(volume));
        sk2.setProgress(Integer.parseInt(speed));
        sk3.setProgress(Integer.parseInt(pitch));
        voiceBar1.setText(volume);
        voiceBar2.setText(speed);
        voiceBar3.setText(pitch);

        // The jgtsLinear box gets a fixed arrow icon whatever the theme, with bounds set for the
        // same reason as in setBackgroundFor.
        Drawable nav_up = getResources().getDrawable(R.drawable.arrow_normal);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(),
                nav_up.getMinimumHeight());
        CheckBox jgtsLinear = (CheckBox) findViewById(R.id.jgtsLinear);
        jgtsLinear.setCompoundDrawables(null, null, nav_up, null);
        // These setChecked calls run before any listener is attached below, so restoring the saved
        // state writes nothing back. An isShow value other than "yes" or "no" leaves the box as
        // the layout sets it; the other flags treat anything but "yes" as unchecked.
        if (isShow.equals("yes")) {
            cb.setChecked(true);
        } else if (isShow.equals("no")) {
            cb.setChecked(false);
        }
        if (isRead.equals("yes")) {
            voice_push_check.setChecked(true);
        } else {
            voice_push_check.setChecked(false);
        }

        if (isWeatherPush.equals("yes")) {
            weather_push_check.setChecked(true);
        } else {
            weather_push_check.setChecked(false);
        }

        if (isReceiverJobPush.equals("yes")) {
            receiver_jobPush_check.setChecked(true);
        } else {
            receiver_jobPush_check.setChecked(false);
        }

        if (isPushNotice.equals("yes")) {
            notice_push_check.setChecked(true);
        } else {
            notice_push_check.setChecked(false);
        }

        if (isReadNotice.equals("yes")) {
            notice_read_check.setChecked(true);
        } else {
            notice_read_check.setChecked(false);
        }

        // 数组里的值转化成为名
        myButton.setText(convertToName(name));
        // Reset restores defaults: the role shown as Nentries[0] with stored value "xiaoyan", all
        // three sliders at 50, and the display, push and job boxes checked. setProgress does not
        // call onStopTrackingTouch, so slider values are written explicitly in the editor below.
        // setChecked does fire each box's own listener when its state changes, and that listener
        // commits its key separately.
        reset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                myButton.setText(Nentries[0]);
                sk1.setProgress(50);
                sk2.setProgress(50);
                sk3.setProgress(50);
                cb.setChecked(true);
                notice_push_check.setChecked(true);
                voice_push_check.setChecked(true);
                weather_push_check.setChecked(true);
                receiver_jobPush_check.setChecked(true);
                edit = Voice.edit();
                edit.putString("name", "xiaoyan");
                edit.putString("speed", "50");
                edit.putString("volume", "50");
                edit.putString("pitch", "50");
                edit.putString("isShow", "yes");
                edit.putString("isWeatherPush", "yes");
                edit.putString("isReceiverJobPush", "yes");

                // These two boolean keys are written only here in this class, and nothing on this
                // screen reads them back.
                edit.putBoolean("weatherReceiverNotice", true);
                edit.putBoolean("weatherReadNotice", true);

                // commit writes synchronously, so the defaults are saved before the handler
                // returns.
                edit.commit();
            }
        });
        // Each box copies its state into a field and commits a "yes"/"no" string at once. The
        // else-if on !isChecked always matches when the first branch does not.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    edit = Voice.edit();
                    isShow = "yes";
                    edit.putString("isShow", "yes");
                    edit.commit();
                } else if (!isChecked) {
                    edit = Voice.edit();
                    isShow = "no";
                    edit.putString("isShow", "no");
                    edit.commit();
                }
            }
        });

        voice_push_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {

                    edit = Voice.edit();
                    isRead = "yes";
                    edit.putString("isRead", "yes");
                    edit.commit();

                } else if (!isChecked) {
                    edit = Voice.edit();
                    isRead = "no";
                    edit.putString("isRead", "no");
                    edit.commit();
                }
            }
        });

        // Same pattern for the weather and job push flags, under the keys "isWeatherPush" and
        // "isReceiverJobPush".
        weather_push_check
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        if (isChecked) {
                            edit = Voice.edit();
                            isWeatherPush = "yes";
                            edit.putString("isWeatherPush", "yes");
                            edit.commit();
                        } else if (!isChecked) {
                            edit = Voice.edit();
                            isWeatherPush = "no";
                            edit.putString("isWeatherPush", "no");
                            edit.commit();
                        }
                    }
                });

        receiver_jobPush_check
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        if (isChecked) {
                            edit = Voice.edit();
                            isReceiverJobPush = "yes";
                            edit.putString("isReceiverJobPush", "yes");
                            edit.commit();
                        } else if (!isChecked) {
                            edit = Voice.edit();
                            isReceiverJobPush = "no";
                            edit.putString("isReceiverJobPush", "no");
                            edit.commit();
                        }
                    }
                });

        // Turning push notices off also unchecks notice_read_check, whose own listener then
        // commits "no" for its key. Turning push on leaves the read box as it is.
        notice_push_check
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        if (isChecked) {
                            edit = Voice.edit();
                            isPushNotice = "yes";
                            edit.putString("isPush", "yes");
                            edit.commit();
                        } else if (!isChecked) {
                            edit = Voice.edit();
                            isPushNotice = "no";
                            edit.putString("isPush", "no");
                            edit.commit();
                            notice_read_check.setChecked(false);
                        }
                    }
                });

        // Checking read-aloud forces notice_push_check on, and its listener commits "yes" under
        // "isPush". The two boxes cannot loop: setChecked fires a listener only when the state
        // changes, and each cascade runs only on the branch that does not call back into the
        // other.
        notice_read_check
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        if (isChecked) {
                            edit = Voice.edit();
                            isReadNotice = "yes";
                            edit.putString("isRead", "yes");
                            edit.commit();

                            notice_push_check.setChecked(true);
                        } else if (!isChecked) {
                            edit = Voice.edit();
                            isReadNotice = "no";
                            edit.putString("isRead", "no");
                            edit.commit();
                        }
                    }
                });
        // dataList1 copies the role names but is only printed; the dialog receives Nentries
        // directly.
        ArrayList<String> dataList1 = new ArrayList<String>();
        for (int n = 0; n < this.Nentries.length; n++) {
            dataList1.add(Nentries[n]);
        }
        System.out.println(dataList1.toString());
        // 新建支持listview的dialog
        final DialogWithList.Builder dialog = new DialogWithList.Builder(this);
        dialog.setTitle("发音人");
        // 设置取消按钮
        dialog.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // 设置弹出选项框的样式
        dialog.setAdapter(true);
        // 设置里面的内容
        dialog.setItems(Nentries, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped row. The label comes from Nentries and the stored key from
                // Nvalues at the same index; for example, tapping row 2 shows Nentries[2] and
                // saves Nvalues[2] under "name".
                myButton.setText(Nentries[which]);
                edit = Voice.edit();
                name = Nvalues[which];
                edit.putString("name", name);
                edit.commit();
                dialog.dismiss();

            }
        });

        myButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Nothing is written unless a row is tapped; the Cancel button only dismisses.
                dialog.create().show();

            }
        });

        // The label follows the thumb on every progress change, but the value is committed only in
        // onStopTrackingTouch, once per drag. For example, dragging from 50 to 72 shows each step
        // and writes "72" under "volume" on release. sk2 and sk3 work the same way for "speed" and
        // "pitch".
        sk1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                edit = Voice.edit();
                volume = seekBar.getProgress() + "";
                edit.putString("volume", volume);
                edit.commit();
                System.out.println("volume-----" + volume);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Also runs when reset calls setProgress with a different value, which keeps the
                // label in step there.
                voiceBar1.setText(progress + "");
            }
        });

        sk2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                edit = Voice.edit();
                speed = seekBar.getProgress() + "";
                edit.putString("speed", speed);
                edit.commit();
                System.out.println("speed-----------" + speed);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                voiceBar2.setText(progress + "");
            }
        });

        sk3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                edit = Voice.edit();
                pitch = seekBar.getProgress() + "";
                edit.putString("pitch", pitch);
                edit.commit();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                voiceBar3.setText(progress + "");
            }
        });

        // 清理缓存数据
        findViewById(R.id.LinearLayoutCleanData).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        cleanData();
                    }
                });
    }

    // 把值转为名
    private String convertToName(String name) {
        // Linear search of Nvalues for the stored value. On a match it returns the display name at
        // the same index; otherwise it returns the input unchanged, so an unknown stored value
        // shows as its raw string. For example, if Nvalues[1] equals the stored name, Nentries[1]
        // is shown. name is dereferenced, so it must not be null.
        String temp = "";
        // 从值找名
        for (int i = 0; i < Nvalues.length; i++) {
            if (name.equals(Nvalues[i])) {
                temp = Nentries[i];
                name = temp;
                break;
            }
        }
        return name;
    }

    // 清理缓存数据
    private void cleanData() {
        // 新建dialog框
        final CustomDialog.Builder nickbuilder = new CustomDialog.Builder(this);
        nickbuilder.setTitle("缓存文件可以用来帮您节省流量，但较大时会占用较多磁盘空间，确定开始清理吗？");
        nickbuilder.setTvTitle("提示");
        nickbuilder.setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // Only the confirm button does any work. It resets cached brand, weather-city and
        // image-path values through sharePre, deletes the cache folder on external storage, clears
        // the area table and shared preferences, then removes the remaining city and area rows
        // before showing the done message.
        nickbuilder.setPositiveButton("确认",
                new android.content.DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        sharePre.putPres("brand_name", "");
                        sharePre.putPres("weatherCityCode", "");
                        // weatherCityNumber goes back to "0" rather than to an empty string like
                        // the other keys.
                        sharePre.putPres("weatherCityNumber", "0");
                        sharePre.putPres("weatherCityName", "");
                        sharePre.putPres("imagepath", "");
                        String Dir = null;
                        // All three known app values use the same "/galsazo/normal/" folder under
                        // the external storage root.
                        switch (whitchApp) {
                            case 1:
                                Dir = "/galsazo/normal/";
                                break;
                            case 2:
                                Dir = "/galsazo/normal/";
                                break;
                            case 3:
                                Dir = "/galsazo/normal/";
                                break;
                            default:
                                break;
                        }

                        String imagePath = Environment
                                .getExternalStorageDirectory()
                                .getAbsolutePath() + Dir;
                        // true also removes the folder itself once its contents are gone.
                        deleteFolderFile(imagePath, true);

                        XzqhBeanHelper helper1 = new XzqhBeanHelper(
                                Setting.this);
                        helper1.deleteAll();
                        DataCleanManager.cleanSharedPreference(Setting.this);
                        // Cities are deleted one by one from the list returned by queryAllCity.
                        for (CityBean city : cityBeanHelper.queryAllCity()) {
                            cityBeanHelper.deleteCity(city);
                        }
                        for (int i = 0; i < xzqhBeanHelper.queryAllXzqh().size(); i++) {
                            xzqhBeanHelper.delect((AreaBean) xzqhBeanHelper.queryAllXzqh()
                                    .get(i));
                        }

                        // Shown after the work finishes; all deletions run on the UI thread inside
                        // this click.
                        JqDialog.showMsg(Setting.this, "缓存已清理完成");
                        dialog.dismiss();
                    }
                });
        nickbuilder.create().show();
    }

    /**
     * 删除目录下文件，
     *
     * @param filePath
     * @param deleteThisPath 是否删除该文件或文件夹本身 true/false
     */
    public void deleteFolderFile(final String filePath,
                                 final boolean deleteThisPath) {
        // Depth-first delete: a directory's children are deleted first, each with deleteThisPath
        // true, so nested folders are emptied before their parent; deleteThisPath governs only the
        // top path. For example, for folder a holding file x and folder b with file y, the calls
        // run x, then b (y, then b itself), then a. With false, a's contents go but a stays.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                if (file.isDirectory()) {// 如果下面还有文件

                    File files[] = file.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        deleteFolderFile(files[i].getAbsolutePath(), true);
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory()) {// 如果是文件，删除

                        file.delete();
                    } else {
                        // File.delete removes only empty directories, so the parent is deleted
                        // only when its listing shows nothing left; if a child could not be
                        // removed, the parent stays.
                        if (file.listFiles().length == 0) {
                            file.delete();
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception is printed and swallowed: whatever was already deleted stays
                // deleted, the rest remains, and the caller gets no signal.
                e.printStackTrace();
            }
        }
    }
}
