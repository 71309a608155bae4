/*
 * Holds the views of one offer row, which ButterKnife looks up by id from the item layout in the
 * constructor. It also carries actionType, which BaoJiaAdapter sets just before forwarding a click
 * so the receiver can tell row, phone and accept taps apart.
 */
package com.dalderel.m.pige.buyInfoDetail.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleImageView;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

/**
* 询单详情页-报价列表holder
*/
public class BaoJiaHolder extends RecyclerView.ViewHolder  {
    @BindView(R.id.textureImage)
    public CircleRadiusImageView textureImage;
    @BindView(R.id.btn_action_list)
    public Button btnAction;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.txtPrice)
    public TextView txtPrice;
    @BindView(R.id.txtPriceUnit)
    public TextView txtPriceUnit;
    @BindView(R.id.txtDate)
    public TextView txtDate;
    @BindView(R.id.tv_address)
    public TextView txtAddress;
    @BindView(R.id.icon_position)
    public ImageView iconPosition;
    @BindView(R.id.img_phone_list)
    public ImageView imgPhone;
    @BindView(R.id.img_company_logo_list_item)
    public CircleImageView imgCompanyLogo;
    @BindView(R.id.tv_company_name_list_item)
    public TextView tvCompanyName;
    @BindView(R.id.img_user_id)//用户等级
    public ImageView iconUserType;
    @BindView(R.id.img_auth)//认证
    public ImageView iconAuth;
    @BindView(R.id.tv_texture_number)
    public TextView tvTextureNumber;

    /**
     * Code of the last tapped action, one of BaoJiaAdapter's CLICK_TYPE values. It stays 0, the
     * detail code, until a listener sets it.
     */
    private int actionType;

    public BaoJiaHolder(View view) {
        super(view);
        // Fills every @BindView field, so each listed id must exist in the inflated layout with a
        // matching view type.
        ButterKnife.bind(this, view);
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }
}
