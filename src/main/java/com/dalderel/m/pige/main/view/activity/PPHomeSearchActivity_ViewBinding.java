/*
 * Assigns each annotated field of PPHomeSearchActivity its view by id and wires the three
 * clickable views to onSearchClick through debouncing listeners. The one-argument constructor
 * searches from the window's decor view. unbind nulls the fields, detaches the listeners and
 * clears the target, so it can run only once.
 */
package com.dalderel.m.pige.main.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.SearchEditText;

public class PPHomeSearchActivity_ViewBinding implements Unbinder {
  private PPHomeSearchActivity target;

  /**
   * Views that got click listeners are kept here so unbind can detach them.
   */
  private View view7f080090;

  private View view7f0804c5;

  private View view7f0800f9;

  public PPHomeSearchActivity_ViewBinding(PPHomeSearchActivity target) {
    // The decor view holds the whole content hierarchy, so the ids set by setContentView are found
    // only if this runs after that call.
    this(target, target.getWindow().getDecorView());
  }

  public PPHomeSearchActivity_ViewBinding(final PPHomeSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.tv_no_history, "field 'tvNoHistory'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pp_search_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'edtSearch'", SearchEditText.class);
    // btFilter is both a field and a click target, so it is looked up once as a plain View and
    // then cast.
    view = Utils.findRequiredView(source, R.id.btFilter, "field 'btSearch' and method 'onSearchClick'");
    target.btSearch = Utils.castView(view, R.id.btFilter, "field 'btSearch'", TextView.class);
    view7f080090 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, then forwards the click to onSearchClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick(p0);
      }
    });
    target.layoutHistory = Utils.findRequiredViewAsType(source, R.id.search_body, "field 'layoutHistory'", LinearLayout.class);
    target.rgCategory = Utils.findRequiredViewAsType(source, R.id.rg_category, "field 'rgCategory'", RadioGroup.class);
    target.rbProduct = Utils.findRequiredViewAsType(source, R.id.rb_product, "field 'rbProduct'", RadioButton.class);
    target.rbTexture = Utils.findRequiredViewAsType(source, R.id.rb_texture, "field 'rbTexture'", RadioButton.class);
    target.rbShop = Utils.findRequiredViewAsType(source, R.id.rb_shop, "field 'rbShop'", RadioButton.class);
    // The back and clear views are only click targets and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onSearchClick'");
    view7f0804c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pp_search_clear_history, "method 'onSearchClick'");
    view7f0800f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PPHomeSearchActivity target = this.target;
    // The target is cleared just below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoHistory = null;
    target.recyclerView = null;
    target.edtSearch = null;
    target.btSearch = null;
    target.layoutHistory = null;
    target.rgCategory = null;
    target.rbProduct = null;
    target.rbTexture = null;
    target.rbShop = null;

    // Removing the listeners drops their references to the activity.
    view7f080090.setOnClickListener(null);
    view7f080090 = null;
    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
    view7f0800f9.setOnClickListener(null);
    view7f0800f9 = null;
  }
}
