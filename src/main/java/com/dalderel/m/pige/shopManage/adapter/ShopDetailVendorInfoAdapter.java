/*
 * Presents PPVendorInfo items as rows with an image, a name and one formatted price. InnerHolder
 * binds its views, applies the constructor's image size and sends clicks to the inherited
 * listener. onSubBindViewHolder looks up the item at the position and fills the three views. The
 * name uses the same rule as ShopDetailStockInfoAdapter. If the item has use ids, they are matched
 * against the logged-in user's buy use ids; otherwise the name is the category of the material id.
 */
package com.dalderel.m.pige.shopManage.adapter;

import android.content.Context;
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
import com.dalderel.m.pige.main.Model.PPVendorInfo;

import java.util.List;

public class ShopDetailVendorInfoAdapter extends PPListInfoAdapter {

    /**
     * Stored by reference as passed in; a null list yields zero rows.
     */
    private List<PPVendorInfo> vendorList;
    private Context context;
    private int imageWidth;
    private int imageHeight;

    public ShopDetailVendorInfoAdapter(Context context, List<PPVendorInfo> vendorList, int imageWidth, int imageHeight) {
        this.context = context;
        this.vendorList = vendorList;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_shop_detail_vendor_item, parent, false);
        return new InnerHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof InnerHolder) {
            final InnerHolder innerHolder = (InnerHolder) holder;
            PPVendorInfo info = vendorList.get(position);
            // The image always comes from the item's show image, converted through
            // QNImageUtils.getQNMidImg, with no placeholder arguments.
            VolleyHelper.setNetworkImage(innerHolder.imgProduct, QNImageUtils.getQNMidImg(info.getShowImg()));
            String name = "";
            // Formatted once per bind, with false as the second argument to
            // StringUtils.formatPrice.
            String price = StringUtils.formatPrice(info.getPrice(), false);
            if (!TextUtils.isEmpty(info.getUseIds())) {
                if (!TextUtils.isEmpty(info.getUseIds())) {
                    // Reads the logged-in user's buy use ids on every bind and joins usage names
                    // with a limit argument of 1.
                    name = CommonUtil.getJoinUsageNameLimitCount(PPApplication.app().getLoginUser().getBuyUseIds(), info.getUseIds(), 1);
                }
                // Both branches call setText, so a recycled row never keeps an old name when the
                // joined result is empty.
                if (name.length() > 0) {
                    innerHolder.tvProductName.setText(name);
                } else {
                    innerHolder.tvProductName.setText("");
                }
            } else {
                // With no use ids, the name is taken from the category of the material id.
                innerHolder.tvProductName.setText(CategoryUtils.get(info.getMaterialId()).getCategoryName());
            }
            innerHolder.tvProductPrice.setText(price);
        }
    }


    @Override
    public int getSubItemCount() {
        // Zero for a null list, so an adapter built without data shows nothing instead of
        // throwing.
        return vendorList == null ? 0 : vendorList.size();
    }

    public class InnerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.product_image)
        NetworkImageView imgProduct;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_price)
        TextView tvProductPrice;

        public InnerHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Resizes the inflated params in place before the row is attached; this happens once
            // per holder, so recycled rows keep the size.
            imgProduct.getLayoutParams().width = imageWidth;
            imgProduct.getLayoutParams().height = imageHeight;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read when clicked, not when bound, and may be
                        // RecyclerView.NO_POSITION (-1) during an update.
                        listener.onItemClick(InnerHolder.this, getAdapterPosition());
                    }
                }
            });
        }
    }
}
