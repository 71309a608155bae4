/*
 * Feeds a RecyclerView with stock listings. onSubCreateViewHolder inflates a row and hooks its
 * click area to the inherited item listener. onSubBindViewHolder fills prices, unit, location,
 * image, title and material from the PPStockInfo at that position. getSubItemCount reports the
 * list size. The list is held by reference, so the adapter always reads whatever the caller's list
 * currently contains.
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
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.main.Model.PPStockInfo;

import java.util.List;

public class StockListInfoAdapter extends PPListInfoAdapter {

    /**
     * May be null, in which case getSubItemCount reports no rows.
     */
    private List<PPStockInfo> mDataList;
    private Context mContext = null;

    public StockListInfoAdapter(Context mContext, List<PPStockInfo> list) {
        this.mDataList = list;
        this.mContext = mContext;
    }

    @Override
    public StockListHolder onSubCreateViewHolder(ViewGroup parent, int pos) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.stock_list_item, parent, false);
        final StockListHolder viewHolder = new StockListHolder(v);
        // The listener is attached once per holder rather than on every bind. It reads the
        // position at click time, so it follows the holder after rows move.
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StockListInfoAdapter.this.listener != null) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while an update is
                    // pending, and that value is passed on unchanged.
                    StockListInfoAdapter.this.listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StockListHolder viewHolder = (StockListHolder) holder;
        // Binding assumes position is a valid index into mDataList.
        PPStockInfo itemModel = this.mDataList.get(position);
        viewHolder.oldPrice.setText(StringUtils.formatPrice(itemModel.getOldPrice(), false));
        viewHolder.buyPrice.setText(StringUtils.formatPrice(itemModel.getPrice()));
        // The unit code goes through Integer.valueOf before getPriceUnit turns it into the unit
        // label.
        viewHolder.buyCountUnit.setText(CodeBook.LengthUnit.getPriceUnit(Integer.valueOf(itemModel.getProUnit())));
        viewHolder.publishAddress.setText(itemModel.getPublisherLocation());

        VolleyHelper.setNetworkImage(viewHolder.pImage, QNImageUtils.getQNSmallMidImg(itemModel.getShowImg()));
        // A new touch listener is created on every bind so it carries the current position; it
        // replaces the listener from the previous bind.
        viewHolder.pImage.setOnTouchListener(
                new OnCircleRadiusImageViewTouchListener(
                        viewHolder,
                        touchListener, position));


        // With a title, the shown text comes from CommonUtil.getTitle combined with the product
        // name. Without one, the text is built from the usage category ids.
        if (!TextUtils.isEmpty(itemModel.getTitle())) {
            viewHolder.txtTitle.setText(CommonUtil.getTitle(itemModel.getProName(), itemModel.getTitle()));
        } else {
            StringBuilder s = new StringBuilder();
            if (!TextUtils.isEmpty(itemModel.getUseIds())) {
                String[] ids = StringUtils.changeDBtoStr(itemModel.getUseIds());
                // Each id must parse as an integer. Names are joined with the ideographic comma;
                // for example, ids mapping to A and B give "A、B、", and the trailing comma is
                // removed below.
                for (String id : ids) {
                    s.append(CategoryUtils.get(Integer.parseInt(id)).getCategoryName()).append("\u3001");
                }
                if (s.length() > 0) {
                    s.deleteCharAt(s.length() - 1);
                }
            }
            // With at least one name the title reads 用于A、B. With no ids it is set to empty, so a
            // recycled row does not keep the previous item's title.
            if (s.length() > 0) {
                viewHolder.txtTitle.setText("用于" + s.toString());
            } else {
                viewHolder.txtTitle.setText("");
            }
        }

        // When usage ids exist, the material line shows usage names joined from the logged-in
        // user's buy usage ids and the item's ids. Otherwise it shows the name of the item's
        // material category.
        if (!TextUtils.isEmpty(itemModel.getUseIds())) {
            String str = "";
            if (!TextUtils.isEmpty(itemModel.getUseIds())) {
                str = CommonUtil.getJoinUsageName(PPApplication.app().getLoginUser().getBuyUseIds(), itemModel.getUseIds());
            }

            // An empty join result still sets the text explicitly, so a recycled row does not keep
            // the previous item's material.
            if(str.length()>0){
                viewHolder.material.setText(str);
            } else {
                viewHolder.material.setText("");
            }
        } else {
            viewHolder.material.setText(CategoryUtils.get(itemModel.getMaterialId()).getCategoryName());
        }
    }

    @Override
    public int getSubItemCount() {
        if (mDataList == null) {
            return 0;
        }
        return mDataList.size();
    }

    /**
     * Holds the views of one row; the ButterKnife binding fills its fields during construction.
     */
    public static class StockListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pImage)
        PPNetImageView pImage;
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
        @BindView(R.id.publishAddress)
        TextView publishAddress;
        @BindView(R.id.rl_txttitleandimg)
        View container;

        public StockListHolder(View itemView) {
            super(itemView);
            // Binding must come before the paint and size changes below, because oldPrice and
            // pImage are null until then.
            ButterKnife.bind(this, itemView);

            // “中划线”
            oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Width and height both use half the screen width minus 8dp, which makes the image
            // square. For example, if getSrcWidth() is 1080 and dip2px(8) is 24, each side is 516
            // px.
            pImage.getLayoutParams().width = SrnUtil.getSrcWidth() / 2 - SrnUtil.dip2px(8);
            pImage.getLayoutParams().height = SrnUtil.getSrcWidth() / 2 - SrnUtil.dip2px(8);
        }
    }
}
