/*
 * Connects a BuyerOrderFragment to its inflated layout. The constructor looks up four badge
 * TextViews and stores them straight into the fragment's fields. It then finds ten clickable views
 * and gives each a debouncing listener that calls onOrderButtonClick with the tapped view, keeping
 * each view in a field of this binder so unbind can later detach its listener. unbind reverses the
 * constructor and may run only once per binder.
 */
package com.dalderel.m.pige.main.view.Fragment.userCenter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;

public class BuyerOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already released.
   */
  private BuyerOrderFragment target;

  private View listItemUserinfoAllOrderView;
  private View userinfoOrderWfSendView;
  private View imgbtnUserinfoOrderWfSendView;
  private View userinfoOrderWfRecieveView;
  private View imgbtnUserinfoOrderWfRecieveView;
  private View userinfoOrderWfReviewView;
  private View imgbtnUserinfoOrderWfReviewView;
  private View userinfoOrderClosedView;
  private View imgbtnUserinfoOrderClosedView;
  private View txtListItemDetailView;

  /**
   * Every lookup uses a required finder, so the constructor throws if the layout lacks any of
   * these ids or holds a badge that is not a TextView. The quoted string names the field or method
   * in that error.
   */
  public BuyerOrderFragment_ViewBinding(final BuyerOrderFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; only the dedicated fields below keep the views after
    // the constructor returns.
    View view;
    target.orderWfSendBadge = Utils.findRequiredViewAsType(source, R.id.txt_userinfo_order_wf_send_badge, "field 'orderWfSendBadge'", TextView.class);
    target.orderWfReceiptBadge = Utils.findRequiredViewAsType(source, R.id.txt_userinfo_order_wf_receipt_badge, "field 'orderWfReceiptBadge'", TextView.class);
    target.orderClosedBadge = Utils.findRequiredViewAsType(source, R.id.txt_userinfo_order_closed, "field 'orderClosedBadge'", TextView.class);
    target.orderWfReviewBadge = Utils.findRequiredViewAsType(source, R.id.txt_userinfo_order_wf_review_badge, "field 'orderWfReviewBadge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.list_item_userinfo_all_order, "method 'onOrderButtonClick'");
    listItemUserinfoAllOrderView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been handled, so a quick double tap does not start the order screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, so onOrderButtonClick can switch on its id.
        target.onOrderButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userinfo_order_wf_send, "method 'onOrderButtonClick'");
    userinfoOrderWfSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_userinfo_order_wf_send, "method 'onOrderButtonClick'");
    imgbtnUserinfoOrderWfSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userinfo_order_wf_recieve, "method 'onOrderButtonClick'");
    userinfoOrderWfRecieveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_userinfo_order_wf_recieve, "method 'onOrderButtonClick'");
    imgbtnUserinfoOrderWfRecieveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userinfo_order_wf_review, "method 'onOrderButtonClick'");
    userinfoOrderWfReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_userinfo_order_wf_review, "method 'onOrderButtonClick'");
    imgbtnUserinfoOrderWfReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userinfo_order_closed, "method 'onOrderButtonClick'");
    userinfoOrderClosedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_userinfo_order_closed, "method 'onOrderButtonClick'");
    imgbtnUserinfoOrderClosedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderButtonClick(p0);
      }
    });
    // The detail text shares the same handler. Its id is not listed in the fragment's switch, so
    // it opens the default list type, as the all-orders row does.
    view = Utils.findRequiredView(source, R.id.txt_list_item_detail, "method 'onOrderButtonClick'");
    txtListItemDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyerOrderFragment target = this.target;
    // A second unbind, for example from a repeated onDestroyView, fails here instead of
    // dereferencing views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so any later call is caught by the check above.
    this.target = null;

    target.orderWfSendBadge = null;
    target.orderWfReceiptBadge = null;
    target.orderClosedBadge = null;
    target.orderWfReviewBadge = null;

    // Removing the listener drops the anonymous class that holds the fragment, so the views no
    // longer keep the fragment reachable; the field is then nulled for the same reason.
    listItemUserinfoAllOrderView.setOnClickListener(null);
    listItemUserinfoAllOrderView = null;
    userinfoOrderWfSendView.setOnClickListener(null);
    userinfoOrderWfSendView = null;
    imgbtnUserinfoOrderWfSendView.setOnClickListener(null);
    imgbtnUserinfoOrderWfSendView = null;
    userinfoOrderWfRecieveView.setOnClickListener(null);
    userinfoOrderWfRecieveView = null;
    imgbtnUserinfoOrderWfRecieveView.setOnClickListener(null);
    imgbtnUserinfoOrderWfRecieveView = null;
    userinfoOrderWfReviewView.setOnClickListener(null);
    userinfoOrderWfReviewView = null;
    imgbtnUserinfoOrderWfReviewView.setOnClickListener(null);
    imgbtnUserinfoOrderWfReviewView = null;
    userinfoOrderClosedView.setOnClickListener(null);
    userinfoOrderClosedView = null;
    imgbtnUserinfoOrderClosedView.setOnClickListener(null);
    imgbtnUserinfoOrderClosedView = null;
    txtListItemDetailView.setOnClickListener(null);
    txtListItemDetailView = null;
  }
}
