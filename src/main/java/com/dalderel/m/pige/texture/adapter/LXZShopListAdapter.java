/*
 * Shows a ranked list of shops in a RecyclerView through the hooks of PPListInfoAdapter.
 * onSubCreateViewHolder inflates a row and binds its views, onSubBindViewHolder fills a row from
 * the shop at that position, and getSubItemCount reports the list size. Each row shows its 1-based
 * rank in red, the shop image and name, the address or a placeholder, and an auth icon only for a
 * successful auth status. Row clicks are passed to the inherited listener with the holder's
 * current adapter position.
 */
package com.dalderel.m.pige.texture.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class LXZShopListAdapter extends PPListInfoAdapter {

    /**
     * Resolved from color resources in onSubCreateViewHolder, so they hold those values only after
     * the first row has been created; binding reads red, and RecyclerView creates a holder before
     * it binds one.
     */
    public int red;
    public int gray;

    private List<PPBuyShopInfo> mDataList;

    /**
     * The list is kept by reference, so changes the caller makes to it reach the screen only after
     * the adapter is notified.
     */
    public LXZShopListAdapter(List<PPBuyShopInfo> mDataList) {
        this.mDataList = mDataList;
    }

    public class InnerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_sort)
        TextView tvSort;
        @BindView(R.id.iv_shopsearch)
        CircleImageView shopImg;
        @BindView(R.id.tv_shopsearch_name)
        TextView shopName;
        @BindView(R.id.icon_auth)
        ImageView iconAuth;
        @BindView(R.id.tv_shopsearch_address)
        TextView shopAddress;

        public InnerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // listener is read when the row is clicked, not when the holder is built, and
            // getAdapterPosition gives the position at click time, which can be
            // RecyclerView.NO_POSITION while the row is being removed.
            itemView.setOnClickListener(v -> listener.onItemClick(this, getAdapterPosition()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.lxz_shop_list_item, parent, false);
        red = CommonUtil.getColorByResId(parent.getContext(), R.color.theme_red);
        gray = CommonUtil.getColorByResId(parent.getContext(), R.color.text_context_color);
        return new InnerViewHolder(itemView);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PPBuyShopInfo mData = mDataList.get(position);
        InnerViewHolder miniStockViewHolder = (InnerViewHolder) holder;

        VolleyHelper.setUserHeadNetworkImage(miniStockViewHolder.shopImg, mData.getShopSmallImag());
        miniStockViewHolder.shopName.setText(mData.getShopName());
        setUserTypeAndAuth(miniStockViewHolder, mData);
        // TextUtils.isEmpty is true for both null and an empty string, so either case shows the
        // fixed placeholder text.
        if (TextUtils.isEmpty(mData.getShopAddress())) {
            miniStockViewHolder.shopAddress.setText("暂无");
        } else {
            miniStockViewHolder.shopAddress.setText(mData.getShopAddress());
        }
        miniStockViewHolder.tvSort.setVisibility(View.VISIBLE);
        // position is zero-based, so the first shop shows rank "1" and the tenth shows "10".
        miniStockViewHolder.tvSort.setText(StringUtils.toStr(position + 1));
        miniStockViewHolder.tvSort.setTextColor(red);
    }

    private void setUserTypeAndAuth(InnerViewHolder miniStockViewHolder, PPBuyShopInfo ppBuyShopInfo) {
        UserLevelAndAuthInfo authInfo = ppBuyShopInfo.getUserLevelAndAuthInfo();
        // Only authStatus 1 shows the icon. With no auth info, the icon is hidden.
        if (authInfo != null) {
            if (authInfo.getAuthStatus() == CodeBook.AuthStatus.AUTHSTATUS_SUCCESS) {
                miniStockViewHolder.iconAuth.setVisibility(View.VISIBLE);
            } else {
                // Both branches set the visibility because rows are reused; without the GONE, a
                // recycled row would keep the icon of the shop it showed before.
                miniStockViewHolder.iconAuth.setVisibility(View.GONE);
            }
        } else {
            miniStockViewHolder.iconAuth.setVisibility(View.GONE);
        }
    }

    @Override
    public int getSubItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }
}
