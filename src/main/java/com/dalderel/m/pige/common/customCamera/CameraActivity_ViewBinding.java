/*
 * Binds CameraActivity's views and handlers from a root view using the ButterKnife Unbinder
 * pattern. The constructor looks up each view by id and stores six of them in the activity's
 * fields. It sends clicks on seven views to the activity's single clickEvent method, and touches
 * on the surface view to touchEvent. Each clickable view is also kept in a view7f... field, so
 * that unbind can later remove its listeners. unbind may run only once; a second call throws.
 */
package com.dalderel.m.pige.common.customCamera;

import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class CameraActivity_ViewBinding implements Unbinder {
  private CameraActivity target;

  private View view7f080760;

  private View view7f0804a8;

  private View view7f080600;

  private View view7f080776;

  private View view7f080076;

  private View view7f08094a;

  private View view7f0802b6;

  @UiThread
  public CameraActivity_ViewBinding(CameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraActivity_ViewBinding(final CameraActivity target, View source) {
    this.target = target;

    View view;
    target.cameraGrid = Utils.findRequiredViewAsType(source, R.id.masking, "field 'cameraGrid'", ImageView.class);
    target.focusIndex = Utils.findRequiredView(source, R.id.focus_index, "field 'focusIndex'");
    // This one view feeds a field and two handlers, so it is looked up once and then cast to
    // SurfaceView.
    view = Utils.findRequiredView(source, R.id.surfaceView, "field 'surfaceView', method 'clickEvent', and method 'touchEvent'");
    target.surfaceView = Utils.castView(view, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    view7f080760 = view;
    // DebouncingOnClickListener filters quick repeat taps before calling doClick, so not every tap
    // in a fast burst reaches clickEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // Android passes touches to this listener before the view's own click handling. So clickEvent
    // fires for surfaceView only when touchEvent returns false for the events of that tap.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.touchEvent(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_take_photo, "field 'takePhotoPanel' and method 'clickEvent'");
    target.takePhotoPanel = view;
    view7f0804a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.rl_first_in, "field 'rlFirstIn' and method 'clickEvent'");
    target.rlFirstIn = Utils.castView(view, R.id.rl_first_in, "field 'rlFirstIn'", RelativeLayout.class);
    view7f080600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // Views bound only for clicks get no activity field, so clickEvent must tell them apart by the
    // id of the view it receives.
    view = Utils.findRequiredView(source, R.id.takepicture, "method 'clickEvent'");
    view7f080776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'clickEvent'");
    view7f080076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_photo_tips, "method 'clickEvent'");
    view7f08094a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_i_know, "method 'clickEvent'");
    view7f0802b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind fail at once with the exception below, rather
    // than reach the already-nulled view fields.
    CameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraGrid = null;
    target.focusIndex = null;
    target.surfaceView = null;
    target.takePhotoPanel = null;
    target.aVLoadingIndicatorView = null;
    target.rlFirstIn = null;

    // The anonymous listeners capture the activity. Removing them and dropping these view
    // references stops the views from holding on to the activity after unbind.
    view7f080760.setOnClickListener(null);
    view7f080760.setOnTouchListener(null);
    view7f080760 = null;
    view7f0804a8.setOnClickListener(null);
    view7f0804a8 = null;
    view7f080600.setOnClickListener(null);
    view7f080600 = null;
    view7f080776.setOnClickListener(null);
    view7f080776 = null;
    view7f080076.setOnClickListener(null);
    view7f080076 = null;
    view7f08094a.setOnClickListener(null);
    view7f08094a = null;
    view7f0802b6.setOnClickListener(null);
    view7f0802b6 = null;
  }
}
