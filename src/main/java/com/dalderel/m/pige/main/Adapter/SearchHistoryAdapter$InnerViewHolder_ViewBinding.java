/*
 * Connects a SearchHistoryAdapter.InnerViewHolder to its history row layout, search-key text and
 * search-range text by view id, and releases those three references in unbind. Calling unbind a
 * second time throws IllegalStateException, because the first call sets target to null.
 */
package com.dalderel.m.pige.main.Adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class SearchHistoryAdapter$InnerViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryAdapter.InnerViewHolder target;

  public SearchHistoryAdapter$InnerViewHolder_ViewBinding(SearchHistoryAdapter.InnerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view found there has
    // another class.
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rlHistory'", RelativeLayout.class);
    target.tvHistoryKey = Utils.findRequiredViewAsType(source, R.id.tv_history_search_key, "field 'tvHistoryKey'", TextView.class);
    target.tvHistoryRange = Utils.findRequiredViewAsType(source, R.id.tv_history_search_range, "field 'tvHistoryRange'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchHistoryAdapter.InnerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlHistory = null;
    target.tvHistoryKey = null;
    target.tvHistoryRange = null;
  }
}
