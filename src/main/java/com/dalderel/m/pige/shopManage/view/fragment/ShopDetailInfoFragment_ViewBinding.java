package com.dalderel.m.pige.shopManage.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CircleImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Links the fields and click handlers of a ShopDetailInfoFragment to the views under one layout
 * root; unbind reverses it and may run only once.
 */
public class ShopDetailInfoFragment_ViewBinding implements Unbinder {
    private ShopDetailInfoFragment target;

    private View viewBack;

    private View viewAddFriend;

    private View viewLogo;

    private View viewShare;

    private View viewCameraSearch;

    private View viewPhone;

    /**
     * Each id must exist under source with the stated class. Otherwise ButterKnife throws
     * IllegalStateException at that lookup, and the remaining fields stay unassigned.
     */
    public ShopDetailInfoFragment_ViewBinding(final ShopDetailInfoFragment target, View source) {
        this.target = target;

        View view;
        target.rlShopDetail = Utils.findRequiredViewAsType(source, R.id.rl_shop_detail, "field 'rlShopDetail'", RelativeLayout.class);
        // Back is both a field and a click target here. Its listener calls onClickBack with no
        // argument, unlike the other clickable views.
        view = Utils.findRequiredView(source, R.id.pp_ab_back, "field 'btnBack' and method 'onClickBack'");
        target.btnBack = Utils.castView(view, R.id.pp_ab_back, "field 'btnBack'", ImageButton.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });
        // Add-friend, logo, camera search, phone and share all call the same onEachViewClick(v),
        // so the handler must tell them apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.btn_add_friend_in_shop, "field 'btnAddFriend' and method 'onEachViewClick'");
        target.btnAddFriend = Utils.castView(view, R.id.btn_add_friend_in_shop, "field 'btnAddFriend'", ImageView.class);
        viewAddFriend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEachViewClick(v);
            }
        });
        target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_logo_in_shop, "field 'imageLogo' and method 'onEachViewClick'");
        target.imageLogo = Utils.castView(view, R.id.img_logo_in_shop, "field 'imageLogo'", CircleImageView.class);
        viewLogo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEachViewClick(v);
            }
        });
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name_in_shop, "field 'tvCompanyName'", TextView.class);
        target.tvBrowseAmount = Utils.findRequiredViewAsType(source, R.id.tv_browse_amount, "field 'tvBrowseAmount'", TextView.class);
        target.tvBusinessScopeDetail = Utils.findRequiredViewAsType(source, R.id.business_scope_detail_in_shop, "field 'tvBusinessScopeDetail'", TextView.class);
        target.businessScopeInShop = Utils.findRequiredViewAsType(source, R.id.business_scope_in_shop, "field 'businessScopeInShop'", TextView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_sample_order, "field 'radioGroup'", RadioGroup.class);
        target.rbVendor = Utils.findRequiredViewAsType(source, R.id.indicator_vendor, "field 'rbVendor'", RadioButton.class);
        target.rbStock = Utils.findRequiredViewAsType(source, R.id.indicator_stock, "field 'rbStock'", RadioButton.class);
        target.rbTexture = Utils.findRequiredViewAsType(source, R.id.indicator_texture, "field 'rbTexture'", RadioButton.class);
        target.rbreleasePaper = Utils.findRequiredViewAsType(source, R.id.indicator_release_Paper, "field 'rbreleasePaper'", RadioButton.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        target.imgHintProduct = Utils.findRequiredViewAsType(source, R.id.img_hint_search_xian_huo, "field 'imgHintProduct'", ImageView.class);
        target.imgHintTexture = Utils.findRequiredViewAsType(source, R.id.img_hint_search_wen_lu, "field 'imgHintTexture'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.icon_camera_search, "field 'imgCameraSearch' and method 'onEachViewClick'");
        target.imgCameraSearch = Utils.castView(view, R.id.icon_camera_search, "field 'imgCameraSearch'", ImageView.class);
        viewCameraSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEachViewClick(v);
            }
        });
        // The field name does not follow the id here: the view with id emptyLayout lands in
        // rlNotUploadProduct, as icon_user_id later lands in iconUserType. Renaming either side
        // must keep the pair in step.
        target.rlNotUploadProduct = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'rlNotUploadProduct'", RelativeLayout.class);
        target.imageDefault = Utils.findRequiredViewAsType(source, R.id.image_default, "field 'imageDefault'", ImageView.class);
        target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
        view = Utils.findRequiredView(source, R.id.img_btn_phone, "field 'btnPhone' and method 'onEachViewClick'");
        target.btnPhone = Utils.castView(view, R.id.img_btn_phone, "field 'btnPhone'", ImageButton.class);
        viewPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEachViewClick(v);
            }
        });
        target.iconUserType = Utils.findRequiredViewAsType(source, R.id.icon_user_id, "field 'iconUserType'", ImageView.class);
        target.icon_auth = Utils.findRequiredViewAsType(source, R.id.icon_auth, "field 'icon_auth'", ImageView.class);
        target.rlSearch = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
        // Share has no field on the fragment. viewShare is the only reference kept, and unbind
        // uses it to remove the listener.
        view = Utils.findRequiredView(source, R.id.btn_share_in_shop, "method 'onEachViewClick'");
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEachViewClick(v);
            }
        });
    }

    /**
     * this.target is cleared before anything else, so a second call sees null and throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        ShopDetailInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlShopDetail = null;
        target.btnBack = null;
        target.btnAddFriend = null;
        target.tvAttention = null;
        target.imageLogo = null;
        target.tvCompanyName = null;
        target.tvBrowseAmount = null;
        target.tvBusinessScopeDetail = null;
        target.businessScopeInShop = null;
        target.radioGroup = null;
        target.rbVendor = null;
        target.rbStock = null;
        target.rbTexture = null;
        target.rbreleasePaper = null;
        target.edtSearch = null;
        target.imgHintProduct = null;
        target.imgHintTexture = null;
        target.imgCameraSearch = null;
        target.rlNotUploadProduct = null;
        target.imageDefault = null;
        target.aVLoadingIndicatorView = null;
        target.btnPhone = null;
        target.iconUserType = null;
        target.icon_auth = null;
        target.rlSearch = null;

        // The listeners hold the fragment through the captured target parameter. Each one is
        // removed before its stored view reference is dropped; otherwise a click on a view that is
        // still alive could reach the fragment after unbind.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewAddFriend.setOnClickListener(null);
        viewAddFriend = null;
        viewLogo.setOnClickListener(null);
        viewLogo = null;
        viewCameraSearch.setOnClickListener(null);
        viewCameraSearch = null;
        viewPhone.setOnClickListener(null);
        viewPhone = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
    }
}
