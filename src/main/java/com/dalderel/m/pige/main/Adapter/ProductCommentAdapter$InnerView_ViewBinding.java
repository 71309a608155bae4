/*
 * Looks up the user-name, content, date and rating views of a ProductCommentAdapter.InnerView by
 * id and stores them in its fields; unbind sets the same four fields to null. unbind can run only
 * once, because it clears target first, so a second call throws IllegalStateException.
 */
package com.dalderel.m.pige.main.Adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class ProductCommentAdapter$InnerView_ViewBinding implements Unbinder {
  private ProductCommentAdapter.InnerView target;

  public ProductCommentAdapter$InnerView_ViewBinding(ProductCommentAdapter.InnerView target,
      View source) {
    this.target = target;

    target.tvCommentUserName = Utils.findRequiredViewAsType(source, R.id.user_name_in_comment, "field 'tvCommentUserName'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.comment_content_in_comment, "field 'tvCommentContent'", TextView.class);
    target.tvCommentDate = Utils.findRequiredViewAsType(source, R.id.comment_date_in_comment, "field 'tvCommentDate'", TextView.class);
    // The view is checked against RatingBar, so a view of another class under this id makes the
    // lookup throw.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  public void unbind() {
    ProductCommentAdapter.InnerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommentUserName = null;
    target.tvCommentContent = null;
    target.tvCommentDate = null;
    target.ratingBar = null;
  }
}
