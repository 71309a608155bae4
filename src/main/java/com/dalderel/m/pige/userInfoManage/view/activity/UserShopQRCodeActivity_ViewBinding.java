/*
 * Binds UserShopQRCodeActivity to its layout. The constructor fills the four view fields and gives
 * each of the five clickable views a listener that calls the activity's handler. unbind clears
 * those fields and listeners so the views no longer reach the activity.
 */
package com.dalderel.m.pige.userInfoManage.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.dalderel.m.pige.R;

public class UserShopQRCodeActivity_ViewBinding implements Unbinder {
    private UserShopQRCodeActivity target;

    private View viewBtnSharePyq;
    private View viewBtnShareWxhy;
    private View viewBtnShareQq;
    private View viewBtnShareFzlj;
    private View viewPpAbBack;

    public UserShopQRCodeActivity_ViewBinding(UserShopQRCodeActivity target) {
        // With no root given, views are searched from the window's decor view, so setContentView
        // must already have run, as onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public UserShopQRCodeActivity_ViewBinding(final UserShopQRCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.pp_ab_title, "field 'title'", TextView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'logo'", NetworkImageView.class);
        target.company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'company'", TextView.class);
        target.imgQr = Utils.findRequiredViewAsType(source, R.id.img_qr, "field 'imgQr'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_share_pyq, "method 'onClickEachView'");
        viewBtnSharePyq = view;
        // DebouncingOnClickListener ignores clicks that come while an earlier click is still
        // pending, so a quick double tap does not start two shares.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four share buttons forward to onClickEachView, which branches on the view
                // id.
                target.onClickEachView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share_wxhy, "method 'onClickEachView'");
        viewBtnShareWxhy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEachView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share_qq, "method 'onClickEachView'");
        viewBtnShareQq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEachView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share_fzlj, "method 'onClickEachView'");
        viewBtnShareFzlj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEachView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pp_ab_back, "method 'onClickBack'");
        viewPpAbBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind() {
        UserShopQRCodeActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.logo = null;
        target.company = null;
        target.imgQr = null;

        // The views are kept as fields only so their listeners can be removed here.
        viewBtnSharePyq.setOnClickListener(null);
        viewBtnSharePyq = null;
        viewBtnShareWxhy.setOnClickListener(null);
        viewBtnShareWxhy = null;
        viewBtnShareQq.setOnClickListener(null);
        viewBtnShareQq = null;
        viewBtnShareFzlj.setOnClickListener(null);
        viewBtnShareFzlj = null;
        viewPpAbBack.setOnClickListener(null);
        viewPpAbBack = null;
    }
}
