/*
 * Connects ReleasePaperSubListActivity's annotated fields to views by id and sends back-button
 * clicks to onOtherClick, passing the clicked view so that its id switch can match; unbind clears
 * both.
 */
package com.dalderel.m.pige.textureList.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ReleasePaperSubListActivity_ViewBinding implements Unbinder {
    private ReleasePaperSubListActivity target;

    private View ppAbBackView;

    public ReleasePaperSubListActivity_ViewBinding(ReleasePaperSubListActivity target) {
        // Searches the window's decor view for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public ReleasePaperSubListActivity_ViewBinding(final ReleasePaperSubListActivity target, View source) {
        this.target = target;

        View view;
        target.ppAbTitle = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'ppAbTitle'", TextView.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        target.imgHintTexture = Utils.findRequiredViewAsType(source, R.id.img_hint_search_wen_lu, "field 'imgHintTexture'", ImageView.class);
        // The empty layout is bound as a plain View, so any view type under that id fits; the
        // other lookups also check the type.
        target.listEmptyLayout = Utils.findRequiredView(source, R.id.list_empty_layout, "field 'listEmptyLayout'");
        target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
        view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onOtherClick'");
        ppAbBackView = view;
        // Debouncing ignores a click that arrives before the previous click's re-enable has run on
        // the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOtherClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReleasePaperSubListActivity target = this.target;
        // Throws if called twice. The activity's onDestroy calls it once, and afterwards the
        // activity's null checks skip late callbacks.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ppAbTitle = null;
        target.edtSearch = null;
        target.imgHintTexture = null;
        target.listEmptyLayout = null;
        target.aVLoadingIndicatorView = null;

        ppAbBackView.setOnClickListener(null);
        ppAbBackView = null;
    }
}
