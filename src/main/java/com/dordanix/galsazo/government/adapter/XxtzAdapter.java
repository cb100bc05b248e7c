/*
 * Lists messages of one kind chosen by mode. It fills the four text fields of notice_list_item
 * from the matching bean type. On each bind it builds an intent for that kind's detail screen,
 * with the bean as an extra. A tap on the row starts that intent. The rows live in the adapter's
 * own list, which addAll grows and removeAll empties.
 */
package com.dordanix.galsazo.government.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvonia.galsazo.gmc.bean.dispatch.notice.GmcNewsNoticeBean;
import com.cyvonia.galsazo.gmc.bean.oa.manageroa.smsSend.GmcSmsSendBean;
import com.cyvonia.galsazo.gmc.bean.system.admin.GmcAdminMsgBean;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.db.bean.UnitBean;
import com.dordanix.galsazo.government.ui.find.nbdx.NBDXDetailActivity;
import com.dordanix.galsazo.government.ui.find.yjdd.XxtzDetailActivity;
import com.dordanix.galsazo.government.ui.find.zqgl.AdminSectionNextActivity;
import com.dordanix.galsazo.government.util.GovDateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Message list rows; the mode names what the rows are and which detail screen a tap opens:
 * MODE_NOTICE 消息通知 (GmcNewsNoticeBean → XxtzDetailActivity), MODE_SMS 内部短信 (GmcSmsSendBean →
 * NBDXDetailActivity), MODE_ADMIN 管理员专区 (GmcAdminMsgBean, its type named from types →
 * AdminSectionNextActivity).
 */
public class XxtzAdapter extends BaseAdapter {
    public static final int MODE_NOTICE = 0, MODE_SMS = 1, MODE_ADMIN = 2;
    private final Context context;
    /**
     * The adapter's own list; changes made later to the caller's list do not show here.
     */
    private final List<Object> list = new ArrayList<Object>();
    private final int mode;
    private final List<UnitBean> types;

    public XxtzAdapter(Context context, List<?> list, int mode, List<UnitBean> types) {
        this.context = context;
        // The given list must not be null; ArrayList.addAll throws NullPointerException on null.
        this.list.addAll(list);
        this.mode = mode;
        this.types = types;
    }

    /**
     * Appends the items; isFirst is true for the first page a screen loads.
     */
    public void addAll(List<?> items, boolean isFirst) {
        // New items go after the existing rows, as when a further page loads.
        list.addAll(items);
        notifyDataSetChanged();
    }

    public void removeAll() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with the parent but not attaching gives the row the parent's layout
            // params; the list adds it itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.notice_list_item, parent, false);
        }
        TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
        TextView tvTime = (TextView) convertView.findViewById(R.id.tv_time);
        TextView tvType = (TextView) convertView.findViewById(R.id.tv_type);
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        // Each item must be the bean type for this mode, or the cast below throws
        // ClassCastException.
        final Object item = list.get(position);
        // Built on every bind, so a recycled row opens the item it shows now.
        final Intent intent = new Intent();
        if (mode == MODE_NOTICE) {
            GmcNewsNoticeBean bean = (GmcNewsNoticeBean) item;
            tvTitle.setText(bean.getTitle());
            tvTime.setText(bean.getCreateDateString());
            // Only admin rows have a type label.
            tvType.setText("");
            tvName.setText(bean.getAddPersonName());
            intent.setClass(context, XxtzDetailActivity.class).putExtra("gmcNewsBean", bean);
        } else if (mode == MODE_SMS) {
            GmcSmsSendBean bean = (GmcSmsSendBean) item;
            tvTitle.setText(bean.getSmsContent());
            // A missing send time shows as empty text.
            tvTime.setText(bean.getSmsSendtime() == null ? "" : GovDateUtil.getDateWithSeconds(bean.getSmsSendtime()));
            tvType.setText("");
            tvName.setText(bean.getSmsSendname());
            intent.setClass(context, NBDXDetailActivity.class).putExtra("gmcSmsBean", bean);
        } else {
            GmcAdminMsgBean bean = (GmcAdminMsgBean) item;
            tvTitle.setText(bean.getMsgTitle());
            tvTime.setText(bean.getCreateDate() == null ? "" : GovDateUtil.getDateWithOutMM(bean.getCreateDate()));
            tvType.setText(typeName(bean.getMsgType()));
            tvName.setText(bean.getCreateName());
            intent.setClass(context, AdminSectionNextActivity.class).putExtra("adminMSG", bean);
        }
        // The whole row is the tap target.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Linear search returning the first matching name: code "2" with types ("1","A") and ("2","B")
     * gives "B". Null types, a null code or no match give "".
     */
    private String typeName(String code) {
        if (types != null && code != null) {
            for (UnitBean type : types) {
                if (code.equals(type.getTypecode())) {
                    return type.getTypename();
                }
            }
        }
        return "";
    }
}
