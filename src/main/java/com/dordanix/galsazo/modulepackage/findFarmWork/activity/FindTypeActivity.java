/*
 * Shows a grid of dictionary entries for one category and returns the picked entry's code and name
 * to the calling screen through setResult. The "from" extra selects the category: "znh_zylx" reads
 * the dictionary cached under key 1001, and "znh_zwzl" reads the one under key 1002. Entries are
 * parsed from JSON cached in preferences. When a key is empty, DictionaryClassAsyncTask is
 * started, and a broadcast receiver registered for the matching action re-reads the cache when
 * "loadComplete" arrives as true. initUI puts a "全部" entry with code 0 first and builds a new
 * adapter each time it runs.
 */
package com.dordanix.galsazo.modulepackage.findFarmWork.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvonia.galsazo.emc.bean.EmcDictionaryBean;
import com.dordanix.galsazo.modulepackage.R;
import com.dordanix.galsazo.modulepackage.base.OptsharepreInterface;
import com.dordanix.galsazo.modulepackage.dictionary_class_lib.DictionaryClassAsyncTask;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;
import com.dordanix.galsazo.modulepackage.xzqh.widget.FitGridView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class FindTypeActivity extends Activity {
    private final static String LOG_TAG = "FindTypeActivity";
    TextView PnameProvince;// 省筛选标题
    TextView newsType;
    FitGridView gridviewZnh;
    View viewProvince, viewNewsType;
    TitleBar titlebar;
    private int whitchApp;
    private String type;
    private OptsharepreInterface share;
    FitGridView xzqhGridviewProvince;
    private Activity ac;
    /**
     * Rows shown in the grid: the "全部" entry followed by the entries of getList1.
     */
    private List<EmcDictionaryBean> list = new ArrayList<EmcDictionaryBean>();
    /**
     * Holds the most recently parsed dictionary; for the two farm-work types, initUI re-reads it
     * from preferences, so earlier assignments are overwritten.
     */
    private List<EmcDictionaryBean> getList1 = new ArrayList<EmcDictionaryBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_work_newstype_activity);
        doinit();
    }

    private void doinit() {
        initParam();
        initWidget();
        initTitle();
        // initTitle has already registered the receiver at this point, so a completion broadcast
        // for a download started here can reach this screen.
        initDictionary();
    }

    private void initParam() {
        // Defaults to 0 when the extra is absent, in which case no title bar image is set.
        whitchApp = getIntent().getIntExtra("whitchApp", 0);
        // The "from" extra must be present, because initTitle, initUI, the click handler and
        // onDestroy all call equals on it directly.
        type = getIntent().getStringExtra("from");
        share = new OptsharepreInterface(this);
        ac = this;
    }

    private void initWidget() {
        xzqhGridviewProvince = (FitGridView) findViewById(R.id.xzqh_gridview_province);
        viewProvince = findViewById(R.id.view_province);
        PnameProvince = (TextView) findViewById(R.id.Pname_province);
        gridviewZnh = (FitGridView) findViewById(R.id.gridview_znh);
        viewNewsType = findViewById(R.id.view_newsType);
        newsType = (TextView) findViewById(R.id.newsType);
    }

    private void initTitle() {
        titlebar = (TitleBar) findViewById(R.id.titlebar);
        switch (whitchApp) {
        case 1:
            titlebar.setLeftImage(R.drawable.btn_orange_back);
            break;
        case 2:
            titlebar.setLeftImage(R.drawable.back_green);
            break;

        case 3:
            titlebar.setLeftImage(R.drawable.title_back_blue);
            break;
        }
        titlebar.setLeftButtonClick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }

        });
        // Only these two types register a receiver, each listening on an action named after its
        // dictionary key.
        if (type.equals("znh_zylx")) {
            newsType.setText("作业类别");
            titlebar.setTitle("作业类别");
            IntentFilter intentFliter1 = new IntentFilter("1001");
            ac.registerReceiver(receiver, intentFliter1);
        } else if (type.equals("znh_zwzl")) {
            newsType.setText("作物种类");
            IntentFilter intentFilter2 = new IntentFilter("1002");
            ac.registerReceiver(reeviver1, intentFilter2);
        }
    }

    /**
     * Both dictionaries are checked whatever the type. Each cached one calls initUI, so initUI may
     * run twice, and each empty one starts a download instead.
     */
    private void initDictionary() {

        if (TextUtils.isEmpty(share.getPres("1002"))) {
            Log.e(LOG_TAG, "1002");
            new DictionaryClassAsyncTask(ac, 1002, true, false).execute();
        } else {
            Gson gson = new Gson();
            getList1 = gson.fromJson(share.getPres("1002").trim(),
                    new TypeToken<List<EmcDictionaryBean>>() {
                    }.getType());
            initUI();
        }
        if (TextUtils.isEmpty(share.getPres("1001"))) {
            Log.e(LOG_TAG, "1001");
            new DictionaryClassAsyncTask(ac, 1001, true, false).execute();
        } else {
            Gson gson = new Gson();
            getList1 = gson.fromJson(share.getPres("1001").trim(),
                    new TypeToken<List<EmcDictionaryBean>>() {
                    }.getType());
            initUI();
        }

    }

    private void initUI() {

        Gson gson = new Gson();
        if (type.equals("znh_zylx")) {
            getList1 = gson.fromJson(share.getPres("1001").trim(),
                    new TypeToken<List<EmcDictionaryBean>>() {
                    }.getType());
        } else if (type.equals("znh_zwzl")) {
            getList1 = gson.fromJson(share.getPres("1002").trim(),
                    new TypeToken<List<EmcDictionaryBean>>() {
                    }.getType());
        }
        // A null parse result leaves the grid as it was.
        if (getList1 == null) {
            return;
        }
        // 根据上一个activity传过来的type值，设置相应的gridview内容
        list.clear();
        // Synthetic first entry meaning no restriction; its code 0 matches the default that
        // FindFarmWorkListActivity uses when no code is returned.
        EmcDictionaryBean bean = new EmcDictionaryBean();
        bean.setCode(0);
        bean.setName("全部");
        list.add(bean);
        for (int i = 0; i < getList1.size(); i++) {
            list.add(getList1.get(i));
        }
        GridViewAdapter adapter = new GridViewAdapter(this, list);
        gridviewZnh.setAdapter(adapter);

    }

    private class GridViewAdapter extends BaseAdapter {
        /**
         * The constructor replaces this list with the caller's list, so the adapter reads the
         * activity's list directly.
         */
        private List<EmcDictionaryBean> workTypeListForBrand = new ArrayList<EmcDictionaryBean>();
        private Context mContext;
        private LayoutInflater inflater; // 视图容器
        private HashSet<ViewHolder> allHolders;
        private int typeForGx;

        private GridViewAdapter(Context cxt, List<EmcDictionaryBean> list1) {
            workTypeListForBrand.clear();
            this.mContext = cxt;
            workTypeListForBrand = list1;
            inflater = LayoutInflater.from(cxt);
            allHolders = new HashSet<ViewHolder>();
        }

        /*供需查询*/
        private GridViewAdapter(Context cxt, List<EmcDictionaryBean> list1, int type) {
            workTypeListForBrand.clear();
            this.mContext = cxt;
            workTypeListForBrand = list1;
            typeForGx = type;
            inflater = LayoutInflater.from(cxt);
            allHolders = new HashSet<ViewHolder>();
        }

        @Override
        public int getCount() {
            return workTypeListForBrand.size();
        }

        @Override
        public Object getItem(int position) {
            return workTypeListForBrand.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;
            // Each row view is inflated once and then reused through the holder stored in its tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.channel_item, null);
                holder.tv_moudle = (TextView) convertView.findViewById(R.id.text_item);
                convertView.setTag(holder);
                allHolders.add(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tv_moudle.setText(workTypeListForBrand.get(position).getName());
            // The listener is set again on every bind, so it captures the current position even
            // when a recycled view shows a different entry.
            holder.tv_moudle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 将选择的类别通过Intent返回给筛选页面
                    Intent it = new Intent();
                    // Each caller type gets its own extra names: the two farm-work types return
                    // the integer code as a string, while the other types return the entry's guid.
                    if (type.equals("znh_zylx")) {
                        it.putExtra("newsType", "" + workTypeListForBrand.get(position).getCode());
                        it.putExtra("newsTypeStr", workTypeListForBrand.get(position).getName());
                    } else if (type.equals("znh_zwzl")) {
                        it.putExtra("workType", "" + workTypeListForBrand.get(position).getCode());
                        it.putExtra("workTypeName", workTypeListForBrand.get(position).getName());
                    } else if (type.equals("surroundingKinds")) {
                        it.putExtra("surrounding_code", workTypeListForBrand.get(position).getGuid());
                        it.putExtra("surrounding_name", workTypeListForBrand.get(position).getName());
                    } else if (type.equals("querysupplyanddemand")) {
                        it.putExtra("surrounding_code", workTypeListForBrand.get(position).getGuid());
                        it.putExtra("surrounding_name", workTypeListForBrand.get(position).getName());
                        it.putExtra("gxcode", "" + typeForGx);
                    } else if (type.equals("findmachinist_module_range")) {
                        it.putExtra("module_name", workTypeListForBrand.get(position).getName());
                        it.putExtra("module_code", "" + workTypeListForBrand.get(position).getGuid());
                    } else if (type.equals("findmachinist_service_range")) {
                        it.putExtra("service_name", workTypeListForBrand.get(position).getName());
                        it.putExtra("service_code", "" + workTypeListForBrand.get(position).getGuid());
                    }

                    it.setClass(FindTypeActivity.this, QueryContionActivity.class);
                    // The result goes to the activity that started this one for a result, and
                    // finishing right away delivers the choice.
                    setResult(RESULT_OK, it);
                    finish();

                }
            });

            return convertView;
        }

        class ViewHolder {
            TextView tv_moudle;

        }
    }

    /**
     * Handles the completion broadcast for dictionary 1001, re-reading the cache and rebuilding
     * the grid only when loadComplete is true.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            boolean flag = intent.getBooleanExtra("loadComplete", false);
            if (flag) {
                Gson gson = new Gson();
                getList1 = gson.fromJson(share.getPres("1001").trim(),
                        new TypeToken<List<EmcDictionaryBean>>() {
                        }.getType());
                initUI();
            }
        }
    };
    /**
     * Same as the receiver above, but for dictionary 1002, which is used with the "znh_zwzl" type.
     */
    private BroadcastReceiver reeviver1 = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            boolean flag = intent.getBooleanExtra("loadComplete", false);
            if (flag) {
                Gson gson = new Gson();
                getList1 = gson.fromJson(share.getPres("1002").trim(),
                        new TypeToken<List<EmcDictionaryBean>>() {
                        }.getType());
                initUI();
            }

        }
    };

    @Override
    protected void onDestroy() {
        // Unregisters only the receiver that initTitle registered for the same type; other types
        // registered none.
        if (type.equals("znh_zylx")) {
            ac.unregisterReceiver(receiver);
        } else if (type.equals("znh_zwzl")) {
            ac.unregisterReceiver(reeviver1);
        }
        super.onDestroy();
    }
}
