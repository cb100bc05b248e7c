/*
 * Shows one notice: its title, creator, creation time and HTML body in a WebView. initData takes
 * the notice from the "gmcNewsBean" intent extra; when that extra is absent, it starts a lookup by
 * the "guid" extra. initView then fills the views from the bean field, or shows a load error when
 * the field is null. onCreate runs initView straight after initData and reads the field only once.
 */
package com.dordanix.galsazo.government.ui.find.yjdd;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.cyvonia.galsazo.gmc.bean.dispatch.notice.GmcNewsNoticeBean;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.listener.OnLoadObjectFinishListener;
import com.dordanix.galsazo.government.task.QueryNoticesTask;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.base.CheckStateInterface;
import com.dordanix.galsazo.modulepackage.dialog_lib.jq_dialog.JqDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class XxtzDetailActivity extends Activity {
    private GmcNewsNoticeBean bean;
    private String guid;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R.id.tv_notice_addtime)
    TextView tvNoticeAddtime;
    @BindView(R.id.tv_notice_area)
    TextView tvNoticeArea;
    @BindView(R.id.view_html)
    WebView webView;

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
        setContentView(R.layout.activity_xxtz_detail);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        bean = (GmcNewsNoticeBean) getIntent().getSerializableExtra("gmcNewsBean");
        if (bean == null) {
            guid = getIntent().getStringExtra("guid");
            // When offline, only a message is shown and bean stays null, so initView also shows
            // the load error.
            if (!CheckStateInterface.checkConnection(this)) {
                JqDialog.showMsg(this, "网络连接出错啦");
            } else {
                // The callback stores the result in bean and does nothing else.
                QueryNoticesTask.querySpecificNotice(guid, new OnLoadObjectFinishListener() {
                    @Override
                    public void onLoadObjectFinish(Object result) {
                        bean = (GmcNewsNoticeBean) result;
                    }

                });
            }
        }
    }

    private void initView() {
        new GovViewUtil(this, titleBar).initTitleBar("详情", null, null);
        if (bean != null) {
            tvNoticeTitle.setText("标题：" + bean.getTitle());
            // The area line is always hidden; the creator and the time share one TextView on two
            // lines.
            tvNoticeArea.setVisibility(View.GONE);
            tvNoticeAddtime.setText("创建人：" + bean.getAddPersonName() + "\n" + "创建时间：" + bean.getCreateDateString());
            // The content arrives entity-escaped. "&" is stripped first, then the remaining entity
            // names are mapped, so "&lt;p&gt;" becomes "lt;pgt;" and then "<p>".
            String htmlStr = bean.getContent().replaceAll("&", "");
            htmlStr = htmlStr.replaceAll("quot;", "\"");
            htmlStr = htmlStr.replaceAll("lt;", "<");
            htmlStr = htmlStr.replaceAll("gt;", ">");
            // With a null base URL and a null history URL, the string loads as a standalone page
            // decoded as UTF-8.
            webView.loadDataWithBaseURL(null, htmlStr, "text/html", "utf-8", null);
        } else {
            // Reached whenever bean is still null at the moment onCreate runs initView.
            new SVProgressHUD(this).showErrorWithStatus("加载错误，请重试", false);
        }
    }
}
