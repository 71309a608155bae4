/*
 * Connects an inflated layout to the view fields of PPPubBuyStep1New and sends clicks on five
 * views to the target's single onClick(View). The constructor looks up each view by id. It casts a
 * view where the field needs a concrete type, and it keeps each clickable view in its own field.
 * unbind later uses those fields to detach the listeners and null every bound field. The binding
 * is single-use: after unbind the target reference is gone, and a second unbind throws.
 */
package com.dalderel.m.pige.publishBuy.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.suke.widget.SwitchButton;

public class PPPubBuyStep1New_ViewBinding implements Unbinder {
  private PPPubBuyStep1New target;

  /**
   * This and the next four fields each keep one clickable view. unbind can then remove the
   * listener that the constructor attached.
   */
  private View view2131362077;

  private View view2131362835;

  private View view2131363489;

  private View view2131362541;

  private View view2131362508;

  public PPPubBuyStep1New_ViewBinding(final PPPubBuyStep1New target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws when the id is absent from the layout. The quoted
    // description only labels that failure.
    target.rvProductImage = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_image, "field 'rvProductImage'", RecyclerView.class);
    // The view is looked up once and used twice. It is cast for the field, and it also gets a
    // click listener, which is why its description names both.
    view = Utils.findRequiredView(source, R.id.circle_img_publish_buy, "field 'circleImageView' and method 'onClick'");
    target.circleImageView = Utils.castView(view, R.id.circle_img_publish_buy, "field 'circleImageView'", ImageView.class);
    view2131362077 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_buy_yaoqiu, "field 'edtBuyYaoqiu' and method 'onClick'");
    // This view is bound as a TextView and is clickable; it is not an EditText like edtBuyCount.
    target.edtBuyYaoqiu = Utils.castView(view, R.id.edt_buy_yaoqiu, "field 'edtBuyYaoqiu'", TextView.class);
    view2131362835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtBuyCount = Utils.findRequiredViewAsType(source, R.id.edt_buy_count, "field 'edtBuyCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_valid_date, "field 'tvValidDays' and method 'onClick'");
    target.tvValidDays = Utils.castView(view, R.id.tv_valid_date, "field 'tvValidDays'", TextView.class);
    view2131363489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBuyUnit = Utils.findRequiredViewAsType(source, R.id.tv_buy_unit, "field 'tvBuyUnit'", TextView.class);
    target.edtTips = Utils.findRequiredViewAsType(source, R.id.edt_tips, "field 'edtTips'", EditText.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // Plain View with no cast. The field needs only the View type, for example to toggle
    // visibility.
    target.llOnlyBuyInfo = Utils.findRequiredView(source, R.id.ll_only_buy_info, "field 'llOnlyBuyInfo'");
    target.tvTipsIcon = Utils.findRequiredViewAsType(source, R.id.tv_tips_icon, "field 'tvTipsIcon'", TextView.class);
    target.layoutAcceptType = Utils.findRequiredView(source, R.id.layout_accept_type, "field 'layoutAcceptType'");
    target.cbAcceptType = Utils.findRequiredViewAsType(source, R.id.cb_accept_type, "field 'cbAcceptType'", SwitchButton.class);
    target.speValidDate = Utils.findRequiredView(source, R.id.spe_valid_date, "field 'speValidDate'");
    // The buy-unit and valid-date layouts get only a listener and have no target field. Their view
    // is kept here only so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.layout_buy_unit, "method 'onClick'");
    view2131362541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_valid_date, "method 'onClick'");
    view2131362508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PPPubBuyStep1New target = this.target;
    // A second unbind fails loudly here instead of quietly nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a later call takes the exception path even if
    // something below throws.
    this.target = null;

    target.rvProductImage = null;
    target.circleImageView = null;
    target.edtBuyYaoqiu = null;
    target.edtBuyCount = null;
    target.tvValidDays = null;
    target.tvBuyUnit = null;
    target.edtTips = null;
    target.tvTips = null;
    target.llOnlyBuyInfo = null;
    target.tvTipsIcon = null;
    target.layoutAcceptType = null;
    target.cbAcceptType = null;
    target.speValidDate = null;

    // Removing each listener drops the anonymous class's hold on the target, so the fragment can
    // be collected while the views live on.
    view2131362077.setOnClickListener(null);
    view2131362077 = null;
    view2131362835.setOnClickListener(null);
    view2131362835 = null;
    view2131363489.setOnClickListener(null);
    view2131363489 = null;
    view2131362541.setOnClickListener(null);
    view2131362541 = null;
    view2131362508.setOnClickListener(null);
    view2131362508 = null;
  }
}
