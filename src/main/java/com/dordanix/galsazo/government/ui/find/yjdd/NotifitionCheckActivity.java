/*
 * Lets the user enter filter criteria and hands them back to the calling activity as result
 * extras. The boolean extra isFromAdmin, read in initParms, picks one of two modes in initView. In
 * admin mode a type field is filled from a dialog of locally stored unit type names, and submit
 * returns searchTitle and searchType. In object mode tapping the object field opens
 * ObjSelectActivity, onActivityResult stores the picked codes and names, and submit returns
 * searchTitle, objCodes and objNames. In either mode submit shows a message and stays open when
 * both criteria are empty.
 */
package com.dordanix.galsazo.government.ui.find.yjdd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.db.bean.UnitBean;
import com.dordanix.galsazo.government.ui.GovBaseActivity;
import com.dordanix.galsazo.government.ui.find.zqgl.AdminSectionActivity;
import com.dordanix.galsazo.government.util.GovDbUtil;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.listener.OnOperItemClickL;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.widget.NormalListDialog;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import java.util.List;

public class NotifitionCheckActivity extends GovBaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.etNoticeTitle)
    EditText etNoticeTitle;
    @BindView(R.id.etNoticeObject)
    EditText etNoticeObject;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.to_to_item_divider)
    View toToItemDivider;
    @BindView(R.id.ll_obj)
    LinearLayout llObj;
    @BindView(R.id.to_to_item_divider1)
    View toToItemDivider1;
    @BindView(R.id.et_type)
    EditText etType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    /**
     * Set to this activity in initParms; the listeners and dialogs below need it set before they
     * run.
     */
    private Context context;

    /**
     * Comma-separated codes and labels picked in ObjSelectActivity, with the leading comma
     * removed; null until a pick succeeds or after a non-OK result.
     */
    private String objCodes, objNames;
    private boolean isFromAdmin = false;

    /**
     * Labels shown by the type dialog; a tapped dialog position indexes straight into this array.
     */
    private String[] typeItems = new String[0];
    private List<UnitBean> typeList;

    /**
     * The StatService pause and resume calls are paired so page time is tracked while this screen
     * is in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_check;
    }

    /**
     * Binds the annotated views before anything else touches them, then reads the mode flag that
     * initView branches on.
     */
    @Override
    public void initParms(Bundle parms) {
        ButterKnife.bind(this);
        context = this;
        isFromAdmin = getIntent().getBooleanExtra("isFromAdmin", false);
    }

    @Override
    public void initData() {

    }

    /**
     * Depends on initParms having already set context and isFromAdmin.
     */
    @Override
    public void initView() {
        new GovViewUtil(context, titleBar).initTitleBar("筛选", null, null);

        // Only one of the two criteria rows is visible, and only that mode's submit listener is
        // attached to the shared button.
        if (isFromAdmin) {
            llObj.setVisibility(View.GONE);
            llType.setVisibility(View.VISIBLE);

            initType();
            initTypeSubmit();
        } else {
            llObj.setVisibility(View.VISIBLE);
            llType.setVisibility(View.GONE);

            initObject();
            initObjSubmit();
        }

    }

    private void initType() {
        // The unit rows for the auditor category give both the type names and their order in the
        // dialog.
        typeList = GovDbUtil.queryUnitFromLocal(this, "auditor");

        StringBuffer sb = new StringBuffer();
        for (UnitBean unitBean : typeList) {
            sb.append(unitBean.getTypename() + ",");
        }
        // Names are joined with trailing commas and split again, so each position matches one row;
        // A and B give "A,B," and then [A, B], because split drops trailing empty strings. An
        // empty list yields a one-element array holding an empty string.
        typeItems = sb.toString().split(",");

        etType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final NormalListDialog normalListDialog = new NormalListDialog(context, typeItems);
                normalListDialog.show();
                // Height and title styling are applied after show().
                normalListDialog.heightScale(0.4f);
                normalListDialog.title("请选择类型");
                normalListDialog.titleBgColor(ContextCompat.getColor(context, R.color.themeBlue));
                normalListDialog.setOnOperItemClickL(new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        normalListDialog.dismiss();
                        etType.setText(typeItems[position]);
                    }
                });
            }
        });
    }

    /**
     * Only the trimmed type text and title are returned; the caller receives the extras through
     * setResult, and the intent's target class launches nothing.
     */
    private void initTypeSubmit() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String  searchType = etType.getText().toString().trim();
                String searchTitle = etNoticeTitle.getText().toString().trim();

                if (TextUtils.isEmpty(searchTitle) && TextUtils.isEmpty(searchType)) {
                    UIUtil.showMsg(context, "未填写任何筛选条件");
                } else {
                    Intent intent = new Intent(context, AdminSectionActivity.class);
                    intent.putExtra("searchTitle", searchTitle);
                    intent.putExtra("searchType", searchType);
                    setResult(RESULT_OK, intent);
                    NotifitionCheckActivity.this.finish();
                }
            }
        });
    }

    private void initObject() {
        etNoticeObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ObjSelectActivity.class);
                // Request code 995 is the one onActivityResult matches to read the picked objects.
                startActivityForResult(intent, 995);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code is only checked inside the OK branch, so a non-OK result from any
        // request clears the object selection.
        if (resultCode == RESULT_OK) {
            if (requestCode == 995) {
                objCodes = data.getStringExtra("objCodes");
                objNames = data.getStringExtra("objNames");
                // ObjSelectActivity prefixes every entry with a comma, so dropping the first
                // character turns ",1,3" into "1,3"; the names are trimmed the same way.
                objCodes = objCodes.substring(1, objCodes.length());
                objNames = objNames.substring(1, objNames.length());
                etNoticeObject.setText(objNames);
            }
        }
        else {
            objCodes = null;
            objNames = null;
            etNoticeObject.setText("");
        }
    }

    private void initObjSubmit() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String searchTitle = etNoticeTitle.getText().toString().trim();

                // The object criterion counts as filled when objCodes is non-empty; objNames is
                // returned alongside it but is not checked.
                if (TextUtils.isEmpty(searchTitle) && TextUtils.isEmpty(objCodes)) {
                    UIUtil.showMsg(context, "未填写任何筛选条件");
                } else {
                    Intent intent = new Intent(context, AddNotificationActivity.class);
                    intent.putExtra("searchTitle", searchTitle);
                    intent.putExtra("objCodes", objCodes);
                    intent.putExtra("objNames", objNames);
                    setResult(RESULT_OK, intent);
                    NotifitionCheckActivity.this.finish();
                }
            }
        });
    }
}
