/*
 * Connects ShareAlphaFragment to its inflated layout. The constructor finds each required view
 * under source, assigns the two Button fields, and attaches a click listener that forwards to
 * onShareClick or, for the body view, to onClose. Each found view is kept in its own field so that
 * unbind can detach its listener later. unbind must be called at most once; a second call throws
 * because target has already been cleared.
 */
package com.dalderel.m.pige.common.customView;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class ShareAlphaFragment_ViewBinding implements Unbinder {
  private ShareAlphaFragment target;

  private View view2131230991;

  private View view2131230992;

  private View view2131230995;

  private View view2131230997;

  private View view2131230996;

  private View view2131230856;

  public ShareAlphaFragment_ViewBinding(final ShareAlphaFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the layout lacks this
    // id, so a layout edit that drops a button fails in onCreateView rather than at the first
    // click.
    view = Utils.findRequiredView(source, R.id.btn_share_erweima, "field 'btnShareErweima' and method 'onShareClick'");
    target.btnShareErweima = Utils.castView(view, R.id.btn_share_erweima, "field 'btnShareErweima'", Button.class);
    view2131230991 = view;
    // ButterKnife's debouncing listener ignores clicks that follow one another too quickly, which
    // keeps a double tap from starting two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_fzlj, "field 'btnShareFzlj' and method 'onShareClick'");
    target.btnShareFzlj = Utils.castView(view, R.id.btn_share_fzlj, "field 'btnShareFzlj'", Button.class);
    view2131230992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    // The three share buttons below have no field in the fragment, only the shared handler, so
    // only their views are kept here.
    view = Utils.findRequiredView(source, R.id.btn_share_pyq, "method 'onShareClick'");
    view2131230995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_wxhy, "method 'onShareClick'");
    view2131230997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_qq, "method 'onShareClick'");
    view2131230996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.body, "method 'onClose'");
    view2131230856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    ShareAlphaFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnShareErweima = null;
    target.btnShareFzlj = null;

    view2131230991.setOnClickListener(null);
    view2131230991 = null;
    view2131230992.setOnClickListener(null);
    view2131230992 = null;
    view2131230995.setOnClickListener(null);
    view2131230995 = null;
    view2131230997.setOnClickListener(null);
    view2131230997 = null;
    view2131230996.setOnClickListener(null);
    view2131230996 = null;
    view2131230856.setOnClickListener(null);
    view2131230856 = null;
  }
}
