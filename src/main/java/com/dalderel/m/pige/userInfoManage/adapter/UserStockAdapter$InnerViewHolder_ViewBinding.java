/*
 * Looks up each view of a stock list row in the inflated item view and stores it in the matching
 * field of UserStockAdapter.InnerViewHolder, then clears those fields again on unbind. The
 * constructor fills every field at once, and unbind empties them and can be called only once per
 * binding.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class UserStockAdapter$InnerViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it stays set until unbind, and null afterwards marks the
   * binding as already cleared.
   */
  private UserStockAdapter.InnerViewHolder target;

  public UserStockAdapter$InnerViewHolder_ViewBinding(UserStockAdapter.InnerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not of
    // the given class, so a layout change that drops or retypes one of these views fails here,
    // naming the field in the message.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout_stock, "field 'relativeLayout'", RelativeLayout.class);
    target.imageProduct = Utils.findRequiredViewAsType(source, R.id.image_my_stock, "field 'imageProduct'", CircleRadiusImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_my_stock, "field 'tvTitle'", TextView.class);
    target.tvPinMing = Utils.findRequiredViewAsType(source, R.id.tv_PinMing, "field 'tvPinMing'", TextView.class);
    target.tvPublishDate = Utils.findRequiredViewAsType(source, R.id.tv_date_my_stock, "field 'tvPublishDate'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price_my_stock, "field 'tvOldPrice'", TextView.class);
    target.tvDealPrice = Utils.findRequiredViewAsType(source, R.id.tv_deal_price_my_stock, "field 'tvDealPrice'", TextView.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason_my_stock, "field 'tvReason'", TextView.class);
    target.btnShangjia = Utils.findRequiredViewAsType(source, R.id.btn_shangjia_my_stock, "field 'btnShangjia'", Button.class);
    target.btnXiajia = Utils.findRequiredViewAsType(source, R.id.btn_xiajia_my_stock, "field 'btnXiajia'", Button.class);
    target.btnCommitVerify = Utils.findRequiredViewAsType(source, R.id.btn_commit_verify_my_stock, "field 'btnCommitVerify'", Button.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.rlVerify = Utils.findRequiredViewAsType(source, R.id.rl_verify, "field 'rlVerify'", RelativeLayout.class);
    target.rlShangjia = Utils.findRequiredViewAsType(source, R.id.rl_shangjia, "field 'rlShangjia'", RelativeLayout.class);
    target.rlSave = Utils.findRequiredViewAsType(source, R.id.rl_save, "field 'rlSave'", RelativeLayout.class);
    target.rlXiajia = Utils.findRequiredViewAsType(source, R.id.rl_xiajia, "field 'rlXiajia'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserStockAdapter.InnerViewHolder target = this.target;
    // A second unbind call fails loudly here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that this binding no longer keeps the holder
    // reachable.
    this.target = null;

    // Nulling every view field lets the row's views be released even if the holder itself is still
    // referenced elsewhere.
    target.relativeLayout = null;
    target.imageProduct = null;
    target.tvTitle = null;
    target.tvPinMing = null;
    target.tvPublishDate = null;
    target.tvOldPrice = null;
    target.tvDealPrice = null;
    target.llReason = null;
    target.tvReason = null;
    target.btnShangjia = null;
    target.btnXiajia = null;
    target.btnCommitVerify = null;
    target.btnEdit = null;
    target.btnDelete = null;
    target.rlVerify = null;
    target.rlShangjia = null;
    target.rlSave = null;
    target.rlXiajia = null;
  }
}
