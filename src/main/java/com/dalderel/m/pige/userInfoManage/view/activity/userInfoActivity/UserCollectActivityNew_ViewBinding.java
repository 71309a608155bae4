/*
 * Connects the views of UserCollectActivityNew to its fields by resource id and routes clicks on
 * the back, search and filter icons to its onClickEachView. Each lookup uses the required
 * variants, which throw when a view is missing or has another type, naming the field or method in
 * the message. The three icon views are kept here so that unbind can remove their listeners after
 * clearing every field.
 */
package com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class UserCollectActivityNew_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks this to allow only one unbinding.
   */
  private UserCollectActivityNew target;

  /**
   * Kept only so that unbind can detach the click listeners set in the constructor.
   */
  private View iconBackView;
  private View iconSearchView;
  private View iconFilterView;

  public UserCollectActivityNew_ViewBinding(UserCollectActivityNew target) {
    // An activity binds against its window's decor view, so every id is looked up in the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public UserCollectActivityNew_ViewBinding(final UserCollectActivityNew target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.rbVendor = Utils.findRequiredViewAsType(source, R.id.rbtn_vendor, "field 'rbVendor'", RadioButton.class);
    target.rbStock = Utils.findRequiredViewAsType(source, R.id.rbtn_stock, "field 'rbStock'", RadioButton.class);
    target.rbPurchase = Utils.findRequiredViewAsType(source, R.id.rbtn_purchase, "field 'rbPurchase'", RadioButton.class);
    target.rbTexture = Utils.findRequiredViewAsType(source, R.id.rbtn_texture, "field 'rbTexture'", RadioButton.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
    target.imageNoCollection = Utils.findRequiredViewAsType(source, R.id.image_default, "field 'imageNoCollection'", ImageView.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onClickEachView'");
    iconBackView = view;
    // DebouncingOnClickListener drops clicks that arrive too quickly after another, so rapid taps
    // reach onClickEachView once. All three icons share that method, which receives the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEachView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_search, "method 'onClickEachView'");
    iconSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEachView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_filter, "method 'onClickEachView'");
    iconFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEachView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserCollectActivityNew target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the object becomes inert even
    // though the steps below still use the local copy.
    this.target = null;

    target.tvTitle = null;
    target.edtSearch = null;
    target.radioGroup = null;
    target.rbVendor = null;
    target.rbStock = null;
    target.rbPurchase = null;
    target.rbTexture = null;
    target.swipeContainer = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.imageNoCollection = null;
    target.aVLoadingIndicatorView = null;

    // Listeners are removed as well as dropped, so the views no longer hold references back to the
    // activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    iconSearchView.setOnClickListener(null);
    iconSearchView = null;
    iconFilterView.setOnClickListener(null);
    iconFilterView = null;
  }
}
