/*
 * Shows and edits a company profile in two panels, one for basic company information and one for
 * customization parameters, and picks the visible rows and panel from the user level of the host
 * activity's user. onCreateView binds the views, reads the user and colours, hides rows, starts
 * the company load (plus the customization load for levels other than Buyer and Vendor) and wires
 * the tab switch. Load results fill pGUserCompany and userCustomizationParamInfo, and both click
 * handlers do nothing but toast until the matching object is non-null. Most edits open an activity
 * with startActivityForResult, using a REFRESH_* constant as both request code and "entrance"
 * extra, and doRefreshWithRequestCode writes the returned extras back into model and views. The
 * falidCulom flags, set while filling and editing, feed isHasfalidCulom; the logo goes through an
 * action sheet, a permission request, photo and crop results and an upload.
 */
package com.dalderel.m.pige.main.view.Fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.loopj.android.http.RequestParams;
import com.peldadex.v2.util.PermissionUtil;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.authentication.SelectAnthenticationActivity;
import com.dalderel.m.pige.authentication.companyAuthentication.CompanyAuthenticationActivity;
import com.dalderel.m.pige.base.model.SerializableMap;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.customView.PPActionSheet;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.model.PGUserCompany;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.ImageUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.TextureUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.main.Model.UserCustomizationParamInfo;
import com.dalderel.m.pige.main.view.activity.PPBuyUseSuplementActivity;
import com.dalderel.m.pige.main.view.activity.PPMainProductSuplementActivity;
import com.dalderel.m.pige.main.view.activity.PPUserCustomizationInfoUploadActivity;
import com.dalderel.m.pige.main.view.activity.PPUserInfoActivity;
import com.dalderel.m.pige.main.view.activity.PPUserInfoUploadActivity;
import com.dalderel.m.pige.userInfoManage.controller.UserInfoManageController;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

//供应商基本信息编辑
public class PPUserInfoFrag extends PPBaseFragment implements ActionSheet.ActionSheetListener {

    /**
     * Theme colours resolved once in initialPara. Red marks a required field that is empty or
     * flagged by a return reason, gray a completed one; green and blue are used only by the auth
     * status label.
     */
    public int red;
    private int green, blue;

    @BindView(R.id.img_logo_vendor)
    CircleRadiusImageView imgLogo;
    @BindView(R.id.img_logo_vendor_title)
    public TextView imgLogoTitle;
    @BindView(R.id.icon_arrow_identification_vendor)
    ImageView iconArrowCompanyName;
    @BindView(R.id.tv_identification_vendor)
    TextView tvIdentification;
    @BindView(R.id.tv_company_name_vendor)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_address_vendor_title)
    TextView tvCompanyAddressTitle;
    @BindView(R.id.tv_company_address_vendor)
    TextView tvCompanyAddress;
    @BindView(R.id.tv_contacter_vendor_title)
    TextView tvContacterTitle;
    @BindView(R.id.tv_contacter_vendor)
    TextView tvContacter;
    @BindView(R.id.tv_belongs_to_the_store_vendor_title)
    TextView tvCompanyMarketTitle;
    @BindView(R.id.tv_belongs_to_the_store_vendor)
    TextView tvCompanyMarket;
    @BindView(R.id.tv_superior_product_vendor_title)
    TextView tvCompanyProductTitle;
    @BindView(R.id.tv_superior_product_vendor)
    TextView tvCompanyProduct;
    @BindView(R.id.tv_purchase_scope_buyer_title)
    TextView tvPurchaseScopeTitle;
    @BindView(R.id.tv_purchase_scope_buyer)
    TextView tvPurchaseScope;
    @BindView(R.id.tv_company_intro_vendor_title)
    TextView tvCompanyIntroTitle;
    @BindView(R.id.tv_company_intro_vendor)
    TextView tvCompanyIntro;
    @BindView(R.id.tv_phone_number_vendor)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_user_id_vendor)
    TextView tvUserIdVendor;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    @BindView(R.id.rl_belongs_to_the_store_vendor)
    View rlBelongsToTheStoreVendor;
    @BindView(R.id.sp_belongs_to_store)
    View spBelongsToStore;
    @BindView(R.id.rl_superior_product_vendor)
    View rlSuperiorProductVendor;
    @BindView(R.id.sp_superior_product)
    View spSuperiorProduct;
    @BindView(R.id.rl_purchase_scope_buyer)
    View rlPurchaseScopeBuyer;
    @BindView(R.id.sp_scope_buyer)
    View spScopeBuyer;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.rb_base_info)
    RadioButton rbBaseInfo;
    @BindView(R.id.rb_dingzuo_param)
    RadioButton rbDingzuoParam;
    @BindView(R.id.sv_dingzuo)
    View svDingzuo;
    @BindView(R.id.sv_base_info)
    View svBaseInfo;
    @BindView(R.id.tv_qiding_count)
    TextView tvQidingCount;
    @BindView(R.id.tv_max_breadth)
    TextView tvMaxBreadth;
    @BindView(R.id.tv_max_boli_strenth)
    TextView tvMaxBoliStrenth;
    @BindView(R.id.tv_max_quzhe_count)
    TextView tvMaxQuzheCount;
    @BindView(R.id.tv_max_selaodu)
    TextView tvMaxSelaodu;
    @BindView(R.id.tv_naihuangbian)
    TextView tvNaihuangbian;
    @BindView(R.id.tv_naishuijie)
    TextView tvNaishuijie;
    @BindView(R.id.tv_zuran)
    TextView tvZuran;
    @BindView(R.id.tv_huanbao_yaoqiu)
    TextView tvHuanbaoYaoqiu;
    @BindView(R.id.tv_special)
    TextView tvSpecial;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.tv_memo)
    TextView tvMemo;
    /**
     * Underline shown under whichever tab is checked; addListener loads it once and gives it
     * explicit bounds so both radio buttons can share it.
     */
    private Drawable drawable;
    /**
     * Copied from pGUserCompany by setupDetailViewsWithDatas and read by the auth label,
     * gotoIdentification and the name, address and contact edit guards; it keeps the int default 0
     * until a load succeeds.
     */
    private int authStatus;
    /**
     * Paired with authStatus; doEditContacter checks it against CodeBook.AuthType.PERSONAL and
     * gotoIdentification passes it on.
     */
    private int authType;
    /**
     * Stays null until the customization request returns. Buyer and Vendor users never send that
     * request, so for them it remains null and onClickEachCustomizationView only shows the loading
     * toast.
     */
    private UserCustomizationParamInfo userCustomizationParamInfo = null;
    /**
     * Null until the company request succeeds with a result. onClickEachBaseInfoView treats
     * non-null as "loaded", and edit results write product ids, purchase ids and the area id back
     * into it so later pickers preselect the new values.
     */
    private PGUserCompany pGUserCompany = null;

    /**
     * Request codes passed to ActivityCompat.requestPermissions and
     * PermissionUtil.requestPermission for the camera and the storage permissions.
     */
    static final int REQUEST_IMAGE = 1;
    static final int REQUEST_STORAGE = 2;
    /**
     * Each REFRESH_* value is used twice: as the "entrance" extra that tells the editing activity
     * which field it edits, and as the request code that routes the result in
     * doRefreshWithRequestCode. The values must stay distinct from each other and from 199, 200
     * and 201, which onActivityResult handles before it reaches the switch.
     */
    private static final int REFRESH_CONTACTER = 2;
    private static final int REFRESH_COMPANY_NAME = 7;
    private static final int REFRESH_COMPANY_ADDRESS = 8;
    private static final int REFRESH_COMPANY_BUY_PRO = 9;
    private static final int REFRESH_COMPANY_MARKET = 10;
    private static final int REFRESH_COMPANY_MAIN_PRODUCE = 11;
    private static final int REFRESH_COMPANY_INTRO = 12;
    private static final int REFRESH_QIDING_COUNT = 21;
    private static final int REFRESH_BREADTH_COUNT = 23;
    private static final int REFRESH_MAXBOLISTRENTH = 24;
    private static final int REFRESH_MAXQUZHECOUNT = 25;
    private static final int REFRESH_SELAODU_COUNT = 27;
    private static final int REFRESH_NAIHUANGBIAN_COUNT = 29;
    private static final int REFRESH_NAISHUIJIE_COUNT = 30;
    private static final int REFRESH_ZURAN_COUNT = 31;
    private static final int REFRESH_HUANBAO_COUNT = 32;
    private static final int REFRESH_SPECIAL_COUNT = 33;
    private static final int REFRESH_MATERIAL_COUNT = 34;
    private static final int REFRESH_USE_USE = 35;
    private static final int REFRESH_memo = 36;
    /**
     * Host activity, cast in onCreateView. It supplies userInfo, receives companyLogo, and is the
     * context for permission checks, the action sheet and the logo upload controller.
     */
    private PPUserInfoActivity activity;
    /**
     * Name row title; turns red when the name is empty or flagged by the return reason.
     */
    @BindView(R.id.tv_company_name_vendor_title)
    TextView tvCompanyNameTitle;

    /**
     * Read from the host intent in initialPara; when true, addListener checks the customization
     * tab so that panel opens first.
     */
    private boolean isFirstShowDingzuoFrament;

    /**
     * Category key of the market chosen in the dialog, not its list index; the confirm button
     * posts this key to the server.
     */
    private int selectedCompanyMarket;
    /**
     * Built the first time the market row is clicked and reused afterwards, so the item list and
     * the last checked item carry over between openings.
     */
    private AlertDialog companyMarketDialog;

    /**
     * User taken from the host activity; hideViewByUserType, both requests and most edit methods
     * dereference it, so initialPara has to run before all of them.
     */
    private User userInfo = null;
    private String imgPath;
    /**
     * Region text built from the area id. It is kept apart from the street part so the address
     * editor gets only the street and the label can show both joined.
     */
    private String areaAddress;
    /**
     * Street part of the address as loaded or as returned by the address editor; it is passed back
     * to the editor as "companyAddress".
     */
    private String detailAddress;

    /**
     * Colour for completed fields and the "not yet applied" auth label; it is public like red.
     */
    public int gray;
    /**
     * Replaced with a new list by setMainProductLeatherInfo and setBuyUseInfo and appended to by
     * setSingleLeatherProperty; the product and purchase-scope pickers receive it as
     * "headCategoryInfoList".
     */
    private ArrayList<CategoryInfo> filterHeadCategoryInfoList = new ArrayList<>();//从采购范围进入，母级分类集合
    /**
     * Keys are group numbers picked by each set*Info method (1 to 9), values the preselected
     * categories of that group; every set*Info method replaces the map before filling it.
     */
    private Map<Integer, List<CategoryInfo>> categoryInfoMap = new HashMap<>();//从采购范围进入，二级分类集合
    // 各必填项是否未完善
    private final boolean[] falidCulom = new boolean[9];
    /**
     * Bound to the main looper for the delayed refresh in onResume; onDestroyView clears it so a
     * pending runnable cannot reach unbound views.
     */
    private final Handler resumeHandler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_info, container, false);
        // Binding comes first because every later step touches injected views; the unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        activity = (PPUserInfoActivity) getActivity();
        // Must run before hideViewByUserType and the requests, which all read userInfo set here.
        initialPara();
        hideViewByUserType();
        //请求供应商基本信息
        requestCompanyDetailDatas();
        //请求供应商订做参数
        requestCompanyDingzuoDatas();
        // Registered last so that the radioGroup.check inside addListener fires the listener that
        // has just been attached and switches the panels.
        addListener();
        return view;
    }

    /**
     * 注册监听器
     */
    private void addListener() {
        // setCompoundDrawables draws a drawable only inside its bounds, so the bounds are set here
        // to the drawable's minimum size before either radio button uses it.
        drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.radio_btn_bottom_red_line, null);

        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        // Swaps the look of the two tabs, 16sp with the underline for the checked one and 14sp
        // without it for the other, and shows only the matching scroll panel.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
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
            }
        });
        // Without this call the checked tab, and therefore the visible panel, is whatever the
        // layout declares.
        if (isFirstShowDingzuoFrament) {
            radioGroup.check(R.id.rb_dingzuo_param);
        }
    }

    /**
     * 根据用户类型，将基本信息fragment中不需要展示的View进行隐藏
     */
    private void hideViewByUserType() {
        // Buyer shows only the purchase-scope row, Vendor shows the market and main-product rows,
        // and Manufacturer hides all three and instead shows the tab group for the customization
        // panel. Any other level leaves the layout's visibility unchanged.
        if (userInfo.getUserLevelId() == CodeBook.UserType.Buyer) {//采购商
            rlBelongsToTheStoreVendor.setVisibility(View.GONE);
            spBelongsToStore.setVisibility(View.GONE);
            rlSuperiorProductVendor.setVisibility(View.GONE);
            spSuperiorProduct.setVisibility(View.GONE);
            rlPurchaseScopeBuyer.setVisibility(View.VISIBLE);
            spScopeBuyer.setVisibility(View.VISIBLE);

            radioGroup.setVisibility(View.GONE);
        } else if (userInfo.getUserLevelId() == CodeBook.UserType.Vendor) {//经销商
            rlBelongsToTheStoreVendor.setVisibility(View.VISIBLE);
            spBelongsToStore.setVisibility(View.VISIBLE);
            rlSuperiorProductVendor.setVisibility(View.VISIBLE);
            spSuperiorProduct.setVisibility(View.VISIBLE);
            rlPurchaseScopeBuyer.setVisibility(View.GONE);
            spScopeBuyer.setVisibility(View.GONE);

            radioGroup.setVisibility(View.GONE);
        } else if (userInfo.getUserLevelId() == CodeBook.UserType.Manufacturer) {//供应商
            rlBelongsToTheStoreVendor.setVisibility(View.GONE);
            spBelongsToStore.setVisibility(View.GONE);
            rlSuperiorProductVendor.setVisibility(View.GONE);
            spSuperiorProduct.setVisibility(View.GONE);
            rlPurchaseScopeBuyer.setVisibility(View.GONE);
            spScopeBuyer.setVisibility(View.GONE);

            radioGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置初值
     */
    private void initialPara() {
        // The local variable shadows the activity field, which onCreateView assigns separately;
        // userInfo stays null when the host is not a PPUserInfoActivity.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (activity instanceof PPUserInfoActivity)
                userInfo = ((PPUserInfoActivity) getActivity()).userInfo;
            // Missing extra defaults to false, so the basic-info tab stays selected.
            isFirstShowDingzuoFrament = getActivity().getIntent().getBooleanExtra(PPUserInfoActivity.IS_FIRST_SHOWDINGZUO_FRAGMENT, false);
        }
        // Resolved once here so the fill and refresh methods can colour titles without another
        // resource lookup.
        red = CommonUtil.getColorByResId(getContext(), R.color.theme_red);
        green = CommonUtil.getColorByResId(getContext(), R.color.theme_green);
        gray = CommonUtil.getColorByResId(getContext(), R.color.text_light_color);
        blue = CommonUtil.getColorByResId(getContext(), R.color.theme_blue);
    }

    /**
     * 获取供应商基本信息
     */
    private void requestCompanyDetailDatas() {
        // Shows the spinner, posts the user key and fills the basic panel. onResume calls this
        // again when its stored flag is set, so it must tolerate running more than once.
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        RecyclerLoadCtrl recyclerLoadCtrl = new RecyclerLoadCtrl(this);

        RequestParams params = new RequestParams();
        params.put("userKey", userInfo.getKeys());

        recyclerLoadCtrl.loadingSingleData(params, "/user/company/getUserCompanyInfo", PGUserCompany.class, new RecyclerLoadCtrl.SingleCompletedListener<PGUserCompany>() {
            @Override
            public void onSingleCompleted(PGUserCompany result, Header[] headers, String response) {
                // The model is replaced only on a successful response; otherwise pGUserCompany
                // keeps its earlier value, which is null on first load and keeps the click gate
                // closed.
                if (NetUtil.requestSuccess(response,"加载企业信息失败，请稍候重试")) {
                    pGUserCompany = result;
                    if (pGUserCompany != null) {
                        setupDetailViewsWithDatas();
                        // Copies the fresh auth status and type onto the application's login user
                        // so that code reading the login user sees the values just loaded.
                        PPApplication.app().getLoginUser().setAuthStatus(pGUserCompany.getAuthStatus());
                        PPApplication.app().getLoginUser().setAuthType(pGUserCompany.getAuthType());
                    } else {
                        // A successful response with no company object leaves pGUserCompany null
                        // and only paints hints and red titles.
                        setupDetailViewsWithNull();
                    }

                    // Hidden here and again in onFinish, so the spinner goes away from whichever
                    // callback runs.
                    ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                }
            }

            @Override
            public void onFinish() {
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }
        });
    }

    /**
     * 获取供应商订做信息
     */
    private void requestCompanyDingzuoDatas() {
        // Buyer and Vendor users have no customization panel, since hideViewByUserType hides the
        // tab group, so no request is sent and userCustomizationParamInfo stays null.
        if (userInfo.getUserLevelId() == CodeBook.UserType.Buyer || userInfo.getUserLevelId() == CodeBook.UserType.Vendor) {
            return;
        }

        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        RecyclerLoadCtrl recyclerLoadCtrl = new RecyclerLoadCtrl(this);

        RequestParams params = new RequestParams();
        params.put("userKey", userInfo.getKeys());

        recyclerLoadCtrl.loadingSingleData(params, "/user/selectShopCustomizationInfo", UserCustomizationParamInfo.class, new RecyclerLoadCtrl.SingleCompletedListener<UserCustomizationParamInfo>() {
            @Override
            public void onSingleCompleted(UserCustomizationParamInfo result, Header[] headers, String response) {
                if (NetUtil.requestSuccess(response,"加载企业订做信息失败，请稍候重试")) {
                    userCustomizationParamInfo = result;
                    if (userCustomizationParamInfo != null) {
                        setupDingzuoViewsWithDatas();
                    } else {
                        // An empty object still opens the click gate, so a user with no saved
                        // parameters can start filling them in, and doRefreshWithRequestCode has
                        // an object to write into.
                        userCustomizationParamInfo = new UserCustomizationParamInfo();
                    }

                    ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                }
            }

            @Override
            public void onFinish() {
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }
        });
    }

    /**
     * 将供应商认证状态装入View中
     */
    private void setupAuthViewsWithDatas() {
        // Status values 0 to 3 each set a label and colour; any other value leaves the label's
        // text and colour as they are.
        switch (authStatus) {
            case 0:
                tvIdentification.setText("申请企业认证");
                tvIdentification.setTextColor(gray);
                break;
            case 1:
                tvIdentification.setText("认证已通过");
                tvIdentification.setTextColor(green);
                break;
            case 2:
                tvIdentification.setText("认证审核中");
                tvIdentification.setTextColor(blue);
                break;
            case 3:
                tvIdentification.setText("认证未通过");
                tvIdentification.setTextColor(red);
        }
    }

    /**
     * 将企业基本信息装入View中
     */
    private void setupDetailViewsWithDatas() {
        // Called only when pGUserCompany is non-null; the else branch sets the "not authenticated"
        // defaults.
        if (pGUserCompany != null) {
            authStatus = pGUserCompany.getAuthStatus();
            authType = pGUserCompany.getAuthType();
        } else {
            authStatus = CodeBook.AuthStatus.AUTHSTATUS_NOT;
            authType = CodeBook.AuthType.NOT;
        }
        // The auth label is drawn from the fields just copied, so it must follow the assignments
        // above.
        setupAuthViewsWithDatas();

        // The list-size image comes from QNImageUtils and the upload placeholder is used when none
        // is available; the full URL is also handed to the host activity.
        imgPath = pGUserCompany.getLogoUrl();
        imgLogo.setDefaultImageResId(R.drawable.image_upload_picture);
        VolleyHelper.setNetworkImageWithDefaultId(imgLogo, QNImageUtils.getQNSmallImg(imgPath),
                R.drawable.image_upload_picture, 0);

        activity.companyLogo = imgPath;

        // Flag 0 tracks the logo; an empty URL leaves the logo as a missing required item and
        // turns its title red.
        if (TextUtils.isEmpty(imgPath)) {
            falidCulom[0] = true;
            imgLogoTitle.setTextColor(red);
        } else {
            falidCulom[0] = false;
            imgLogoTitle.setTextColor(gray);
        }

        // After successful authentication the arrow on the name row is hidden, matching
        // doEditCompanyName, which then refuses edits.
        if (CodeBook.AuthStatus.AUTHSTATUS_SUCCESS == authStatus) {
            iconArrowCompanyName.setVisibility(View.INVISIBLE);
        } else {
            iconArrowCompanyName.setVisibility(View.VISIBLE);
        }

        //归属卖场
        if (!TextUtils.isEmpty(pGUserCompany.getMarketIds())) {
            // changeDBtoStr splits the stored id string. Only the first id is shown, resolved to
            // its category name; an empty split keeps flag 4 set and shows the hint.
            String[] demands = StringUtils.changeDBtoStr(pGUserCompany.getMarketIds());
            switch (demands.length) {
                case 0:
                    falidCulom[4] = true;
                    tvCompanyMarketTitle.setTextColor(red);
                    tvCompanyMarket.setHint("请选择您所属的卖场");
                    break;
                default:
                    tvCompanyMarket.setText(CategoryUtils.get(Integer.parseInt(demands[0])).getCategoryName());
                    tvCompanyMarketTitle.setTextColor(gray);
                    falidCulom[4] = false;
                    break;
            }
        } else {
            tvCompanyMarketTitle.setTextColor(red);
            falidCulom[4] = true;
            tvCompanyMarket.setHint("请选择您所属的卖场");
        }

        //主营产品
        if (!TextUtils.isEmpty(pGUserCompany.getMainProductIds()) && userInfo.getUserLevelId() == CodeBook.UserType.Vendor) {
            String[] demands = StringUtils.changeDBtoStr(pGUserCompany.getMainProductIds());
            switch (demands.length) {
                case 0:
                    falidCulom[5] = true;
                    tvCompanyProductTitle.setTextColor(red);
                    tvCompanyProduct.setHint("选择主营产品·采购精准匹配");
                    break;
                default:
                    // Names are joined with commas and the trailing comma removed; for ids "12"
                    // and "15" resolving to A and B the label reads "A,B". An id that fails to
                    // parse or resolve is skipped by the catch.
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < demands.length; i++) {
                        try {
                            sb.append(CategoryUtils.get(Integer.parseInt(demands[i])).getCategoryName());
                            sb.append(",");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    tvCompanyProduct.setText(sb.toString());
                    tvCompanyProductTitle.setTextColor(gray);
                    falidCulom[5] = false;
                    break;
            }
        } else {
            // True only for Vendor; the red title and hint are applied to every level, although
            // hideViewByUserType hides this row for non-Vendor users.
            falidCulom[5] = userInfo.getUserLevelId() == CodeBook.UserType.Vendor;
            tvCompanyProductTitle.setTextColor(red);
            tvCompanyProduct.setHint("选择主营产品·采购精准匹配");
        }

        //企业简介
        if (!TextUtils.isEmpty(pGUserCompany.getIntro())) {
            tvCompanyIntro.setText(pGUserCompany.getIntro());
            tvCompanyIntroTitle.setTextColor(gray);
            falidCulom[6] = false;
        } else {
            falidCulom[6] = true;
            tvCompanyIntroTitle.setTextColor(red);
            tvCompanyIntro.setHint("详细描述会为您赢得更多商机和客户");
        }

        //采购范围
        if (!TextUtils.isEmpty(pGUserCompany.getBuyUseIds())) {
            tvPurchaseScope.setText(CommonUtil.geCategoryListString(pGUserCompany.getBuyUseIds()));
            tvPurchaseScopeTitle.setTextColor(gray);
            falidCulom[7] = false;
        } else {
            tvPurchaseScope.setHint("请选择您采购人造革的用途");
            // The hint colour is set explicitly from the hint_color resource through the
            // Resources.getColor overload that takes a theme.
            tvPurchaseScope.setHintTextColor(this.getResources().getColor(R.color.hint_color, null));
            tvPurchaseScopeTitle.setTextColor(red);
            falidCulom[7] = true;
        }

        //企业名称
        if (!TextUtils.isEmpty(pGUserCompany.getCompany())) {
            tvCompanyName.setText(pGUserCompany.getCompany());

            // When isStatus is 4, the name is painted red if the return reason is 1, 4, 5 or 7.
            // The address check below uses 2, 4, 6 and 7 and the contact check 3, 5, 6 and 7, so
            // one reason value can mark several fields.
            if (userInfo.getIsStatus() == 4 && (StringUtils.toStr(1).equals(pGUserCompany.getReturnReason())
                    || StringUtils.toStr(4).equals(pGUserCompany.getReturnReason())
                    || StringUtils.toStr(5).equals(pGUserCompany.getReturnReason())
                    || StringUtils.toStr(7).equals(pGUserCompany.getReturnReason()))) {
                tvCompanyNameTitle.setTextColor(red);
                tvCompanyName.setTextColor(red);
            } else {
                // The flag is cleared only in this branch; when the name is red because of the
                // return reason, flag 1 keeps whatever value it already held.
                falidCulom[1] = false;
                tvCompanyNameTitle.setTextColor(gray);
                tvCompanyName.setTextColor(gray);
            }
        } else {
            tvCompanyNameTitle.setTextColor(red);
            tvCompanyName.setTextColor(gray);
            falidCulom[1] = true;
            tvCompanyName.setHint("请输入企业名称");
        }

        //企业地址
        areaAddress = StringUtils.getFullAddress(pGUserCompany.getAreaId());
        detailAddress = pGUserCompany.getAddress();
        String fulladdress = areaAddress + detailAddress;
        if (TextUtils.isEmpty(areaAddress) || TextUtils.isEmpty(detailAddress)) {
            tvCompanyAddressTitle.setTextColor(red);
            tvCompanyAddress.setTextColor(red);
            falidCulom[2] = true;
            tvCompanyAddress.setHint("请完善您的地址,做周边生意");
        } else {
            tvCompanyAddress.setText(fulladdress);

            // Same rule as for the name, with reason values 2, 4, 6 and 7 marking the address red.
            if (userInfo.getIsStatus() == 4 && (StringUtils.toStr(2).equals(pGUserCompany.getReturnReason())
                    || StringUtils.toStr(4).equals(pGUserCompany.getReturnReason())
                    || StringUtils.toStr(6).equals(pGUserCompany.getReturnReason())
                    || StringUtils.toStr(7).equals(pGUserCompany.getReturnReason()))) {
                tvCompanyAddressTitle.setTextColor(red);
                tvCompanyAddress.setTextColor(red);
            } else {
                falidCulom[2] = false;
                tvCompanyAddressTitle.setTextColor(gray);
                tvCompanyAddress.setTextColor(gray);
            }
        }

        if (CodeBook.AuthStatus.AUTHSTATUS_SUCCESS == authStatus) {
            iconArrowCompanyName.setVisibility(View.INVISIBLE);
        } else {
            iconArrowCompanyName.setVisibility(View.VISIBLE);
        }

        //联系人
        if (!TextUtils.isEmpty(userInfo.getUserName())) {
            tvContacter.setText(userInfo.getUserName());

            if (userInfo.getIsStatus() == 4 && (StringUtils.toStr(3).equals(pGUserCompany.getReturnReason())
                    || StringUtils.toStr(5).equals(pGUserCompany.getReturnReason())
                    || StringUtils.toStr(6).equals(pGUserCompany.getReturnReason())
                    || StringUtils.toStr(7).equals(pGUserCompany.getReturnReason()))) {
                tvContacterTitle.setTextColor(red);
                tvContacter.setTextColor(red);
            } else {
                falidCulom[3] = false;
                tvContacterTitle.setTextColor(gray);
                tvContacter.setTextColor(gray);
            }
        } else {
            falidCulom[3] = true;
            tvContacterTitle.setTextColor(red);
            tvContacter.setTextColor(red);
            tvContacter.setHint("请输入联系人的姓名");
        }

        // The phone number and the user-level label come from userInfo, so they are shown for
        // every user who has a company record.
        tvPhoneNumber.setText(userInfo.getTelephone());
        // CodeBook.UserType.get maps the level id to the text shown in the user id row.
        tvUserIdVendor.setText(CodeBook.UserType.get(userInfo.getUserLevelId()));
    }

    /**
     * 没有供应商基本信息，则清空企业信息界面
     */
    private void setupDetailViewsWithNull() {
        // Restores the hints and turns every required title red; it does not change the falidCulom
        // flags or show the phone number and user level.
        imgLogo.setDefaultImageResId(R.drawable.image_upload_picture);
        tvCompanyMarket.setHint("请选择您所属的卖场");
        tvCompanyProduct.setHint("选择主营产品·采购精准匹配");
        tvCompanyIntro.setHint("详细描述会为您赢得更多商机和客户");

        imgLogoTitle.setTextColor(red);
        tvCompanyAddressTitle.setTextColor(red);
        tvCompanyNameTitle.setTextColor(red);
        tvContacterTitle.setTextColor(red);
        tvCompanyMarketTitle.setTextColor(red);
        tvCompanyProductTitle.setTextColor(red);
        tvCompanyIntroTitle.setTextColor(red);
    }

    /**
     * TextureUtils formats each parameter of the model into its TextView; doRefreshWithRequestCode
     * calls the same formatters for single fields after an edit.
     */
    private void setupDingzuoViewsWithDatas() {
        if (userCustomizationParamInfo != null) {
            TextureUtils.setQidingView(tvQidingCount, userCustomizationParamInfo);
            TextureUtils.setBreadthView(tvMaxBreadth, userCustomizationParamInfo);
            TextureUtils.setBoliView(tvMaxBoliStrenth, userCustomizationParamInfo);
            TextureUtils.setQuzheView(tvMaxQuzheCount, userCustomizationParamInfo);
            TextureUtils.setSelaoduView(tvMaxSelaodu, userCustomizationParamInfo);
            TextureUtils.setNaihuangbianView(tvNaihuangbian, userCustomizationParamInfo);
            TextureUtils.setNaishuijieView(tvNaishuijie, userCustomizationParamInfo);
            TextureUtils.setZuranView(tvZuran, userCustomizationParamInfo);
            TextureUtils.setHuanbaoView(tvHuanbaoYaoqiu, userCustomizationParamInfo);
            TextureUtils.setSpecialView(tvSpecial, userCustomizationParamInfo);
            TextureUtils.setMaterialView(tvMaterial, userCustomizationParamInfo);
            TextureUtils.setUseView(tvUse, userCustomizationParamInfo);
            TextureUtils.setMemoView(tvMemo, userCustomizationParamInfo);
        }
    }

    /**
     * A single handler for all rows of the basic panel, dispatched by view id.
     */
    @OnClick({R.id.img_logo_vendor, R.id.rl_belongs_to_the_store_vendor,
            R.id.rl_superior_product_vendor, R.id.rl_identification_vendor,
            R.id.rl_company_intro_vendor, R.id.rl_company_name_vendor,
            R.id.rl_company_address_vendor, R.id.rl_contacter_vendor,
            R.id.rl_purchase_scope_buyer})
    void onClickEachBaseInfoView(View view) {
        // Blocks every edit until the company load has produced a model, because each target reads
        // pGUserCompany or the values derived from it.
        if (pGUserCompany == null) {
            MsgUtil.toast("数据正在加载中，请稍后");
            return;
        }
        switch (view.getId()) {
            case R.id.img_logo_vendor:
                doCreateLogo();
                break;
            case R.id.rl_contacter_vendor:
                doEditContacter();
                break;
            case R.id.rl_belongs_to_the_store_vendor:
                doChooseBelongsToTheStore();
                break;
            case R.id.rl_company_address_vendor:
                doEditCompanyAddress();
                break;
            case R.id.rl_company_name_vendor:
                doEditCompanyName();
                break;
            case R.id.rl_superior_product_vendor:
                doChooseSuperiorProduct();
                break;
            case R.id.rl_purchase_scope_buyer:
                doChooseBuyUse();
                break;
            case R.id.rl_company_intro_vendor:
                doEditCompanyIntro();
                break;
            case R.id.rl_identification_vendor:
                gotoIdentification();
                break;
        }
    }

    /**
     * A single handler for all rows of the customization panel; each target reads
     * userCustomizationParamInfo, so it is gated on that object instead.
     */
    @OnClick({R.id.rl_qiding_count, R.id.rl_max_breadth, R.id.rl_max_boli_strenth,
            R.id.rl_max_quzhe_count, R.id.rl_selaodu, R.id.rl_naihuangbian,
            R.id.rl_naishuijie, R.id.rl_zuran, R.id.rl_huanbao_yaoqiu,
            R.id.rl_special, R.id.rl_material, R.id.rl_use,
            R.id.rl_memo})
    void onClickEachCustomizationView(View view) {
        if (userCustomizationParamInfo == null) {
            MsgUtil.toast("数据正在加载中，请稍后");
            return;
        }
        switch (view.getId()) {
            case R.id.rl_qiding_count:
                doEditQiding();
                break;
            case R.id.rl_max_breadth:
                doEditBreadth();
                break;
            case R.id.rl_max_boli_strenth:
                doEditBoli();
                break;
            case R.id.rl_max_quzhe_count:
                doEditQuzhe();
                break;
            case R.id.rl_selaodu:
                doChooseSelaodu();
                break;
            case R.id.rl_naihuangbian:
                doChooseNaihuangbian();
                break;
            case R.id.rl_naishuijie:
                doChoosenaishuijie();
                break;
            case R.id.rl_zuran:
                doChooseZuran();
                break;
            case R.id.rl_huanbao_yaoqiu:
                doChooseHuanbao();
                break;
            case R.id.rl_special:
                doChooseSpecial();
                break;
            case R.id.rl_material:
                doChooseMaterial();
                break;
            case R.id.rl_use:
                doChooseUse();
                break;
            case R.id.rl_memo:
                doEditMemo();
                break;
        }
    }

    /**
     * 认证入口
     */
    private void gotoIdentification() {
        // A failed authentication sends manufacturers straight to company authentication and every
        // other level to the screen for choosing an authentication type; any other status is
        // routed by CommonUtil from status and type.
        if (authStatus == CodeBook.AuthStatus.AUTHSTATUS_FAIL) {
            if (PPApplication.app().getLoginUser().getUserLevelId() == CodeBook.UserType.Manufacturer) {//供应商
                startActivity(new Intent(getContext(), CompanyAuthenticationActivity.class));
            } else {
                startActivity(new Intent(getContext(), SelectAnthenticationActivity.class));
            }
        } else {
            CommonUtil.gotoIdentification(authStatus, authType, getContext());
        }
    }

    /**
     * 设置logo
     */
    private void doCreateLogo() {
        // Opens the action sheet directly; the permission request happens later in
        // onOtherButtonClick.
        addPicture();
    }

    /**
     * 设置企业名称
     */
    private void doEditCompanyName() {
        // Successful authentication locks the name; otherwise the editor gets the current label
        // text and the result comes back as REFRESH_COMPANY_NAME.
        if (CodeBook.AuthStatus.AUTHSTATUS_SUCCESS == authStatus) {
            MsgUtil.toast("认证成功后不能修改企业名称");
        } else {
            Intent intent = new Intent(getActivity(), PPUserInfoUploadActivity.class);
            intent.putExtra("userInfo", userInfo);
            intent.putExtra("companyName", tvCompanyName.getText().toString());
            intent.putExtra("entrance", REFRESH_COMPANY_NAME);
            startActivityForResult(intent, REFRESH_COMPANY_NAME);
        }
    }

    /**
     * 设置企业地址
     */
    private void doEditCompanyAddress() {
        if (CodeBook.AuthStatus.AUTHSTATUS_SUCCESS == authStatus) {
            MsgUtil.toast("认证成功后不能修改企业地址");
        } else {
            Intent intent = new Intent(getActivity(), PPUserInfoUploadActivity.class);
            intent.putExtra("userInfo", userInfo);
            // The area id and the street part are passed separately; the editor returns the area
            // text, the area id and the street, which doRefreshWithRequestCode joins again.
            intent.putExtra("areaId", pGUserCompany.getAreaId());
            intent.putExtra("companyAddress", detailAddress);
            intent.putExtra("entrance", REFRESH_COMPANY_ADDRESS);
            startActivityForResult(intent, REFRESH_COMPANY_ADDRESS);
        }
    }

    /**
     * 设置联系人
     */
    private void doEditContacter() {
        // Locked only when authentication succeeded with the PERSONAL type; a successful
        // authentication of any other type still allows the contact to be edited.
        if (CodeBook.AuthStatus.AUTHSTATUS_SUCCESS == authStatus && CodeBook.AuthType.PERSONAL == authType) {
            MsgUtil.toast("认证成功后不能修改联系人");
        } else {
            Intent intent = new Intent(getActivity(), PPUserInfoUploadActivity.class);
            intent.putExtra("userInfo", userInfo);
            intent.putExtra("contactName", tvContacter.getText().toString());
            intent.putExtra("entrance", REFRESH_CONTACTER);
            startActivityForResult(intent, REFRESH_CONTACTER);
        }
    }

    /**
     * 设置归属卖场
     */
    private void doChooseBelongsToTheStore() {
        // The name array is rebuilt on every click, but the dialog is created once and keeps the
        // array it was built with.
        String[] companyMarketNames = new String[CategoryUtils.sellPlaceCategory.size()];

        for (int i = 0; i < CategoryUtils.sellPlaceCategory.size(); i++) {
            companyMarketNames[i] = CategoryUtils.sellPlaceCategory.get(i).getCategoryName();
        }

        //创建卖场列表dialog
        if (companyMarketDialog == null) {
            // Pre-selects the first market so confirming without touching the list still sends a
            // valid key that matches the checked item 0.
            selectedCompanyMarket = CategoryUtils.sellPlaceCategory.get(0).getKeys();
            // Each tap stores the tapped market's key; confirm shows its name and posts it, cancel
            // does nothing.
            companyMarketDialog = new AlertDialog.Builder(requireContext())
                    .setSingleChoiceItems(companyMarketNames, 0, (dialog, which) -> selectedCompanyMarket = CategoryUtils.sellPlaceCategory.get(which).getKeys())
                    .setTitle("请选择所属卖场")
                    .setPositiveButton("确定", (dialog, which) -> {
                        // The label changes before the upload finishes, so it shows the new market
                        // even if the post fails; only the colours and flag wait for success.
                        tvCompanyMarket.setText(CategoryUtils.get(selectedCompanyMarket).getCategoryName());
                        updateConmpanyMarketToNet();
                    }).setNegativeButton("取消", (dialog, which) -> {
                    }).create();
        }
        companyMarketDialog.show();
    }

    /**
     * 弹出列表选择卖场后，将卖场ID发送至后台
     */
    private void updateConmpanyMarketToNet() {
        // Posts the user key and the chosen market key; on success clears flag 4 and turns the
        // market row gray, on failure only shows a toast.
        RequestParams params = new RequestParams();
        params.put("userKey", userInfo.getKeys());
        params.put("companyMarket", selectedCompanyMarket);
        NetUtil.post("/user/company/updateCompanyMarket", params, new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean success, String result) {
                if (success) {
                    tvCompanyMarket.setTextColor(gray);
                    tvCompanyMarketTitle.setTextColor(gray);
                    falidCulom[4] = false;
                    MsgUtil.toast("上传成功");
                } else {
                    MsgUtil.toast("上传失败");
                }
            }

            @Override
            public void onFinishCallBack() {
            }
        });
    }

    /**
     * 设置主营产品
     */
    private void doChooseSuperiorProduct() {
        // Rebuilds the preselection from the current main-product ids, so products returned by an
        // earlier edit appear as selected.
        setMainProductLeatherInfo();
        Intent intent = new Intent(getActivity(), PPMainProductSuplementActivity.class);
        Bundle bundle = new Bundle();
        // The map is handed over inside the SerializableMap wrapper; the head category list goes
        // as a parcelable list and the user key as an int.
        SerializableMap shareData = new SerializableMap();
        shareData.setCategoryInfoMap(categoryInfoMap);
        bundle.putSerializable("categoryInfoMap", shareData);
        bundle.putParcelableArrayList("headCategoryInfoList", filterHeadCategoryInfoList);
        bundle.putInt("userKey", userInfo.getKeys());
        intent.putExtras(bundle);
        startActivityForResult(intent, REFRESH_COMPANY_MAIN_PRODUCE);
    }

    /**
     * 采购商设置采购范围
     */
    private void doChooseBuyUse() {
        // Same as the main-product flow, but with purchase-scope ids, a different picker and
        // REFRESH_COMPANY_BUY_PRO as the request code.
        setBuyUseInfo();
        Intent intent = new Intent(getActivity(), PPBuyUseSuplementActivity.class);
        Bundle bundle = new Bundle();
        SerializableMap shareData = new SerializableMap();
        shareData.setCategoryInfoMap(categoryInfoMap);
        bundle.putSerializable("categoryInfoMap", shareData);
        bundle.putParcelableArrayList("headCategoryInfoList", filterHeadCategoryInfoList);
        bundle.putInt("userKey", userInfo.getKeys());
        intent.putExtras(bundle);
        startActivityForResult(intent, REFRESH_COMPANY_BUY_PRO);
    }

    /**
     * 设置企业简介
     */
    private void doEditCompanyIntro() {
        // The intro can always be edited; the editor gets the current label text, which may be
        // empty when only the hint is shown.
        Intent intent = new Intent(getActivity(), PPUserInfoUploadActivity.class);
        intent.putExtra("userInfo", userInfo);
        intent.putExtra("companyIntro", tvCompanyIntro.getText().toString());
        intent.putExtra("entrance", REFRESH_COMPANY_INTRO);
        startActivityForResult(intent, REFRESH_COMPANY_INTRO);
    }

    /**
     * Numeric parameters send their current values as extras; the editor returns them under the
     * same keys.
     */
    private void doEditQiding() {
        Intent intent = new Intent(getActivity(), PPUserCustomizationInfoUploadActivity.class);
        intent.putExtra("qiDingCount", userCustomizationParamInfo.getQiDingCount());
        intent.putExtra("qiDingUnit", userCustomizationParamInfo.getQiDingUnit());
        intent.putExtra("entrance", REFRESH_QIDING_COUNT);
        startActivityForResult(intent, REFRESH_QIDING_COUNT);
    }

    /**
     * Passes the current maximum breadth; the result comes back under "maxBreadth" as a
     * BigDecimal.
     */
    private void doEditBreadth() {
        Intent intent = new Intent(getActivity(), PPUserCustomizationInfoUploadActivity.class);
        intent.putExtra("maxBreadth", userCustomizationParamInfo.getMaxBreadth());
        intent.putExtra("entrance", REFRESH_BREADTH_COUNT);
        startActivityForResult(intent, REFRESH_BREADTH_COUNT);
    }

    private void doEditBoli() {
        Intent intent = new Intent(getActivity(), PPUserCustomizationInfoUploadActivity.class);
        intent.putExtra("maxBoliStrenth", userCustomizationParamInfo.getMaxBoliStrenth());
        intent.putExtra("entrance", REFRESH_MAXBOLISTRENTH);
        startActivityForResult(intent, REFRESH_MAXBOLISTRENTH);
    }

    /**
     * Both fold counts travel together and come back together under the same keys.
     */
    private void doEditQuzhe() {
        Intent intent = new Intent(getActivity(), PPUserCustomizationInfoUploadActivity.class);
        intent.putExtra("maxNormalQuZheCount", userCustomizationParamInfo.getMaxNormalQuZheCount());
        intent.putExtra("maxLowQuZheCount", userCustomizationParamInfo.getMaxLowQuZheCount());
        intent.putExtra("entrance", REFRESH_MAXQUZHECOUNT);
        startActivityForResult(intent, REFRESH_MAXQUZHECOUNT);
    }

    private void doEditMemo() {
        Intent intent = new Intent(getActivity(), PPUserCustomizationInfoUploadActivity.class);
        intent.putExtra("memo", userCustomizationParamInfo.getMemo());
        intent.putExtra("entrance", REFRESH_memo);
        startActivityForResult(intent, REFRESH_memo);
    }

    /**
     * Choice-type parameters send no values, only the preselection map built from the current
     * model by the matching set*Info method; the pattern repeats for the methods below.
     */
    private void doChooseSelaodu() {
        setSelaoduLeatherInfo();
        Intent intent = new Intent(getActivity(), PPUserCustomizationInfoUploadActivity.class);
        intent.putExtra("entrance", REFRESH_SELAODU_COUNT);
        Bundle bundle = new Bundle();
        SerializableMap shareData = new SerializableMap();
        shareData.setCategoryInfoMap(categoryInfoMap);
        bundle.putSerializable("categoryInfoMap", shareData);
        intent.putExtras(bundle);
        startActivityForResult(intent, REFRESH_SELAODU_COUNT);
    }

    private void doChooseNaihuangbian() {
        setNaihuangbianLeatherInfo();
        Intent intent = new Intent(getActivity(), PPUserCustomizationInfoUploadActivity.class);
        intent.putExtra("entrance", REFRESH_NAIHUANGBIAN_COUNT);
        Bundle bundle = new Bundle();
        SerializableMap shareData = new SerializableMap();
        shareData.setCategoryInfoMap(categoryInfoMap);
        bundle.putSerializable("categoryInfoMap", shareData);
        intent.putExtras(bundle);
        startActivityForResult(intent, REFRESH_NAIHUANGBIAN_COUNT);
    }

    private void doChoosenaishuijie() {
        setNaishuijieLeatherInfo();
        Intent intent = new Intent(getActivity(), PPUserCustomizationInfoUploadActivity.class);
        intent.putExtra("entrance", REFRESH_NAISHUIJIE_COUNT);
        Bundle bundle = new Bundle();
        SerializableMap shareData = new SerializableMap();
        shareData.setCategoryInfoMap(categoryInfoMap);
        bundle.putSerializable("categoryInfoMap", shareData);
        intent.putExtras(bundle);
        startActivityForResult(intent, REFRESH_NAISHUIJIE_COUNT);
    }

    private void doChooseZuran() {
        setZuranLeatherInfo();
        Intent intent = new Intent(getActivity(), PPUserCustomizationInfoUploadActivity.class);
        intent.putExtra("entrance", REFRESH_ZURAN_COUNT);
        Bundle bundle = new Bundle();
        SerializableMap shareData = new SerializableMap();
        shareData.setCategoryInfoMap(categoryInfoMap);
        bundle.putSerializable("categoryInfoMap", shareData);
        intent.putExtras(bundle);
        startActivityForResult(intent, REFRESH_ZURAN_COUNT);
    }

    private void doChooseHuanbao() {
        setHuanbaoLeatherInfo();
        Intent intent = new Intent(getActivity(), PPUserCustomizationInfoUploadActivity.class);
        intent.putExtra("entrance", REFRESH_HUANBAO_COUNT);
        Bundle bundle = new Bundle();
        SerializableMap shareData = new SerializableMap();
        shareData.setCategoryInfoMap(categoryInfoMap);
        bundle.putSerializable("categoryInfoMap", shareData);
        intent.putExtras(bundle);
        startActivityForResult(intent, REFRESH_HUANBAO_COUNT);
    }

    private void doChooseSpecial() {
        setSpecialLeatherInfo();
        Intent intent = new Intent(getActivity(), PPUserCustomizationInfoUploadActivity.class);
        intent.putExtra("entrance", REFRESH_SPECIAL_COUNT);
        Bundle bundle = new Bundle();
        SerializableMap shareData = new SerializableMap();
        shareData.setCategoryInfoMap(categoryInfoMap);
        bundle.putSerializable("categoryInfoMap", shareData);
        intent.putExtras(bundle);
        startActivityForResult(intent, REFRESH_SPECIAL_COUNT);
    }

    private void doChooseMaterial() {
        setMaterialLeatherInfo();
        Intent intent = new Intent(getActivity(), PPUserCustomizationInfoUploadActivity.class);
        intent.putExtra("entrance", REFRESH_MATERIAL_COUNT);
        Bundle bundle = new Bundle();
        SerializableMap shareData = new SerializableMap();
        shareData.setCategoryInfoMap(categoryInfoMap);
        bundle.putSerializable("categoryInfoMap", shareData);
        intent.putExtras(bundle);
        startActivityForResult(intent, REFRESH_MATERIAL_COUNT);
    }

    private void doChooseUse() {
        setUseslLeatherInfo();
        Intent intent = new Intent(getActivity(), PPUserCustomizationInfoUploadActivity.class);
        intent.putExtra("entrance", REFRESH_USE_USE);
        Bundle bundle = new Bundle();
        SerializableMap shareData = new SerializableMap();
        shareData.setCategoryInfoMap(categoryInfoMap);
        bundle.putSerializable("categoryInfoMap", shareData);
        intent.putExtras(bundle);
        startActivityForResult(intent, REFRESH_USE_USE);
    }


    /**
     * Asks for whichever of camera and storage is still missing and opens the picture sheet only
     * when all three permissions are granted.
     */
    public void checkPermissions() {
        int permissionCamera = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum of the two storage
        // checks is 0 only when both are granted; read granted and write denied gives -1. A total
        // of 0 over all three therefore means everything is granted.
        int permissionStorage = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                + ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        //允许相机和读写SD卡权限：直接添加
        if (permissionCamera + permissionStorage == 0) {
            // With camera denied (-1) and storage granted (0) the second branch runs; camera
            // granted and storage at -1 or -2 runs the third; anything else asks for all three
            // with request code 4.
            addPicture();
            //不允许相机，允许读写SD卡
        } else if (permissionCamera != 0 && permissionStorage == 0) {
            //询问相机权限
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_IMAGE);
            //仅允许相机
        } else if (permissionCamera == 0 && permissionStorage != 0) {
            //询问读写SD卡的权限
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        } else {
            //询问相机和读写SD卡的权限
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    4);
        }
    }

    /**
     * The fragment is the sheet listener; button index 0 is "take photo" and index 1 "choose from
     * album".
     */
    public void addPicture() {
        PPActionSheet.createBuilder(activity, activity.getSupportFragmentManager())
                .setCancelButtonTitle("关闭")
                .setOtherButtonTitles("拍照", "从相册选择")
                .setCancelableOnTouchOutside(true).setListener(this).show();
    }

    /**
     * Dismissal needs no handling; the picture flow continues only from onOtherButtonClick.
     */
    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    /**
     * Index 0 needs only the camera permission, any other index needs read and write storage; each
     * choice carries its own explanation text and request code.
     */
    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, final int index) {
        String[] permissions;
        String explanation;
        int code;
        if (index == 0) {
            permissions = new String[]{Manifest.permission.CAMERA};
            explanation = getString(R.string.permission_denied_camera);
            code = REQUEST_IMAGE;
        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            explanation = getString(R.string.permission_denied_storage);
            code = REQUEST_STORAGE;
        }
        // The lambda runs once the permissions are held and starts the camera or the gallery with
        // this fragment as the receiver, so the image arrives in onActivityResult.
        PermissionUtil.requestPermission((AppCompatActivity) getActivity(), permissions, explanation, code, () -> {
            // 已获得所需权限
            if (index == 0) {
                ImageUtils.takePhoto(null, this);
            } else {
                ImageUtils.pickPhoto(null, this);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored, but super.onActivityResult is still called below.
        if (resultCode == Activity.RESULT_OK) {
            // 拍照或从相册选择的图片
            if (requestCode == 200 || requestCode == 199) {
                // Raw photo and album results are handed to ImageUtils together with this
                // fragment.
                ImageUtils.onImageCompleted(requestCode, data, true, null, this);
            } else if (requestCode == 201) {
                // 裁剪后的图片
                String path = data.getStringExtra("clippedPicPath");
                imgPath = "file://" + path;

                // The new logo is shown and flag 0 cleared after a 500 ms delay on the current
                // looper.
                new Handler(Looper.myLooper()).postDelayed(() -> {
                    VolleyHelper.setNetworkImageWithDefaultId(imgLogo, imgPath, R.drawable.image_upload_picture, 0);

                    imgLogoTitle.setTextColor(gray);
                    falidCulom[0] = false;
                }, 500);

                // The upload is sent at once without waiting for the delayed display update; the
                // controller gets the endpoint, file path, user key and form field name.
                UserInfoManageController controller = new UserInfoManageController(activity);
                controller.updateUserLogo("/user/company/updateCompanyLogo",path,userInfo.getKeys(),"companyLogo");
            } else {
                // Every other successful result is a field edit and is routed by its request code.
                doRefreshWithRequestCode(requestCode, data);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Copies the returned values into labels and models, and for required fields clears the flag
     * and turns the row gray; a result with no extras is ignored.
     */
    private void doRefreshWithRequestCode(int requestCode, Intent data) {
        Bundle extras = data.getExtras();
        if (extras == null) {
            return;
        }

        String text = null;

        switch (requestCode) {
            // The contact row is marked complete regardless of the returned text.
            case REFRESH_CONTACTER:
                text = extras.getString("contactName");
                tvContacter.setText(text);
                falidCulom[3] = false;
                tvContacterTitle.setTextColor(gray);
                tvContacter.setTextColor(gray);
                break;
            // Reads the market name from "companyMarket" and marks the market row complete.
            case REFRESH_COMPANY_MARKET:
                text = extras.getString("companyMarket");
                tvCompanyMarket.setText(text);

                tvCompanyMarketTitle.setTextColor(gray);
                tvCompanyMarket.setTextColor(gray);
                falidCulom[4] = false;
                break;
            // The display text and the id string arrive separately; the ids are written back to
            // pGUserCompany so the next picker opening preselects them.
            case REFRESH_COMPANY_MAIN_PRODUCE:
                text = extras.getString("companyMainProduct");
                tvCompanyProduct.setText(text);
                // Replaces the loading-time hint, so an emptied selection shows this text instead.
                tvCompanyProduct.setHint("选择优势产品,做拿手生意");

                text = extras.getString("companyMainProductIds");
                pGUserCompany.setMainProductIds(text);

                tvCompanyProductTitle.setTextColor(gray);
                tvCompanyProduct.setTextColor(gray);
                falidCulom[5] = false;
                break;
            // Same pattern as main products, writing the purchase ids back to the company model.
            case REFRESH_COMPANY_BUY_PRO:
                text = extras.getString("companyBuyPro");
                tvPurchaseScope.setText(text);
                tvPurchaseScope.setHint("请选择采购用途");

                text = extras.getString("companyBuyProIds");
                pGUserCompany.setBuyUseIds(text);

                tvPurchaseScopeTitle.setTextColor(gray);
                tvPurchaseScope.setTextColor(gray);
                falidCulom[7] = false;
                break;
            case REFRESH_COMPANY_INTRO:
                text = extras.getString("companyIntro");
                tvCompanyIntro.setText(text);

                tvCompanyIntroTitle.setTextColor(gray);
                tvCompanyIntro.setTextColor(gray);
                falidCulom[6] = false;
                break;
            // The area text and street are stored in the fields used by the next address edit, and
            // the new area id goes into the model.
            case REFRESH_COMPANY_ADDRESS:
                areaAddress = extras.getString("area_address");
                detailAddress = extras.getString("companyAddress");
                String fulladdress = areaAddress + detailAddress;

                tvCompanyAddress.setText(fulladdress);

                pGUserCompany.setAreaId(extras.getInt("area_id"));

                falidCulom[2] = false;
                tvCompanyAddressTitle.setTextColor(gray);
                tvCompanyAddress.setTextColor(gray);
                break;
            case REFRESH_COMPANY_NAME:
                text = extras.getString("companyName");
                tvCompanyName.setText(text);

                falidCulom[1] = false;
                tvCompanyNameTitle.setTextColor(gray);
                tvCompanyName.setTextColor(gray);
                break;
            // Each customization case updates the model and re-formats that one label through
            // TextureUtils; the server write happens in the editing activity, not here.
            case REFRESH_QIDING_COUNT:
                int qiDingCount = extras.getInt("qiDingCount");
                int qiDingUnit = extras.getInt("qiDingUnit");
                userCustomizationParamInfo.setQiDingCount(qiDingCount);
                userCustomizationParamInfo.setQiDingUnit(qiDingUnit);
                TextureUtils.setQidingView(tvQidingCount, userCustomizationParamInfo);
                break;
            case REFRESH_BREADTH_COUNT:
                // getSerializable returns null when the key is absent, so the model receives null
                // and the formatter has to handle it.
                BigDecimal breadth = (BigDecimal) extras.getSerializable("maxBreadth");
                userCustomizationParamInfo.setMaxBreadth(breadth);
                TextureUtils.setBreadthView(tvMaxBreadth, userCustomizationParamInfo);
                break;
            case REFRESH_MAXBOLISTRENTH:
                BigDecimal boliStrenth = (BigDecimal) extras.getSerializable("maxBoliStrenth");
                userCustomizationParamInfo.setMaxBoliStrenth(boliStrenth);
                TextureUtils.setBoliView(tvMaxBoliStrenth, userCustomizationParamInfo);
                break;
            case REFRESH_MAXQUZHECOUNT:
                int maxNormalQuZheCount = extras.getInt("maxNormalQuZheCount");
                int maxLowQuZheCount = extras.getInt("maxLowQuZheCount");
                userCustomizationParamInfo.setMaxNormalQuZheCount(maxNormalQuZheCount);
                userCustomizationParamInfo.setMaxLowQuZheCount(maxLowQuZheCount);
                TextureUtils.setQuzheView(tvMaxQuzheCount, userCustomizationParamInfo);
                break;
            // Both colour-fastness levels are always updated together, even if only one changed.
            case REFRESH_SELAODU_COUNT:
                BigDecimal maxGanCaSeLaoDuLevel = (BigDecimal) extras.getSerializable("maxGanCaSeLaoDuLevel");
                userCustomizationParamInfo.setMaxGanCaSeLaoDuLevel(maxGanCaSeLaoDuLevel);
                BigDecimal maxShiCaSeLaoDuLevel = (BigDecimal) extras.getSerializable("maxShiCaSeLaoDuLevel");
                userCustomizationParamInfo.setMaxShiCaSeLaoDuLevel(maxShiCaSeLaoDuLevel);
                TextureUtils.setSelaoduView(tvMaxSelaodu, userCustomizationParamInfo);
                break;
            case REFRESH_NAIHUANGBIAN_COUNT:
                BigDecimal maxNaiHuangBianLevel = (BigDecimal) extras.getSerializable("maxNaiHuangBianLevel");
                userCustomizationParamInfo.setMaxNaiHuangBianLevel(maxNaiHuangBianLevel);
                TextureUtils.setNaihuangbianView(tvNaihuangbian, userCustomizationParamInfo);
                break;
            case REFRESH_NAISHUIJIE_COUNT:
                BigDecimal maxNaiShuiJieYears = (BigDecimal) extras.getSerializable("maxNaiShuiJieYears");
                userCustomizationParamInfo.setMaxNaiShuiJieYears(maxNaiShuiJieYears);
                TextureUtils.setNaishuijieView(tvNaishuijie, userCustomizationParamInfo);
                break;
            // Text-valued choices come back as id strings, stored as they are and expanded by the
            // formatter.
            case REFRESH_ZURAN_COUNT:
                String dingZuoZuRanStandard = extras.getString("dingZuoZuRanStandard");
                userCustomizationParamInfo.setDingZuoZuRanStandard(dingZuoZuRanStandard);
                TextureUtils.setZuranView(tvZuran, userCustomizationParamInfo);
                break;
            case REFRESH_HUANBAO_COUNT:
                String huanBaoYaoQiu = extras.getString("huanBaoYaoQiu");
                userCustomizationParamInfo.setHuanBaoYaoQiu(huanBaoYaoQiu);
                TextureUtils.setHuanbaoView(tvHuanbaoYaoqiu, userCustomizationParamInfo);
                break;
            case REFRESH_SPECIAL_COUNT:
                String specialIds = extras.getString("specialIds");
                userCustomizationParamInfo.setSpecialIds(specialIds);
                TextureUtils.setSpecialView(tvSpecial, userCustomizationParamInfo);
                break;
            case REFRESH_MATERIAL_COUNT:
                String materialIds = extras.getString("materialIds");
                userCustomizationParamInfo.setMaterialIds(materialIds);
                TextureUtils.setMaterialView(tvMaterial, userCustomizationParamInfo);
                break;
            case REFRESH_USE_USE:
                String useIds = extras.getString("useIds");
                userCustomizationParamInfo.setUseIds(useIds);
                TextureUtils.setUseView(tvUse, userCustomizationParamInfo);
                break;
            case REFRESH_memo:
                String memo = extras.getString("memo");
                userCustomizationParamInfo.setMemo(memo);
                TextureUtils.setMemoView(tvMemo, userCustomizationParamInfo);
                break;
        }
    }

    /**
     * 判断是否还有未完善的必填信息
     * @return 有未完善的必填项时返回true
     */
    public boolean isHasfalidCulom() {
        // Flag indices are 0 logo, 1 company name, 2 address, 3 contact, 4 market, 5 main product,
        // 6 intro and 7 purchase scope. Buyers skip 4 and 5, Vendors skip 7, Manufacturers skip 4
        // and 7, and other levels skip every flag. For example, a Buyer with only flags 4 and 7
        // set skips 4 and returns true at 7.
        for (int i = 0; i < falidCulom.length; i++) {
            if (falidCulom[i]) {
                if (userInfo.getUserLevelId() == CodeBook.UserType.Buyer) {
                    if (i == 4 || i == 5) {
                        continue;
                    }
                } else if (userInfo.getUserLevelId() == CodeBook.UserType.Vendor) {
                    if (i == 7) {
                        continue;
                    }
                } else if (userInfo.getUserLevelId() == CodeBook.UserType.Manufacturer) {
                    if (i == 4 || i == 7) {
                        continue;
                    }
                } else {
                    // Users of any other level never report a missing item.
                    continue;
                }
                return true;
            }
        }

        return false;
    }

    /**
     * 设置主营产品信息
     */
    private void setMainProductLeatherInfo() {
        // Both collections are replaced, so the picker sees only the current main-product ids; on
        // empty ids it receives an empty list and map.
        filterHeadCategoryInfoList = new ArrayList<>();
        categoryInfoMap = new HashMap<>();

        if (!TextUtils.isEmpty(pGUserCompany.getMainProductIds())) {
            String[] demands = StringUtils.changeDBtoStr(pGUserCompany.getMainProductIds());
            if (demands.length > 0) {
                for (int i = 0; i < demands.length; i++) {
                    try {
                        // Parent ids 1, 2, 3 and 135 are mapped to groups 1 to 4; an id with
                        // another parent is ignored, and an id that fails to parse or resolve is
                        // skipped by the catch.
                        if (CategoryUtils.get(Integer.parseInt(demands[i])).getParentId() == 1) {
                            setSingleLeatherProperty(1,CategoryUtils.get(Integer.parseInt(demands[i])));
                        } else if (CategoryUtils.get(Integer.parseInt(demands[i])).getParentId() == 2) {
                            setSingleLeatherProperty(2,CategoryUtils.get(Integer.parseInt(demands[i])));
                        } else if (CategoryUtils.get(Integer.parseInt(demands[i])).getParentId() == 3) {
                            setSingleLeatherProperty(3,CategoryUtils.get(Integer.parseInt(demands[i])));
                        } else if (CategoryUtils.get(Integer.parseInt(demands[i])).getParentId() == 135) {
                            setSingleLeatherProperty(4,CategoryUtils.get(Integer.parseInt(demands[i])));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Each collected category gets its name set again from the CategoryUtils lookup of its
            // key.
            if (!filterHeadCategoryInfoList.isEmpty()) {
                for (CategoryInfo headCategoryInfo : filterHeadCategoryInfoList) {
                    int categoryId = headCategoryInfo.getKeys();
                    CategoryUtils.get(categoryId);
                    headCategoryInfo.setCategoryName(CategoryUtils.get(categoryId).getCategoryName());
                }
            }
        }
    }

    /**
     * 设置采购范围信息
     */
    private void setBuyUseInfo() {
        // Only ids whose parent id is 2 are kept, all under group 1; the two collections are
        // replaced first, as in setMainProductLeatherInfo.
        filterHeadCategoryInfoList = new ArrayList<>();
        categoryInfoMap = new HashMap<>();

        if (!TextUtils.isEmpty(pGUserCompany.getBuyUseIds())) {
            String[] demands = StringUtils.changeDBtoStr(pGUserCompany.getBuyUseIds());
            if (demands.length > 0) {
                for (int i = 0; i < demands.length; i++) {
                    try {
                        if (CategoryUtils.get(Integer.parseInt(demands[i])).getParentId() == 2) {
                            setSingleLeatherProperty(1,CategoryUtils.get(Integer.parseInt(demands[i])));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (!filterHeadCategoryInfoList.isEmpty()) {
                for (CategoryInfo headCategoryInfo : filterHeadCategoryInfoList) {
                    int categoryId = headCategoryInfo.getKeys();
                    CategoryUtils.get(categoryId);
                    headCategoryInfo.setCategoryName(CategoryUtils.get(categoryId).getCategoryName());
                }
            }
        }
    }

    /**
     * 设置色牢度信息
     */
    private void setSelaoduLeatherInfo() {
        // Only the map is replaced, and the picker receives only the map. Each level above zero
        // preselects the first option whose value compares equal to it: dry rubbing in group 1,
        // wet rubbing in group 2.
        categoryInfoMap = new HashMap<>();
        if (BigDecimalUtils.compare(userCustomizationParamInfo.getMaxGanCaSeLaoDuLevel(), BigDecimal.ZERO) > 0) {
            try {
                Iterator<CategoryInfo> maxGanCaIterator = CategoryUtils.MaxGanCaSeLaoDuLevelCategory.iterator();
                while (maxGanCaIterator.hasNext()) {
                    CategoryInfo objects = maxGanCaIterator.next();
                    if (BigDecimalUtils.compare(objects.getCategoryValue(),userCustomizationParamInfo.getMaxGanCaSeLaoDuLevel()) == 0) {
                        setSingleLeatherProperty(1,objects);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (BigDecimalUtils.compare(userCustomizationParamInfo.getMaxShiCaSeLaoDuLevel(), BigDecimal.ZERO) > 0) {
            try {
                Iterator<CategoryInfo> maxShiCaIterator = CategoryUtils.MaxShiCaSeLaoDuLevelCategory.iterator();
                while (maxShiCaIterator.hasNext()) {
                    CategoryInfo objects = maxShiCaIterator.next();
                    if (BigDecimalUtils.compare(objects.getCategoryValue(),userCustomizationParamInfo.getMaxShiCaSeLaoDuLevel()) == 0) {
                        setSingleLeatherProperty(2,objects);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置耐水解信息
     */
    private void setNaishuijieLeatherInfo() {
        // A stored value of zero or less leaves the map empty; otherwise the first matching option
        // is placed in group 4.
        categoryInfoMap = new HashMap<>();
        if (BigDecimalUtils.compare(userCustomizationParamInfo.getMaxNaiShuiJieYears(), BigDecimal.ZERO) > 0) {
            try {
                Iterator<CategoryInfo> naishuijieIterator = CategoryUtils.MaxNaiShuiJieYears.iterator();
                while (naishuijieIterator.hasNext()) {
                    CategoryInfo objects = naishuijieIterator.next();
                    if (BigDecimalUtils.compare(objects.getCategoryValue(),userCustomizationParamInfo.getMaxNaiShuiJieYears()) == 0) {
                        setSingleLeatherProperty(4,objects);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置耐黄变信息
     */
    private void setNaihuangbianLeatherInfo() {
        // Same matching as the other level pickers, stored under group 3.
        categoryInfoMap = new HashMap<>();
        if (BigDecimalUtils.compare(userCustomizationParamInfo.getMaxNaiHuangBianLevel(), BigDecimal.ZERO) > 0) {
            try {
                Iterator<CategoryInfo> maxNaiHuangBianLevelIterator = CategoryUtils.MaxNaiHuangBianLevelCategory.iterator();
                while (maxNaiHuangBianLevelIterator.hasNext()) {
                    CategoryInfo objects = maxNaiHuangBianLevelIterator.next();
                    if (BigDecimalUtils.compare(objects.getCategoryValue(),userCustomizationParamInfo.getMaxNaiHuangBianLevel()) == 0) {
                        setSingleLeatherProperty(3,objects);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置阻燃信息
     */
    private void setZuranLeatherInfo() {
        // The remaining choice pickers all follow one pattern: split the stored id string, keep
        // only ids under one parent (392 here, group 5), and skip ids that fail to parse or
        // resolve.
        categoryInfoMap = new HashMap<>();
        if (!TextUtils.isEmpty(userCustomizationParamInfo.getDingZuoZuRanStandard())) {
            String[] demands = StringUtils.changeDBtoStr(userCustomizationParamInfo.getDingZuoZuRanStandard());
            if (demands.length > 0) {
                for (int i = 0; i < demands.length; i++) {
                    try {
                        if (CategoryUtils.get(Integer.parseInt(demands[i])).getParentId() == 392) {
                            setSingleLeatherProperty(5,CategoryUtils.get(Integer.parseInt(demands[i])));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 设置环保信息
     */
    private void setHuanbaoLeatherInfo() {
        // Keeps ids whose parent id is 396, in group 6.
        categoryInfoMap = new HashMap<>();
        if (!TextUtils.isEmpty(userCustomizationParamInfo.getHuanBaoYaoQiu())) {
            String[] demands = StringUtils.changeDBtoStr(userCustomizationParamInfo.getHuanBaoYaoQiu());
            if (demands.length > 0) {
                for (int i = 0; i < demands.length; i++) {
                    try {
                        if (CategoryUtils.get(Integer.parseInt(demands[i])).getParentId() == 396) {
                            setSingleLeatherProperty(6,CategoryUtils.get(Integer.parseInt(demands[i])));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 设置特殊信息
     */
    private void setSpecialLeatherInfo() {
        // Keeps ids whose parent id is 135, in group 7.
        categoryInfoMap = new HashMap<>();

        if (!TextUtils.isEmpty(userCustomizationParamInfo.getSpecialIds())) {
            String[] demands = StringUtils.changeDBtoStr(userCustomizationParamInfo.getSpecialIds());
            if (demands.length > 0) {
                for (int i = 0; i < demands.length; i++) {
                    try {
                        if (CategoryUtils.get(Integer.parseInt(demands[i])).getParentId() == 135) {
                            setSingleLeatherProperty(7,CategoryUtils.get(Integer.parseInt(demands[i])));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 设置材质信息
     */
    private void setMaterialLeatherInfo() {
        // Keeps ids whose parent id is 1, in group 8.
        categoryInfoMap = new HashMap<>();

        if (!TextUtils.isEmpty(userCustomizationParamInfo.getMaterialIds())) {
            String[] demands = StringUtils.changeDBtoStr(userCustomizationParamInfo.getMaterialIds());
            if (demands.length > 0) {
                for (int i = 0; i < demands.length; i++) {
                    try {
                        if (CategoryUtils.get(Integer.parseInt(demands[i])).getParentId() == 1) {
                            setSingleLeatherProperty(8,CategoryUtils.get(Integer.parseInt(demands[i])));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 设置用途信息
     */
    private void setUseslLeatherInfo() {
        // Keeps ids whose parent id is 2, in group 9.
        categoryInfoMap = new HashMap<>();

        if (!TextUtils.isEmpty(userCustomizationParamInfo.getUseIds())) {
            String[] demands = StringUtils.changeDBtoStr(userCustomizationParamInfo.getUseIds());
            if (demands.length > 0) {
                for (int i = 0; i < demands.length; i++) {
                    try {
                        if (CategoryUtils.get(Integer.parseInt(demands[i])).getParentId() == 2) {
                            setSingleLeatherProperty(9,CategoryUtils.get(Integer.parseInt(demands[i])));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 将用户特征放入集合中，用于向复选列表中赋值
     */
    private void setSingleLeatherProperty(int type,CategoryInfo category) {
        // Categories with key 0 are skipped. Each kept category is marked selected and appended
        // both to its group's list and to the head list; adding A then B to group 1 gives map {1:
        // [A, B]} and head list [A, B].
        if (category.getKeys() == 0) {
            return;
        }
        // This one-element list is stored only when the group has no list yet; otherwise the
        // category is appended to the existing list.
        List<CategoryInfo> categoryInfoList = new ArrayList<>();
        category.setIsSelect(true);
        categoryInfoList.add(category);
        if (categoryInfoMap.containsKey(type)) {
            Objects.requireNonNull(categoryInfoMap.get(type)).add(category);
        } else {
            categoryInfoMap.put(type, categoryInfoList);
        }
        filterHeadCategoryInfoList.add(category);
    }

    @Override
    public void onResume() {
        // One second after resuming, the basic info is reloaded if the stored flag is true; the
        // flag is reset before the reload so each setting causes a single refresh.
        resumeHandler.postDelayed(() -> {
            // 用户信息修改成功后刷新界面
            if (PrefUtil.readBoolean("updateUserInfoSuccessStatus")) {
                PrefUtil.write("updateUserInfoSuccessStatus", false);
                requestCompanyDetailDatas();
            }
        }, 1000);
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Pending resume callbacks are removed before unbinding so the delayed reload cannot run
        // against views ButterKnife has already cleared.
        super.onDestroyView();
        resumeHandler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }
}
