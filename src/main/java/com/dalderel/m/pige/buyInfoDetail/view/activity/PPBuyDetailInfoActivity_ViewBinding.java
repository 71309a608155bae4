/*
 * Looks up the views of the purchase detail screen from a source view and stores them in
 * PPBuyDetailInfoActivity's fields: buyer and vendor info, leather attribute rows, counts, titles,
 * the product image list, a ViewPager with its radio indicator, and a loading indicator. It then
 * attaches debounced click listeners. rl_baojia and rl_title both call onBaojiaRlClick, while
 * rlayout_baojia, rlayout_contact, unselect_quote_item, rlayout_history, iv_back and iv_share each
 * call their own handler. Every clickable view is also kept in a private field, so unbind() can
 * remove its listener. unbind() then nulls the activity fields in the same order the constructor
 * set them.
 */
package com.dalderel.m.pige.buyInfoDetail.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customCamera.LetterSpacingTextView;
import com.dalderel.m.pige.common.customView.CircleImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds the views and clicks of PPBuyDetailInfoActivity;
 * unbind() clears them and may run only once.
 */
public class PPBuyDetailInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind(); a null here is how unbind() detects a
     * repeat call.
     */
    private PPBuyDetailInfoActivity target;

    /**
     * Only two of these eight views, rl_baojia through target.rlBaojia, have a field on the
     * activity as well; the rest are reachable only here, which is why they are kept for unbind().
     */
    private View rlBaojiaView;
    private View rlTitleView;
    private View rlayoutBaojiaView;
    private View rlayoutContactView;
    private View unselectQuoteItemView;
    private View rlayoutHistoryView;
    private View ivBackView;
    private View ivShareView;

    public PPBuyDetailInfoActivity_ViewBinding(PPBuyDetailInfoActivity target) {
        // Searches the window's decor view, so the activity must have set its content view first,
        // or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public PPBuyDetailInfoActivity_ViewBinding(final PPBuyDetailInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws if the id is missing or the view is not of the
        // given class. If a layout change drops or changes the type of any of these views, binding
        // fails here at once instead of later when the field is used.
        target.imgBuyer = Utils.findRequiredViewAsType(source, R.id.img_buyer, "field 'imgBuyer'", CircleImageView.class);
        target.imgVendor = Utils.findRequiredViewAsType(source, R.id.img_vendor, "field 'imgVendor'", CircleImageView.class);
        target.tvCompanyNameBuyer = Utils.findRequiredViewAsType(source, R.id.tv_company_name_buyer, "field 'tvCompanyNameBuyer'", TextView.class);
        target.tvCompanyNameVendor = Utils.findRequiredViewAsType(source, R.id.tv_company_name_vendor, "field 'tvCompanyNameVendor'", TextView.class);
        // The field and id names differ here: iconPositionBuyer is bound to icon_location_buyer,
        // while the vendor side uses icon_position_vendor. Search by id when editing the layout.
        target.iconPositionBuyer = Utils.findRequiredViewAsType(source, R.id.icon_location_buyer, "field 'iconPositionBuyer'", ImageView.class);
        target.tvAddressBuyer = Utils.findRequiredViewAsType(source, R.id.tv_address_buyer, "field 'tvAddressBuyer'", TextView.class);
        target.iconPositionVendor = Utils.findRequiredViewAsType(source, R.id.icon_position_vendor, "field 'iconPositionVendor'", ImageView.class);
        target.tvAddressVendor = Utils.findRequiredViewAsType(source, R.id.tv_address_vendor, "field 'tvAddressVendor'", TextView.class);
        target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
        // The Amount fields are bound to _count ids; for example, tvPublishAmountBuyer reads
        // tv_publish_count_buyer, and tvBrowseAmount reads tv_browse_count.
        target.tvPublishAmountBuyer = Utils.findRequiredViewAsType(source, R.id.tv_publish_count_buyer, "field 'tvPublishAmountBuyer'", TextView.class);
        target.tvBaojiaAmountBuyer = Utils.findRequiredViewAsType(source, R.id.tv_baojia_count_buyer, "field 'tvBaojiaAmountBuyer'", TextView.class);
        target.tvBrowseAmount = Utils.findRequiredViewAsType(source, R.id.tv_browse_count, "field 'tvBrowseAmount'", TextView.class);
        target.tvTradeAmountBuyer = Utils.findRequiredViewAsType(source, R.id.tv_trade_count_buyer, "field 'tvTradeAmountBuyer'", TextView.class);
        target.tvBaojiaAmountVendor = Utils.findRequiredViewAsType(source, R.id.tv_baojia_count_vendor, "field 'tvBaojiaAmountVendor'", TextView.class);
        target.tvTradeAmountVendor = Utils.findRequiredViewAsType(source, R.id.tv_trade_count_vendor, "field 'tvTradeAmountVendor'", TextView.class);
        // tvBaojiaTimeVendor is bound to tv_trade_time_vendor.
        target.tvBaojiaTimeVendor = Utils.findRequiredViewAsType(source, R.id.tv_trade_time_vendor, "field 'tvBaojiaTimeVendor'", TextView.class);
        // Each leather attribute (usage, texture, bottom, craft, thickness) is bound as a pair: a
        // RelativeLayout row and a LetterSpacingTextView, held as two separate fields.
        target.rlLeatherUsage = Utils.findRequiredViewAsType(source, R.id.rl_leather_useage, "field 'rlLeatherUsage'", RelativeLayout.class);
        target.tvLeatherUsage = Utils.findRequiredViewAsType(source, R.id.tv_leather_useage, "field 'tvLeatherUsage'", LetterSpacingTextView.class);
        target.rlLeatherTexture = Utils.findRequiredViewAsType(source, R.id.rl_texture, "field 'rlLeatherTexture'", RelativeLayout.class);
        target.tvLeatherTexture = Utils.findRequiredViewAsType(source, R.id.tv_texture, "field 'tvLeatherTexture'", LetterSpacingTextView.class);
        target.rlLeatherBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom_back, "field 'rlLeatherBottom'", RelativeLayout.class);
        target.tvLeatherBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom_back, "field 'tvLeatherBottom'", LetterSpacingTextView.class);
        target.rlLeatherCraft = Utils.findRequiredViewAsType(source, R.id.rl_craft, "field 'rlLeatherCraft'", RelativeLayout.class);
        target.tvLeatherCraft = Utils.findRequiredViewAsType(source, R.id.tv_craft, "field 'tvLeatherCraft'", LetterSpacingTextView.class);
        target.rlLeatherThickness = Utils.findRequiredViewAsType(source, R.id.rl_thickness, "field 'rlLeatherThickness'", RelativeLayout.class);
        target.tvLeatherThickness = Utils.findRequiredViewAsType(source, R.id.tv_thickness, "field 'tvLeatherThickness'", LetterSpacingTextView.class);
        target.tvNeedDetail = Utils.findRequiredViewAsType(source, R.id.tv_need_detail, "field 'tvNeedDetail'", TextView.class);
        // findRequiredView with no class makes no type check, so rlCaigouAmount is stored as a
        // plain View whatever the layout declares.
        target.rlCaigouAmount = Utils.findRequiredView(source, R.id.rl_caigou_amount, "field 'rlCaigouAmount'");
        target.tvCaigouAmount = Utils.findRequiredViewAsType(source, R.id.tv_caigou_amount, "field 'tvCaigouAmount'", LetterSpacingTextView.class);
        // rl_baojia is stored in target.rlBaojia without a cast and also gets a click listener.
        // The description names both uses, so an error for a missing view covers both.
        view = Utils.findRequiredView(source, R.id.rl_baojia, "field 'rlBaojia' and method 'onBaojiaRlClick'");
        target.rlBaojia = view;
        rlBaojiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBaojiaRlClick();
            }
        });
        target.tvAcceptType = Utils.findRequiredView(source, R.id.tv_accept_type, "field 'tvAcceptType'");
        target.rlTradeSuccess = Utils.findRequiredViewAsType(source, R.id.rlayout_trade_success, "field 'rlTradeSuccess'", RelativeLayout.class);
        // icon_auth and icon_user_id fill the CaiGou fields, while image_auth and image_user_id
        // fill the BaoJia fields.
        target.iconAuthCaiGou = Utils.findRequiredViewAsType(source, R.id.icon_auth, "field 'iconAuthCaiGou'", ImageView.class);
        target.iconAuthBaoJia = Utils.findRequiredViewAsType(source, R.id.image_auth, "field 'iconAuthBaoJia'", ImageView.class);
        target.iconUserTypeCaiGou = Utils.findRequiredViewAsType(source, R.id.icon_user_id, "field 'iconUserTypeCaiGou'", ImageView.class);
        target.iconUserTypeBaoJia = Utils.findRequiredViewAsType(source, R.id.image_user_id, "field 'iconUserTypeBaoJia'", ImageView.class);
        target.tvBaojiaAmount = Utils.findRequiredViewAsType(source, R.id.tv_baojia_count, "field 'tvBaojiaAmount'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_caigou_detail, "field 'tvTitle'", LetterSpacingTextView.class);
        target.rlTitleCaigouDetail = Utils.findRequiredView(source, R.id.rl_title_caigou_detail, "field 'rlTitleCaigouDetail'");
        target.tvBaojiaCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_baojia_count_title, "field 'tvBaojiaCountTitle'", TextView.class);
        target.tvBaojiaCountEnd = Utils.findRequiredViewAsType(source, R.id.tv_baojia_count_end, "field 'tvBaojiaCountEnd'", TextView.class);
        target.rvProductImage = Utils.findRequiredViewAsType(source, R.id.recycler_view_product_image, "field 'rvProductImage'", RecyclerView.class);
        target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.indicator1 = Utils.findRequiredViewAsType(source, R.id.indicator1, "field 'indicator1'", RadioButton.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", RadioGroup.class);
        // rl_title has no field on the activity and shares onBaojiaRlClick with rl_baojia, so
        // tapping either row runs the same handler.
        view = Utils.findRequiredView(source, R.id.rl_title, "method 'onBaojiaRlClick'");
        rlTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBaojiaRlClick();
            }
        });
        // startBaoJia, makeCall and onBackClick receive the clicked view; onBaojiaRlClick,
        // gotoQuoterUI, gotoHisPurchase and onShare are called with no argument.
        view = Utils.findRequiredView(source, R.id.rlayout_baojia, "method 'startBaoJia'");
        rlayoutBaojiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startBaoJia(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlayout_contact, "method 'makeCall'");
        rlayoutContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.makeCall(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.unselect_quote_item, "method 'gotoQuoterUI'");
        unselectQuoteItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoQuoterUI();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlayout_history, "method 'gotoHisPurchase'");
        rlayoutHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoHisPurchase();
            }
        });
        // The back control here is iv_back, not a title bar back id, and its handler receives the
        // view.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onShare'");
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShare();
            }
        });
    }

    @Override
    public void unbind() {
        PPBuyDetailInfoActivity target = this.target;
        // The second call throws here, before any activity field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set by the constructor is nulled here in the same order. A field added to the
        // constructor but not here would still hold its view after unbind().
        target.imgBuyer = null;
        target.imgVendor = null;
        target.tvCompanyNameBuyer = null;
        target.tvCompanyNameVendor = null;
        target.iconPositionBuyer = null;
        target.tvAddressBuyer = null;
        target.iconPositionVendor = null;
        target.tvAddressVendor = null;
        target.tvPublishTime = null;
        target.tvPublishAmountBuyer = null;
        target.tvBaojiaAmountBuyer = null;
        target.tvBrowseAmount = null;
        target.tvTradeAmountBuyer = null;
        target.tvBaojiaAmountVendor = null;
        target.tvTradeAmountVendor = null;
        target.tvBaojiaTimeVendor = null;
        target.rlLeatherUsage = null;
        target.tvLeatherUsage = null;
        target.rlLeatherTexture = null;
        target.tvLeatherTexture = null;
        target.rlLeatherBottom = null;
        target.tvLeatherBottom = null;
        target.rlLeatherCraft = null;
        target.tvLeatherCraft = null;
        target.rlLeatherThickness = null;
        target.tvLeatherThickness = null;
        target.tvNeedDetail = null;
        target.rlCaigouAmount = null;
        target.tvCaigouAmount = null;
        target.rlBaojia = null;
        target.tvAcceptType = null;
        target.rlTradeSuccess = null;
        target.iconAuthCaiGou = null;
        target.iconAuthBaoJia = null;
        target.iconUserTypeCaiGou = null;
        target.iconUserTypeBaoJia = null;
        target.tvBaojiaAmount = null;
        target.tvTitle = null;
        target.rlTitleCaigouDetail = null;
        target.tvBaojiaCountTitle = null;
        target.tvBaojiaCountEnd = null;
        target.rvProductImage = null;
        target.aVLoadingIndicatorView = null;
        target.viewPager = null;
        target.indicator1 = null;
        target.indicator = null;

        // The anonymous listeners capture the activity, so removing them before dropping each view
        // reference stops the views from holding the activity.
        rlBaojiaView.setOnClickListener(null);
        rlBaojiaView = null;
        rlTitleView.setOnClickListener(null);
        rlTitleView = null;
        rlayoutBaojiaView.setOnClickListener(null);
        rlayoutBaojiaView = null;
        rlayoutContactView.setOnClickListener(null);
        rlayoutContactView = null;
        unselectQuoteItemView.setOnClickListener(null);
        unselectQuoteItemView = null;
        rlayoutHistoryView.setOnClickListener(null);
        rlayoutHistoryView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
    }
}
