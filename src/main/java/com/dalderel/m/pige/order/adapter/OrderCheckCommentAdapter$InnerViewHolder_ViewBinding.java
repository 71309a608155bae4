/*
 * Binds the four view fields of an OrderCheckCommentAdapter.InnerViewHolder to views in a comment
 * row. On unbind it sets them back to null, and after that the holder must be bound again before
 * its fields are used.
 */
package com.dalderel.m.pige.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class OrderCheckCommentAdapter$InnerViewHolder_ViewBinding implements Unbinder {
  private OrderCheckCommentAdapter.InnerViewHolder target;

  @UiThread
  public OrderCheckCommentAdapter$InnerViewHolder_ViewBinding(
      OrderCheckCommentAdapter.InnerViewHolder target, View source) {
    this.target = target;

    target.tvCommentCompany = Utils.findRequiredViewAsType(source, R.id.tv_comment_company, "field 'tvCommentCompany'", TextView.class);
    target.tvCommentDate = Utils.findRequiredViewAsType(source, R.id.tv_comment_date, "field 'tvCommentDate'", TextView.class);
    // The field is named ragtingBar on the holder, and the quoted text must name that same field,
    // because it is used only in the error thrown when the view is missing or has another type.
    target.ragtingBar = Utils.findRequiredViewAsType(source, R.id.ragting_bar, "field 'ragtingBar'", MaterialRatingBar.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderCheckCommentAdapter.InnerViewHolder target = this.target;
    // Each binding can be undone only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommentCompany = null;
    target.tvCommentDate = null;
    target.ragtingBar = null;
    target.tvCommentContent = null;
  }
}
