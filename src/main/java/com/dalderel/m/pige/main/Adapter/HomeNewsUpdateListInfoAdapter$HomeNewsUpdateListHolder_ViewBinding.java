/*
 * Binds the fifteen views of a home news update row holder by resource id when the holder is
 * built, and nulls each of them on unbind. Field names and ids do not always match: iconUserType
 * is found under icon_user_id, and the holder's BindView annotation uses that same id.
 */
package com.dalderel.m.pige.main.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleImageView;

public class HomeNewsUpdateListInfoAdapter$HomeNewsUpdateListHolder_ViewBinding implements Unbinder {
  private HomeNewsUpdateListInfoAdapter.HomeNewsUpdateListHolder target;

  public HomeNewsUpdateListInfoAdapter$HomeNewsUpdateListHolder_ViewBinding(
      HomeNewsUpdateListInfoAdapter.HomeNewsUpdateListHolder target, View source) {
    this.target = target;

    // Each required lookup fails at once if the row layout lacks the id or holds a view of another
    // type. A layout change therefore shows up when the holder is created, not later during
    // binding.
    target.txtCompany = Utils.findRequiredViewAsType(source, R.id.txtCompany, "field 'txtCompany'", TextView.class);
    target.iconUserType = Utils.findRequiredViewAsType(source, R.id.icon_user_id, "field 'iconUserType'", ImageView.class);
    target.iconAuth = Utils.findRequiredViewAsType(source, R.id.icon_auth, "field 'iconAuth'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.pImage = Utils.findRequiredViewAsType(source, R.id.pImage, "field 'pImage'", CircleImageView.class);
    // container and rlTag are fetched as plain Views with no cast, so a view of any type under
    // those ids is accepted.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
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
    HomeNewsUpdateListInfoAdapter.HomeNewsUpdateListHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind hits this check and throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A newly bound field needs a line in both
    // places.
    target.txtCompany = null;
    target.iconUserType = null;
    target.iconAuth = null;
    target.txtTitle = null;
    target.txtAddress = null;
    target.pImage = null;
    target.container = null;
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
