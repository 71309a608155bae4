/*
 * Binds views from the inflated layout into UserShopFragment's fields and sends clicks on four of
 * those views to the fragment's single onClick(View) method. The constructor does all lookups and
 * listener setup in one pass. Four of the views are also kept in this object's own fields so that
 * unbind() can later remove their listeners. unbind() clears the fragment's view fields first,
 * then detaches and drops those listeners.
 */
package com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleImageView;

public class UserShopFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private UserShopFragment target;

  /**
   * The four View fields hold the clickable views so their listeners can be removed in unbind().
   * ppAbMessageView has no matching fragment field, so this is its only reference here.
   */
  private View imageLogoView;

  private View tvClickAuthView;

  private View imgBtnShareView;

  private View ppAbMessageView;

  public UserShopFragment_ViewBinding(final UserShopFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not the expected type. The quoted description is used only in those error messages.
    view = Utils.findRequiredView(source, R.id.img_logo_my_shop, "field 'imageLogo' and method 'onClick'");
    target.imageLogo = Utils.castView(view, R.id.img_logo_my_shop, "field 'imageLogo'", CircleImageView.class);
    imageLogoView = view;
    // Every click listener forwards to the same target.onClick, so the fragment must tell the
    // views apart by the View it receives. Debouncing drops a click that comes before the previous
    // click's reset has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name_my_shop, "field 'tvCompanyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_click_auth, "field 'tvClickAuth' and method 'onClick'");
    target.tvClickAuth = Utils.castView(view, R.id.tv_click_auth, "field 'tvClickAuth'", TextView.class);
    tvClickAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iconUserType = Utils.findRequiredViewAsType(source, R.id.icon_user_id, "field 'iconUserType'", ImageView.class);
    target.iconAuth = Utils.findRequiredViewAsType(source, R.id.icon_auth, "field 'iconAuth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_share_my_shop, "field 'imgBtnShare' and method 'onClick'");
    target.imgBtnShare = Utils.castView(view, R.id.btn_share_my_shop, "field 'imgBtnShare'", ImageButton.class);
    imgBtnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.notReadMessageCount = Utils.findRequiredViewAsType(source, R.id.txt_not_read_message_count, "field 'notReadMessageCount'", TextView.class);
    // This view only gets a click listener. The fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.pp_ab_message, "method 'onClick'");
    ppAbMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserShopFragment target = this.target;
    // Bindings may be cleared once per instance. A second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLogo = null;
    target.tvCompanyName = null;
    target.tvClickAuth = null;
    target.iconUserType = null;
    target.iconAuth = null;
    target.imgBtnShare = null;
    target.swipeContainer = null;
    target.recyclerView = null;
    target.notReadMessageCount = null;

    // Removing the listeners drops the anonymous listeners, which each hold a reference to the
    // fragment.
    imageLogoView.setOnClickListener(null);
    imageLogoView = null;
    tvClickAuthView.setOnClickListener(null);
    tvClickAuthView = null;
    imgBtnShareView.setOnClickListener(null);
    imgBtnShareView = null;
    ppAbMessageView.setOnClickListener(null);
    ppAbMessageView = null;
  }
}
