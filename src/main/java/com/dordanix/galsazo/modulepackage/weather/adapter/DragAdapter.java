/*
 * Fills a grid of weather cities, one cell per WeatherBean. When location worked, the first cell
 * is reserved for the located city, and the last cell becomes an add-city button. Cells can be
 * dragged, through reorderItems and setHideItem, and deleted. A delete also rewrites the city
 * count and the comma-separated city names and codes kept in shared preferences. Deletion assumes
 * that grid positions, the bean list and the stored lists all share one indexing. Tapping the add
 * cell only posts message 2 to the handler supplied through setHandler.
 */
package com.dordanix.galsazo.modulepackage.weather.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordanix.galsazo.modulepackage.R;
import com.dordanix.galsazo.modulepackage.base.OptsharepreInterface;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.weather.activity.FindWeaCityManActivity;
import com.dordanix.galsazo.modulepackage.weather.bean.WeatherBean;
import com.dordanix.galsazo.modulepackage.weather.widget.DragGridView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DragAdapter extends BaseAdapter implements DragGridBaseAdapter {
    private List<WeatherBean> weatherBeans = new ArrayList<WeatherBean>();
    DragGridView dragGridView;
    private LayoutInflater mInflater;
    /**
     * Position of the cell being dragged, which is drawn invisible; -1 means none.
     */
    private int mHidePosition = -1;
    OptsharepreInterface share;
    private boolean isShowDelete;//是否显示删除按钮
    private Context context;
    private int width;
    private int heigh;

    /**
     * Leaves width and heigh unset.
     */
    public DragAdapter(Context context, List<WeatherBean> weatherBeans, DragGridView dragGridView) {
        this.weatherBeans = weatherBeans;
        this.dragGridView = dragGridView;
        this.context = context;
        share = new OptsharepreInterface(context);
        mInflater = LayoutInflater.from(context);
    }

    public DragAdapter(Context context, List<WeatherBean> weatherBeans, int width, int heigh) {
        this.weatherBeans = weatherBeans;
        this.context = context;
        this.width = width;
        this.heigh = heigh;
        share = new OptsharepreInterface(context);
        mInflater = LayoutInflater.from(context);
    }

    /**
     * 定义是否显示删除按钮,这里我定义不显示最后一个item
     *
     * @param isShowDelete
     */
    public void setIsShowDelete(boolean isShowDelete) {
        this.isShowDelete = isShowDelete;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return weatherBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return weatherBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private Handler handler;

    /**
     * Must be set before the add cell is tapped, because that cell posts what = 2 to it.
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * 返回每一项内容
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call, so convertView is never reused and no listener
        // carries over from another position.
        convertView = mInflater.inflate(R.layout.grid_item_module, null);
        RelativeLayout.LayoutParams reParams = new RelativeLayout.LayoutParams(width / 3, (int) (heigh / 4.3));
        RelativeLayout layout1 = (RelativeLayout) convertView.findViewById(R.id.grid_item_rela);
        reParams.setMargins(4, 20, 4, 0);

        final TextView mTvCityName = (TextView) convertView.findViewById(R.id.item_cityName);
        final ImageView mImageView = (ImageView) convertView.findViewById(R.id.item_image);
        final ImageView mImViewDelete = (ImageView) convertView.findViewById(R.id.item_delete);
        final TextView mTemp = (TextView) convertView.findViewById(R.id.item_temp);
        RelativeLayout layout2 = (RelativeLayout) convertView.findViewById(R.id.item_opreteLinear);
        final TextView mTvoprete = (TextView) convertView.findViewById(R.id.item_tvoprete);
        // With a located city, the first cell shows the default-city label; cells before the last
        // show their city name; the last cell becomes the add button. A single bean with a located
        // city therefore shows only the label and no add button.
        if (FindWeaCityManActivity.lbs_weatherBeans != null && position == 0) {//定位成功，第一项为默认城市
            mTvCityName.setText("默认城市");
        } else if (position < weatherBeans.size() - 1) {
            mTvCityName.setText(weatherBeans.get(position).getCity());
        } else {//最后一项为添加城市按钮
            mImageView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.weatheradd));
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isFastDoubleClick filters out repeated taps, so one press posts one message.
                    if (!UIUtil.isFastDoubleClick()) {
                        handler.sendEmptyMessage(2);
                    }
                }
            });
            convertView.findViewById(R.id.item_opreteLinear).setVisibility(View.GONE);
        }

        // Every other cell, the add cell included, picks its icon from the bean's cloud text, so
        // each bean needs non-null cloud text; a match replaces the add icon set above.
        if (FindWeaCityManActivity.lbs_weatherBeans == null && position == 0) {//定位失败
            mTemp.setText("定位失败");
        } else {
            // The checks run in order, so text with both the sunny and rain words gets the sunny
            // icon; text matching none leaves the icon unchanged.
            if (weatherBeans.get(position).getOneCloud().toString().contains("晴")) {
                mImageView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.weatherqingtian_little));
            } else if (weatherBeans.get(position).getOneCloud().contains("雨")) {
                mImageView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.weatheryu_little));
            } else if (weatherBeans.get(position).getOneCloud().contains("雪")) {
                mImageView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.weatherxue_little));
            } else if (weatherBeans.get(position).getOneCloud().contains("阴") || weatherBeans.get(position).getOneCloud().contains("多云")) {
                mImageView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.weatherduoyun_little));
            }
            mTemp.setText(weatherBeans.get(position).getOneCelsius());
        }
        // Delete buttons can appear only on cells 1 to size-2, never on the first cell or the add
        // cell.
        if (position != weatherBeans.size() - 1) {
            if (position > 0) {
                mImViewDelete.setVisibility(isShowDelete ? View.VISIBLE : View.GONE);
            }
        }
        // INVISIBLE keeps the cell's space, leaving an empty slot where the dragged item sits.
        if (position == mHidePosition) {
            convertView.setVisibility(View.INVISIBLE);
        }

        mImViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 0 keeps its bean, but the stored count below is still lowered by one.
                if (position != 0)
                    weatherBeans.remove(weatherBeans.get(position));

                StringBuilder sbName = new StringBuilder();
                StringBuilder sbCode = new StringBuilder();
                share.putPres("weatherCityNumber", String.valueOf(Integer.parseInt(share.getPres("weatherCityNumber")) - 1));

                for (int i = 0; i < share.getPres("weatherCityName").split(",").length; i++) {
                    // Only the pass where i equals position does any work, so the rewrite happens
                    // at most once, and only when position is below the number of stored names.
                    if (i == position) {
                        List<String> listName = new ArrayList<>();
                        for (int j = 0; j < share.getPres("weatherCityName").split(",").length; j++) {
                            listName.add(share.getPres("weatherCityName").split(",")[j]);
                        }
                        // Both lists lose the same index, so names and codes must be stored with
                        // equal length and in grid order, or the code removal can throw.
                        listName.remove(position);
                        List<String> listCode = new ArrayList<>();
                        for (int j = 0; j < share.getPres("weatherCityCode").split(",").length; j++) {
                            listCode.add(share.getPres("weatherCityCode").split(",")[j]);
                        }
                        listCode.remove(position);
                        // With two or more entries left, each gets a trailing comma: removing
                        // index 1 from A,B,C gives "A,C,". With one left, it gets a leading comma
                        // instead: removing index 0 from A,B gives ",B", which later splits into
                        // an empty entry followed by B.
                        for (int j = 0; j < listName.size(); j++) {
                            if (listName.size() > 1) {
                                sbName.append(listName.get(j) + ",");
                                sbCode.append(listCode.get(j) + ",");


                            } else {
                                sbName.append("," + listName.get(j));
                                sbCode.append("," + listCode.get(j));
                            }
                        }
                        // An empty list leaves both builders empty and a lone empty name gives
                        // ","; either way empty strings are stored.
                        if (sbName.toString().equals(",")) {
                            share.putPres("weatherCityName", "");
                            share.putPres("weatherCityCode", "");
                        } else {
                            share.putPres("weatherCityName", sbName.toString());
                            share.putPres("weatherCityCode", sbCode.toString());
                        }
                    }
                }
                notifyDataSetChanged();
            }
        });

        mTvoprete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtil.showMsg(context, "设置默认与否");
                mTvoprete.setText("设置默认与否");
            }
        });
        return convertView;
    }

    @Override
    public void reorderItems(int oldPosition, int newPosition) {
        // Moves the item by adjacent swaps, shifting the items between by one, so moving index 1
        // to 3 in a,b,c,d gives a,c,d,b. Only this list changes; the stored names and codes keep
        // their old order.
        WeatherBean temp = weatherBeans.get(oldPosition);
        if (oldPosition < newPosition) {
            for (int i = oldPosition; i < newPosition; i++) {
                Collections.swap(weatherBeans, i, i + 1);
            }
        } else if (oldPosition > newPosition) {
            for (int i = oldPosition; i > newPosition; i--) {
                Collections.swap(weatherBeans, i, i - 1);
            }
        }
        weatherBeans.set(newPosition, temp);
    }

    @Override
    public void setHideItem(int hidePosition) {
        // Pass -1, or any value that is not a position, to show every cell again.
        this.mHidePosition = hidePosition;
        notifyDataSetChanged();
    }

}
