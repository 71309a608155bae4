/*
 * Connects OneUserZTVisitListActivity to its layout: it assigns the title, logo, visit count,
 * name, address, contact and both icon views, and routes the phone, chat and back clicks to the
 * activity's handlers. unbind clears every field and listener and can run only once.
 */
package com.dalderel.m.pige.zhanTing.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleImageView;

public class OneUserZTVisitListActivity_ViewBinding implements Unbinder {
  private OneUserZTVisitListActivity target;

  private View telephoneView;

  private View chatView;

  private View backView;

  public OneUserZTVisitListActivity_ViewBinding(OneUserZTVisitListActivity target) {
    // Searches the whole activity layout, starting from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OneUserZTVisitListActivity_ViewBinding(final OneUserZTVisitListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if its id is absent or
    // has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'tvTitle'", TextView.class);
    target.imgUserLogo = Utils.findRequiredViewAsType(source, R.id.img_user_logo, "field 'imgUserLogo'", CircleImageView.class);
    target.tvTextureVisitCount = Utils.findRequiredViewAsType(source, R.id.tv_texture_visit_count, "field 'tvTextureVisitCount'", TextView.class);
    target.tvVisitName = Utils.findRequiredViewAsType(source, R.id.tv_visit_name, "field 'tvVisitName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvNameAndTelephone = Utils.findRequiredViewAsType(source, R.id.tv_name_and_telephone, "field 'tvNameAndTelephone'", TextView.class);
    target.imgIconUserId = Utils.findRequiredViewAsType(source, R.id.img_icon_user_id, "field 'imgIconUserId'", ImageView.class);
    target.imgIconAuth = Utils.findRequiredViewAsType(source, R.id.img_icon_auth, "field 'imgIconAuth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_make_telephone, "method 'makeTelephone'");
    telephoneView = view;
    // Debounced listeners ignore rapid repeat taps, so one burst of taps places a single phone
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeTelephone(p0);
      }
    });
    // The chat icon gets its own listener even though it is not stored as a field on the activity;
    // only the click is bound.
    view = Utils.findRequiredView(source, R.id.img_icon_chat, "method 'makeChat'");
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeChat(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'backBtnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OneUserZTVisitListActivity target = this.target;
    // target is set to null below, so calling unbind again throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgUserLogo = null;
    target.tvTextureVisitCount = null;
    target.tvVisitName = null;
    target.tvAddress = null;
    target.tvNameAndTelephone = null;
    target.imgIconUserId = null;
    target.imgIconAuth = null;

    // Clearing the three listeners releases their references to the activity, and dropping the
    // view fields releases the views.
    telephoneView.setOnClickListener(null);
    telephoneView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
