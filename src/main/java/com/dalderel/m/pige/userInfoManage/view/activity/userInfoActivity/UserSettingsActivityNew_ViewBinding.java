/*
 * Connects a UserSettingsActivityNew to its layout. The constructor looks up four display views
 * and stores them in the activity's fields. It then finds fifteen clickable views and gives each a
 * click listener that calls the matching activity method. Each clickable view is also kept in a
 * field of this object so that unbind can later detach its listener. The constructor must run
 * before the activity uses those fields, and unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.ProgressView;

public class UserSettingsActivityNew_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views and handles the clicks; unbind sets this to null, which is
   * how a repeated unbind is detected.
   */
  private UserSettingsActivityNew target;

  /**
   * Each View field below holds one clickable view found in the constructor, kept only so unbind
   * can clear its listener and drop the reference.
   */
  private View view7f08014a;

  private View view7f080230;

  private View view7f080019;

  private View view7f08038f;

  private View view7f080120;

  private View view7f080121;

  private View view7f080164;

  private View view7f08014c;

  private View view7f080572;

  private View view7f080387;

  private View view7f0804c5;

  private View view7f0804d1;

  private View view7f0804d0;

  private View view7f0804d3;

  private View view7f0804d2;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, otherwise the required lookups throw.
   */
  public UserSettingsActivityNew_ViewBinding(UserSettingsActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches under source for each id; every lookup is required, so a layout lacking any of these
   * ids stops binding with an exception that quotes the field or method description string.
   */
  public UserSettingsActivityNew_ViewBinding(final UserSettingsActivityNew target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
    target.nowVersion = Utils.findRequiredViewAsType(source, R.id.nowVersion, "field 'nowVersion'", TextView.class);
    target.cacheSize = Utils.findRequiredViewAsType(source, R.id.cacheSize, "field 'cacheSize'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", ProgressView.class);
    // From here on, each block finds a view, remembers it in its own field and wraps the activity
    // call in a DebouncingOnClickListener, which ignores further debounced clicks until the
    // current one has been handled, so a quick double tap does not run a handler twice.
    view = Utils.findRequiredView(source, R.id.layout_change_password, "method 'changePassword'");
    view7f08014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded because this handler takes a View parameter.
        target.changePassword(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_feedback, "method 'feedback'");
    view7f080230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedback(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about_ppg, "method 'aboutPPG'");
    view7f080019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutPPG(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_msg_setting, "method 'gotoMsgSetting'");
    view7f08038f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoMsgSetting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sign_out, "method 'changeUser'");
    view7f080120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeUser(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_user, "method 'delUser'");
    view7f080121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delUser(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_clear_cache, "method 'clearCache'");
    view7f080164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCache(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_check_version, "method 'checkVersion'");
    view7f08014c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkVersion(p0);
      }
    });
    // This and the remaining handlers take no arguments, so the clicked view is not forwarded to
    // them.
    view = Utils.findRequiredView(source, R.id.txt_recommend_pipge, "method 'onRecommendPipgeClick'");
    view7f080572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecommendPipgeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_delivery_address, "method 'onDeliveryAddressClick'");
    view7f080387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeliveryAddressClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onBackButtonClick'");
    view7f0804c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_secret, "method 'onPPGScretClick'");
    view7f0804d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPPGScretClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_personal, "method 'onPersonalInfoClick'");
    view7f0804d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersonalInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_third_info, "method 'onThirdInfoClick'");
    view7f0804d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThirdInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ppg_service, "method 'onPPGServiceClick'");
    view7f0804d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPPGServiceClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local first, so the field can be cleared at once while the local is
    // still used to null the activity's view fields.
    UserSettingsActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding the bound views after unbinding.
    target.title = null;
    target.nowVersion = null;
    target.cacheSize = null;
    target.progressView = null;

    // Each listener is removed before its field is nulled; the listener holds the activity, so
    // leaving it attached would keep the activity reachable through the view.
    view7f08014a.setOnClickListener(null);
    view7f08014a = null;
    view7f080230.setOnClickListener(null);
    view7f080230 = null;
    view7f080019.setOnClickListener(null);
    view7f080019 = null;
    view7f08038f.setOnClickListener(null);
    view7f08038f = null;
    view7f080120.setOnClickListener(null);
    view7f080120 = null;
    view7f080121.setOnClickListener(null);
    view7f080121 = null;
    view7f080164.setOnClickListener(null);
    view7f080164 = null;
    view7f08014c.setOnClickListener(null);
    view7f08014c = null;
    view7f080572.setOnClickListener(null);
    view7f080572 = null;
    view7f080387.setOnClickListener(null);
    view7f080387 = null;
    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
    view7f0804d1.setOnClickListener(null);
    view7f0804d1 = null;
    view7f0804d0.setOnClickListener(null);
    view7f0804d0 = null;
    view7f0804d3.setOnClickListener(null);
    view7f0804d3 = null;
    view7f0804d2.setOnClickListener(null);
    view7f0804d2 = null;
  }
}
