/*
 * Binds the fragment's four annotated views from its inflated root and sends clicks on both header
 * images to onClickUpload through debouncing listeners. The constructor does all the wiring, and
 * unbind reverses it once: it nulls the fragment's fields, detaches the listeners, and throws if
 * called a second time.
 */
package com.dalderel.m.pige.publishVendor.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;

public class PPPubVendorStep2_ViewBinding implements Unbinder {
    private PPPubVendorStep2 target;

    /**
     * Kept only so that unbind can detach the click listener from this view.
     */
    private View view7f080342;
    private View view7f080343;

    public PPPubVendorStep2_ViewBinding(final PPPubVendorStep2 target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the layout lacks this id. The same
        // view serves both as the field and as the click source.
        view = Utils.findRequiredView(source, R.id.img_upload_color_card, "field 'imgUploadColorCard' and method 'onClickUpload'");
        target.imgUploadColorCard = Utils.castView(view, R.id.img_upload_color_card, "field 'imgUploadColorCard'", CircleRadiusImageView.class);
        view7f080342 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickUpload(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_upload_texture, "field 'imgUploadTexture' and method 'onClickUpload'");
        target.imgUploadTexture = Utils.castView(view, R.id.img_upload_texture, "field 'imgUploadTexture'", CircleRadiusImageView.class);
        view7f080343 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickUpload(clicked);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_tackPhoto, "field 'recyclerView'", RecyclerView.class);
        target.tvPictureDescription = Utils.findRequiredViewAsType(source, R.id.tv_picture_description, "field 'tvPictureDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is nulled after the first call, so a second unbind is reported as an error
        // instead of passing silently.
        PPPubVendorStep2 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgUploadColorCard = null;
        target.imgUploadTexture = null;
        target.recyclerView = null;
        target.tvPictureDescription = null;

        // Removing the listeners stops them from keeping the fragment reachable through the views.
        view7f080342.setOnClickListener(null);
        view7f080342 = null;
        view7f080343.setOnClickListener(null);
        view7f080343 = null;


    }
}
