/*
 * Assigns PPSearchListActivity's annotated fields from views in its layout and connects their
 * click handlers, then undoes all of this on unbind. The constructor looks up each required view
 * and stores it in the matching field. It attaches debouncing listeners that call onClickFilter
 * for both btFilter and right_area, and onClickBack for the back button. The three clickable views
 * are kept so that unbind can detach their listeners.
 */
package com.dalderel.m.pige.main.view.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.SearchEditText;

public class PPSearchListActivity_ViewBinding implements Unbinder {
    private View backClickView;
    private View btFilterClickView;
    private PPSearchListActivity target;
    private View rightAreaClickView;

    public PPSearchListActivity_ViewBinding(PPSearchListActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // when binding runs, as onCreate does after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public PPSearchListActivity_ViewBinding(final PPSearchListActivity target, View source) {
        this.target = target;

        // The findRequired* lookups throw an error that includes the given description when an id
        // is missing, so a layout lacking any of these views fails at bind time.
        target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'editTextSearch'", SearchEditText.class);

        View btView = Utils.findRequiredView(source, R.id.btFilter, "field 'btSearch' and method 'onClickFilter'");

        target.btSearch = Utils.castView(btView, R.id.btFilter, "field 'btSearch'", TextView.class);

        this.btFilterClickView = btView;

        // DebouncingOnClickListener drops clicks that arrive before the previous one is handled,
        // so a quick double tap does not open the filter panel and then close it again.
        btView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickFilter();
            }
        });

        View rightAreaView = Utils.findRequiredView(source, R.id.right_area, "field 'rightArea' and method 'onClickFilter'");

        target.rightArea = rightAreaView;

        this.rightAreaClickView = rightAreaView;

        rightAreaView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickFilter();
            }
        });

        target.rgCategory = Utils.findRequiredViewAsType(source, R.id.rg_category, "field 'rgCategory'", RadioGroup.class);

        target.rbProduct = Utils.findRequiredViewAsType(source, R.id.rb_product, "field 'rbProduct'", RadioButton.class);
        target.rbTexture = Utils.findRequiredViewAsType(source, R.id.rb_texture, "field 'rbTexture'", RadioButton.class);
        target.rbShop = Utils.findRequiredViewAsType(source, R.id.rb_shop, "field 'rbShop'", RadioButton.class);


        target.id_content2 = Utils.findRequiredView(source, R.id.id_content2, "field 'id_content2'");

        View backView = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onClickBack'");

        this.backClickView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
    }

    public void unbind() {
        PPSearchListActivity target = this.target;
        // Calling unbind a second time throws, because the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.editTextSearch = null;
        target.btSearch = null;
        target.rightArea = null;
        target.rgCategory = null;
        target.rbProduct = null;
        target.rbTexture = null;
        target.rbShop = null;
        target.id_content2 = null;
        // Removing the listeners drops the anonymous classes' references to the activity along
        // with the views.
        this.btFilterClickView.setOnClickListener(null);
        this.btFilterClickView = null;
        this.rightAreaClickView.setOnClickListener(null);
        this.rightAreaClickView = null;
        this.backClickView.setOnClickListener(null);
        this.backClickView = null;
    }
}
