/*
 * Shows trace entries as a timeline, one row per entry with its time, HTML-formatted remark and an
 * optional action button. Position picks the marker: the first row gets the first marker and red
 * text, the last row gets the last marker, and the rest get the middle one, all in gray. Tapping
 * the remark opens the entry's image when it has a URL. Tapping the action button flags the holder
 * with ACTION_TYPE_BTN_CLICK and forwards the tap to the inherited item listener. Colors are
 * loaded when holders are created, so binding relies on a create having run first.
 */
package com.dalderel.m.pige.cgSample.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.cgSample.common.CgSampleCommonUtils;
import com.dalderel.m.pige.cgSample.model.TranceInfo;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class TraceAdapter extends PPListInfoAdapter {
    /**
     * Stored in a holder's actionType when its action button is tapped, so the item listener can
     * tell that tap apart.
     */
    public static final int ACTION_TYPE_BTN_CLICK = 1;

    private List<TranceInfo> mDataList;
    private Activity activity;
    /**
     * Set in onSubCreateViewHolder and shared by all holders; it is null until the first holder is
     * created.
     */
    private ColorStateList red;
    private ColorStateList gray;

    public TraceAdapter(List<TranceInfo> mDataList, Activity activity) {
        this.mDataList = mDataList;
        this.activity = activity;
    }


    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.dc_yd_and_order_trace_item, parent, false);
        CgTraceHolder holder = new CgTraceHolder(v);
        // Reloaded on every holder creation, so both colors exist before any bind reads them.
        red = activity.getResources().getColorStateList(R.color.theme_red, null);
        gray = activity.getResources().getColorStateList(R.color.text_light_color, null);
        return holder;
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TranceInfo tranceInfo = mDataList.get(position);
        CgTraceHolder tranceHolder = (CgTraceHolder) holder;
        tranceHolder.tvTraceDate.setText(DateUtils.formattoStr(tranceInfo.getCreatedTime(), DateUtils.DF_YYYYMMDDHHMMSS_COMMON));
        // The remark is parsed as HTML, so markup in it renders as styled text.
        tranceHolder.tvTraceInfo.setText(Html.fromHtml(tranceInfo.getDisplayRemark()));
        // The image viewer receives a one-element list holding just this entry's URL.
        if (!TextUtils.isEmpty(tranceInfo.getWldURL())) {
            tranceHolder.tvTraceInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> imgs = new ArrayList<>();
                    imgs.add(tranceInfo.getWldURL());
                    CgSampleCommonUtils.showImgs(activity, imgs);
                }
            });
        } else {
            // recycled holders must not keep the previous item's image listener
            tranceHolder.tvTraceInfo.setOnClickListener(null);
        }

        // A null type hides the action button; types 1, 2 and 3 label it for viewing the order,
        // the delivery or the return.
        if (tranceInfo.getType() == null) {
            tranceHolder.tvAction.setVisibility(View.GONE);
        } else {
            if (tranceInfo.getType() == 1) {
                tranceHolder.tvAction.setText("查看订单");
            } else if (tranceInfo.getType() == 2) {
                tranceHolder.tvAction.setText("查看发货信息");
            } else if (tranceInfo.getType() == 3) {
                tranceHolder.tvAction.setText("查看退货信息");
            }
            tranceHolder.tvAction.setVisibility(View.VISIBLE);
        }
        // Branch order matters: with one entry, position 0 is also the last and the first-row
        // style wins. With three entries, rows 0, 2 and 1 get the first, last and middle marker.
        if (position == 0) {
            tranceHolder.rlFirst.setVisibility(View.VISIBLE);
            tranceHolder.rlMid.setVisibility(View.GONE);
            tranceHolder.rlLast.setVisibility(View.GONE);
            tranceHolder.tvTraceDate.setTextColor(red);
            tranceHolder.tvTraceInfo.setTextColor(red);
        } else if (position == mDataList.size() - 1) {
            tranceHolder.rlFirst.setVisibility(View.GONE);
            tranceHolder.rlMid.setVisibility(View.GONE);
            tranceHolder.rlLast.setVisibility(View.VISIBLE);
            tranceHolder.tvTraceDate.setTextColor(gray);
            tranceHolder.tvTraceInfo.setTextColor(gray);
        } else {
            tranceHolder.rlFirst.setVisibility(View.GONE);
            tranceHolder.rlMid.setVisibility(View.VISIBLE);
            tranceHolder.rlLast.setVisibility(View.GONE);
            tranceHolder.tvTraceDate.setTextColor(gray);
            tranceHolder.tvTraceInfo.setTextColor(gray);
        }
    }


    @Override
    public int getSubItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }


    /**
     * Declared as an inner class, not a static one, so the click handler can reach the adapter's
     * inherited listener.
     */
    public class CgTraceHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_trace_date)
        TextView tvTraceDate;
        @BindView(R.id.tv_trace_info)
        TextView tvTraceInfo;
        @BindView(R.id.tv_action)
        TextView tvAction;
        @BindView(R.id.rl_first)
        View rlFirst;
        @BindView(R.id.rl_mid)
        View rlMid;
        @BindView(R.id.rl_last)
        View rlLast;

        private int actionType;

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        CgTraceHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // Attached once per holder; it reads getAdapterPosition at click time, so the position
            // is current even after recycling.
            tvAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setActionType(ACTION_TYPE_BTN_CLICK);
                    listener.onItemClick(CgTraceHolder.this, getAdapterPosition());
                }
            });
        }
    }
}
