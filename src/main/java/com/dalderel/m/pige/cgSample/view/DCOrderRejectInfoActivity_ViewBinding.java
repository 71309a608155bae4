/*
 * Binds the views of a rejected-order detail screen onto fields of DCOrderRejectInfoActivity and
 * wires up its back button. The two-argument constructor looks up each view by id under a source
 * view and assigns it to the matching activity field. It then attaches a debouncing click listener
 * that forwards back-button taps to onViewClicked. unbind reverses this by nulling every assigned
 * field and detaching the listener, and it may run only once per binding.
 */
package com.dalderel.m.pige.cgSample.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class DCOrderRejectInfoActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared.
     */
    private DCOrderRejectInfoActivity target;

    /**
     * Kept so unbind can remove the click listener, which captures the activity.
     */
    private View backView;

    /**
     * Uses the window's decor view as the lookup root, so every id below must already exist in the
     * activity's content when this runs.
     */
    public DCOrderRejectInfoActivity_ViewBinding(DCOrderRejectInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DCOrderRejectInfoActivity_ViewBinding(final DCOrderRejectInfoActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws if the id is absent or the view has a different type;
        // the quoted text names the field in that error message.
        target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'",
                TextView.class);
        target.rvCgSampleColorCard = Utils.findRequiredViewAsType(source, R.id.rv_cg_sample_color_card,
                "field 'rvCgSampleColorCard'", RecyclerView.class);
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count,
                "field 'tvTotalCount'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money,
                "field 'tvTotalMoney'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvSendCount = Utils.findRequiredViewAsType(source, R.id.tv_send_count, "field 'tvSendCount'", TextView.class);
        target.rvCgGoodsDetail = Utils.findRequiredViewAsType(source, R.id.rv_cg_goods_detail,
                "field 'rvCgGoodsDetail'", RecyclerView.class);
        target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
        target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView,
                "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvSendCountPre = Utils.findRequiredViewAsType(source, R.id.tv_send_count_pre,
                "field 'tvSendCountPre'", TextView.class);
        target.tvSendDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_send_date_title,
                "field 'tvSendDateTitle'", TextView.class);
        View view;
        // The back button gets no activity field; only the listener ties it to the activity.
        view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onViewClicked'");
        backView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so onViewClicked does not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DCOrderRejectInfoActivity target = this.target;
        // A second call fails here rather than acting on an already cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.rvCgSampleColorCard = null;
        target.tvTotalCount = null;
        target.tvTotalMoney = null;
        target.tvRemark = null;
        target.tvSendCount = null;
        target.rvCgGoodsDetail = null;
        target.tvSendDate = null;
        target.aVLoadingIndicatorView = null;
        target.tvCount = null;
        target.tvSendCountPre = null;
        target.tvSendDateTitle = null;

        // Removing the listener breaks the reference from the view to the activity through the
        // anonymous class.
        backView.setOnClickListener(null);
        backView = null;
    }
}
