/*
 * Fills RecyclerView rows from a list of PPStockInfo items by overriding the create, bind and
 * count hooks of PPListInfoAdapter. A holder is inflated once per row view and reused for other
 * positions. Each bind therefore rewrites every text and resets every optional label's visibility,
 * so no value is left over from an earlier item. Clicks on the title-and-image area and touches on
 * the image go to listener and touchListener, which this class reads but does not declare.
 */
package com.dalderel.m.pige.stockList.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.OnCircleRadiusImageViewTouchListener;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.PPNetImageView;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.main.Model.PPStockInfo;

import java.util.List;

public class StockRecommendListInfoAdapter extends PPListInfoAdapter {
    private Context mContext = null;
    /**
     * Kept by reference, so later changes to the caller's list appear here only after the adapter
     * is refreshed; null counts as empty.
     */
    private List<PPStockInfo> mDataList;

    public StockRecommendListInfoAdapter(Context mContext, List<PPStockInfo> mDataList) {
        this.mDataList = mDataList;
        this.mContext = mContext;
    }

    @Override
    public StockListHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.stock_recommend_list_item, parent, false);
        final StockListHolder stockHolder = new StockListHolder(view);
        // Registered once per holder, so it calls getAdapterPosition at click time and reports the
        // row the holder shows now, not the row it was made for.
        stockHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(stockHolder, stockHolder.getAdapterPosition());
            }
        });
        return stockHolder;
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StockListHolder stockHolder = (StockListHolder) holder;
        PPStockInfo info = mDataList.get(position);

        stockHolder.oldPrice.setText(StringUtils.formatPrice(info.getOldPrice(),false));
        stockHolder.buyPrice.setText(StringUtils.formatPrice(info.getPrice()));
        stockHolder.buyCountUnit.setText(CodeBook.LengthUnit.getPriceUnit(info.getProUnit()));
        VolleyHelper.setNetworkImage(stockHolder.pImage, QNImageUtils.getQNSmallMidImg(info.getShowImg()));
        // A new touch listener is made on every bind, replacing the previous one, and it keeps
        // this bind-time position.
        stockHolder.pImage.setOnTouchListener(new OnCircleRadiusImageViewTouchListener(stockHolder,touchListener,position));

        if (!TextUtils.isEmpty(info.getTitle())) {
            // Prefixed with a fixed run of spaces; the fallback usage title below uses the same
            // prefix.
            stockHolder.txtTitle.setText("            " + CommonUtil.getTitle(info.getProName(), info.getTitle()));
        } else {
            // With no title, names the usage categories instead, joined by "、". For example, two
            // ids whose categories are A and B give "A、B、", and the trailing separator is removed
            // to give "A、B".
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(info.getUseIds())) {
                String useIds[] = StringUtils.changeDBtoStr(info.getUseIds());
                for (String str : useIds) {
                    // Each id piece must parse as an integer, or parseInt throws
                    // NumberFormatException and the bind fails.
                    builder.append(CategoryUtils.get(Integer.parseInt(str)).getCategoryName());
                    builder.append("、");
                }
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }
            }
            // An empty result clears the title so that a recycled row does not keep the previous
            // item's text.
            if (builder.length() > 0)
                stockHolder.txtTitle.setText("            用于" + builder.toString());
            else
                stockHolder.txtTitle.setText("");
        }

        // tvUse stays visible only when the item has usage ids and the joined usage name is
        // non-empty; in every other case it is hidden.
        if (!TextUtils.isEmpty(info.getUseIds())) {
            String useName = "";
            if(!TextUtils.isEmpty(info.getUseIds())){
                useName= CommonUtil.getJoinUsageName(PPApplication.app().getLoginUser().getBuyUseIds(),info.getUseIds());
            }
            stockHolder.tvUse.setVisibility(View.VISIBLE);
            if (useName.length() > 0)
                stockHolder.tvUse.setText(useName);
            else
                stockHolder.tvUse.setVisibility(View.GONE);
        } else
            stockHolder.tvUse.setVisibility(View.GONE);

        // Each optional label is first made visible and then hidden when its id is zero or
        // negative, so a label hidden for an earlier item returns when this item has a value.
        stockHolder.material.setVisibility(View.VISIBLE);
        if (info.getMaterialId() > 0)
            stockHolder.material.setText(CategoryUtils.get(info.getMaterialId()).getCategoryName());
        else
            stockHolder.material.setVisibility(View.GONE);

        stockHolder.tvBottom.setVisibility(View.VISIBLE);
        if(info.getBackerId()>0)
            stockHolder.tvBottom.setText(CategoryUtils.get(info.getBackerId()).getCategoryName());
        else
            stockHolder.tvBottom.setVisibility(View.GONE);

        stockHolder.tvHeight.setVisibility(View.VISIBLE);
        if(info.getHeightId()>0)
            stockHolder.tvHeight.setText(CategoryUtils.get(info.getHeightId()).getCategoryName());
        else
            stockHolder.tvHeight.setVisibility(View.GONE);

        // An empty plain string from BigDecimalUtils is shown as "0", followed by the length unit
        // for the item's product unit.
        String totalAmountStr=TextUtils.isEmpty(BigDecimalUtils.toPlainStr(info.getTotalAmount()))?"0":BigDecimalUtils.toPlainStr(info.getTotalAmount());
        stockHolder.tvAmountStock.setText("库存数量： "+totalAmountStr+ CodeBook.LengthUnit.get(info.getProUnit()));
    }

    @Override
    public int getSubItemCount() {
        // Returns zero for a null list, so no row is requested and onSubBindViewHolder is not
        // reached.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * The fields are package-private so that the generated view binding in this package can assign
     * them.
     */
    public static class StockListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtOldPrice)
        TextView oldPrice;
        @BindView(R.id.buyPrice)
        TextView buyPrice;
        @BindView(R.id.tv_material)
        TextView material;
        @BindView(R.id.buyCountUnit)
        TextView buyCountUnit;
        @BindView(R.id.tv_amount_stock)
        TextView tvAmountStock;
        @BindView(R.id.tv_use)
        TextView tvUse;
        @BindView(R.id.tv_bottom)
        TextView tvBottom;
        @BindView(R.id.tv_height)
        TextView tvHeight;
        @BindView(R.id.rl_txttitleandimg)
        View container;
        @BindView(R.id.pImage)
        PPNetImageView pImage;

        public StockListHolder(View view) {
            super(view);
            // Must run before oldPrice is used on the next line, because the fields stay null
            // until the binding fills them.
            ButterKnife.bind(this, view);
            // setFlags keeps the existing paint flags and adds the strike-through flag.
            oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
        }
    }
}
