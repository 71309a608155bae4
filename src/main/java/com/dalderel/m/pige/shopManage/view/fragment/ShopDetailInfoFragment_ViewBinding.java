/*
 * Connects the views of a ShopDetailInfoFragment layout to that fragment's fields through
 * ButterKnife, routes their clicks and detaches everything again in unbind. The back button calls
 * onClickBack, while the add-friend, logo, camera-search, phone and share controls all call
 * onEachViewClick with the clicked view. That shared handler therefore has to branch on the view
 * it receives. The six clickable views are kept in this binding because unbind needs them to
 * remove listeners. A missing or mistyped view throws during construction, and unbind may run only
 * once.
 */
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

public class ShopDetailInfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; a null value means the bindings were already cleared, and unbind then
     * throws.
     */
    private ShopDetailInfoFragment target;

    /**
     * viewBack holds the pp_ab_back button, which is also stored as ppAbBack on the fragment.
     */
    private View viewBack;

    private View viewAddFriend;

    private View viewLogo;

    private View viewShare;

    private View viewCameraSearch;

    private View viewPhone;

    /**
     * Each lookup throws IllegalStateException with its description string if the id is missing
     * under source or the cast fails; fields bound before that point stay set.
     */
    public ShopDetailInfoFragment_ViewBinding(final ShopDetailInfoFragment target, View source) {
        this.target = target;

        View view;
        target.rlShopDetail = Utils.findRequiredViewAsType(source, R.id.rl_shop_detail, "field 'rlShopDetail'", RelativeLayout.class);
        // Found untyped first, so a missing view reports both ppAbBack and onClickBack, then cast
        // to ImageButton.
        view = Utils.findRequiredView(source, R.id.pp_ab_back, "field 'ppAbBack' and method 'onClickBack'");
        target.ppAbBack = Utils.castView(view, R.id.pp_ab_back, "field 'ppAbBack'", ImageButton.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });
        // The debounced listeners share one guard, so a quick second tap on any of these controls
        // is dropped while the first click is still pending.
        view = Utils.findRequiredView(source, R.id.btn_add_friend_in_shop, "field 'btnAddFriendInShop' and method 'onEachViewClick'");
        target.btnAddFriendInShop = Utils.castView(view, R.id.btn_add_friend_in_shop, "field 'btnAddFriendInShop'", ImageView.class);
        viewAddFriend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEachViewClick(v);
            }
        });
        target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_logo_in_shop, "field 'imgLogoInShop' and method 'onEachViewClick'");
        // Must be a CircleImageView; a plain ImageView under this id fails the cast.
        target.imgLogoInShop = Utils.castView(view, R.id.img_logo_in_shop, "field 'imgLogoInShop'", CircleImageView.class);
        viewLogo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEachViewClick(v);
            }
        });
        target.tvCompanyNameInShop = Utils.findRequiredViewAsType(source, R.id.tv_company_name_in_shop, "field 'tvCompanyNameInShop'", TextView.class);
        target.tvBrowseAmount = Utils.findRequiredViewAsType(source, R.id.tv_browse_amount, "field 'tvBrowseAmount'", TextView.class);
        target.businessScopeDetailInShop = Utils.findRequiredViewAsType(source, R.id.business_scope_detail_in_shop, "field 'businessScopeDetailInShop'", TextView.class);
        target.businessScopeInShop = Utils.findRequiredViewAsType(source, R.id.business_scope_in_shop, "field 'businessScopeInShop'", TextView.class);
        // The radio group and its four buttons are bound as fields only; no checked-change
        // listener is set in this binding.
        target.radioGroupSampleOrder = Utils.findRequiredViewAsType(source, R.id.radio_group_sample_order, "field 'radioGroupSampleOrder'", RadioGroup.class);
        target.indicatorVendor = Utils.findRequiredViewAsType(source, R.id.indicator_vendor, "field 'indicatorVendor'", RadioButton.class);
        target.indicatorStock = Utils.findRequiredViewAsType(source, R.id.indicator_stock, "field 'indicatorStock'", RadioButton.class);
        target.indicatorTexture = Utils.findRequiredViewAsType(source, R.id.indicator_texture, "field 'indicatorTexture'", RadioButton.class);
        target.indicatorReleasePaper = Utils.findRequiredViewAsType(source, R.id.indicator_release_Paper, "field 'indicatorReleasePaper'", RadioButton.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        target.imgHintSearchXianHuo = Utils.findRequiredViewAsType(source, R.id.img_hint_search_xian_huo, "field 'imgHintSearchXianHuo'", ImageView.class);
        target.imgHintSearchWenLu = Utils.findRequiredViewAsType(source, R.id.img_hint_search_wen_lu, "field 'imgHintSearchWenLu'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.icon_camera_search, "field 'iconCameraSearch' and method 'onEachViewClick'");
        target.iconCameraSearch = Utils.castView(view, R.id.icon_camera_search, "field 'iconCameraSearch'", ImageView.class);
        viewCameraSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEachViewClick(v);
            }
        });
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", RelativeLayout.class);
        target.imageDefault = Utils.findRequiredViewAsType(source, R.id.image_default, "field 'imageDefault'", ImageView.class);
        target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
        view = Utils.findRequiredView(source, R.id.img_btn_phone, "field 'imgBtnPhone' and method 'onEachViewClick'");
        target.imgBtnPhone = Utils.castView(view, R.id.img_btn_phone, "field 'imgBtnPhone'", ImageButton.class);
        viewPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEachViewClick(v);
            }
        });
        target.iconUserId = Utils.findRequiredViewAsType(source, R.id.icon_user_id, "field 'iconUserId'", ImageView.class);
        target.icon_auth = Utils.findRequiredViewAsType(source, R.id.icon_auth, "field 'icon_auth'", ImageView.class);
        // Untyped lookup, so any View under rl_search passes.
        target.rl_search = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search'");
        // Method-only binding: the description has no field part and the fragment gets no
        // reference, so viewShare is the sole holder needed to detach it.
        view = Utils.findRequiredView(source, R.id.btn_share_in_shop, "method 'onEachViewClick'");
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEachViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the fragment's fields can still be nulled after this.target is
        // cleared.
        ShopDetailInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlShopDetail = null;
        target.ppAbBack = null;
        target.btnAddFriendInShop = null;
        target.tvAttention = null;
        target.imgLogoInShop = null;
        target.tvCompanyNameInShop = null;
        target.tvBrowseAmount = null;
        target.businessScopeDetailInShop = null;
        target.businessScopeInShop = null;
        target.radioGroupSampleOrder = null;
        target.indicatorVendor = null;
        target.indicatorStock = null;
        target.indicatorTexture = null;
        target.indicatorReleasePaper = null;
        target.edtSearch = null;
        target.imgHintSearchXianHuo = null;
        target.imgHintSearchWenLu = null;
        target.iconCameraSearch = null;
        target.emptyLayout = null;
        target.imageDefault = null;
        target.aVLoadingIndicatorView = null;
        target.imgBtnPhone = null;
        target.iconUserId = null;
        target.icon_auth = null;
        target.rl_search = null;

        // Detaching each listener releases the fragment captured by the anonymous class; nulling
        // the field then drops this binding's reference to the view.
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
