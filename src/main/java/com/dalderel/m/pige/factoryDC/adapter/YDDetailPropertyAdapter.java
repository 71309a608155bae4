/*
 * Renders each YDProperty as a row of four cells: getPmbh, color, factory number and the displayed
 * price. Rows alternate between two background colors. Every cell's width is set on each bind to a
 * quarter of SrnUtil.getSrcWidth().
 */
package com.dalderel.m.pige.factoryDC.adapter;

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
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.factoryDC.model.YDProperty;

import java.util.List;

public class YDDetailPropertyAdapter extends PPListInfoAdapter {

    private Context context;
    private List<YDProperty> mDataList;

    public YDDetailPropertyAdapter(List<YDProperty> mDataList, Context context) {
        this.mDataList = mDataList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.yd_detail_property, parent, false);
        return new CgSampleColorCardHolder(itemView);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        YDProperty itemModel = mDataList.get(position);
        CgSampleColorCardHolder myholder = (CgSampleColorCardHolder) holder;
        myholder.tvProName.setText(itemModel.getPmbh());
        myholder.tvColor.setText(itemModel.getColor());
        // TextUtils.isEmpty treats null and the empty string alike, so both show "-".
        if (TextUtils.isEmpty(itemModel.getFactoryNo())) {
            myholder.tvNumber.setText("-");
        } else {
            myholder.tvNumber.setText(itemModel.getFactoryNo());
        }
        myholder.tvPrice.setText(itemModel.displayPrice(true));
        // Even positions get main_color_white and odd ones theme_background, so rows 0, 2 and 4
        // are white and rows 1 and 3 are themed. Both branches set a background, so a reused
        // holder never keeps the stripe of its earlier row.
        if (position % 2 == 0) {
            myholder.llItem.setBackgroundResource(R.color.main_color_white);
        } else {
            myholder.llItem.setBackgroundResource(R.color.theme_background);
        }


        // Integer division drops the remainder, so a width of 1081 gives four cells of 270 each
        // and leaves 1 unused. The widths are changed in place on each view's existing
        // LayoutParams.
        int cellWidth = SrnUtil.getSrcWidth() / 4;
        myholder.tvProName.getLayoutParams().width = cellWidth;
        myholder.tvColor.getLayoutParams().width = cellWidth;
        myholder.tvNumber.getLayoutParams().width = cellWidth;
        myholder.tvPrice.getLayoutParams().width = cellWidth;
    }

    @Override
    public int getSubItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Static holder with no click handling. ButterKnife binds its views in the constructor.
     */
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
