/*
 * Shows a shop's details from a PPShopDetailInfo that arrives as a parcelable Intent extra,
 * filling each base-info row with the value or with placeholder text when it is empty. For
 * manufacturer shops it also asks the server for the shop's customization parameters by user key.
 * Only when that request succeeds with a body does it reveal the radio group that switches between
 * the base-info panel and the customization panel. The views are bound in onCreate, then defaults
 * hide the radio group, the row arrows and the customization rows' empty state, and only
 * afterwards is the shop data written. The asynchronous response therefore overrides those
 * defaults. Manufacturers also have the market and main-product rows hidden.
 */
package com.dalderel.m.pige.shopManage.view.activity;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.TextureUtils;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.main.Model.UserCustomizationParamInfo;
import com.dalderel.m.pige.shopManage.model.PPShopDetailInfo;

import cz.msebera.android.httpclient.Header;

import java.math.BigDecimal;

public class ShopDetailInfoActivityDocument extends PPBaseActivity {

    /**
     * Intent extra key under which the caller must put the PPShopDetailInfo parcelable;
     * initChildViews reads it back with getParcelableExtra.
     */
    public static final String SHOP_INFO = "shop_detail_text_info";

    @BindView(R.id.pp_ab_title)
    TextView ppAbTitle;
    @BindView(R.id.pp_ab_action)
    TextView ppAbaction;

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.rb_base_info)
    RadioButton rbBaseInfo;
    @BindView(R.id.rb_dingzuo_param)
    RadioButton rbDingzuoParam;
    @BindView(R.id.sv_base_info)
    View svBaseInfo;
    @BindView(R.id.sv_dingzuo)
    View svDingzuo;
    @BindView(R.id.shop_name_detail)
    TextView tvShopName;
    @BindView(R.id.shop_open_time_detail)
    TextView tvShopOpenTime;
    @BindView(R.id.shop_contacter)
    TextView tvShopContacter;
    @BindView(R.id.shop_phone)
    TextView tvShopTelephone;
    @BindView(R.id.shop_adress_detail)
    TextView tvShopAddress;
    @BindView(R.id.shop_business_detail)
    TextView tvShopMainProduct;
    @BindView(R.id.shop_intro_detail)
    TextView tvShopIntro;
    @BindView(R.id.shop_sell_place_detail)
    TextView tvShopMarket;
    @BindView(R.id.rl_shop_market)
    RelativeLayout rlShopMarket;
    @BindView(R.id.rl_main_product)
    RelativeLayout rlMainProduct;

    /**
     * The thirteen arrow icons are all hidden in inivialCustomizationDefault, so every row on this
     * screen is display-only.
     */
    @BindView(R.id.icon_arrow1)
    View iconArrow1;
    @BindView(R.id.icon_arrow2)
    View iconArrow2;
    @BindView(R.id.icon_arrow3)
    View iconArrow3;
    @BindView(R.id.icon_arrow4)
    View iconArrow4;
    @BindView(R.id.icon_arrow5)
    View iconArrow5;
    @BindView(R.id.icon_arrow6)
    View iconArrow6;
    @BindView(R.id.icon_arrow7)
    View iconArrow7;
    @BindView(R.id.icon_arrow8)
    View iconArrow8;
    @BindView(R.id.icon_arrow9)
    View iconArrow9;
    @BindView(R.id.icon_arrow10)
    View iconArrow10;
    @BindView(R.id.icon_arrow11)
    View iconArrow11;
    @BindView(R.id.icon_arrow12)
    View iconArrow12;
    @BindView(R.id.icon_arrow13)
    View iconArrow13;
    /**
     * Each customization row is an rl_ container, usually with an spe_ separator and a tv_ value;
     * setupDingzuoViewsWithDatas shows or hides the container and its separator together, and this
     * first row has no separator bound.
     */
    @BindView(R.id.rl_qiding_count)
    View rl_qiding_count;
    @BindView(R.id.tv_qiding_count)
    TextView tvQidingCount;
    @BindView(R.id.rl_max_breadth)
    View rl_max_breadth;
    @BindView(R.id.spe_max_breadth)
    View spe_max_breadth;
    @BindView(R.id.tv_max_breadth)
    TextView tvMaxBreadth;
    @BindView(R.id.rl_max_boli_strenth)
    View rl_max_boli_strenth;
    @BindView(R.id.spe_max_boli_strenth)
    View spe_max_boli_strenth;
    @BindView(R.id.tv_max_boli_strenth)
    TextView tvMaxBoliStrenth;
    @BindView(R.id.rl_max_quzhe_count)
    View rl_max_quzhe_count;
    @BindView(R.id.spe_max_quzhe_count)
    View spe_max_quzhe_count;
    @BindView(R.id.tv_max_quzhe_count)
    TextView tvMaxQuzheCount;
    @BindView(R.id.rl_selaodu)
    View rl_selaodu;
    @BindView(R.id.spe_selaodu)
    View spe_selaodu;
    @BindView(R.id.tv_max_selaodu)
    TextView tvMaxSelaodu;
    @BindView(R.id.rl_naihuangbian)
    View rl_naihuangbian;
    @BindView(R.id.spe_naihuangbian)
    View spe_naihuangbian;
    @BindView(R.id.tv_naihuangbian)
    TextView tvNaihuangbian;
    @BindView(R.id.rl_naishuijie)
    View rl_naishuijie;
    @BindView(R.id.spe_naishuijie)
    View spe_naishuijie;
    @BindView(R.id.tv_naishuijie)
    TextView tvNaishuijie;
    @BindView(R.id.rl_zuran)
    View rl_zuran;
    @BindView(R.id.spe_zuran)
    View spe_zuran;
    @BindView(R.id.tv_zuran)
    TextView tvZuran;
    @BindView(R.id.rl_huanbao_yaoqiu)
    View rl_huanbao_yaoqiu;
    @BindView(R.id.spe_huanbao_yaoqiu)
    View spe_huanbao_yaoqiu;
    @BindView(R.id.tv_huanbao_yaoqiu)
    TextView tvHuanbaoYaoqiu;
    @BindView(R.id.rl_special)
    View rl_special;
    @BindView(R.id.spe_special)
    View spe_special;
    @BindView(R.id.tv_special)
    TextView tvSpecial;
    @BindView(R.id.rl_material)
    View rl_material;
    @BindView(R.id.spe_material)
    View spe_material;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.rl_use)
    View rl_use;
    @BindView(R.id.spe_use)
    View spe_use;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.rl_memo)
    View rl_memo;
    @BindView(R.id.spe_memo)
    View spe_memo;
    @BindView(R.id.tv_memo)
    TextView tvMemo;

    /**
     * Underline built once in addListener and handed to whichever radio button is checked; both
     * buttons share this one instance.
     */
    private Drawable drawable;
    public ColorStateList gray;
    public ColorStateList red;

    /**
     * Null when the launching Intent carried no SHOP_INFO extra; in that case no base row is
     * filled and no request is made.
     */
    PPShopDetailInfo info;
    /**
     * Stays null until a successful response arrives; if the parsed body is null it is replaced
     * with an empty instance, but the views are not set up from it.
     */
    UserCustomizationParamInfo userCustomizationParamInfo;

    /**
     * Forwards the pause to UMEventUtils, paired with the matching onResume call below so each
     * resume has its pause.
     */
    @Override
    protected void onPause() {
        super.onPause();
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because bind looks up the annotated
        // views in the inflated layout; initChildViews uses those bound fields, so it has to come
        // last.
        setContentView(R.layout.activity_shop_detail_info_text);
        unbinder = ButterKnife.bind(this);
        initChildViews();
    }

    /**
     * Order matters here: the listener and drawable are set up first, then the defaults hide the
     * customization UI, then the shop data is written, and only then is the request started, so
     * the response can never be overwritten by the defaults.
     */
    private void initChildViews() {
        ppAbTitle.setText("店铺详情");
        // Clears the action label so the action-bar action shows no text on this screen.
        ppAbaction.setText("");
        addListener();

        info = getIntent().getParcelableExtra(SHOP_INFO);
        // Runs even when info is null, so the tab switch and the arrows stay hidden on a screen
        // with no data.
        inivialCustomizationDefault();
        if (info != null) {
            setShopName(info);
            setShopOpenTime(info);
            setShopMarket(info);
            setShopContacter(info);
            setShopTelephone(info);
            setShopAddress(info);
            setShopMainProduct(info);
            setShopIntroduction(info);
            // Enterprise users also have customization parameters
            if (info.getUserType() == CodeBook.UserType.Manufacturer) {
                // Asynchronous: this returns at once, and the customization views are filled later
                // from the callback.
                requestCompanyDingzuoDatas();
            }
        }

    }

    /**
     * Puts the customization UI into its empty state: the radio group is hidden until data
     * arrives, the arrows are hidden, and each value gets a hint that shows only while its text
     * stays empty.
     */
    private void inivialCustomizationDefault() {
        radioGroup.setVisibility(View.GONE);

        iconArrow1.setVisibility(View.GONE);
        iconArrow2.setVisibility(View.GONE);
        iconArrow3.setVisibility(View.GONE);
        iconArrow4.setVisibility(View.GONE);
        iconArrow5.setVisibility(View.GONE);
        iconArrow6.setVisibility(View.GONE);
        iconArrow7.setVisibility(View.GONE);
        iconArrow8.setVisibility(View.GONE);
        iconArrow9.setVisibility(View.GONE);
        iconArrow10.setVisibility(View.GONE);
        iconArrow11.setVisibility(View.GONE);
        iconArrow12.setVisibility(View.GONE);
        iconArrow13.setVisibility(View.GONE);

        // A hint shows only while the TextView has no text, so once a TextureUtils setter writes a
        // value the hint is no longer displayed.
        tvQidingCount.setHint("未填写");
        tvMaxBreadth.setHint("未填写");
        tvMaxBoliStrenth.setHint("未填写");
        tvMaxQuzheCount.setHint("未填写");
        tvMaxSelaodu.setHint("未填写");
        tvNaihuangbian.setHint("未填写");
        tvNaishuijie.setHint("未填写");
        tvZuran.setHint("未填写");
        tvHuanbaoYaoqiu.setHint("未填写");
        tvSpecial.setHint("未填写");
        tvMaterial.setHint("未填写");
        tvUse.setHint("未填写");
        tvMemo.setHint("未填写");
    }

    /**
     * Loads one UserCustomizationParamInfo for the shop owner through RecyclerLoadCtrl; the caller
     * has already checked that info is non-null before this dereferences it.
     */
    private void requestCompanyDingzuoDatas() {
        RecyclerLoadCtrl ctrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        // The server identifies the shop by its owner's userKey taken from the parcelled info.
        params.put("userKey", info.getUserKey());
        ctrl.loadingSingleData(params,
                "/user/selectShopCustomizationInfo",
                UserCustomizationParamInfo.class,
                new RecyclerLoadCtrl.SingleCompletedListener<UserCustomizationParamInfo>() {
                    // Nothing to clean up when the request ends; all handling happens in
                    // onSingleCompleted.
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSingleCompleted(UserCustomizationParamInfo obj,
                                                  Header[] headers, String responseString) {
                        // The fields and views change only when NetUtil.requestSuccess accepts the
                        // raw response string, which also receives the failure message text;
                        // otherwise the radio group stays hidden and the user sees only base info.
                        if (NetUtil.requestSuccess(responseString, "加载企业订做信息失败，请稍候重试")) {
                            userCustomizationParamInfo = obj;
                            if (userCustomizationParamInfo != null) {
                                setupDingzuoViewsWithDatas();
                            } else {
                                // A successful response with no parsed object leaves an empty
                                // instance, but setupDingzuoViewsWithDatas is not called, so the
                                // tab switch stays hidden.
                                userCustomizationParamInfo = new UserCustomizationParamInfo();
                            }
                        }
                    }
                });
    }

    /**
     * Decides row by row whether to show each customization value: numeric values need to be
     * positive and text values non-empty, and the matching TextureUtils setter formats the shown
     * text.
     */
    private void setupDingzuoViewsWithDatas() {
        // The null check makes the method do nothing before data has arrived.
        if (userCustomizationParamInfo != null) {
            // Making the group visible is what lets the user switch to the customization panel;
            // which panel shows first depends on the layout until the listener fires.
            radioGroup.setVisibility(View.VISIBLE);

            // The count is a boxed number, so it is null-checked before unboxing; for example 0 or
            // null hides the row and 50 shows it.
            if (userCustomizationParamInfo.getQiDingCount() != null &&
                    userCustomizationParamInfo.getQiDingCount() > 0) {
                rl_qiding_count.setVisibility(View.VISIBLE);
                TextureUtils.setQidingView(tvQidingCount, userCustomizationParamInfo);
            } else {
                rl_qiding_count.setVisibility(View.GONE);
            }


            // Compared with BigDecimal.ZERO through BigDecimalUtils, so a breadth of 1.5 shows the
            // row while 0 or a negative value hides it.
            if (userCustomizationParamInfo.getMaxBreadth() != null &&
                    BigDecimalUtils.compare(userCustomizationParamInfo.getMaxBreadth(), BigDecimal.ZERO) > 0) {
                spe_max_breadth.setVisibility(View.VISIBLE);
                rl_max_breadth.setVisibility(View.VISIBLE);
                TextureUtils.setBreadthView(tvMaxBreadth, userCustomizationParamInfo);
            } else {
                spe_max_breadth.setVisibility(View.GONE);
                rl_max_breadth.setVisibility(View.GONE);
            }


            if (userCustomizationParamInfo.getMaxBoliStrenth() != null &&
                    BigDecimalUtils.compare(userCustomizationParamInfo.getMaxBoliStrenth(), BigDecimal.ZERO) > 0) {
                spe_max_boli_strenth.setVisibility(View.VISIBLE);
                rl_max_boli_strenth.setVisibility(View.VISIBLE);
                TextureUtils.setBoliView(tvMaxBoliStrenth, userCustomizationParamInfo);
            } else {
                spe_max_boli_strenth.setVisibility(View.GONE);
                rl_max_boli_strenth.setVisibility(View.GONE);
            }

            // One positive count out of the two is enough: normal 0 with low 3 still shows the
            // row, and TextureUtils.setQuzheView gets the whole info object to format both.
            if ((userCustomizationParamInfo.getMaxNormalQuZheCount() != null &&
                    userCustomizationParamInfo.getMaxNormalQuZheCount() > 0) ||
                    (userCustomizationParamInfo.getMaxLowQuZheCount() != null &&
                            userCustomizationParamInfo.getMaxLowQuZheCount() > 0)) {
                spe_max_quzhe_count.setVisibility(View.VISIBLE);
                rl_max_quzhe_count.setVisibility(View.VISIBLE);
                TextureUtils.setQuzheView(tvMaxQuzheCount, userCustomizationParamInfo);
            } else {
                spe_max_quzhe_count.setVisibility(View.GONE);
                rl_max_quzhe_count.setVisibility(View.GONE);
            }

            // Either of the two levels being above zero shows the combined row; both at zero hides
            // it.
            if (BigDecimalUtils.compare(userCustomizationParamInfo.getMaxGanCaSeLaoDuLevel(),
                    BigDecimal.ZERO) > 0 ||
                    BigDecimalUtils.compare(userCustomizationParamInfo.getMaxShiCaSeLaoDuLevel(),
                            BigDecimal.ZERO) > 0) {
                spe_selaodu.setVisibility(View.VISIBLE);
                rl_selaodu.setVisibility(View.VISIBLE);
                TextureUtils.setSelaoduView(tvMaxSelaodu, userCustomizationParamInfo);
            } else {
                spe_selaodu.setVisibility(View.GONE);
                rl_selaodu.setVisibility(View.GONE);
            }
            // A single level decides this row: it shows only when it is above zero.
            if (BigDecimalUtils.compare(userCustomizationParamInfo.getMaxNaiHuangBianLevel(), BigDecimal.ZERO) > 0) {
                spe_naihuangbian.setVisibility(View.VISIBLE);
                rl_naihuangbian.setVisibility(View.VISIBLE);
                TextureUtils.setNaihuangbianView(tvNaihuangbian, userCustomizationParamInfo);
            } else {
                spe_naihuangbian.setVisibility(View.GONE);
                rl_naihuangbian.setVisibility(View.GONE);
            }

            // Years above zero show the row; zero hides it together with its separator.
            if (BigDecimalUtils.compare(userCustomizationParamInfo.getMaxNaiShuiJieYears(), BigDecimal.ZERO) > 0) {
                spe_naishuijie.setVisibility(View.VISIBLE);
                rl_naishuijie.setVisibility(View.VISIBLE);
                TextureUtils.setNaishuijieView(tvNaishuijie, userCustomizationParamInfo);
            } else {
                spe_naishuijie.setVisibility(View.GONE);
                rl_naishuijie.setVisibility(View.GONE);
            }
            // TextUtils.isEmpty treats both null and "" as empty, so either value hides the
            // text-based rows from here to the end.
            if (!TextUtils.isEmpty(userCustomizationParamInfo.getDingZuoZuRanStandard())) {
                spe_zuran.setVisibility(View.VISIBLE);
                rl_zuran.setVisibility(View.VISIBLE);
                TextureUtils.setZuranView(tvZuran, userCustomizationParamInfo);
            } else {
                spe_zuran.setVisibility(View.GONE);
                rl_zuran.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(userCustomizationParamInfo.getHuanBaoYaoQiu())) {
                spe_huanbao_yaoqiu.setVisibility(View.VISIBLE);
                rl_huanbao_yaoqiu.setVisibility(View.VISIBLE);
                TextureUtils.setHuanbaoView(tvHuanbaoYaoqiu, userCustomizationParamInfo);
            } else {
                spe_huanbao_yaoqiu.setVisibility(View.GONE);
                rl_huanbao_yaoqiu.setVisibility(View.GONE);
            }
            // This row and the two after it hold id strings rather than display text; the
            // TextureUtils setters receive the whole info object and produce the shown text.
            if (!TextUtils.isEmpty(userCustomizationParamInfo.getSpecialIds())) {
                spe_special.setVisibility(View.VISIBLE);
                rl_special.setVisibility(View.VISIBLE);
                TextureUtils.setSpecialView(tvSpecial, userCustomizationParamInfo);
            } else {
                spe_special.setVisibility(View.GONE);
                rl_special.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(userCustomizationParamInfo.getMaterialIds())) {
                spe_material.setVisibility(View.VISIBLE);
                rl_material.setVisibility(View.VISIBLE);
                TextureUtils.setMaterialView(tvMaterial, userCustomizationParamInfo);
            } else {
                spe_material.setVisibility(View.GONE);
                rl_material.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(userCustomizationParamInfo.getUseIds())) {
                spe_use.setVisibility(View.VISIBLE);
                rl_use.setVisibility(View.VISIBLE);
                TextureUtils.setUseView(tvUse, userCustomizationParamInfo);
            } else {
                spe_use.setVisibility(View.GONE);
                rl_use.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(userCustomizationParamInfo.getMemo())) {
                spe_memo.setVisibility(View.VISIBLE);
                rl_memo.setVisibility(View.VISIBLE);
                TextureUtils.setMemoView(tvMemo, userCustomizationParamInfo);
            } else {
                spe_memo.setVisibility(View.GONE);
                rl_memo.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Prepares the tab underline and the radio listener that swaps both the tab styling and the
     * visible panel.
     */
    private void addListener() {
        drawable = getResources().getDrawable(R.drawable.radio_btn_bottom_red_line, null);
        // setCompoundDrawables draws a drawable at its current bounds, so without these bounds the
        // underline would have zero size and not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked tab gets text size 16 and the underline, the other gets size 14 and
                // no drawable, and only the matching panel is visible; any other id, such as -1
                // when the check is cleared, changes nothing.
                switch (checkedId) {
                    case R.id.rb_base_info:
                        rbBaseInfo.setTextSize(16);
                        rbDingzuoParam.setTextSize(14);
                        rbBaseInfo.setCompoundDrawables(null, null, null, drawable);
                        rbDingzuoParam.setCompoundDrawables(null, null, null, null);
                        svBaseInfo.setVisibility(View.VISIBLE);
                        svDingzuo.setVisibility(View.GONE);
                        break;
                    case R.id.rb_dingzuo_param:
                        rbBaseInfo.setTextSize(14);
                        rbDingzuoParam.setTextSize(16);
                        rbBaseInfo.setCompoundDrawables(null, null, null, null);
                        rbDingzuoParam.setCompoundDrawables(null, null, null, drawable);
                        svBaseInfo.setVisibility(View.GONE);
                        svDingzuo.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;

                }
            }
        });
    }

    /**
     * Shows the shop name, or the placeholder text when the name is null or empty.
     */
    private void setShopName(PPShopDetailInfo info) {
        String data = info.getShopName();
        if (TextUtils.isEmpty(data)) {
            tvShopName.setText("暂未设置");
        } else {
            tvShopName.setText(data);
        }
    }

    private void setShopOpenTime(PPShopDetailInfo info) {
        // The open time is formatted with the DF_YYYY_MMDD pattern, and an empty result falls back
        // to the placeholder.
        String data = DateUtils.formattoStr(info.getShopOpenTime(), DateUtils.DF_YYYY_MMDD);
        if (TextUtils.isEmpty(data)) {
            tvShopOpenTime.setText("暂未设置");
        } else {
            tvShopOpenTime.setText(data);
        }
    }

    /**
     * Manufacturers have the market row hidden; for others the stored market ids are split with
     * StringUtils.changeDBtoStr, and only the first entry is parsed as an int and looked up in
     * CategoryUtils for its name.
     */
    private void setShopMarket(PPShopDetailInfo info) {
        if (info.getUserType() == CodeBook.UserType.Manufacturer) {
            rlShopMarket.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(info.getMarketIds())) {
                String[] data = StringUtils.changeDBtoStr(info.getMarketIds());
                // A null or empty array shows the placeholder; with entries such as ["12", "15"]
                // only category 12's name is shown.
                if (data != null && data.length >= 1) {
                    tvShopMarket.setText(CategoryUtils.get(Integer.parseInt(data[0]))
                            .getCategoryName());
                } else {
                    tvShopMarket.setText("暂未设置");
                }
            } else {
                tvShopMarket.setText("暂未设置");
            }
        }
    }

    private void setShopContacter(PPShopDetailInfo info) {
        String data = info.getUserName();
        if (TextUtils.isEmpty(data)) {
            tvShopContacter.setText("暂未设置");
        } else {
            tvShopContacter.setText(data);
        }
    }

    private void setShopTelephone(PPShopDetailInfo info) {
        // getShopTelephone returns the placeholder itself for a null or empty number, so the text
        // shown here comes from that helper in every case.
        String data = getShopTelephone(info.getTelephone());
        if (TextUtils.isEmpty(data)) {
            tvShopTelephone.setText("");
        } else {
            tvShopTelephone.setText(data);
        }
    }

    private void setShopAddress(PPShopDetailInfo info) {
        String data = info.getShopAddress();
        if (TextUtils.isEmpty(data)) {
            tvShopAddress.setText("暂未设置");
        } else {
            tvShopAddress.setText(data);
        }
    }

    /**
     * The main-product row is hidden for manufacturers, but its text is still filled below
     * whatever the user type.
     */
    private void setShopMainProduct(PPShopDetailInfo info) {
        if (info.getUserType() == CodeBook.UserType.Manufacturer) {
            rlMainProduct.setVisibility(View.GONE);
        }
        String mainProduct;
        // When the shown shop's user key matches the logged-in user's keys, the main product ids
        // come from the login user instead of the parcelled info.
        if (info.getUserKey() == PPApplication.app().getLoginUser().getKeys()) {
            mainProduct = PPApplication.app().getLoginUser().getMainProductIds();
        } else {
            mainProduct = info.getMainProduct();
        }
        if (!TextUtils.isEmpty(mainProduct)) {
            // The stored ids are turned into display text by CommonUtil.getMainProductString.
            tvShopMainProduct.setText(CommonUtil.getMainProductString(mainProduct));
        } else {
            tvShopMainProduct.setText("暂未设置");
        }
    }

    private void setShopIntroduction(PPShopDetailInfo info) {
        String data = info.getShopIntro();
        if (TextUtils.isEmpty(data)) {
            tvShopIntro.setText("暂未设置");
        } else {
            tvShopIntro.setText(data);
        }
    }

    // Splits the number into groups of 3-4-4 digits
    private String getShopTelephone(String shopTelephone) {
        // Every result starts with two spaces. Numbers shorter than 11 characters are returned
        // without splitting, and longer ones keep only their first 11 characters; for example
        // "13812345678" becomes "  138 1234 5678".
        if (!TextUtils.isEmpty(shopTelephone)) {
            if (shopTelephone.length() < 11) {
                return "  " + shopTelephone;
            }
            return "  " + shopTelephone.substring(0, 3) + " " + shopTelephone.substring(3, 7) +
                    " " + shopTelephone.substring(7, 11);
        } else {
            // An empty or null number yields the placeholder text rather than an empty string.
            return "暂未设置";
        }
    }

    /**
     * The action-bar back button closes this screen.
     */
    @OnClick(R.id.btn_back)
    public void onBackClick() {
        finish();
    }

}
