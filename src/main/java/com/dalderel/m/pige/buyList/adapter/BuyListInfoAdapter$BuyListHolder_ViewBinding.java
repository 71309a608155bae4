/*
 * Connects a BuyListHolder to the views of one list row. The constructor finds eighteen views by
 * id in the given root and stores each one in the matching holder field, and unbind sets all of
 * them back to null. The lookups use the required variants, so a missing id or a view of the wrong
 * class fails at this point instead of leaving a null field. Sixteen fields are checked against a
 * view class, while container and rlTag are taken as plain View.
 */
package com.dalderel.m.pige.buyList.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleImageView;

public class BuyListInfoAdapter$BuyListHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private BuyListInfoAdapter.BuyListHolder target;

  public BuyListInfoAdapter$BuyListHolder_ViewBinding(BuyListInfoAdapter.BuyListHolder target,
      View source) {
    this.target = target;

    target.txtCompany = Utils.findRequiredViewAsType(source, R.id.txtCompany, "field 'txtCompany'", TextView.class);
    // The iconUserType field is filled from the icon_user_id view, and imageTraded below is filled
    // from yichengjiaoImg, so field and id names differ for these two.
    target.iconUserType = Utils.findRequiredViewAsType(source, R.id.icon_user_id, "field 'iconUserType'", ImageView.class);
    target.iconAuth = Utils.findRequiredViewAsType(source, R.id.icon_auth, "field 'iconAuth'", ImageView.class);
    target.txtBaoJiaCount = Utils.findRequiredViewAsType(source, R.id.txtBaojiaCount, "field 'txtBaoJiaCount'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.publishDate = Utils.findRequiredViewAsType(source, R.id.publishDate, "field 'publishDate'", TextView.class);
    target.pImage = Utils.findRequiredViewAsType(source, R.id.pImage, "field 'pImage'", CircleImageView.class);
    target.publishAddress = Utils.findRequiredViewAsType(source, R.id.publishAddress, "field 'publishAddress'", TextView.class);
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.imageTraded = Utils.findRequiredViewAsType(source, R.id.yichengjiaoImg, "field 'imageTraded'", ImageView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
    target.tvTag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tvTag3'", TextView.class);
    target.tvTag4 = Utils.findRequiredViewAsType(source, R.id.tv_tag4, "field 'tvTag4'", TextView.class);
    target.rlTag = Utils.findRequiredView(source, R.id.rl_tag, "field 'rlTag'");
    target.rrPics = Utils.findRequiredViewAsType(source, R.id.rr_pics, "field 'rrPics'", RelativeLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so the check and the nulling below
    // still reach the holder after this binding lets go of it.
    BuyListInfoAdapter.BuyListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCompany = null;
    target.iconUserType = null;
    target.iconAuth = null;
    target.txtBaoJiaCount = null;
    target.txtTitle = null;
    target.publishDate = null;
    target.pImage = null;
    target.publishAddress = null;
    target.container = null;
    target.imageTraded = null;
    target.rvImg = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.tvTag3 = null;
    target.tvTag4 = null;
    target.rlTag = null;
    target.rrPics = null;
    target.imgEmpty = null;
  }
}
