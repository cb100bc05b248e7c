/*
 * Shows one notice passed in as the serializable "bean" extra: its title, prefixed by the type
 * when there is one, the author with creation time, and the content. FindCountReadAsyncTask then
 * fetches the notice's recipient records, and doResult counts how many have read it and how many
 * have not. If the extra is missing, the content root is hidden and an error message is shown
 * instead.
 */
package com.dordanix.galsazo.government.ui.find.ywtz;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.cyvonia.galsazo.gmc.bean.oa.notice.GmcNoticeBean;
import com.cyvonia.galsazo.gmc.bean.oa.notice.GmcNoticeUserBean;
import com.cyvonia.galsazo.gmc.service.oa.notice.GmcNoticeServiceIn;
import com.cyvonia.galsazo.gmc.ws.client.NaispWsContextGmc;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.base.DateUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import java.util.List;

public class YWTZDetailActivity extends Activity{
    private static final String LOG_TAG ="YWTZDetailActivity";
    private Activity ac;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R.id.tv_notice_addtime)
    TextView tvNoticeAddtime;
    @BindView(R.id.tv_notice_content)
    TextView tvNoticeContent;
    @BindView(R.id.tv_notice_read)
    TextView tvNoticeRead;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private boolean isXieTong=false;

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
        setContentView(R.layout.activity_ywtzdetail);
        ButterKnife.bind(this);
        isXieTong = getIntent().getBooleanExtra("isXieTong",false);
        ac =this;
        initView();
        initData();
    }

    private void initData() {
        // The bean comes from the list screen's "bean" extra; null means it was not supplied.
        GmcNoticeBean bean = (GmcNoticeBean) getIntent().getSerializableExtra("bean");

        if (bean!=null){
            // The type is joined to the title with two spaces only when it is non-empty, so a
            // missing type adds no prefix.
            if (TextUtils.isEmpty(bean.getNoticeNoticetype())){
                tvNoticeTitle.setText(bean.getNoticeTitle());
            }else {
                tvNoticeTitle.setText(bean.getNoticeNoticetype()+"  "+bean.getNoticeTitle());
            }
            tvNoticeAddtime.setText(bean.getNoticeAddpersonname()+"  "+DateUtil.getTimeStamp(bean.getCreateDatetime(), "MM/dd HH:mm"));
            tvNoticeContent.setText(bean.getNoticeConten());
            // The notice id is passed as the task's noticeUserId, the key for fetching the
            // notice's recipient records.
            new FindCountReadAsyncTask(ac,bean.getId()).execute();
        }else {
            llRoot.setVisibility(View.GONE);
            new SVProgressHUD(ac).showErrorWithStatus("数据出错了",false);
        }
    }

    private void initView() {
        titleBar.setTitle("详情");
        titleBar.setLeftImage(R.drawable.title_back_blue);
        titleBar.setLeftButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ac.finish();
            }
        });
    }

    //获取查看该通知的用户
    public class FindCountReadAsyncTask extends AsyncTask<Void, Void, List<GmcNoticeUserBean>> {
        /**
         * Loading overlay shown from onPreExecute and dismissed first in onPostExecute, whatever
         * the result.
         */
        SVProgressHUD svProgressHUD = null;
        private Context context;
        private String noticeUserId;

        public FindCountReadAsyncTask(Context context, String noticeUserId) {
            this.context = context;
            this.noticeUserId = noticeUserId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            svProgressHUD = new SVProgressHUD(ac);
            svProgressHUD.showWithStatus("加载中...", false);
        }

        @Override
        protected List<GmcNoticeUserBean> doInBackground(Void... params) {
            List<GmcNoticeUserBean> beans = null;

            try {
                // Any exception is logged and leaves beans null, which onPostExecute treats as a
                // failed request.
                GmcNoticeServiceIn service = NaispWsContextGmc.getContext("http://gov-notice.example/WebService.do?request").getManager(
                        GmcNoticeServiceIn.class, 10000);
                beans = service.findAllNoticeUser(noticeUserId);
            } catch (Exception e) {
                Log.e(LOG_TAG, "findAllNoticeUser failed", e);
            }

            return beans;
        }

        @Override
        protected void onPostExecute(List<GmcNoticeUserBean> beans) {

            if (svProgressHUD != null) {
                svProgressHUD.dismissImmediately();
            }
            if (beans!=null){
                Log.e(LOG_TAG,beans.toString());
            }
            // A failed request still shows the notice but hides the read count; an empty result
            // shows "0人已读  0人未读".
            if (beans == null) {//请求失败了
                llRoot.setVisibility(View.VISIBLE);
                tvNoticeRead.setVisibility(View.GONE);
                return;
            }else if (beans.size()==0){//请求成功了，没有数据
                Log.e(LOG_TAG,"-------------->size为0");
                llRoot.setVisibility(View.VISIBLE);
                tvNoticeRead.setVisibility(View.VISIBLE);
                tvNoticeRead.setText("0人已读  "+"0人未读");
                return;
            }else {//有数据
                doResult(beans);
            }
        }

    }

    private void doResult(List<GmcNoticeUserBean> gmcNoticeUserBeen) {
        llRoot.setVisibility(View.VISIBLE);
        tvNoticeRead.setVisibility(View.VISIBLE);
        int isReaded=0,isNORead=0;
        // nuIsread 0 counts as unread and 1 as read; any other value is counted in neither. For
        // example, values 0, 1, 1 give "2人已读  1人未读".
        for (int i=0;i<gmcNoticeUserBeen.size();i++){
            if (gmcNoticeUserBeen.get(i).getNuIsread()==0){
                isNORead++;
            }else if (gmcNoticeUserBeen.get(i).getNuIsread()==1){
                isReaded++;
            }
        }
        tvNoticeRead.setText(isReaded+"人已读  "+isNORead+"人未读");

    }
}
