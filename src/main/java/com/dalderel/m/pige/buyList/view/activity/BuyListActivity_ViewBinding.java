/*
 * Wires a BuyListActivity to its layout. The constructor looks up each required view under a root
 * view, stores it in the activity's package-visible fields and attaches click listeners that call
 * back into the activity; unbind later undoes both steps. Views that carry a listener are also
 * kept in this object's own fields, because unbind needs them to remove the listeners, including
 * for views the activity has no field for. Construction must come after the activity's content is
 * in place, and unbind may succeed only once.
 */
package com.dalderel.m.pige.buyList.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.SearchEditText;
import com.wang.avi.AVLoadingIndicatorView;

public class BuyListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings are already released.
   */
  private BuyListActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The seven fields below follow the
   * same pattern, one per clickable view.
   */
  private View view7f080262;

  private View view7f080332;

  private View view7f080806;

  private View view7f080834;

  private View view7f0808ca;

  private View view7f0804c5;

  private View view7f080303;

  private View view7f080090;

  public BuyListActivity_ViewBinding(BuyListActivity target) {
    // Uses the window's decor view as the search root, so every lookup below spans the whole
    // activity window. The layout must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public BuyListActivity_ViewBinding(final BuyListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception quoting the description string if the id is absent or
    // the view is not of the given class. A layout change therefore fails here at bind time rather
    // than showing up later as a null field.
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'editTextSearch'", SearchEditText.class);
    target.rlNotFindLeather = Utils.findRequiredViewAsType(source, R.id.rl_not_find_leather, "field 'rlNotFindLeather'", RelativeLayout.class);
    target.imageNotFindLeather = Utils.findRequiredViewAsType(source, R.id.image_not_find_leather, "field 'imageNotFindLeather'", ImageView.class);
    // One lookup serves both the field and the click handler, and castView checks the type before
    // the field is assigned.
    view = Utils.findRequiredView(source, R.id.goto_fill_main_pro, "field 'gotoFillMainPro' and method 'gotoMainProductSelectActivity'");
    target.gotoFillMainPro = Utils.castView(view, R.id.goto_fill_main_pro, "field 'gotoFillMainPro'", Button.class);
    view7f080262 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one tap runs gotoMainProductSelectActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.gotoMainProductSelectActivity();
      }
    });
    target.rgBuyList = Utils.findRequiredViewAsType(source, R.id.radio_buy_list, "field 'rgBuyList'", RadioGroup.class);
    target.rlRadioBuyList = Utils.findRequiredView(source, R.id.rl_radio_buy_list, "field 'rlRadioBuyList'");
    target.rbBuyAll = Utils.findRequiredViewAsType(source, R.id.rb_buy_all, "field 'rbBuyAll'", RadioButton.class);
    target.rbRelatedToMe = Utils.findRequiredViewAsType(source, R.id.rb_related_to_me, "field 'rbRelatedToMe'", RadioButton.class);
    // img_pull_down, tv_all, tv_buy and tv_need all route to onClickBuyNeedArea and pass the
    // clicked view, which is how that handler can tell the four apart.
    view = Utils.findRequiredView(source, R.id.img_pull_down, "field 'imgPullDown' and method 'onClickBuyNeedArea'");
    target.imgPullDown = Utils.castView(view, R.id.img_pull_down, "field 'imgPullDown'", ImageView.class);
    view7f080332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBuyNeedArea(clicked);
      }
    });
    target.llBuyNeedFilter = Utils.findRequiredView(source, R.id.ll_buy_need_filter, "field 'llBuyNeedFilter'");
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClickBuyNeedArea'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view7f080806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBuyNeedArea(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onClickBuyNeedArea'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    view7f080834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBuyNeedArea(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_need, "field 'tvNeed' and method 'onClickBuyNeedArea'");
    target.tvNeed = Utils.castView(view, R.id.tv_need, "field 'tvNeed'", TextView.class);
    view7f0808ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBuyNeedArea(clicked);
      }
    });
    // This view and the next two have method bindings only. The activity gets no field for them,
    // so the reference kept here is the only one unbind can use.
    view = Utils.findRequiredView(source, R.id.image_view_head_left, "method 'backBtnClick'");
    view7f0804c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backBtnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish_buy, "method 'publish'");
    view7f080303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.publish(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_nav_right, "method 'onFilterClick'");
    view7f080090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onFilterClick takes no argument, so the clicked view is not passed on.
        target.onFilterClick();
      }
    });
  }

  @Override
  public void unbind() {
    BuyListActivity target = this.target;
    // A second call throws here before any listener is touched, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to this layout's views. Activity code
    // that reads them afterwards sees null.
    target.aVLoadingIndicatorView = null;
    target.editTextSearch = null;
    target.rlNotFindLeather = null;
    target.imageNotFindLeather = null;
    target.gotoFillMainPro = null;
    target.rgBuyList = null;
    target.rlRadioBuyList = null;
    target.rbBuyAll = null;
    target.rbRelatedToMe = null;
    target.imgPullDown = null;
    target.llBuyNeedFilter = null;
    target.tvAll = null;
    target.tvBuy = null;
    target.tvNeed = null;

    // Each listener holds the final target captured in the constructor, so clearing it releases
    // that reference to the activity. The field is then nulled as well.
    view7f080262.setOnClickListener(null);
    view7f080262 = null;
    view7f080332.setOnClickListener(null);
    view7f080332 = null;
    view7f080806.setOnClickListener(null);
    view7f080806 = null;
    view7f080834.setOnClickListener(null);
    view7f080834 = null;
    view7f0808ca.setOnClickListener(null);
    view7f0808ca = null;
    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
    view7f080303.setOnClickListener(null);
    view7f080303 = null;
    view7f080090.setOnClickListener(null);
    view7f080090 = null;
  }
}
