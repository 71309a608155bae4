/*
 * Connects the step-2 fragment to its layout. Each of the three photo slots is looked up, cast
 * into the matching fragment field and given a debounced click listener that calls onImgSelect;
 * idTips is bound with no listener. The slot views are also kept here so unbind can remove those
 * listeners and clear every field.
 */
package com.dalderel.m.pige.authentication.personalAuthentication;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class PersonalAuthenticationFragmentStep2_ViewBinding implements Unbinder {
  private PersonalAuthenticationFragmentStep2 target;

  /**
   * Held only so unbind can detach the in-hand slot's click listener; the next two fields do the
   * same for the front and back slots.
   */
  private View view2131231432;

  private View view2131231430;

  private View view2131231429;

  public PersonalAuthenticationFragmentStep2_ViewBinding(final PersonalAuthenticationFragmentStep2 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks this id, so a renamed
    // id shows up at bind time.
    view = Utils.findRequiredView(source, R.id.idInHandImg, "field 'idInHandImg' and method 'onImgSelect'");
    target.idInHandImg = Utils.castView(view, R.id.idInHandImg, "field 'idInHandImg'", CircleRadiusImageView.class);
    view2131231432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgSelect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idImageFront, "field 'idImageFront' and method 'onImgSelect'");
    target.idImageFront = Utils.castView(view, R.id.idImageFront, "field 'idImageFront'", CircleRadiusImageView.class);
    view2131231430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgSelect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idImageBack, "field 'idImageBack' and method 'onImgSelect'");
    target.idImageBack = Utils.castView(view, R.id.idImageBack, "field 'idImageBack'", CircleRadiusImageView.class);
    view2131231429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgSelect(p0);
      }
    });
    target.idTips = Utils.findRequiredViewAsType(source, R.id.idTips, "field 'idTips'", CircleRadiusImageView.class);
  }

  @Override
  public void unbind() {
    PersonalAuthenticationFragmentStep2 target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idInHandImg = null;
    target.idImageFront = null;
    target.idImageBack = null;
    target.idTips = null;

    view2131231432.setOnClickListener(null);
    view2131231432 = null;
    view2131231430.setOnClickListener(null);
    view2131231430 = null;
    view2131231429.setOnClickListener(null);
    view2131231429 = null;
  }
}
