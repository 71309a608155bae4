/*
 * Binds the home activity's layout views to its fields, wires their clicks to its handlers, and
 * later releases both. The constructor resolves each id against the source view in a fixed order
 * and casts it to the field's type where needed. It then sets a debouncing listener on each
 * clickable view that calls into the activity. Clicked views are also stored in this class's own
 * fields, which unbind() uses to detach listeners after nulling the activity's fields. Several
 * views share a handler: seven route to onActivityViewClick with the clicked view, four call
 * clickFindBuyGuide, and three call doNothing.
 */
package com.dalderel.m.pige.main.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalderel.m.pige.R;
import com.wang.avi.AVLoadingIndicatorView;

public class PPHomeActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind(); null means the bindings were already
     * released.
     */
    private PPHomeActivity target;

    /**
     * These seven views back activity fields and also carry listeners; the seven below carry
     * listeners only and are kept just so unbind() can remove them.
     */
    private View layoutFirstInClick;
    private View layoutEntranceGuidanceClick;
    private View imgFindPigeGuideClick;
    private View imgLookTextureGuideClick;
    private View imgReleasePaperGuideClick;
    private View tvActionClick;
    private View imgBtnGotoTopClick;

    private View btnCloseView;
    private View vBkView;
    private View awardBakView;
    private View btnDetailView;
    private View btnGotoUploadView;
    private View btnAwardsCloseView;
    private View layoutFirstInRecommondTipsView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must be set
     * before this runs or the first lookup throws.
     */
    public PPHomeActivity_ViewBinding(PPHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PPHomeActivity_ViewBinding(final PPHomeActivity target, View source) {
        this.target = target;
        View view;
        // Giving layout_first_in a listener makes it clickable, so it consumes taps that would
        // otherwise fall through to views underneath it.
        view = Utils.findRequiredView(source, R.id.layout_first_in, "field 'layoutFirstIn' and method 'doNothing'");
        target.layoutFirstIn = Utils.castView(view, R.id.layout_first_in, "field 'layoutFirstIn'", RelativeLayout.class);
        layoutFirstInClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doNothing();
            }
        });
        // Each plain field binding fails with an exception naming the field if its id is missing
        // or the view is of another class.
        target.recommendDetailTv = Utils.findRequiredViewAsType(source, R.id.recommand_detail_tv, "field 'recommendDetailTv'", TextView.class);
        target.recommendDetailCloseTv = Utils.findRequiredViewAsType(source, R.id.recommand_detail_close_tv, "field 'recommendDetailCloseTv'", TextView.class);
        // titleBar, layoutActivity and layoutAwardsTips are taken as plain View, so no type is
        // checked for them.
        target.titleBar = Utils.findRequiredView(source, R.id.title_Bar, "field 'titleBar'");
        target.iconCamera = Utils.findRequiredViewAsType(source, R.id.icon_camera_home_buy, "field 'iconCamera'", ImageView.class);
        target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_home_buy, "field 'btnSearch'", Button.class);
        target.rlNews = Utils.findRequiredViewAsType(source, R.id.rl_news_home, "field 'rlNews'", RelativeLayout.class);
        target.iconNewsHomeBuy = Utils.findRequiredViewAsType(source, R.id.icon_news_home_buy, "field 'iconNewsHomeBuy'", ImageView.class);
        target.tvNewsCount = Utils.findRequiredViewAsType(source, R.id.tv_news_count, "field 'tvNewsCount'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_activity_home, "field 'viewPager'", ViewPager.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_activity_home, "field 'radioGroup'", RadioGroup.class);
        target.rb_Home = Utils.findRequiredViewAsType(source, R.id.radio_btn_home_activity_home, "field 'rb_Home'", RadioButton.class);
        target.rb_Check_BaoJia = Utils.findRequiredViewAsType(source, R.id.radio_btn_check_baojia_activity_home, "field 'rb_Check_BaoJia'", RadioButton.class);
        target.rb_LeatherCart = Utils.findRequiredViewAsType(source, R.id.radio_btn_leather_cart_activity_home, "field 'rb_LeatherCart'", RadioButton.class);
        target.rb_UserCenter = Utils.findRequiredViewAsType(source, R.id.radio_btn_user_center_activity_home, "field 'rb_UserCenter'", RadioButton.class);
        target.imgBtn_Camera = Utils.findRequiredViewAsType(source, R.id.img_btn_camera_activity_home, "field 'imgBtn_Camera'", ImageButton.class);
        target.tvLeatherCartAmountBottom = Utils.findRequiredViewAsType(source, R.id.tv_product_count_bottom, "field 'tvLeatherCartAmountBottom'", TextView.class);
        target.rlCameraHome = Utils.findRequiredViewAsType(source, R.id.rl_camera_home, "field 'rlCameraHome'", RelativeLayout.class);
        target.rlLeatherCartHome = Utils.findRequiredViewAsType(source, R.id.rl_leather_cart_home, "field 'rlLeatherCartHome'", RelativeLayout.class);
        target.iconLeatherCart = Utils.findRequiredViewAsType(source, R.id.icon_leather_cart_home, "field 'iconLeatherCart'", ImageView.class);
        target.tvLeatherCartAmountTopLeft = Utils.findRequiredViewAsType(source, R.id.tv_product_count_top_left, "field 'tvLeatherCartAmountTopLeft'", TextView.class);
        // The view under this id must be an AVLoadingIndicatorView from the loading-indicator
        // library, or the cast fails here.
        target.aVLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.aVLoadingIndicatorView, "field 'aVLoadingIndicatorView'", AVLoadingIndicatorView.class);
        // One click on the entrance guide runs doNothing and then clickFindBuyGuide, in that
        // order, and the debounce covers the pair as a whole.
        view = Utils.findRequiredView(source, R.id.layout_entrance_guidance, "field 'layoutEntranceGuide', method 'doNothing', and method 'clickFindBuyGuide'");
        target.layoutEntranceGuide = Utils.castView(view, R.id.layout_entrance_guidance, "field 'layoutEntranceGuide'", RelativeLayout.class);
        layoutEntranceGuidanceClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doNothing();
                target.clickFindBuyGuide();
            }
        });
        // The find and texture guide images are stored as plain View with no cast, and both
        // forward to the same clickFindBuyGuide used by the entrance layout.
        view = Utils.findRequiredView(source, R.id.img_find_pige_guide, "field 'imgFindPigeGuide' and method 'clickFindBuyGuide'");
        target.imgFindPigeGuide = view;
        imgFindPigeGuideClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickFindBuyGuide();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_look_texture_guide, "field 'imglookTextureGuide' and method 'clickFindBuyGuide'");
        target.imglookTextureGuide = view;
        imgLookTextureGuideClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickFindBuyGuide();
            }
        });
        // The release-paper guide calls clickFindBuyGuide before clickReleasePaperGuide, so
        // whatever the first changes is already in place when the second runs.
        view = Utils.findRequiredView(source, R.id.img_release_paper_guide, "field 'imgReleasePaperGuide', method 'clickFindBuyGuide', and method 'clickReleasePaperGuide'");
        target.imgReleasePaperGuide = view;
        imgReleasePaperGuideClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickFindBuyGuide();
                target.clickReleasePaperGuide();
            }
        });
        target.iconOpenLater = Utils.findRequiredViewAsType(source, R.id.icon_button_left, "field 'iconOpenLater'", ImageView.class);
        target.iconOpenNow = Utils.findRequiredViewAsType(source, R.id.icon_button_right, "field 'iconOpenNow'", ImageView.class);
        target.imageForum = Utils.findRequiredViewAsType(source, R.id.image_forum_func, "field 'imageForum'", ImageView.class);
        target.layoutActivity = Utils.findRequiredView(source, R.id.layout_activity, "field 'layoutActivity'");
        target.imgActivityPic = Utils.findRequiredViewAsType(source, R.id.im_pic, "field 'imgActivityPic'", ImageView.class);
        // tvAction passes itself to onActivityViewClick, which also receives btn_close, v_bk,
        // award_bak, btn_detail, btn_goto_upload and btn_awards_close below; the handler must
        // branch on v to tell the seven apart.
        view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onActivityViewClick'");
        target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
        tvActionClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActivityViewClick(v);
            }
        });
        target.layoutAwardsTips = Utils.findRequiredView(source, R.id.awards_tips, "field 'layoutAwardsTips'");
        // The go-to-top button is both a typed ImageButton field and a click source, and its
        // handler takes no argument.
        view = Utils.findRequiredView(source, R.id.img_btn_goto_top, "field 'imgBtnGotoTop' and method 'onGotoTop'");
        target.imgBtnGotoTop = Utils.castView(view, R.id.img_btn_goto_top, "field 'imgBtnGotoTop'", ImageButton.class);
        imgBtnGotoTopClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGotoTop();
            }
        });
        // From here on the views have no activity field, so this class holds their only reference
        // from the binding.
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onActivityViewClick'");
        btnCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActivityViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_bk, "method 'onActivityViewClick'");
        vBkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActivityViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.award_bak, "method 'onActivityViewClick'");
        awardBakView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActivityViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_detail, "method 'onActivityViewClick'");
        btnDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActivityViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_goto_upload, "method 'onActivityViewClick'");
        btnGotoUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActivityViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_awards_close, "method 'onActivityViewClick'");
        btnAwardsCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActivityViewClick(v);
            }
        });
        // Like layout_first_in, the recommend tips layout gets a doNothing listener so that it
        // swallows taps.
        view = Utils.findRequiredView(source, R.id.layout_first_in_recommond_tips, "method 'doNothing'");
        layoutFirstInRecommondTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doNothing();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is cleared at once, so any second call
        // throws IllegalStateException.
        PPHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each activity field set in the constructor is nulled here so the activity keeps no view
        // after unbinding; a field added to the constructor needs a matching line here.
        target.layoutFirstIn = null;
        target.recommendDetailTv = null;
        target.recommendDetailCloseTv = null;
        target.titleBar = null;
        target.iconCamera = null;
        target.btnSearch = null;
        target.rlNews = null;
        target.iconNewsHomeBuy = null;
        target.tvNewsCount = null;
        target.viewPager = null;
        target.radioGroup = null;
        target.rb_Home = null;
        target.rb_Check_BaoJia = null;
        target.rb_LeatherCart = null;
        target.rb_UserCenter = null;
        target.imgBtn_Camera = null;
        target.tvLeatherCartAmountBottom = null;
        target.rlCameraHome = null;
        target.rlLeatherCartHome = null;
        target.iconLeatherCart = null;
        target.tvLeatherCartAmountTopLeft = null;
        target.aVLoadingIndicatorView = null;
        target.layoutEntranceGuide = null;
        target.imgFindPigeGuide = null;
        target.imglookTextureGuide = null;
        target.imgReleasePaperGuide = null;
        target.iconOpenLater = null;
        target.iconOpenNow = null;
        target.imageForum = null;
        target.layoutActivity = null;
        target.imgActivityPic = null;
        target.tvAction = null;
        target.layoutAwardsTips = null;
        target.imgBtnGotoTop = null;

        // Listeners are removed through this class's fields, one for each view given a listener in
        // the constructor; a view left out would keep a listener that still calls into the
        // activity.
        layoutFirstInClick.setOnClickListener(null);
        layoutFirstInClick = null;
        layoutEntranceGuidanceClick.setOnClickListener(null);
        layoutEntranceGuidanceClick = null;
        imgFindPigeGuideClick.setOnClickListener(null);
        imgFindPigeGuideClick = null;
        imgLookTextureGuideClick.setOnClickListener(null);
        imgLookTextureGuideClick = null;
        imgReleasePaperGuideClick.setOnClickListener(null);
        imgReleasePaperGuideClick = null;
        tvActionClick.setOnClickListener(null);
        tvActionClick = null;
        imgBtnGotoTopClick.setOnClickListener(null);
        imgBtnGotoTopClick = null;
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
        vBkView.setOnClickListener(null);
        vBkView = null;
        awardBakView.setOnClickListener(null);
        awardBakView = null;
        btnDetailView.setOnClickListener(null);
        btnDetailView = null;
        btnGotoUploadView.setOnClickListener(null);
        btnGotoUploadView = null;
        btnAwardsCloseView.setOnClickListener(null);
        btnAwardsCloseView = null;
        layoutFirstInRecommondTipsView.setOnClickListener(null);
        layoutFirstInRecommondTipsView = null;
    }
}
