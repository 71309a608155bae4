/*
 * Lists shops in a RecyclerView by overriding the onSub* hooks of PPListInfoAdapter. Each row
 * shows the shop avatar, the shop name and an auth badge. It also shows the main products,
 * labelled by seller type, and the address, with a placeholder when the address is empty. The sort
 * number is shown in the theme red. A tap on a row passes the holder and its current position to
 * the listener held by the base class.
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
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.CircleImageView;
import com.dalderel.m.pige.common.model.UserLevelAndAuthInfo;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.main.Model.PPBuyShopInfo;

import java.util.List;

public class ReleasePaperShopListAdapter extends PPListInfoAdapter {
    /**
     * Held by reference; getSubItemCount treats a null list as empty.
     */
    private List<PPBuyShopInfo> mDataList;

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
        ImageView iconAuth;                         //实名认证标示
        @BindView(R.id.tv_shopsearch_mainproduct)
        TextView shopMainProduct;
        @BindView(R.id.ll_address)
        LinearLayout llAddress;
        @BindView(R.id.tv_shopsearch_address)
        TextView shopAddress;

        public InnerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read from the base adapter at tap time, so a listener set
                    // after the holder was created is still used.
                    ItemClickProxy proxy = listener;
                    proxy.onItemClick(InnerViewHolder.this, getAdapterPosition());
                }
            });
        }
    }
    /**
     * Both colours are resolved in onSubCreateViewHolder from the parent's context, so they stay 0
     * until the first holder is created; red colours the sort number.
     */
    public int red;
    public int gray;

    public ReleasePaperShopListAdapter(List<PPBuyShopInfo> dataList) {
        this.mDataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_list_item, parent, false);
        red = CommonUtil.getColorByResId(parent.getContext(), R.color.theme_red);
        gray = CommonUtil.getColorByResId(parent.getContext(), R.color.text_context_color);
        return new InnerViewHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PPBuyShopInfo shopInfo = mDataList.get(position);
        InnerViewHolder myholder = (InnerViewHolder) holder;
        VolleyHelper.setUserHeadNetworkImage(myholder.shopImg, shopInfo.getShopSmallImag());
        myholder.shopName.setText(shopInfo.getShopName());

        setUserTypeAndAuth(myholder, shopInfo);

        // The placeholder stays unless the category names built from the main product ids are
        // non-empty; the lookup runs twice, once to test and once to use.
        String proName = "暂未设置";
        if (!TextUtils.isEmpty(StringUtils.getDisplayCatagroyName(shopInfo.getMainProductIds())))
            proName = StringUtils.getDisplayCatagroyName(shopInfo.getMainProductIds());

        // level type 2: trading seller, otherwise manufacturer
        if (shopInfo.getUserLevelType() == CodeBook.UserType.Vendor)
            myholder.shopMainProduct.setText("主营: " + proName);
        else
            myholder.shopMainProduct.setText("生产: " + proName);
        // A null or empty address shows a placeholder, which also replaces any text left from a
        // recycled row.
        if (TextUtils.isEmpty(shopInfo.getShopAddress()))
            myholder.shopAddress.setText("暂无");
        else
            myholder.shopAddress.setText(shopInfo.getShopAddress());

        // The sort icon is always hidden, and the numeric sort label is shown in its place.
        myholder.imgSort.setVisibility(View.GONE);
        myholder.tvSort.setVisibility(View.VISIBLE);
        // Integer.valueOf boxes the sort value before StringUtils.toStr turns it into the
        // displayed text.
        myholder.tvSort.setText(StringUtils.toStr(Integer.valueOf(shopInfo.getShopSort())));
        myholder.tvSort.setTextColor(red);
    }

    /**
     * Shows the auth icon only when the level and auth info exists and its auth status equals
     * AUTHSTATUS_SUCCESS; every other case leaves the icon hidden.
     */
    private void setUserTypeAndAuth(InnerViewHolder viewHolder, PPBuyShopInfo shopInfo) {
        UserLevelAndAuthInfo userLevelAndAuthInfo = shopInfo.getUserLevelAndAuthInfo();
        // When there is no level and auth info, the auth icon is hidden.
        viewHolder.iconAuth.setVisibility(View.GONE);
        if (userLevelAndAuthInfo != null) {
            // auth status 1: verified
            if(userLevelAndAuthInfo.getAuthStatus() == CodeBook.AuthStatus.AUTHSTATUS_SUCCESS){
                viewHolder.iconAuth.setVisibility(View.VISIBLE);
            }else{
                viewHolder.iconAuth.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getSubItemCount() {
        // A null list gives zero rows instead of throwing.
        return mDataList == null ? 0 : mDataList.size();
    }
}
