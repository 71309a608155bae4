/*
 * Connects a UserBaoJiaHolder to the views of its row. The constructor looks up each annotated
 * field's id in the source view and assigns the cast result, and unbind later releases those
 * references. Between the two calls the holder is kept in target, and that reference also marks
 * whether unbind has run. Lookups go through ButterKnife's Utils, which throws an
 * IllegalStateException carrying the quoted field description when an id is absent or the view has
 * another type.
 */
package com.dalderel.m.pige.userInfoManage.adapter.viewHolder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class UserBaoJiaHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and null afterwards.
   */
  private UserBaoJiaHolder target;

  /**
   * source is the row view searched for each id. The assignments run in field order and stop at
   * the first failure, which leaves the later fields null.
   */
  public UserBaoJiaHolder_ViewBinding(UserBaoJiaHolder target, View source) {
    this.target = target;

    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.baojia_layout_in_baojia, "field 'btnLayout'", RelativeLayout.class);
    target.imageCaigou = Utils.findRequiredViewAsType(source, R.id.image_caigou, "field 'imageCaigou'", CircleRadiusImageView.class);
    target.tvCaigouTitle = Utils.findRequiredViewAsType(source, R.id.tv_caigou_title, "field 'tvCaigouTitle'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_caigou_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvBaojiaPrice = Utils.findRequiredViewAsType(source, R.id.tv_baojia_price, "field 'tvBaojiaPrice'", TextView.class);
    target.tvBaojiaPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_baojia_price_unit, "field 'tvBaojiaPriceUnit'", TextView.class);
    target.tvBaojiaDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_baojia_detail_info, "field 'tvBaojiaDetailInfo'", TextView.class);
    target.btnDeleteBaojia = Utils.findRequiredViewAsType(source, R.id.btn_delete_baojia, "field 'btnDeleteBaojia'", Button.class);
    target.btnAlterBaojia = Utils.findRequiredViewAsType(source, R.id.btn_alter_baojia, "field 'btnAlterBaojia'", Button.class);
    target.rlButton = Utils.findRequiredViewAsType(source, R.id.rl_btn, "field 'rlButton'", RelativeLayout.class);
    target.rlCommon = Utils.findRequiredViewAsType(source, R.id.rl_common, "field 'rlCommon'", RelativeLayout.class);
    target.iconUserId = Utils.findRequiredViewAsType(source, R.id.icon_user_id, "field 'iconUserId'", ImageView.class);
    target.iconAuth = Utils.findRequiredViewAsType(source, R.id.icon_auth, "field 'iconAuth'", ImageView.class);
    target.tvTextureNumber = Utils.findRequiredViewAsType(source, R.id.tv_texture_number, "field 'tvTextureNumber'", TextView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
    target.tvTag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tvTag3'", TextView.class);
    target.tvTag4 = Utils.findRequiredViewAsType(source, R.id.tv_tag4, "field 'tvTag4'", TextView.class);
    // Uses the untyped lookup because rlTags is declared as View, so no cast is checked.
    target.rlTags = Utils.findRequiredView(source, R.id.rl_tags, "field 'rlTags'");
  }

  @Override
  public void unbind() {
    UserBaoJiaHolder target = this.target;
    // A second unbind fails this check, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer refers to the holder and any repeat
    // call is rejected above.
    this.target = null;

    // Once these fields are nulled, the holder drops its references to the row views, and any use
    // of them afterwards throws a NullPointerException.
    target.btnLayout = null;
    target.imageCaigou = null;
    target.tvCaigouTitle = null;
    target.tvCompanyName = null;
    target.tvBaojiaPrice = null;
    target.tvBaojiaPriceUnit = null;
    target.tvBaojiaDetailInfo = null;
    target.btnDeleteBaojia = null;
    target.btnAlterBaojia = null;
    target.rlButton = null;
    target.rlCommon = null;
    target.iconUserId = null;
    target.iconAuth = null;
    target.tvTextureNumber = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.tvTag3 = null;
    target.tvTag4 = null;
    target.rlTags = null;
  }
}
