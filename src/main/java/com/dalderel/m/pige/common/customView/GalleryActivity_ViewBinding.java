/*
 * Looks up GalleryActivity's pager, indicator group and first indicator button by id, assigns them
 * to its fields, and clears them again on unbind. Each lookup goes through findRequiredViewAsType.
 * A missing view or a view of the wrong type raises an exception whose message names the field
 * from the string argument.
 */
package com.dalderel.m.pige.common.customView;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity target;

  public GalleryActivity_ViewBinding(GalleryActivity target) {
    // Uses the decor view as the search root, so it must run after the activity's setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.colorCardDetailPager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", RadioGroup.class);
    target.indicator1 = Utils.findRequiredViewAsType(source, R.id.indicator1, "field 'indicator1'", RadioButton.class);
  }

  @Override
  public void unbind() {
    GalleryActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference before clearing the fields, so it no longer holds the
    // activity.
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
    target.indicator1 = null;
  }
}
