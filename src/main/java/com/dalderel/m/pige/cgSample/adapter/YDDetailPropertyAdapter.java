/*
 * Lists YDProperty entries as rows of four text cells: the getPmbh value, color, factory number
 * and price. Each bind fills the cells, alternates the row background by position and sets every
 * cell to a quarter of SrnUtil.getSrcWidth(). The holder is static and registers no click handlers
 * of its own.
 */
package com.dalderel.m.pige.cgSample.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.cgSample.model.YDProperty;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.utils.SrnUtil;

import java.util.List;

public class YDDetailPropertyAdapter extends PPListInfoAdapter {

    private List<YDProperty> mDataList;
    private Context ctx;

    public YDDetailPropertyAdapter(List<YDProperty> mDataList, Context ctx) {
        this.mDataList = mDataList;
        this.ctx = ctx;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.yd_detail_property, parent, false);
        CgSampleColorCardHolder holder = new CgSampleColorCardHolder(view);
        return holder;
    }

    @Override
    public void onSubBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        YDProperty ydProperty = mDataList.get(position);
        final CgSampleColorCardHolder itemHolder = (CgSampleColorCardHolder) holder;
        itemHolder.tvProName.setText(ydProperty.getPmbh());
        itemHolder.tvColor.setText(ydProperty.getColor());
        // TextUtils.isEmpty treats null and the empty string alike, so either one shows a single
        // dash instead of a blank cell.
        if (TextUtils.isEmpty(ydProperty.getFactoryNo())) {
            itemHolder.tvNumber.setText("-");
        } else {
            itemHolder.tvNumber.setText(ydProperty.getFactoryNo());
        }
        itemHolder.tvPrice.setText(ydProperty.displayPrice(true));
        // Even positions get main_color_white and odd ones get theme_background, so rows 0, 2 and
        // 4 differ from rows 1 and 3. Both branches set a color, so a recycled view never keeps
        // the other row's shade.
        if (position%2 == 0) {
            itemHolder.llItem.setBackgroundResource(R.color.main_color_white);
        } else {
            itemHolder.llItem.setBackgroundResource(R.color.theme_background);
        }

        // Integer division by 4 truncates, so a width of 1081 gives 270 per cell with one pixel
        // unused. The four widths are written into the existing layout params on every bind.
        int textWidth = (SrnUtil.getSrcWidth()) / 4;
        itemHolder.tvProName.getLayoutParams().width = textWidth;
        itemHolder.tvColor.getLayoutParams().width = textWidth;
        itemHolder.tvNumber.getLayoutParams().width = textWidth;
        itemHolder.tvPrice.getLayoutParams().width = textWidth;
    }

    @Override
    public int getSubItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public static class CgSampleColorCardHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item)
        View llItem;
        @BindView(R.id.tv_pro_name)
        TextView tvProName;
        @BindView(R.id.tv_color)
        TextView tvColor;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public CgSampleColorCardHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
