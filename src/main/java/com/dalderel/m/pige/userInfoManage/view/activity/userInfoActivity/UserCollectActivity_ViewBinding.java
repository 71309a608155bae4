/*
 * Binds the views of a UserCollectActivity layout into the activity's fields and routes clicks on
 * select-all, manage, delete and back to its handler methods. The two-argument constructor finds
 * each required view under a root view and stores it on the target. It also keeps each clickable
 * view in a private field so that unbind can later remove that view's listener. The one-argument
 * constructor uses the window's decor view as the root, so it can only find the views once the
 * content view has been set.
 */
package com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

/**
 * Holds the activity only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class UserCollectActivity_ViewBinding implements Unbinder {
  private UserCollectActivity target;

  /**
   * The four view7f... fields are kept only so that unbind can reach the clickable views again;
   * delete and back have no field on the activity, so these are their only references.
   */
  private View view7f090159;

  private View view7f090153;

  private View view7f090362;

  private View view7f09022b;

  public UserCollectActivity_ViewBinding(UserCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a missing id or a wrong view type fails here with the quoted
   * field or method name in the message, rather than leaving a null field.
   */
  public UserCollectActivity_ViewBinding(final UserCollectActivity target, View source) {
    this.target = target;

    View view;
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.rbtnAll = Utils.findRequiredViewAsType(source, R.id.rbtn_all, "field 'rbtnAll'", RadioButton.class);
    target.rbVendor = Utils.findRequiredViewAsType(source, R.id.rbtn_vendor, "field 'rbVendor'", RadioButton.class);
    target.rbStock = Utils.findRequiredViewAsType(source, R.id.rbtn_stock, "field 'rbStock'", RadioButton.class);
    target.rbTexture = Utils.findRequiredViewAsType(source, R.id.rbtn_texture, "field 'rbTexture'", RadioButton.class);
    // The checkbox is both a field and a click target, so it is found once, cast for the field,
    // and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.selectAll, "field 'cbSelectAll' and method 'onSelectClick'");
    target.cbSelectAll = Utils.castView(view, R.id.selectAll, "field 'cbSelectAll'", CheckBox.class);
    view7f090159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClick(p0);
      }
    });
    target.pp_ab_title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'pp_ab_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pp_ab_action, "field 'tvManage' and method 'onManageClick'");
    target.tvManage = Utils.castView(view, R.id.pp_ab_action, "field 'tvManage'", TextView.class);
    view7f090362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManageClick(p0);
      }
    });
    // These five views are stored without a type check, so they only need to exist in the layout.
    target.rlFootView = Utils.findRequiredView(source, R.id.rl_foot_view, "field 'rlFootView'");
    target.listEmptyLayout = Utils.findRequiredView(source, R.id.list_empty_layout, "field 'listEmptyLayout'");
    target.viewNoDataPic = Utils.findRequiredView(source, R.id.view_no_data_pic, "field 'viewNoDataPic'");
    target.viewNoSearchPic = Utils.findRequiredView(source, R.id.view_no_search_pic, "field 'viewNoSearchPic'");
    target.rlSearch = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
    view = Utils.findRequiredView(source, R.id.delete, "method 'onDeleteClick'");
    view7f090153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pp_ab_back_btn, "method 'backBtnClick'");
    view7f09022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserCollectActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.radioGroup = null;
    target.rbtnAll = null;
    target.rbVendor = null;
    target.rbStock = null;
    target.rbTexture = null;
    target.cbSelectAll = null;
    target.pp_ab_title = null;
    target.tvManage = null;
    target.rlFootView = null;
    target.listEmptyLayout = null;
    target.viewNoDataPic = null;
    target.viewNoSearchPic = null;
    target.rlSearch = null;

    // Each listener captured the activity, so clearing it stops the views from holding a reference
    // to it.
    view7f090159.setOnClickListener(null);
    view7f090159 = null;
    view7f090362.setOnClickListener(null);
    view7f090362 = null;
    view7f090153.setOnClickListener(null);
    view7f090153 = null;
    view7f09022b.setOnClickListener(null);
    view7f09022b = null;
  }
}
