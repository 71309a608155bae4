/*
 * Fills the rows of a recommended-product list from PPRecommendProductInfo entries through the
 * onSub* hooks of PPListInfoAdapter. Each row shows a price and unit, a small image and a title.
 * It also has up to four optional lines for usage, material, backer and height, and a line whose
 * data is absent is hidden with GONE. Names for ids are looked up through CategoryUtils. A tap on
 * the title-and-image container goes to the inherited listener with the holder's current position.
 */
package com.dalderel.m.pige.publishBuy.adapter;

import android.content.Context;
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
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.IF.OnCircleRadiusImageViewTouchListener;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.PPNetImageView;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.publishBuy.model.PPRecommendProductInfo;

import java.util.List;

/**
 * 推荐商品列表
 */

public class ProductRecommendListInfoAdapter extends PPListInfoAdapter {


    private Context mContext = null;

    private List<PPRecommendProductInfo> mDataList;

    /**
     * The list is held by reference, not copied.
     */
    public ProductRecommendListInfoAdapter(Context context, List<PPRecommendProductInfo> dataList) {
        mDataList = dataList;
        mContext = context;
    }

    @Override
    public VendorListHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.vendor_recommend_list_item, parent, false);
        final VendorListHolder viewHolder = new VendorListHolder(view);
        // Only the container takes clicks here; the image gets its own touch handling at bind
        // time.
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VendorListHolder vendorHolder = (VendorListHolder) holder;
        PPRecommendProductInfo item = mDataList.get(position);
        vendorHolder.buyPrice.setText(StringUtils.formatPrice(item.getPrice()));
        // proUnit must be a numeric string, or Integer.valueOf throws NumberFormatException.
        vendorHolder.buyCountUnit.setText(CodeBook.LengthUnit.getPriceUnit(Integer.valueOf(item.getProUnit())));
        VolleyHelper.setNetworkImage(vendorHolder.pImage, QNImageUtils.getQNSmallMidImg(item.getShowImg()));
        // A new touch listener is attached on every bind so that it carries this row's position
        // and the inherited touchListener.
        vendorHolder.pImage.setOnTouchListener(new OnCircleRadiusImageViewTouchListener(vendorHolder, touchListener, position));
        // A non-empty title wins; otherwise the title is built from the usage ids.
        if (!TextUtils.isEmpty(item.getTitle())) {
            String title = CommonUtil.getTitle(item.getProName(), item.getTitle());
            vendorHolder.txtTitle.setText(title);
        } else {
            StringBuilder productName = new StringBuilder();
            if (!TextUtils.isEmpty(item.getUseIds())) {
                String[] useIds = StringUtils.changeDBtoStr(item.getUseIds());
                for (String id : useIds) {
                    // Each id must parse as an int, and the CategoryUtils result is used without a
                    // null check.
                    CategoryInfo categoryInfo = CategoryUtils.get(Integer.parseInt(id));
                    productName.append(categoryInfo.getCategoryName());
                    productName.append("、");
                }
                // Removes the trailing separator; for example, names A and B build "A、B、", which
                // becomes "A、B" and is shown as "用于A、B". The guard covers an id list that splits
                // into nothing.
                if (productName.length() > 0) {
                    productName.deleteCharAt(productName.length() - 1);
                }
            }

            // When no names were collected, the title text is cleared.
            if (productName.length() > 0) {
                vendorHolder.txtTitle.setText("用于" + productName.toString());
            } else {
                vendorHolder.txtTitle.setText("");
            }


        }
        if (!TextUtils.isEmpty(item.getUseIds())) {
            String buyUseSt = "";
            if (!TextUtils.isEmpty(item.getUseIds())) {
                // Usage text comes from joining the logged-in user's buy use ids with the item's
                // ids, so a logged-in user is needed here.
                buyUseSt = CommonUtil.getJoinUsageName(PPApplication.app().getLoginUser().getBuyUseIds(), item.getUseIds());
            }
            if (buyUseSt.length() > 0) {
                vendorHolder.tvUse.setText(buyUseSt);
                vendorHolder.tvUse.setVisibility(View.VISIBLE);
            } else {
                // Each row is shown when it has text and hidden otherwise.
                vendorHolder.tvUse.setVisibility(View.GONE);
            }
        } else {
            vendorHolder.tvUse.setVisibility(View.GONE);
        }

        // Material, backer and height ids of zero or less count as absent and hide their line; a
        // positive id must resolve in CategoryUtils.
        if (item.getMaterialId() > 0) {
            CategoryInfo cateInfo = CategoryUtils.get(item.getMaterialId());
            vendorHolder.material.setText(cateInfo.getCategoryName());
            vendorHolder.material.setVisibility(View.VISIBLE);
        } else {
            vendorHolder.material.setVisibility(View.GONE);
        }
        if (item.getBackerId() > 0) {
            vendorHolder.tvBottom.setText(CategoryUtils.get(item.getBackerId()).getCategoryName());
            vendorHolder.tvBottom.setVisibility(View.VISIBLE);
        } else {
            vendorHolder.tvBottom.setVisibility(View.GONE);
        }
        if (item.getHeightId() > 0) {
            vendorHolder.tvHeight.setText(CategoryUtils.get(item.getHeightId()).getCategoryName());
            vendorHolder.tvHeight.setVisibility(View.VISIBLE);
        } else {
            vendorHolder.tvHeight.setVisibility(View.GONE);
        }
    }

    @Override
    public int getSubItemCount() {
        // A null list counts as empty.
        if (mDataList == null) {
            return 0;
        }
        return mDataList.size();
    }

    /**
     * The fields are package-private so the binding class in the same package can assign and clear
     * them.
     */
    public static class VendorListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.buyPrice)
        TextView buyPrice;
        @BindView(R.id.tv_material)
        TextView material;
        @BindView(R.id.buyCountUnit)
        TextView buyCountUnit;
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

        public VendorListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
