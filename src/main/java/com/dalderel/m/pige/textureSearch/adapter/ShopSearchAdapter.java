/*
 * Turns a list of PPBuyShopInfo records into shop search rows for a RecyclerView, through the
 * sub-item hooks of PPListInfoAdapter. Binding fills the avatar, name, a user-type icon, the auth
 * badge, the product line and the address. It hides the whole address row when there is no
 * address. Row clicks go to the listener inherited from PPListInfoAdapter, along with the clicked
 * holder and its adapter position.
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
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.main.Model.PPBuyShopInfo;

import java.util.List;

public class ShopSearchAdapter extends PPListInfoAdapter {

    /**
     * Held by reference; null counts as an empty list in getSubItemCount, but binding assumes the
     * list is non-null.
     */
    private List<PPBuyShopInfo> mDataList;

    public ShopSearchAdapter(List<PPBuyShopInfo> mDataList) {
        this.mDataList = mDataList;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int i) {
        // Inflated without attaching; RecyclerView adds the row itself, and parent only supplies
        // the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shopsearch_list_item, parent,false);
        return new InnerViewHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Index i must lie within mDataList.
        PPBuyShopInfo info = mDataList.get(i);
        InnerViewHolder holder = (InnerViewHolder) viewHolder;

        VolleyHelper.setUserHeadNetworkImage(holder.shopImg, info.getShopSmallImag());
        holder.shopName.setText(info.getShopName());

        setUserTypeAndAuth(holder, info);

        // An empty or null category name string built from the main product ids falls back to the
        // placeholder text.
        String mainProucts = "";
        if (!TextUtils.isEmpty(StringUtils.getDisplayCatagroyName(info.getMainProductIds()))) {
            mainProucts = StringUtils.getDisplayCatagroyName(info.getMainProductIds());
        } else {
            mainProucts = "暂未设置";
        }

        // level type 2: vendor
        if (info.getUserLevelType() == CodeBook.UserType.Vendor) {
            holder.shopMainProduct.setText("主营: " + mainProucts);
        } else {
            holder.shopMainProduct.setText("生产: " + mainProucts);
        }

        // The address row is hidden rather than filled with placeholder text. The VISIBLE call in
        // the other branch restores a recycled holder that an earlier row had hidden.
        if (TextUtils.isEmpty(info.getShopAddress())) {
            holder.llAddress.setVisibility(View.GONE);
        } else {
            holder.shopAddress.setText(info.getShopAddress());
            holder.llAddress.setVisibility(View.VISIBLE);
        }

    }

    /**
     * With null level/auth info, both icons are cleared.
     */
    private void setUserTypeAndAuth(InnerViewHolder holder, PPBuyShopInfo info) {
        // Each path sets both the type icon and the auth visibility, so a recycled holder never
        // keeps icons from a previous shop.
        UserLevelAndAuthInfo userLevelAndAuthInfo = info.getUserLevelAndAuthInfo();
        if (userLevelAndAuthInfo != null) {
            // user type
            if (userLevelAndAuthInfo.getUserLevelId() == CodeBook.UserType.Vendor) {
                // Only levels 2 and 3 set an image; any other level clears the icon.
                holder.iconCompanyId.setImageResource(R.drawable.icon_vendor);
            } else if (userLevelAndAuthInfo.getUserLevelId() == CodeBook.UserType.Manufacturer) {
                holder.iconCompanyId.setImageResource(R.drawable.icon_manufacture);
            } else {
                holder.iconCompanyId.setImageDrawable(null);
            }

            // auth
            if (userLevelAndAuthInfo.getAuthStatus() == CodeBook.AuthStatus.AUTHSTATUS_SUCCESS) {
                holder.iconAuth.setVisibility(View.VISIBLE);
            } else {
                holder.iconAuth.setVisibility(View.GONE);
            }
        } else {
            holder.iconCompanyId.setImageDrawable(null);
            holder.iconAuth.setVisibility(View.GONE);
        }
    }

    @Override
    public int getSubItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Field names must match ShopSearchAdapter$InnerViewHolder_ViewBinding, which assigns and
     * clears them directly.
     */
    public class InnerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shopsearch)
        CircleImageView shopImg;
        @BindView(R.id.tv_shopsearch_name)
        TextView shopName;
        @BindView(R.id.icon_user_id)
        ImageView iconCompanyId;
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
            // getAdapterPosition is read at click time, not at bind time, so the reported index
            // follows later moves. It can be RecyclerView.NO_POSITION during a pending layout.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(InnerViewHolder.this, getAdapterPosition());
                }
            });
        }
    }
}
