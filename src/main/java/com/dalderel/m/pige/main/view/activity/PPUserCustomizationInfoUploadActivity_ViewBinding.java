/*
 * Binds the customization-info upload screen. It assigns the activity's view fields from the
 * layout and attaches debounced click listeners to four views. Those listeners route the title-bar
 * action and back button to onClickEachView, the reset view to resetFragment and the ok view to
 * updateToNet. The listened views are kept in private fields so unbind() can detach their
 * listeners after clearing the activity's fields.
 */
package com.dalderel.m.pige.main.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class PPUserCustomizationInfoUploadActivity_ViewBinding implements Unbinder {
  private PPUserCustomizationInfoUploadActivity target;

  /**
   * The views held in this and the next three fields are kept only so unbind() can remove their
   * click listeners.
   */
  private View doneView;

  private View backView;

  private View resetView;

  private View doneBtnView;

  public PPUserCustomizationInfoUploadActivity_ViewBinding(
      PPUserCustomizationInfoUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PPUserCustomizationInfoUploadActivity_ViewBinding(
      final PPUserCustomizationInfoUploadActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'tvTitle'", TextView.class);
    // One lookup serves as both the done field and a click target. castView then checks that the
    // view is a TextView before the field is assigned.
    view = Utils.findRequiredView(source, R.id.pp_ab_action, "field 'done' and method 'onClickEachView'");
    target.done = Utils.castView(view, R.id.pp_ab_action, "field 'done'", TextView.class);
    doneView = view;
    // ButterKnife's debouncing listener drops clicks that arrive while an earlier debounced click
    // is still being handled. This keeps double taps from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEachView(v);
      }
    });
    target.edtUserInfo = Utils.findRequiredViewAsType(source, R.id.edt_user_info, "field 'edtUserInfo'", EditText.class);
    // findRequiredView stores the view with no type cast. These container fields hold the plain
    // View found under this id.
    target.rlNormalInfo = Utils.findRequiredView(source, R.id.rl_normal_info, "field 'rlNormalInfo'");
    target.tvCommonUnit = Utils.findRequiredViewAsType(source, R.id.tv_common_unit, "field 'tvCommonUnit'", TextView.class);
    target.rgLengthUnit = Utils.findRequiredViewAsType(source, R.id.rg_LengthUnit, "field 'rgLengthUnit'", RadioGroup.class);
    target.rbUnitYard = Utils.findRequiredViewAsType(source, R.id.rbUnitYard, "field 'rbUnitYard'", RadioButton.class);
    target.rbUnitMeter = Utils.findRequiredViewAsType(source, R.id.rbUnitMeter, "field 'rbUnitMeter'", RadioButton.class);
    target.llNaiQuzhe = Utils.findRequiredView(source, R.id.ll_nai_quzhe, "field 'llNaiQuzhe'");
    target.edtNaiQuzheNormal = Utils.findRequiredViewAsType(source, R.id.edt_nai_quzhe_normal, "field 'edtNaiQuzheNormal'", EditText.class);
    target.edtNaiQuzheLow = Utils.findRequiredViewAsType(source, R.id.edt_nai_quzhe_low, "field 'edtNaiQuzheLow'", EditText.class);
    target.recyclerViewNormal = Utils.findRequiredViewAsType(source, R.id.recycler_view_normal, "field 'recyclerViewNormal'", RecyclerView.class);
    target.llSelaodu = Utils.findRequiredView(source, R.id.ll_selaodu, "field 'llSelaodu'");
    target.recyclerViewGanca = Utils.findRequiredViewAsType(source, R.id.recycler_view_ganca, "field 'recyclerViewGanca'", RecyclerView.class);
    target.recyclerViewShica = Utils.findRequiredViewAsType(source, R.id.recycler_view_shica, "field 'recyclerViewShica'", RecyclerView.class);
    target.edtMemo = Utils.findRequiredViewAsType(source, R.id.edt_memo, "field 'edtMemo'", EditText.class);
    target.rlFootBtn = Utils.findRequiredView(source, R.id.rl_foot_btn, "field 'rlFootBtn'");
    target.llMidInfo = Utils.findRequiredView(source, R.id.ll_mid_info, "field 'llMidInfo'");
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    // The back button shares onClickEachView with the done action. That method has to tell them
    // apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onClickEachView'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEachView(v);
      }
    });
    // The reset and ok views get no activity field. They are looked up only to attach listeners
    // that call no-argument methods.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'resetFragment'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resetFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'updateToNet'");
    doneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateToNet();
      }
    });
  }

  @Override
  public void unbind() {
    PPUserCustomizationInfoUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.done = null;
    target.edtUserInfo = null;
    target.rlNormalInfo = null;
    target.tvCommonUnit = null;
    target.rgLengthUnit = null;
    target.rbUnitYard = null;
    target.rbUnitMeter = null;
    target.llNaiQuzhe = null;
    target.edtNaiQuzheNormal = null;
    target.edtNaiQuzheLow = null;
    target.recyclerViewNormal = null;
    target.llSelaodu = null;
    target.recyclerViewGanca = null;
    target.recyclerViewShica = null;
    target.edtMemo = null;
    target.rlFootBtn = null;
    target.llMidInfo = null;
    target.aVLoadingIndicatorView = null;

    // Removing each listener drops the anonymous listener, which captures target. The activity is
    // then no longer reachable from these views.
    doneView.setOnClickListener(null);
    doneView = null;
    backView.setOnClickListener(null);
    backView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    doneBtnView.setOnClickListener(null);
    doneBtnView = null;
  }
}
