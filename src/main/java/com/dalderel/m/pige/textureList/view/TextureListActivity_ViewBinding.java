/*
 * Binds the views of TextureListActivity's layout to its fields, wires their click handlers, and
 * undoes both in unbind. The constructor looks up each id under the source view, casts it to the
 * field's type, and attaches debouncing listeners that forward to onOtherClick or publish. The
 * four clickable views are also kept here so unbind can remove their listeners. unbind may run
 * only once, since a second call throws.
 */
package com.dalderel.m.pige.textureList.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class TextureListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private TextureListActivity target;

  /**
   * The four clickable views are held only so unbind can clear their listeners.
   */
  private View viewTvSearch;

  private View viewLlUploadCountInfo;

  private View viewPpAbBack;

  private View viewIconCameraTexture;

  /**
   * Uses the window's decor view as the root to search, so every id must be in the activity's
   * content.
   */
  public TextureListActivity_ViewBinding(TextureListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TextureListActivity_ViewBinding(final TextureListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is missing from the layout,
    // so the layout and the activity's bindings must stay in step.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onOtherClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    // Debounced, so a second click right after the first is ignored. tv_search, pp_ab_back and
    // icon_camera_texture all route to onOtherClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherClick(p0);
      }
    });
    target.rlSearch = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.imageNotFindTexture = Utils.findRequiredViewAsType(source, R.id.image_not_find_texture, "field 'imageNotFindTexture'", ImageView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_texture, "field 'radioGroup'", RadioGroup.class);
    target.rbtnAll = Utils.findRequiredViewAsType(source, R.id.radio_btn_all, "field 'rbtnAll'", RadioButton.class);
    target.rbtnReleasePaper = Utils.findRequiredViewAsType(source, R.id.radio_btn_release_paper, "field 'rbtnReleasePaper'", RadioButton.class);
    target.imgHintTexture = Utils.findRequiredViewAsType(source, R.id.img_hint_search_wen_lu, "field 'imgHintTexture'", ImageView.class);
    // The upload hint is stored as a plain View, so no cast is needed; its click goes to publish.
    view = Utils.findRequiredView(source, R.id.ll_layout_upload_count_info, "field 'llUploadCountInfo' and method 'publish'");
    target.llUploadCountInfo = view;
    viewLlUploadCountInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publish(p0);
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // pp_ab_back and icon_camera_texture have no field in the activity; they are looked up only to
    // attach the click handler.
    view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onOtherClick'");
    viewPpAbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_camera_texture, "method 'onOtherClick'");
    viewIconCameraTexture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TextureListActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets callbacks such as those in onListRefresh see null views after
    // destroy and skip their work.
    target.tvSearch = null;
    target.rlSearch = null;
    target.edtSearch = null;
    target.aVLoadingIndicatorView = null;
    target.imageNotFindTexture = null;
    target.radioGroup = null;
    target.rbtnAll = null;
    target.rbtnReleasePaper = null;
    target.imgHintTexture = null;
    target.llUploadCountInfo = null;
    target.tvInfo = null;

    // Removing the listeners drops the references from the views back to the activity.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewLlUploadCountInfo.setOnClickListener(null);
    viewLlUploadCountInfo = null;
    viewPpAbBack.setOnClickListener(null);
    viewPpAbBack = null;
    viewIconCameraTexture.setOnClickListener(null);
    viewIconCameraTexture = null;
  }
}
