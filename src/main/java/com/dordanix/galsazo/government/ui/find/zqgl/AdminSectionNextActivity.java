/*
 * Shows the full details of one admin message passed in through the launching Intent. initParms
 * binds the views and reads the message bean, and initView then fills the title, the type label,
 * the creator line and a WebView with the decoded HTML body. initView also builds one clickable
 * row per attachment. Each row asks for confirmation before handing the file URL and name to
 * AttachmentDownloadService. initView reads context and gmcAdminMsgBean, which initParms sets, so
 * initParms has to run first.
 */
package com.dordanix.galsazo.government.ui.find.zqgl;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.cyvonia.galsazo.gmc.bean.system.admin.GmcAdminMsgBean;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.db.bean.UnitBean;
import com.dordanix.galsazo.government.task.AttachmentDownloadService;
import com.dordanix.galsazo.government.ui.GovBaseActivity;
import com.dordanix.galsazo.government.util.GovDateUtil;
import com.dordanix.galsazo.government.util.GovDbUtil;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.listener.OnBtnClickL;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.widget.NormalDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import java.util.List;

/**
 * 管理消息详情页面
 */

public class AdminSectionNextActivity extends GovBaseActivity{
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_notice_addtime)
    TextView tvNoticeAddtime;
    @BindView(R.id.view_html)
    WebView webView;
    @BindView(R.id.ll_attachment_list)
    LinearLayout llAttachmentList;
    @BindView(R.id.ll_attached_file)
    LinearLayout llAttachedFile;
    private Context context;
    private DownloadManager downloadManager;
    private long mTaskId;
    private GmcAdminMsgBean gmcAdminMsgBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the page pause to the StatService analytics; onResume below reports the matching
        // resume, so the two calls bracket each visible visit.
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    @Override
    public void initParms(Bundle parms) {
        // Binding happens here rather than in onCreate, so every view field stays null until this
        // method has run.
        ButterKnife.bind(this);
        context = this;
        // The message arrives as a Serializable extra under "adminMSG"; if it is absent this stays
        // null and initView shows an error prompt instead of details.
        gmcAdminMsgBean = (GmcAdminMsgBean) getIntent().getSerializableExtra("adminMSG");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_admin_section_next;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        new GovViewUtil(context,titleBar).initTitleBar("详情",null,null);

        if (null != gmcAdminMsgBean) {
            tvNoticeTitle.setText("标题：" + gmcAdminMsgBean.getMsgTitle());
            // Looks up the locally stored "auditor" unit types and picks the first whose typecode
            // equals the message type; getTypecode() is called on each row, so rows are expected
            // to carry a non-null code.
            List<UnitBean> typeList = GovDbUtil.queryUnitFromLocal(this,"auditor");
            // Stays empty when the table has no rows or nothing matches, which leaves the type
            // label blank.
            String type = "";
            if(typeList != null && typeList.size()>0){
                for(UnitBean unitBean:typeList){
                    if(unitBean.getTypecode().equals(gmcAdminMsgBean.getMsgType())){
                        type= unitBean.getTypename();
                        break;
                    }
                }
            }
            tvType.setText(type);
            tvNoticeAddtime.setText("创建人：" + gmcAdminMsgBean.getCreateName() + "  " + GovDateUtil.getDateWithOutMM(gmcAdminMsgBean.getCreateDate()));

            //还原被转义的 HTML 内容后交给 WebView 显示
            String htmlStr = gmcAdminMsgBean.getMsgContent();
            // Removes every ampersand first, so the later patterns match the entity bodies; for
            // example "&lt;b&gt;" becomes "lt;bgt;" and then "<b>".
            htmlStr = htmlStr.replaceAll("&","");
            htmlStr = htmlStr.replaceAll("quot;","\"");
            htmlStr = htmlStr.replaceAll("lt;","<");
            htmlStr = htmlStr.replaceAll("gt;",">");

            // No base URL or history URL is given; the decoded string is rendered as UTF-8 HTML.
            webView.loadDataWithBaseURL(null, htmlStr, "text/html", "utf-8", null);

            //处理附件列表的内容
            final String attachedFileUrl = gmcAdminMsgBean.getMsgAnnexRoute();
            if (!TextUtils.isEmpty(attachedFileUrl)) {
                llAttachedFile.setVisibility(View.VISIBLE);
                String fileName = gmcAdminMsgBean.getMsgFileName();
                // URLs and names are comma-separated lists matched by position; "a,,b" yields
                // three URL slots, and the empty middle one gets no row.
                final String[] urls = attachedFileUrl.split(",");
                final String[] names = fileName.split(",");
                LayoutInflater inflater = LayoutInflater.from(context);
                LinearLayout layout;
                TextView textView ;
                for(int i = 0; i < urls.length; i++) {
                    if(!TextUtils.isEmpty(urls[i])) {
                        layout = (LinearLayout) inflater.inflate(R.layout.attachment_item_layout,null);
                        textView = (TextView) layout.findViewById(R.id.tv_file_name);
                        // Uses the same index as the URL, so the name list needs an entry at every
                        // URL position, blank slots included.
                        textView.setText(names[i]);
                        // A final copy of the loop index lets the anonymous listeners read the
                        // right URL and name when clicked later.
                        final int finalI = i;
                        layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final NormalDialog normalDialog = new NormalDialog(AdminSectionNextActivity.this.context);
                                normalDialog.show();
                                // The first button text is cancel and the second is confirm,
                                // matching the order of the two listeners passed just below.
                                normalDialog.title("温馨提示").content("即将开始下载" + names[finalI] + "，确定开始吗？").btnText("取消","确定");
                                normalDialog.setOnBtnClickL(new OnBtnClickL() {
                                                                @Override
                                                                public void onBtnClick() {
                                                                    normalDialog.dismiss();
                                                                }
                                                            },
                                new OnBtnClickL() {
                                    @Override
                                    public void onBtnClick() {
                                        normalDialog.dismiss();
                                        // Only the confirm path starts the download service,
                                        // passing the URL and display name as extras for that
                                        // service to act on.
                                        Intent intent = new Intent(AdminSectionNextActivity.this.context, AttachmentDownloadService.class);
                                        intent.putExtra("attachedFileUrl",urls[finalI]);
                                        intent.putExtra("fileName",names[finalI]);
                                        startService(intent);
                                    }
                                });

                            }
                        });
                        llAttachmentList.addView(layout);
                    }
                }

            } else {
                llAttachedFile.setVisibility(View.GONE);
            }
        } else {
            // Shown when the Intent carried no message bean; the layout keeps its default
            // contents.
            new SVProgressHUD(this).showErrorWithStatus("加载错误，请重试",false);
        }
    }

}
