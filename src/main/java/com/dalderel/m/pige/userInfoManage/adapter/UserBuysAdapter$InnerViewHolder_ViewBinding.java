/*
 * Fills the view fields of a UserBuysAdapter.InnerViewHolder from an inflated row and later clears
 * them. ButterKnife.bind, called in the holder's constructor, reaches this class by the holder's
 * class name with the _ViewBinding suffix. The constructor then looks up each of the thirty views
 * by resource id under the given source view. unbind releases every reference and may run only
 * once per binding, because the stored target is both the object to clear and the marker that
 * clearing has not happened yet.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleImageView;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class UserBuysAdapter$InnerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set by the constructor and set to null by unbind, so a null here means
   * the bindings were already cleared.
   */
  private UserBuysAdapter.InnerViewHolder target;

  /**
   * Each lookup below searches source for the id and casts the result to the given class.
   * ButterKnife's Utils throws an IllegalStateException naming the quoted field when a required
   * view is missing, so a row layout lacking any of these ids fails when the holder is created
   * rather than later at bind time.
   */
  public UserBuysAdapter$InnerViewHolder_ViewBinding(UserBuysAdapter.InnerViewHolder target,
      View source) {
    this.target = target;

    target.relayout = Utils.findRequiredViewAsType(source, R.id.relative_layout_caigou, "field 'relayout'", RelativeLayout.class);
    target.imgPurchaseProduct = Utils.findRequiredViewAsType(source, R.id.gyListItemImage, "field 'imgPurchaseProduct'", CircleRadiusImageView.class);
    target.tvTextureNumber = Utils.findRequiredViewAsType(source, R.id.tv_texture_number, "field 'tvTextureNumber'", TextView.class);
    target.tvTitleCommon = Utils.findRequiredViewAsType(source, R.id.item_info_title, "field 'tvTitleCommon'", TextView.class);
    target.tvQuotationAmount = Utils.findRequiredViewAsType(source, R.id.tv_baojia_count_my_purchase, "field 'tvQuotationAmount'", TextView.class);
    target.tvBrowseAmount = Utils.findRequiredViewAsType(source, R.id.tv_browse_count_my_purchase, "field 'tvBrowseAmount'", TextView.class);
    target.tvPublishDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'tvPublishDate'", TextView.class);
    target.rlAcceptQuotation = Utils.findRequiredViewAsType(source, R.id.rl_accept_quotaion, "field 'rlAcceptQuotation'", RelativeLayout.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit_rl_accept_quotaion, "field 'btnEdit'", Button.class);
    target.btnEditRlLookBaojia = Utils.findRequiredViewAsType(source, R.id.btn_edit_rl_look_baojia, "field 'btnEditRlLookBaojia'", Button.class);
    target.btnClose1 = Utils.findRequiredViewAsType(source, R.id.btn_closed_rl_accept_quotaion, "field 'btnClose1'", Button.class);
    target.rlWaitAccept = Utils.findRequiredViewAsType(source, R.id.rl_wait_accept, "field 'rlWaitAccept'", RelativeLayout.class);
    target.btnAccept = Utils.findRequiredViewAsType(source, R.id.btn_accept_rl_wait_accept, "field 'btnAccept'", Button.class);
    target.btnClose2 = Utils.findRequiredViewAsType(source, R.id.btn_closed_rl_wait_accept, "field 'btnClose2'", Button.class);
    target.rlPurchaseComplete = Utils.findRequiredViewAsType(source, R.id.rl_purchase_complete, "field 'rlPurchaseComplete'", RelativeLayout.class);
    target.tvTradePrice = Utils.findRequiredViewAsType(source, R.id.tv_price_rl_purchase_complete, "field 'tvTradePrice'", TextView.class);
    target.tvTradePriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit_rl_purchase_complete, "field 'tvTradePriceUnit'", TextView.class);
    target.imgCompanyLogo = Utils.findRequiredViewAsType(source, R.id.img_company_logo, "field 'imgCompanyLogo'", CircleImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_quoter_rl_purchase_complete, "field 'tvCompanyName'", TextView.class);
    target.tvBaojiaDetail = Utils.findRequiredViewAsType(source, R.id.tv_baojia_detail, "field 'tvBaojiaDetail'", TextView.class);
    target.iconUserId = Utils.findRequiredViewAsType(source, R.id.icon_user_id, "field 'iconUserId'", ImageView.class);
    target.iconAuth = Utils.findRequiredViewAsType(source, R.id.icon_auth, "field 'iconAuth'", ImageView.class);
    target.rlPurchaseClosed = Utils.findRequiredViewAsType(source, R.id.rl_purchase_closed, "field 'rlPurchaseClosed'", RelativeLayout.class);
    target.btnCheckReseaon = Utils.findRequiredViewAsType(source, R.id.btn_check_reason_rl_purchase_closed, "field 'btnCheckReseaon'", Button.class);
    target.btnRepublish = Utils.findRequiredViewAsType(source, R.id.btn_republish_rl_purchase_closed, "field 'btnRepublish'", Button.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
    target.tvTag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tvTag3'", TextView.class);
    target.tvTag4 = Utils.findRequiredViewAsType(source, R.id.tv_tag4, "field 'tvTag4'", TextView.class);
    // rlTags is declared as a plain View in the holder, so the untyped lookup is used and no cast
    // is made.
    target.rlTags = Utils.findRequiredView(source, R.id.rl_tags, "field 'rlTags'");
  }

  @Override
  public void unbind() {
    UserBuysAdapter.InnerViewHolder target = this.target;
    // A second unbind call therefore fails with an IllegalStateException instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the stored target first means this binding holds no reference to the holder once
    // unbind returns.
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder keeps no views alive;
    // touching any of them after unbind throws a NullPointerException.
    target.relayout = null;
    target.imgPurchaseProduct = null;
    target.tvTextureNumber = null;
    target.tvTitleCommon = null;
    target.tvQuotationAmount = null;
    target.tvBrowseAmount = null;
    target.tvPublishDate = null;
    target.rlAcceptQuotation = null;
    target.btnEdit = null;
    target.btnEditRlLookBaojia = null;
    target.btnClose1 = null;
    target.rlWaitAccept = null;
    target.btnAccept = null;
    target.btnClose2 = null;
    target.rlPurchaseComplete = null;
    target.tvTradePrice = null;
    target.tvTradePriceUnit = null;
    target.imgCompanyLogo = null;
    target.tvCompanyName = null;
    target.tvBaojiaDetail = null;
    target.iconUserId = null;
    target.iconAuth = null;
    target.rlPurchaseClosed = null;
    target.btnCheckReseaon = null;
    target.btnRepublish = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.tvTag3 = null;
    target.tvTag4 = null;
    target.rlTags = null;
  }
}
