/*
 * Renders PPStockInfo items as rows with an image, a name, a struck-through old price and a
 * current price. onSubCreateViewHolder inflates the stock item layout into an InnerHolder, which
 * binds its views, applies the constructor's image size and forwards clicks to the inherited
 * listener. onSubBindViewHolder reads the item at the given position and fills every view. When
 * the item has use ids, the name is built by matching them against the logged-in user's buy use
 * ids. Otherwise it comes from the category of the item's material id.
 */
package com.dalderel.m.pige.shopManage.adapter;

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

import com.android.volley.toolbox.NetworkImageView;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.main.Model.PPStockInfo;

import java.util.List;

public class ShopDetailStockInfoAdapter extends PPListInfoAdapter {

    /**
     * Stored by reference as passed in; null is reported as zero items.
     */
    private List<PPStockInfo> stockList;
    private Context context;
    private int imageWidth;
    private int imageHeight;

    public ShopDetailStockInfoAdapter(Context context, List<PPStockInfo> stockList, int imageWidth, int imageHeight) {
        this.context = context;
        this.stockList = stockList;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_shop_detail_stock_item, parent, false);
        return new InnerHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof InnerHolder) {
            final InnerHolder innerHolder = (InnerHolder) holder;
            // position must be below getSubItemCount, or List.get throws
            // IndexOutOfBoundsException.
            PPStockInfo info = stockList.get(position);
            VolleyHelper.setNetworkImage(innerHolder.imgProduct, QNImageUtils.getQNMidImg(info.getShowImg()));
            String name = "";
            // Both prices are formatted up front, each passing false as the second argument to
            // StringUtils.formatPrice.
            String oldPrice = StringUtils.formatPrice(info.getOldPrice(), false);
            String price = StringUtils.formatPrice(info.getPrice(), false);
            if (!TextUtils.isEmpty(info.getUseIds())) {
                if (!TextUtils.isEmpty(info.getUseIds())) {
                    // Reads the logged-in user through PPApplication on every bind and asks
                    // CommonUtil to join usage names, with a limit argument of 1.
                    name = CommonUtil.getJoinUsageNameLimitCount(PPApplication.app().getLoginUser().getBuyUseIds(), info.getUseIds(), 1);
                }
                // An empty joined name still overwrites the text, so a recycled row does not show
                // the previous item's name.
                innerHolder.tvProductName.setText(name.length() > 0 ? name : "");
            } else {
                // With no use ids, the name falls back to the category looked up by material id.
                innerHolder.tvProductName.setText(CategoryUtils.get(info.getMaterialId()).getCategoryName());
            }

            innerHolder.tvProductOldPrice.setText(oldPrice);
            // ORs the strike-through bit into the current paint flags so the other flags stay set;
            // repeating this on every bind changes nothing once the bit is on.
            innerHolder.tvProductOldPrice.getPaint().setFlags(innerHolder.tvProductOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            innerHolder.tvProductDealPrice.setText(price);
        }
    }


    @Override
    public int getSubItemCount() {
        // Zero for a null list, so an adapter built without data shows no rows instead of
        // throwing.
        return stockList == null ? 0 : stockList.size();
    }


    public class InnerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.product_image)
        NetworkImageView imgProduct;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_old_price)
        TextView tvProductOldPrice;
        @BindView(R.id.tv_price)
        TextView tvProductDealPrice;

        public InnerHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Resizes the inflated params object directly, once per holder, before the row is
            // first laid out.
            imgProduct.getLayoutParams().width = imageWidth;
            imgProduct.getLayoutParams().height = imageHeight;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is looked up at click time and may be
                        // RecyclerView.NO_POSITION (-1) during a pending update.
                        listener.onItemClick(InnerHolder.this, getAdapterPosition());
                    }
                }
            });
        }
    }
}
