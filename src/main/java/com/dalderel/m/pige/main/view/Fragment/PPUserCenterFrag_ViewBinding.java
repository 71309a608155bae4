/*
 * Binds views under a layout root into PPUserCenterFrag's fields and sends clicks on seven views
 * to its single onViewClick handler, then undoes both in unbind. The constructor looks up each id
 * under source and casts it where the fragment field has a concrete type. It also keeps its own
 * reference to every clickable view, so unbind can still detach the listeners after the fragment's
 * fields are cleared. unbind works once per binding, and a second call throws.
 */
package com.dalderel.m.pige.main.view.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleImageView;

public class PPUserCenterFrag_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. The null value is how unbind tells that the
   * bindings are already cleared.
   */
  private PPUserCenterFrag target;

  /**
   * These seven private references hold every view given a listener. Three of them (message,
   * collection, trace) have no field on the fragment, so only this class can reach them to remove
   * the listener.
   */
  private View viewTvAuth;

  private View viewUserIcon;

  private View viewUserInfoFollow;

  private View viewShopCar;

  private View viewMessage;

  private View viewCollection;

  private View viewTrace;

  /**
   * source must contain every id used below. Utils.findRequiredView throws IllegalStateException
   * with the quoted description when an id is missing, and the cast helpers throw when a view has
   * the wrong class. Any fields assigned before the failure stay assigned.
   */
  public PPUserCenterFrag_ViewBinding(final PPUserCenterFrag target, View source) {
    this.target = target;

    View view;
    target.txtUserInfoName = Utils.findRequiredViewAsType(source, R.id.txt_user_info_name, "field 'txtUserInfoName'", TextView.class);
    target.imgUserId = Utils.findRequiredViewAsType(source, R.id.img_user_id, "field 'imgUserId'", ImageView.class);
    target.imgAuth = Utils.findRequiredViewAsType(source, R.id.img_auth, "field 'imgAuth'", ImageView.class);
    // Looked up untyped first so the same instance can be cast into tvAuth and also receive the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_auth, "field 'tvAuth' and method 'onViewClick'");
    target.tvAuth = Utils.castView(view, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    viewTvAuth = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks after the previous one, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All seven listeners call the same onViewClick with the tapped view, so the handler must
        // tell them apart by that view, for example by its id.
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBtn_user_info_icon, "field 'userIcon' and method 'onViewClick'");
    target.userIcon = Utils.castView(view, R.id.imgBtn_user_info_icon, "field 'userIcon'", CircleImageView.class);
    viewUserIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_follow, "field 'userAttentionCount' and method 'onViewClick'");
    target.userAttentionCount = Utils.castView(view, R.id.user_info_follow, "field 'userAttentionCount'", TextView.class);
    viewUserInfoFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.notReadMessageCount = Utils.findRequiredViewAsType(source, R.id.txt_not_read_message_count, "field 'notReadMessageCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_user_centre, "field 'recyclerView'", RecyclerView.class);
    target.tvLeatherCartAmountTopLeft = Utils.findRequiredViewAsType(source, R.id.txt_shop_car_count, "field 'tvLeatherCartAmountTopLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_shop_car, "field 'ppAbShopCar' and method 'onViewClick'");
    // Stored as a plain View with no cast, unlike the typed fields above.
    target.ppAbShopCar = view;
    viewShopCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The views from here on have only a listener and no fragment field.
    view = Utils.findRequiredView(source, R.id.pp_ab_message, "method 'onViewClick'");
    viewMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_collection, "method 'onViewClick'");
    viewCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_trace, "method 'onViewClick'");
    viewTrace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local because this.target is nulled before the fragment's fields are cleared
    // through it.
    PPUserCenterFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtUserInfoName = null;
    target.imgUserId = null;
    target.imgAuth = null;
    target.tvAuth = null;
    target.userIcon = null;
    target.userAttentionCount = null;
    target.notReadMessageCount = null;
    target.recyclerView = null;
    target.tvLeatherCartAmountTopLeft = null;
    target.ppAbShopCar = null;

    // Each anonymous listener captures the fragment. Removing the listeners breaks that link for
    // views that outlive the binding, and the private reference is then dropped.
    viewTvAuth.setOnClickListener(null);
    viewTvAuth = null;
    viewUserIcon.setOnClickListener(null);
    viewUserIcon = null;
    viewUserInfoFollow.setOnClickListener(null);
    viewUserInfoFollow = null;
    viewShopCar.setOnClickListener(null);
    viewShopCar = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewCollection.setOnClickListener(null);
    viewCollection = null;
    viewTrace.setOnClickListener(null);
    viewTrace = null;
  }
}
