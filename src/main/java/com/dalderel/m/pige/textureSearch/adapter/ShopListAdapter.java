/*
 * Turns a list of PPBuyShopInfo records into shop rows with a rank badge for a RecyclerView,
 * through the sub-item hooks of PPListInfoAdapter. Creating a holder inflates the row layout and
 * resolves the red and gray text colours into shared fields. Binding reads those colours, so a
 * holder must be created before any row is bound. Binding fills the avatar, name, auth badge,
 * product line and address, then picks either a medal image or a rank number from the shop's sort
 * value.
 */
package com.dalderel.m.pige.textureSearch.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.CircleImageView;
import com.dalderel.m.pige.common.model.UserLevelAndAuthInfo;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.main.Model.PPBuyShopInfo;

import java.util.List;

public class ShopListAdapter extends PPListInfoAdapter {

    /**
     * Held by reference, not copied; a null list counts as zero items in getSubItemCount.
     */
    private List<PPBuyShopInfo> mDataList;

    /**
     * Colour ints resolved again each time onSubCreateViewHolder runs and reused by every bind;
     * they stay 0 until the first holder is created.
     */
    public int red;
    public int gray;

    public ShopListAdapter(List<PPBuyShopInfo> mDataList) {
        this.mDataList = mDataList;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_list_item, parent,false);
        red = CommonUtil.getColorByResId(parent.getContext(),R.color.theme_red);
        gray = CommonUtil.getColorByResId(parent.getContext(),R.color.text_context_color);
        return new InnerViewHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Index i must lie within mDataList; there is no bounds or null check here.
        PPBuyShopInfo info = mDataList.get(i);
        InnerViewHolder holder = (InnerViewHolder) viewHolder;

        VolleyHelper.setUserHeadNetworkImage(holder.shopImg, info.getShopSmallImag());
        holder.shopName.setText(info.getShopName());

        setUserTypeAndAuth(holder, info);

        // Falls back to fixed placeholder text when the category names built from the main product
        // ids come back empty or null.
        String mainProucts = "";
        if (!TextUtils.isEmpty(StringUtils.getDisplayCatagroyName(info.getMainProductIds()))) {
            mainProucts = StringUtils.getDisplayCatagroyName(info.getMainProductIds());
        } else {
            mainProucts = "暂未设置";
        }

        // level type 2: vendor, 3: factory
        if (info.getUserLevelType() == CodeBook.UserType.Vendor) {
            holder.shopMainProduct.setText("主营: " + mainProucts);
        } else {
            holder.shopMainProduct.setText("生产: " + mainProucts);
        }

        // Unlike ShopSearchAdapter, an empty or null address shows placeholder text instead of
        // hiding the address row.
        if (TextUtils.isEmpty(info.getShopAddress())) {
            holder.shopAddress.setText("暂无");
        } else {
            holder.shopAddress.setText(info.getShopAddress());
        }

        // Every branch below sets both the image and the text visibility, and every text branch
        // sets its colour, so a recycled holder never keeps a medal or a red rank from an earlier
        // row. A sort value of 0 is shown like a rank above 999.
        if (info.getShopSort() == 0) {
            holder.imgSort.setVisibility(View.GONE);
            holder.tvSort.setVisibility(View.VISIBLE);
            if( info.getUserLevelType() == CodeBook.UserType.Manufacturer) {
                holder.tvSort.setText("499+");
            } else {
                holder.tvSort.setText("999+");
            }
            holder.tvSort.setTextColor(gray);

        } else if (info.getShopSort() == 1) {
            // Ranks 1 to 3 show a medal image and hide the number.
            holder.imgSort.setImageResource(R.drawable.pm_jin);
            holder.imgSort.setVisibility(View.VISIBLE);
            holder.tvSort.setVisibility(View.GONE);
        } else if (info.getShopSort() == 2) {
            holder.imgSort.setImageResource(R.drawable.pm_yin);
            holder.imgSort.setVisibility(View.VISIBLE);
            holder.tvSort.setVisibility(View.GONE);
        } else if (info.getShopSort() == 3) {
            holder.imgSort.setVisibility(View.VISIBLE);
            holder.tvSort.setVisibility(View.GONE);
            holder.imgSort.setImageResource(R.drawable.pm_tong);
        }else if (info.getShopSort() <= 10) {
            holder.imgSort.setVisibility(View.GONE);
            holder.tvSort.setVisibility(View.VISIBLE);
            holder.tvSort.setText(StringUtils.toStr(info.getShopSort()));
            holder.tvSort.setTextColor(red);
        } else if (info.getShopSort() <= 499) {
            holder.imgSort.setVisibility(View.GONE);
            holder.tvSort.setVisibility(View.VISIBLE);
            holder.tvSort.setText(StringUtils.toStr(info.getShopSort()));
            holder.tvSort.setTextColor(gray);
        } else if (info.getShopSort() <= 999 ) {
            holder.imgSort.setVisibility(View.GONE);
            holder.tvSort.setVisibility(View.VISIBLE);
            if( info.getUserLevelType() == CodeBook.UserType.Manufacturer) {
                holder.tvSort.setText("499+");
            } else {
                holder.tvSort.setText(StringUtils.toStr(info.getShopSort()));
            }
            holder.tvSort.setTextColor(gray);
        } else {
            holder.imgSort.setVisibility(View.GONE);
            holder.tvSort.setVisibility(View.VISIBLE);
            if( info.getUserLevelType() == CodeBook.UserType.Manufacturer) {
                holder.tvSort.setText("499+");
            } else {
                holder.tvSort.setText("999+");
            }
            holder.tvSort.setTextColor(gray);
        }

    }

    /**
     * Only the auth badge is set here. With no level/auth info the badge is hidden.
     */
    private void setUserTypeAndAuth(InnerViewHolder holder, PPBuyShopInfo info) {
        UserLevelAndAuthInfo userLevelAndAuthInfo = info.getUserLevelAndAuthInfo();
        if (userLevelAndAuthInfo != null) {
            // auth
            if (userLevelAndAuthInfo.getAuthStatus() == CodeBook.AuthStatus.AUTHSTATUS_SUCCESS) {
                holder.iconAuth.setVisibility(View.VISIBLE);
            } else {
                holder.iconAuth.setVisibility(View.GONE);
            }
        } else {
            holder.iconAuth.setVisibility(View.GONE);
        }
    }

    @Override
    public int getSubItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Field names must match ShopListAdapter$InnerViewHolder_ViewBinding, which assigns and clears
     * them directly.
     */
    public class InnerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_sort)
        ImageView imgSort;
        @BindView(R.id.tv_sort)
        TextView tvSort;
        @BindView(R.id.iv_shopsearch)
        CircleImageView shopImg;
        @BindView(R.id.tv_shopsearch_name)
        TextView shopName;
        @BindView(R.id.icon_auth)
        ImageView iconAuth;
        @BindView(R.id.tv_shopsearch_mainproduct)
        TextView shopMainProduct;
        @BindView(R.id.ll_address)
        LinearLayout llAddress;
        @BindView(R.id.tv_shopsearch_address)
        TextView shopAddress;

        public InnerViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The click reports getAdapterPosition at click time, through the listener field
            // ShopListAdapter inherits. The value can be RecyclerView.NO_POSITION while a layout
            // is pending.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(InnerViewHolder.this, getAdapterPosition());
                }
            });
        }
    }
}
