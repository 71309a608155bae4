/*
 * Holds the views of one RecyclerView row plus an integer tag. Construction hands the row to
 * ButterKnife, which fills each @BindView field by its resource id through
 * UserCollectItemVH_ViewBinding. The public fields are therefore ready as soon as the constructor
 * returns.
 */
package com.dalderel.m.pige.userInfoManage.adapter.viewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class UserCollectItemVH extends RecyclerView.ViewHolder {
    @BindView(R.id.imageProduct)
    public CircleRadiusImageView imageProduct;
    @BindView(R.id.title_tv)
    public TextView title;
    @BindView(R.id.txtCompany)
    public TextView txtCompany;
    @BindView(R.id.tv_pro_name)
    public TextView tvProName;
    @BindView(R.id.tv_time)
    public TextView tvTime;

    @BindView(R.id.vendor_price)
    public TextView vendorPrice;

    /**
     * Declared as plain View, so the layout may use any widget type for this id.
     */
    @BindView(R.id.rl_stock_price_info)
    public View rlStockPriceInfo;
    @BindView(R.id.new_price_stock)
    public TextView newPriceStock;
    @BindView(R.id.old_price_stock)
    public TextView oldPriceStock;

    @BindView(R.id.tv_texture_id_title)
    public TextView tvTextureIdTitle;
    @BindView(R.id.tv_texture_tech_title)
    public TextView tvTextureTechTitle;
    @BindView(R.id.tv_texture_id)
    public TextView tvTextureId;
    @BindView(R.id.tv_texture_tech)
    public TextView tvTextureTech;
    @BindView(R.id.cb_select)
    public CheckBox cbSelect;
    @BindView(R.id.icon_user_id)
    public ImageView iconUserId;
    @BindView(R.id.icon_auth)
    public ImageView iconAuth;

    /**
     * Starts at 0 and is set by callers, either directly or through setActionType. This class
     * never reads it.
     */
    public int actionType;

    public UserCollectItemVH(View itemView) {
        super(itemView);
        // A layout missing any bound id, or using a wrong widget type for one, fails here with an
        // IllegalStateException.
        ButterKnife.bind(this, itemView);
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }
}
