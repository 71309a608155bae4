/*
 * Holds the views of one RecyclerView row plus an integer tag. The constructor hands the row to
 * ButterKnife, which fills each @BindView field by its resource id through
 * UserBaoJiaHolder_ViewBinding. The public fields are therefore ready as soon as construction
 * returns, and whoever binds row data writes straight into them.
 */
package com.dalderel.m.pige.userInfoManage.adapter.viewHolder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class UserBaoJiaHolder extends RecyclerView.ViewHolder{
    /**
     * Plain int that callers set per holder, either directly or through the accessors. Nothing in
     * this class reads it, and it starts at 0.
     */
    public int actionType;

    @BindView(R.id.baojia_layout_in_baojia)
    public RelativeLayout btnLayout;
    @BindView(R.id.image_caigou)
    public CircleRadiusImageView imageCaigou;
    @BindView(R.id.tv_caigou_title)
    public TextView tvCaigouTitle;
    @BindView(R.id.tv_caigou_company_name)
    public TextView tvCompanyName;
    @BindView(R.id.tv_baojia_price)
    public TextView tvBaojiaPrice;
    @BindView(R.id.tv_baojia_price_unit)
    public TextView tvBaojiaPriceUnit;
    @BindView(R.id.tv_baojia_detail_info)
    public TextView tvBaojiaDetailInfo;
    @BindView(R.id.btn_delete_baojia)
    public Button btnDeleteBaojia;
    @BindView(R.id.btn_alter_baojia)
    public Button btnAlterBaojia;

    @BindView(R.id.rl_btn)
    public RelativeLayout rlButton;
    @BindView(R.id.rl_common)
    public RelativeLayout rlCommon;
    @BindView(R.id.icon_user_id)
    public ImageView iconUserId;
    @BindView(R.id.icon_auth)
    public ImageView iconAuth;
    @BindView(R.id.tv_texture_number)
    public TextView tvTextureNumber;

    @BindView(R.id.tv_tag1)
    public TextView tvTag1;
    @BindView(R.id.tv_tag2)
    public TextView tvTag2;
    @BindView(R.id.tv_tag3)
    public TextView tvTag3;
    @BindView(R.id.tv_tag4)
    public TextView tvTag4;
    /**
     * Typed only as View, so any widget type in the layout satisfies the lookup for this id.
     */
    @BindView(R.id.rl_tags)
    public View rlTags;

    public UserBaoJiaHolder(View itemView) {
        super(itemView);
        // Runs once per holder. A layout that lacks any bound id, or uses a wrong widget type,
        // fails here with an IllegalStateException instead of later at first use.
        ButterKnife.bind(this, itemView);
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

}
