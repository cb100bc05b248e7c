/*
 * Shows one feedback entry with its replies and lets the user post a new reply. onCreate loads the
 * stored user, then initData reads the feedback bean from the intent and starts
 * FindReplyListAsyncTask to fetch a map from the feedback web service. doResult turns that map
 * into beans for MyFeedBackDetailAdapter. Submitting a reply runs AddFeedBackAsyncTask, and on
 * success it calls initData again so the list reloads. Both tasks share the svProgressHUD field:
 * the first task to start shows it, and the list task's onPostExecute dismisses it and clears it.
 */
package com.dordanix.galsazo.government.ui.find.MyFeedBack;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.cyvonia.galsazo.gmc.bean.oa.feedback.GmcFeedbackBean;
import com.cyvonia.galsazo.gmc.key.oa.feedback.GmcFeedbackReplyKey;
import com.cyvonia.galsazo.gmc.service.oa.feedback.GmcFeedbackServiceIn;
import com.cyvonia.galsazo.gmc.ws.client.NaispWsContextGmc;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.bean.User;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyFeedBackDetailInfoActivity extends Activity {
    private static final String LOG_TAG = "MyFeedBackDetailInfoActivity";

    private GovSharePreInterface sharePre;
    private Activity ac;
    /**
     * Loading indicator shared by both tasks; null means no indicator is showing, and each
     * onPreExecute creates one only in that case.
     */
    private SVProgressHUD svProgressHUD = null;
    /**
     * Parsed in onCreate from the "userbean" preference; onClick sends its user bean id as the
     * reply's user id.
     */
    private User user ;

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.feedbackListView)
    ListView feedbackListView;
    @BindView(R.id.enter_text)
    EditText enterText;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.bottom)
    RelativeLayout bottom;
    // 传递过来的数据
    private GmcFeedbackBean bean ;


    /**
     * Reports pause and resume to StatService for usage statistics; the two calls are paired
     * across onPause and onResume.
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
        setContentView(R.layout.activity_my_feed_back_detail_info);
        ButterKnife.bind(this);

        ac = this;
        sharePre = new GovSharePreInterface(ac);

        // Gson turns the JSON text stored under "userbean" into a User before the views and data
        // are set up.
        user = new Gson().fromJson(sharePre.getPres("userbean"), User.class);

        initView();
        initData();

    }

    private void initData() {

        // The intent extra is read again on every call, including the reload after a successful
        // reply, so the same feedback id is queried each time.
        bean = (GmcFeedbackBean) getIntent().getSerializableExtra("bean");

        String feedBackId = bean.getId();
        FindReplyListAsyncTask
                findReplyListAsyncTask = new FindReplyListAsyncTask(ac, feedBackId);
                findReplyListAsyncTask.execute();

    }

    private void initView(){
        //init top bar
        titleBar.setTitle("详情");
        titleBar.setLeftImage(R.drawable.title_back_blue);
        titleBar.setLeftButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ac.finish();
            }
        });


    }

    @OnClick(R.id.submit)
    public void onClick() {
        // Spaces are stripped only for the emptiness check, so input of "   " becomes "" and shows
        // the error. The text actually sent below keeps its spaces.
        String replaceAll = enterText.getText().toString().replace(" ","");
        if(TextUtils.isEmpty(replaceAll)){
            SVProgressHUD svProgressHUD = new SVProgressHUD(ac);
            svProgressHUD.showErrorWithStatus("请输入回复信息", false);
        }else {
            // 关闭软键盘
            onTouchEvent(null);
            // The onTouchEvent(null) call above reuses that method's keyboard-hiding logic; it
            // never reads its event argument.
            GmcFeedbackReplyKey reply = new GmcFeedbackReplyKey();
            reply.setFeedbackId( bean.getId());
            reply.setReplyContent(enterText.getText().toString());
            reply.setUserid(user.getUserBean().getId());
            AddFeedBackAsyncTask addFeedBackAsyncTask = new AddFeedBackAsyncTask(ac, reply);
            addFeedBackAsyncTask.execute();
        }

    }

    public class AddFeedBackAsyncTask extends AsyncTask<Void, Void, GmcFeedbackReplyKey> {
        private Context context;
        private GmcFeedbackReplyKey key ;

        public AddFeedBackAsyncTask(Context context,GmcFeedbackReplyKey key) {
            this.context = context;

            this.key = key;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Creates the indicator only when none is showing, so a reply followed by a reload
            // keeps a single indicator on screen.
            if (svProgressHUD == null) {
                svProgressHUD = new SVProgressHUD(ac);
                svProgressHUD.showWithStatus("加载中...", false);
            }
        }

        @Override
        protected GmcFeedbackReplyKey doInBackground(Void... voids) {
            GmcFeedbackReplyKey bean = null;

            try {
                // Gets a manager for the feedback service interface with 10000 as its timeout
                // argument. Any exception leaves bean null, and onPostExecute treats null as
                // failure.
                GmcFeedbackServiceIn service = NaispWsContextGmc.getContext("http://zwcs.example/WebService.do?request")
                        .getManager(GmcFeedbackServiceIn.class, 10000);
                bean = service.addFeedbackReply(key);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return bean;
        }

        @Override
        protected void onPostExecute(GmcFeedbackReplyKey bean) {
            // On success the indicator stays up: initData starts FindReplyListAsyncTask, whose
            // onPreExecute finds the field non-null and reuses it, and whose onPostExecute
            // dismisses it.
            if( bean != null){
                // 重新加载数据
                initData();
            }else{
                if (svProgressHUD != null) {
                    svProgressHUD.dismissImmediately();
                    svProgressHUD = null;
                }
                // This local indicator shadows the field and only shows the error, so the field
                // stays null for the next task.
                SVProgressHUD svProgressHUD = new SVProgressHUD(ac);
                svProgressHUD.showErrorWithStatus("回复失败", false);
            }
        }
    }

    // 查询回复列表
    public class FindReplyListAsyncTask extends AsyncTask<Void,Void, Map<String,Object>>{
        private Context context;
        private String feedBackId;

        public FindReplyListAsyncTask(Context context, String feedBackId) {
            this.context = context;
            this.feedBackId = feedBackId;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (svProgressHUD == null) {
                svProgressHUD = new SVProgressHUD(ac);
                svProgressHUD.showWithStatus("加载中...", false);
            }
        }

        @Override
        protected Map<String, Object> doInBackground(Void... voids) {
            Map<String,Object> map = null;

            try {
                GmcFeedbackServiceIn service = NaispWsContextGmc.getContext("http://zwcs.example/WebService.do?request")
                        .getManager(GmcFeedbackServiceIn.class, 10000);
                // The returned map is read in doResult through its "replyList" and "feedbackBean"
                // entries; any exception leaves it null.
                map = service.findReplyList(feedBackId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return map;
        }


        @SuppressLint("LongLogTag")
        @Override
        protected void onPostExecute(Map<String, Object> stringObjectMap) {

            // Dismissed before the result is checked, so every outcome, errors included, clears
            // the shared indicator.
            if (svProgressHUD != null) {
                svProgressHUD.dismissImmediately();
                svProgressHUD = null;
            }

            if(stringObjectMap == null){
                SVProgressHUD svProgressHUD = new SVProgressHUD(ac);
                svProgressHUD.showErrorWithStatus("加载出错了", false);
            }else {

                // Shows an error only when both keys are missing. With only "replyList" present,
                // doResult still runs, fails to read "feedbackBean", and shows the error from its
                // catch.
                if(stringObjectMap.get("replyList") == null
                        && stringObjectMap.get("feedbackBean") == null ) {
                    SVProgressHUD svProgressHUD = new SVProgressHUD(ac);
                    svProgressHUD.showErrorWithStatus("加载出错了", false);
                }else{
                    Log.e(LOG_TAG,stringObjectMap.toString());
                    // Clearing on every successful load also empties the input field after a reply
                    // has been posted and reloaded.
                    enterText.setText("");
                    doResult(stringObjectMap);
                }

            }

        }
    }

    @SuppressLint("LongLogTag")
    private void doResult(Map<String, Object> datas) {
        // 将map 转换为jsonObject
        JSONObject object = new JSONObject(datas);

        JSONArray replyList ;
        JSONObject feedbackBean;
        try {
            replyList = object.getJSONArray("replyList");
            Log.e(LOG_TAG, "arrays = " + replyList.toString());
            feedbackBean = object.getJSONObject("feedbackBean");
            Log.e(LOG_TAG, "feedbackBean = " + feedbackBean.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 将jsonobject 转化为javabean
        try {
            // Gson maps the feedback JSON onto FeedBackBean. A missing "feedbackBean" key throws
            // JSONException, skips the adapter and shows the load error.
            FeedBackBean gmcFeedbackBean = new Gson().fromJson(object.getJSONObject("feedbackBean").toString()
                    , FeedBackBean.class);
            Log.e(LOG_TAG, "feedbackBean = " + gmcFeedbackBean.getCreateDatetime());

            List<FeedBackReplyBean> feedBackReplyBeanList = new ArrayList<FeedBackReplyBean>();
            // optJSONArray returns null instead of throwing when "replyList" is absent. The list
            // then stays empty and only the feedback row appears; a two-element array gives two
            // reply beans.
            if( object.optJSONArray("replyList") != null
                    && object.getJSONArray("replyList").length() > 0){
                for(int i=0;i<object.getJSONArray("replyList").length();i++){
                    FeedBackReplyBean feedBackReplyBean = new Gson()
                            .fromJson(object.getJSONArray("replyList").getJSONObject(i).toString()
                            ,FeedBackReplyBean.class);
                    feedBackReplyBeanList.add(feedBackReplyBean);
                }
            }

            // A fresh adapter is set on every load, so a reload replaces all rows rather than
            // merging them.
            MyFeedBackDetailAdapter adapter = new MyFeedBackDetailAdapter(ac,feedBackReplyBeanList,gmcFeedbackBean) ;
            feedbackListView.setAdapter(adapter);


            Log.e(LOG_TAG, "size = "+feedBackReplyBeanList.size());

        } catch (JSONException e) {
            e.printStackTrace();
            SVProgressHUD svProgressHUD = new SVProgressHUD(ac);
            svProgressHUD.showErrorWithStatus("加载出错了", false);
        }

    }

    /**
     * Row 0 holds the original feedback and rows 1 to n hold the replies shifted by one; all rows
     * use the same item layout.
     */
    public class MyFeedBackDetailAdapter extends BaseAdapter {

        private Context context;
        private LayoutInflater inflater;
        private List<FeedBackReplyBean> feedBackList = new ArrayList<FeedBackReplyBean>();
        private FeedBackBean feedBackBean;

        public MyFeedBackDetailAdapter(Context context
                , List<FeedBackReplyBean> feedBackList , FeedBackBean feedBackBean) {
            this.context = context;
            // A null argument keeps the empty default list or leaves feedBackBean null.
            if(feedBackList != null){
                this.feedBackList = feedBackList;
            }

            if(feedBackBean != null){
                this.feedBackBean = feedBackBean;
            }

            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // One extra row for the feedback header, so 3 replies give a count of 4, positions 0
            // to 3.
            return feedBackList.size() + 1 ;
        }

        @Override
        public Object getItem(int i) {

            // Position 0 returns the feedback bean; position i above 0 returns reply i-1, so
            // position 1 is the first reply.
            return i == 0?feedBackBean:feedBackList.get(i-1);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View converView, ViewGroup viewGroup) {

            ViewHolder viewHolder;
            // A recycled row keeps its ViewHolder in the view tag, so findViewById runs only when
            // a row is first inflated.
            if(converView == null){
                viewHolder = new ViewHolder();

                converView = inflater.inflate(R.layout.my_feedbackdetail_item,null);
                viewHolder.tv_name = (TextView) converView.findViewById(R.id.tv_feedback_name);
                viewHolder.tv_time = (TextView) converView.findViewById(R.id.tv_feedback_time);
                viewHolder.tv_content = (TextView) converView.findViewById(R.id.tv_feedback_content);

                converView.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder) converView.getTag();
            }

            // The header row fills the three fields from the feedback's creator, time and message;
            // reply rows fill them from the reply's creator, time and content.
            if ( i == 0){
                viewHolder.tv_name.setText(feedBackBean.getCreateName());
                viewHolder.tv_time.setText(feedBackBean.getCreateDatetime());
                viewHolder.tv_content.setText(feedBackBean.getFbMessagecontent());
            }else {
                FeedBackReplyBean FeedBackReplyBean = feedBackList.get(i-1);
                viewHolder.tv_name.setText(FeedBackReplyBean.getCreateName());
                viewHolder.tv_time.setText(FeedBackReplyBean.getCreateDatetime());
                viewHolder.tv_content.setText(FeedBackReplyBean.getReplyContent());
            }


            return converView;
        }

        class ViewHolder {
            TextView tv_name;
            TextView tv_time;
            TextView tv_content;
        }
    }

    // 隐藏软键盘
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true when no view has focus. Otherwise it hides the soft keyboard for the
        // focused view's window and returns whether it was hidden; the event is never read, which
        // is why onClick can pass null.
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        return getCurrentFocus() == null || imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }
}
