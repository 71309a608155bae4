/*
 * Lets a buyer request samples of one supply or stock listing: a number of colour cards (0 to 5)
 * and up to five bulk samples, which are picked from the listing's colour cards or typed in as
 * card numbers, plus a delivery address. onCreate binds the views, attaches the listeners, then
 * starts two requests: the listing detail (supply or stock, chosen by the "vendorOrStock" extra)
 * and the user's default address. Each successful callback increments isLoadingData, and confirm
 * refuses to go on until both have arrived. The detail response fills mServices and
 * selectColorCardDetailInfo, which decide the visible controls, the selectable grid, the mA4Select
 * flags and the detail pager. Confirm assembles a PPA4ColorCModel from these shared fields and
 * posts it as JSON after a yes in a dialog.
 */
package com.dalderel.m.pige.vendorInfo.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.CustomAlertWithTitleDialog;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.model.LeatherColorCardInfo;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Model.PPStockInfo;
import com.dalderel.m.pige.main.Model.PPVendorInfo;
import com.dalderel.m.pige.order.controller.BuyerOrderController;
import com.dalderel.m.pige.publishBuy.adapter.LeatherPropertyAdapter;
import com.dalderel.m.pige.stockInfo.model.PPSDetailInfoModel;
import com.dalderel.m.pige.userInfoManage.model.PPOrderDeliveryAddressInfo;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.UserAddressManageActivityNew;
import com.dalderel.m.pige.vendorInfo.model.PPA4ColorCModel;
import com.dalderel.m.pige.vendorInfo.model.PPVDetailInfoModel;

import cz.msebera.android.httpclient.Header;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 索要大货样
 */
public class Ask4A4OrColorCardActivity extends PPBaseActivity implements ItemClickProxy {
    @BindView(R.id.pp_ab_title)
    TextView title;

    /**
     * Shown instead of layoutReceiverInfo while no address is set; confirm treats its visibility
     * as "no address chosen". Tapping either layout opens the address picker.
     */
    @BindView(R.id.rl_order_confirm_default)
    View layoutNoReceiverInfo;
    /**
     * Filled by setReceiverInfo; exactly one of the two address layouts is visible after each
     * setReceiverInfo call.
     */
    @BindView(R.id.rl_order_confirm)
    View layoutReceiverInfo;
    @BindView(R.id.tv_receiver_phone_number)
    TextView tvReceiverPhone;
    @BindView(R.id.tv_receiver_company)
    TextView tvReceiverCompany;
    @BindView(R.id.tv_order_confirm_detail_address)
    TextView tvReceiverAddress;
    /**
     * The decrement and increment controls step ccNum between 0 and 5; initView may make both
     * unclickable.
     */
    @BindView(R.id.ib_get_a4_colorc_sub)
    TextView sub;
    @BindView(R.id.ib_get_a4_colorc_add)
    TextView add;
    /**
     * Mirrors ccNum, but confirmAllInfo parses this field's text, so a number typed here directly
     * is what gets sent.
     */
    @BindView(R.id.edt_get_a4_colorc_num)
    EditText colorCardNum;
    @BindView(R.id.rlv_get_a4_colorc_a4)
    RecyclerView rListView;
    /**
     * Switching the checked button runs the listener in intRbListener, which flips showType and
     * swaps the select grid for the input grid.
     */
    @BindView(R.id.radio_select_color)
    RadioGroup radioSelectColor;
    @BindView(R.id.rb_select)
    RadioButton rbSelect;
    @BindView(R.id.rb_input)
    RadioButton rbInput;
    /**
     * Grid of typed card numbers, only visible in input mode together with inputLayout.
     */
    @BindView(R.id.rlv_input_a4_colorc_a4)
    RecyclerView rInputListView;
    @BindView(R.id.input_layout)
    RelativeLayout inputLayout;
    @BindView(R.id.ed_input_count)
    EditText edInputCount;
    @BindView(R.id.btn_get_a4_colorc_confirm)
    Button confirm;
    /**
     * One page per entry of selectColorCardDetailInfo, in the same order; only code moves it,
     * because its touch events are swallowed in setViewPager.
     */
    @BindView(R.id.colorCardDetailPager)
    ViewPager pager;
    /**
     * Container of the detail pager; shown after a card is selected, hidden after a deselect or
     * after removing a typed entry.
     */
    @BindView(R.id.colorColorDetail)
    RelativeLayout colorColorDetail;
    @BindView(R.id.tv_get_a4_colorc_a4_cctitle)
    TextView mTv_Cctitle;
    /**
     * Hidden when the only service is "0"; holds the bulk-sample pickers.
     */
    @BindView(R.id.ll_get_a4_colorc_a4_container)
    View llGetA4ColorcA4Container;
    /**
     * Hidden for stock listings, so the colour-card stepper is only offered for supply listings.
     */
    @BindView(R.id.ll_get_a4_colorc_colorc_container)
    View llGetA4ColorcColorcContainer;
    /**
     * Hint shown in select mode when the listing has no colour cards.
     */
    @BindView(R.id.tv_no_select_color)
    TextView tvNoSelectColor;
    /**
     * Adapter over adapterList; built once, so selections survive switching modes.
     */
    private LeatherPropertyAdapter infoAdapter;
    /**
     * Adapter over inputColorCardDetailInfo; rebuilt by resetInputA4HuoyangAdapter after every
     * add.
     */
    private LeatherPropertyAdapter infoInputAdapter;
    /**
     * Set only in supply mode (0) and mStockInfo only in stock mode (1); the other stays null, so
     * every read of them is guarded by mVendorOrStock.
     */
    private PPVendorInfo mVendorInfo;
    /**
     * Underline drawn below whichever radio button is active; its bounds are set per mode in
     * initData before any callback attaches it.
     */
    private Drawable drawable;
    /**
     * Address sent with the request; set by the default-address load and by the picker result.
     */
    private PPOrderDeliveryAddressInfo addressInfo;
    //0-供应；1-尾货
    private int mVendorOrStock;
    private PPStockInfo mStockInfo;
    //服务标签
    private String[] mServices;
    /**
     * Colour-card count, kept in 0..5 by the stepper listener.
     */
    private int ccNum = 0;
    /**
     * One flag per entry of selectColorCardDetailInfo marking which cards are requested as bulk
     * samples; null until the select adapter is built.
     */
    private boolean[] mA4Select;
    public int red, gray;
    Activity mActivity = this;
    /**
     * showType chooses how onItemClick treats a tap: removing a typed entry in input mode,
     * toggling a card otherwise.
     */
    private static int SHOW_TYPE_INPUT = 2;
    private static int SHOW_TYPE_SELECT = 1;
    private List<LeatherColorCardInfo> selectColorCardDetailInfo;
    /**
     * Typed card numbers; each entry has only a name and is created already selected.
     */
    private List<CategoryInfo> inputColorCardDetailInfo = new ArrayList<>();
    /**
     * Display copies built from the colour cards; null until createSelectA4HuoyangAdapter runs
     * with cards present.
     */
    private List<CategoryInfo> adapterList = null;
    private int showType = SHOW_TYPE_SELECT;
    /**
     * Counts successful loads of the detail and the default address; it only ever increases, so
     * LOADING_OVER (2) means both succeeded.
     */
    private int isLoadingData = 0;
    private static final int LOADING_OVER = 2;

    /**
     * Binding must come first because the later steps touch bound views. initEvent runs before
     * initData, so the radio listener is already attached when a load callback calls
     * radioSelectColor.check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_a4_colorc);
        unbinder = ButterKnife.bind(this);
        intialResycleViewLayout();
        initEvent();
        initData();
    }

    /**
     * Both grids get four columns here; setTobeSeletedRecyclerView later replaces these managers
     * when an adapter is attached. The underline drawable is loaded here so that initData can set
     * its bounds.
     */
    private void intialResycleViewLayout() {
        GridLayoutManager a4ListGridLayoutManager = new GridLayoutManager(this, 4);
        rListView.setLayoutManager(a4ListGridLayoutManager);
        GridLayoutManager a4InputListGridLayoutManager = new GridLayoutManager(this, 4);
        rInputListView.setLayoutManager(a4InputListGridLayoutManager);
        drawable = getResources().getDrawable(R.drawable.radio_btn_bottom_red_line, null);
    }

    private void initData() {
        red = CommonUtil.getColorByResId(this, R.color.theme_red);
        gray = CommonUtil.getColorByResId(this, R.color.text_context_color);
        title.setText("索样");
        loadAndSetAddressInfo();
        mVendorOrStock = getIntent().getIntExtra("vendorOrStock", 0);
        RequestParams params = new RequestParams();
        // Both detail requests carry the login user's key, so a logged-in user is required.
        params.put("userKey", PPApplication.app().getLoginUser().getKeys());
        if (mVendorOrStock == 1) {
            drawable.setBounds(-290, 0, -226, 4);
            // Stock mode hides the colour-card stepper area and the input radio button, leaving
            // the selectable cards as the only bulk-sample source the user can switch to.
            llGetA4ColorcColorcContainer.setVisibility(View.GONE);
            rbInput.setVisibility(View.GONE);
            mStockInfo = (PPStockInfo) getIntent().getSerializableExtra("stockInfo");
            params.put("kcId", String.valueOf(mStockInfo.getKeys()));
            NetUtil.post("/stock/stockDetailInfo", params, PPSDetailInfoModel.class, new JsonSerializerProxy<PPSDetailInfoModel>() {
                @Override
                public void success(PPSDetailInfoModel model, Header[] headers, String rep) {
                    // requestSuccess shows the given message when the response is not a success;
                    // the model must also be non-null before any field is read.
                    if (NetUtil.requestSuccess(rep, "加载尾货信息失败，请重新打开此画面") && model != null) {
                        // Service tags arrive as one bracketed string, see changeDBtoStr.
                        mServices = changeDBtoStr(model.getStockInfoMdl().getProductServeice());
                        if (!CommonUtil.isEmptyList(model.getStockInfoMdl().getColorCardDetailInfo())) {
                            // The select-mode state is applied directly here rather than through
                            // the radio listener, and the adapter is built from the list just
                            // received.
                            selectColorCardDetailInfo = model.getStockInfoMdl().getColorCardDetailInfo();
                            showType = SHOW_TYPE_SELECT;
                            rbSelect.setCompoundDrawables(null, null, null, drawable);
                            rbInput.setCompoundDrawables(null, null, null, null);
                            rListView.setVisibility(View.VISIBLE);
                            rInputListView.setVisibility(View.GONE);
                            inputLayout.setVisibility(View.GONE);
                            tvNoSelectColor.setVisibility(View.GONE);
                            createSelectA4HuoyangAdapter();
                        } else {
                            // Unlike the supply branch, stock mode keeps the hint hidden when
                            // there are no cards, then forces input mode through the radio
                            // listener.
                            tvNoSelectColor.setVisibility(View.GONE);
                            showType = SHOW_TYPE_INPUT;
                            radioSelectColor.check(R.id.rb_input);
                        }
                        // initView runs only after mServices and selectColorCardDetailInfo are
                        // set, because it reads the services and builds the pager from the card
                        // list.
                        initView();
                        // Reached only on success, so a failed detail load keeps confirm blocked.
                        isLoadingData++;
                    }
                }

                @Override
                public void failure(int statusCode, Header[] headers, String rep, Throwable throwable) {
                    // Failure only shows the message; the counter is not incremented.
                    NetUtil.requestSuccess(rep, "加载尾货信息失败，请重新打开此画面");
                }
            });
        } else if (mVendorOrStock == 0) {
            drawable.setBounds(-224, 0, -160, 4);
            mVendorInfo = (PPVendorInfo) getIntent().getSerializableExtra("vendorInfo");
            params.put("gyId", String.valueOf(mVendorInfo.getKeys()));
            NetUtil.post("/vendor/vendorDetailInfo", params, PPVDetailInfoModel.class, new JsonSerializerProxy<PPVDetailInfoModel>() {
                @Override
                public void success(PPVDetailInfoModel model, Header[] headers, String rep) {
                    // Same flow as the stock branch, but this branch also shows the no-cards hint
                    // before switching to input mode.
                    if (NetUtil.requestSuccess(rep, "加载供应信息失败，请重新打开此画面") && model != null) {
                        mServices = changeDBtoStr(model.getVendorInfoMdl().getProductServeice());
                        if (!CommonUtil.isEmptyList(model.getVendorInfoMdl().getColorCardDetailInfo())) {
                            selectColorCardDetailInfo = model.getVendorInfoMdl().getColorCardDetailInfo();
                            showType = SHOW_TYPE_SELECT;
                            rbSelect.setCompoundDrawables(null, null, null, drawable);
                            rbInput.setCompoundDrawables(null, null, null, null);
                            rListView.setVisibility(View.VISIBLE);
                            rInputListView.setVisibility(View.GONE);
                            inputLayout.setVisibility(View.GONE);
                            createSelectA4HuoyangAdapter();
                        } else {
                            tvNoSelectColor.setVisibility(View.VISIBLE);
                            showType = SHOW_TYPE_INPUT;
                            radioSelectColor.check(R.id.rb_input);
                        }
                        initView();
                        isLoadingData++;
                    }
                }

                @Override
                public void failure(int statusCode, Header[] headers, String rep, Throwable throwable) {
                    NetUtil.requestSuccess(rep, "加载供应信息失败，请重新打开此画面");
                }
            });
        }
    }

    private void initEvent() {
        sub.setOnClickListener(mListener);
        add.setOnClickListener(mListener);
        layoutReceiverInfo.setOnClickListener(mListener);
        layoutNoReceiverInfo.setOnClickListener(mListener);
        confirm.setOnClickListener(mListener);
        // The Done key hides the keyboard and drops focus; returning false leaves the editor's
        // default handling in place.
        colorCardNum.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ViewUtil.hiddenSoftKeyboard(v);
                colorCardNum.clearFocus();
            }
            return false;
        });
        intRbListener();
    }

    private void intRbListener() {
        // Each case sets showType, moves the underline, and swaps which grid and input row is
        // visible.
        radioSelectColor.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_select:
                    showType = SHOW_TYPE_SELECT;
                    rbSelect.setCompoundDrawables(null, null, null, drawable);
                    rbInput.setCompoundDrawables(null, null, null, null);
                    rListView.setVisibility(View.VISIBLE);
                    rInputListView.setVisibility(View.GONE);
                    inputLayout.setVisibility(View.GONE);
                    // The hint depends on whether the listing had any cards;
                    // selectColorCardDetailInfo stays null if the detail has not loaded.
                    if (CommonUtil.isEmptyList(selectColorCardDetailInfo)) {
                        tvNoSelectColor.setVisibility(View.VISIBLE);
                    } else {
                        tvNoSelectColor.setVisibility(View.GONE);
                    }
                    // Has no effect once infoAdapter exists, so earlier selections are kept.
                    createSelectA4HuoyangAdapter();
                    break;
                case R.id.rb_input:
                    showType = SHOW_TYPE_INPUT;
                    rbInput.setCompoundDrawables(null, null, null, drawable);
                    rbSelect.setCompoundDrawables(null, null, null, null);
                    rListView.setVisibility(View.GONE);
                    rInputListView.setVisibility(View.VISIBLE);
                    inputLayout.setVisibility(View.VISIBLE);
                    tvNoSelectColor.setVisibility(View.GONE);
                    // Has no effect while no number has been typed or once the adapter exists;
                    // adding a number rebuilds it through resetInputA4HuoyangAdapter.
                    createInputA4HuoyangAdapter();
                    break;
            }
        });
    }

    /**
     * Builds the display list for the listing's colour cards, wires it into rListView and sizes
     * the grid; it runs at most once because of the null check.
     */
    @SuppressLint("SetTextI18n")
    private void createSelectA4HuoyangAdapter() {
        if (infoAdapter == null && !CommonUtil.isEmptyList(selectColorCardDetailInfo)) {
            // mA4Select is indexed in step with selectColorCardDetailInfo, while clicks index
            // adapterList. These line up only if every card's color key matches exactly one color
            // category; a card without a color gets one entry showing its card number alone.
            mA4Select = new boolean[selectColorCardDetailInfo.size()];
            adapterList = new ArrayList<>();
            for (LeatherColorCardInfo leatherColorCardInfo : selectColorCardDetailInfo) {
                if (leatherColorCardInfo.getColor() == null) {
                    CategoryInfo copy = new CategoryInfo();
                    copy.setCategoryName(leatherColorCardInfo.getColorCardNo());
                    adapterList.add(copy);
                    continue;
                }
                for (CategoryInfo categoryInfo : CategoryUtils.colorCategory) {
                    // Clears the selection flag on every entry of the shared
                    // CategoryUtils.colorCategory list while scanning it.
                    categoryInfo.setIsSelect(false);
                    if (categoryInfo.getKeys() == leatherColorCardInfo.getColor().getKeys()) {
                        // Copies are displayed so the shared categories are not changed further.
                        // The label joins the category name and the card number: a category "Red"
                        // with card "A01" shows "RedA01".
                        CategoryInfo copy = new CategoryInfo();
                        copy.setKeys(categoryInfo.getKeys());
                        copy.setCategoryName(categoryInfo.getCategoryName() + leatherColorCardInfo.getColorCardNo());
                        copy.setParentId(categoryInfo.getParentId());
                        adapterList.add(copy);
                    }
                }
            }
            infoAdapter = new LeatherPropertyAdapter(this, adapterList, 0, false, false, 0);
            setTobeSeletedRecyclerView(infoAdapter, rListView);
            // The grid height is set explicitly from the row count, see resetRListViewHight.
            resetRListViewHight();
        }
    }

    /**
     * Creates the input adapter only when typed entries exist and none was built yet.
     */
    private void createInputA4HuoyangAdapter() {
        if (infoInputAdapter == null && !CommonUtil.isEmptyList(inputColorCardDetailInfo)) {
            infoInputAdapter = new LeatherPropertyAdapter(this, inputColorCardDetailInfo, 0, false, false, 0);
            setTobeSeletedRecyclerView(infoAdapter, rInputListView);
            resetRInputListViewHight();
        }
    }

    /**
     * Builds a new adapter over the same list on every call, so the grid shows the latest entries
     * and its height is recalculated.
     */
    private void resetInputA4HuoyangAdapter() {
        if (!CommonUtil.isEmptyList(inputColorCardDetailInfo)) {
            infoInputAdapter = new LeatherPropertyAdapter(this, inputColorCardDetailInfo, 0, false, false, 0);
            setTobeSeletedRecyclerView(infoInputAdapter, rInputListView);
            resetRInputListViewHight();
        }
    }

    /**
     * Checks run in order: empty text, an exact duplicate, then the five-sample limit of judgeNum,
     * which counts the entries held before this one is added.
     */
    @OnClick(R.id.ib_get_a4_colorc_add_input)
    public void addInputColorNo() {
        String inputText = edInputCount.getText().toString();
        if (TextUtils.isEmpty(inputText)) {
            MsgUtil.toastL("请输入要索取的样单的色卡编号");
            return;
        }
        if (isContainColorNo(inputText)) {
            MsgUtil.toast("您输入的色号已经添加过了");
            return;
        }
        if (judgeNum()) {
            MsgUtil.toast("大货样最多能选5张,请减少您的选择");
            return;
        }
        // The new entry carries only a name; confirm sends typed entries by name, not by key.
        CategoryInfo test = new CategoryInfo();
        test.setCategoryName(inputText);
        test.setIsSelect(true);
        inputColorCardDetailInfo.add(test);
        resetInputA4HuoyangAdapter();
    }

    /**
     * 判断集合中是否存在该色卡编号
     */
    private boolean isContainColorNo(String inputText) {
        if (!CommonUtil.isEmptyList(inputColorCardDetailInfo)) {
            for (CategoryInfo categoryInfo : inputColorCardDetailInfo) {
                if (categoryInfo.getCategoryName().equals(inputText)) {
                    return true;
                }
            }
        }
        return false;
    }

    @OnClick(R.id.pp_page_back)
    public void backBtnClick(View view) {
        finish();
    }

    View.OnClickListener mListener = new View.OnClickListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onClick(View view) {
            if (view == sub) {
                // Stops at 0, so the count never goes negative.
                if (ccNum > 0) {
                    ccNum--;
                    colorCardNum.setText(ccNum + "");
                }
            } else if (view == add) {
                // Stops at 5 and only shows a toast when already at the limit.
                if (ccNum < 5) {
                    ccNum++;
                    colorCardNum.setText(ccNum + "");
                } else if (ccNum == 5) {
                    MsgUtil.toast("最多只能索要5张");
                }
            } else if (view == layoutReceiverInfo || view == layoutNoReceiverInfo) {
                Intent intent = new Intent(mActivity, UserAddressManageActivityNew.class);
                intent.putExtra("selectAddress", true);
                // Request code 99 is the one onActivityResult checks for the picked address.
                startActivityForResult(intent, 99);
            } else if (view == confirm) {
                confirmAllInfo();
            }

        }
    };

    /**
     * Turns a bracketed list into its items: "[0][1]" splits on "][" into "[0" and "1]", then the
     * outer brackets are cut, giving "0" and "1"; "[0]" gives "0". The source must hold at least
     * two characters, or the substring call throws.
     */
    public static String[] changeDBtoStr(String source) {
        String[] target;
        target = source.split("]\\[");
        if (target.length == 1) {
            target[0] = target[0].substring(1, target[0].length() - 1);
        } else {
            target[0] = target[0].substring(1);
            target[target.length - 1] = target[target.length - 1].substring(0, target[target.length - 1].length() - 1);
        }
        return target;
    }

    /**
     * With exactly one service, "0" hides the bulk-sample area and "1" replaces the colour-card
     * title and disables the stepper. Two services leave both areas active, and null services
     * disable the stepper.
     */
    @SuppressLint("SetTextI18n")
    private void initView() {
        if (mServices != null) {
            if (mServices.length > 0) {
                if (mServices.length == 1) {
                    if ("0".equals(mServices[0])) {
                        llGetA4ColorcA4Container.setVisibility(View.GONE);
                    } else if ("1".equals(mServices[0])) {
                        mTv_Cctitle.setText("卖家不提供色卡");
                        sub.setClickable(false);
                        add.setClickable(false);
                    }
                }
            }
        } else {
            sub.setClickable(false);
            add.setClickable(false);
        }
        // Shows the current count (0 at load) in the field that confirm reads.
        colorCardNum.setText(ccNum + "");
        // Rebuilds the detail pager from the card list just loaded.
        setViewPager();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 99) {
                // A null address switches to the no-address layout and also shows a toast.
                PPOrderDeliveryAddressInfo address = data.getParcelableExtra("selectReceiverAddress");
                setReceiverInfo(address);
                if (address == null)
                    MsgUtil.toast("您还没有选择收货地址");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 加载用户的默认收货地址。
     */
    private void loadAndSetAddressInfo() {
        // Loads the default address without blocking the detail load; the two may finish in either
        // order.
        BuyerOrderController.getLoginUserDefaultAddress(new JsonSerializerProxy<PPOrderDeliveryAddressInfo>() {
            @Override
            public void success(PPOrderDeliveryAddressInfo info, Header[] headers, String rep) {
                if (NetUtil.requestSuccess(rep, "加载收货地址失败，请稍候重试")) {
                    addressInfo = info;
                    // Counts as loaded whenever the response is a success, even if it held no
                    // address.
                    isLoadingData++;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                setReceiverInfo(addressInfo);
            }
        });
    }

    /**
     * 设置收货地址信息。
     */
    @SuppressLint("SetTextI18n")
    private void setReceiverInfo(PPOrderDeliveryAddressInfo info) {
        if (info == null) {
            layoutReceiverInfo.setVisibility(View.GONE);
            layoutNoReceiverInfo.setVisibility(View.VISIBLE);
        } else {
            layoutReceiverInfo.setVisibility(View.VISIBLE);
            layoutNoReceiverInfo.setVisibility(View.GONE);
            this.addressInfo = info;
            tvReceiverAddress.setText(info.getCompleteAddress());
            String mobilePhoneNumber = info.getMobilePhone();
            String telePhoneNumber = info.getTelePhone();
            // Both numbers give "mobile / tele"; if one is empty the other is shown alone, and if
            // both are empty the field is set to the empty telephone value.
            if (!TextUtils.isEmpty(mobilePhoneNumber) && !TextUtils.isEmpty(telePhoneNumber)) {
                tvReceiverPhone.setText(mobilePhoneNumber + " / " + telePhoneNumber);
            } else if (TextUtils.isEmpty(mobilePhoneNumber)) {
                tvReceiverPhone.setText(telePhoneNumber);
            } else if (TextUtils.isEmpty(telePhoneNumber)) {
                tvReceiverPhone.setText(mobilePhoneNumber);
            }
            String company = info.getCompany();
            String receiver = info.getName();
            // Shows the company and the receiver as "company / name", or the name alone when there
            // is no company.
            if (TextUtils.isEmpty(company)) {
                tvReceiverCompany.setText(receiver);
            } else {
                tvReceiverCompany.setText(company + " / " + receiver);
            }
        }
    }

    /**
     * Validates in order: both loads done, address chosen, the request for the listing's service
     * tags, the displayed address fields. Only then it fills in the shop user, product and type
     * and asks for confirmation.
     */
    private void confirmAllInfo() {
        if (isLoadingData != LOADING_OVER) {
            MsgUtil.toast("数据正在加载中，请稍后");
            return;
        }
        if (layoutNoReceiverInfo.getVisibility() == View.VISIBLE) {
            MsgUtil.toast("请选择收货地址");
            return;
        }
        PPA4ColorCModel a4ColorCModel = new PPA4ColorCModel();
        int ccExtra = 0;
        // An empty field counts as 0 cards.
        if (!TextUtils.isEmpty(colorCardNum.getText().toString())) {
            ccExtra = Integer.parseInt(colorCardNum.getText().toString());
        }
        // mServices is set whenever the loading check passes, because only a successful detail
        // load both parses it and increments the counter.
        if (mServices.length > 0) {
            if (mServices.length == 1) {
                //只选择色卡
                if ("0".equals(mServices[0])) {
                    // With service "0" alone only cards are requested, so a count above 0 is
                    // required.
                    if (ccExtra > 0) {
                        a4ColorCModel.setCardNum(ccExtra);
                    } else {
                        MsgUtil.toast("请添加色卡数量");
                        return;
                    }
                }//只选择大货样
                else if ("1".equals(mServices[0])) {
                    // Selected cards are sent by key in bracketed form: flags at indexes 0 and 2
                    // give "[k0][k2]", with the keys read from selectColorCardDetailInfo at the
                    // same indexes.
                    StringBuilder builder = new StringBuilder();
                    if (mA4Select != null && mA4Select.length > 0) {
                        for (int i = 0; i < mA4Select.length; i++) {
                            if (mA4Select[i]) {
                                int key = selectColorCardDetailInfo.get(i).getKeys();
                                builder.append("[" + key + "]");
                            }
                        }
                        a4ColorCModel.setA4List(builder.toString());
                    }
                    if (!CommonUtil.isEmptyList(inputColorCardDetailInfo)) {
                        StringBuilder builder1 = new StringBuilder();
                        for (CategoryInfo categoryInfo : inputColorCardDetailInfo) {
                            // Typed numbers are sent by name in the same bracketed form, e.g.
                            // "[A1][B2]".
                            builder1.append("[" + categoryInfo.getCategoryName() + "]");
                        }
                        a4ColorCModel.setInputColorCardNoForSampleList(builder1.toString());
                    }
                    //大货样至少能索要一种
                    if (TextUtils.isEmpty(a4ColorCModel.getA4List()) && TextUtils.isEmpty(a4ColorCModel.getInputColorCardNoForSampleList())) {
                        MsgUtil.toast("请选择大货样类型");
                        return;
                    }
                }
            } else if (mServices.length == 2) {
                // With both services the card count may be 0, as long as some sample or card is
                // requested.
                a4ColorCModel.setCardNum(ccExtra);
                StringBuilder builder = new StringBuilder();
                if (mA4Select != null && mA4Select.length > 0) {
                    for (int i = 0; i < mA4Select.length; i++) {
                        if (mA4Select[i]) {
                            int key = selectColorCardDetailInfo.get(i).getKeys();
                            builder.append("[" + key + "]");
                        }
                    }
                    a4ColorCModel.setA4List(builder.toString());
                }
                if (!CommonUtil.isEmptyList(inputColorCardDetailInfo)) {
                    StringBuilder builder1 = new StringBuilder();
                    for (CategoryInfo categoryInfo : inputColorCardDetailInfo) {
                        builder1.append("[" + categoryInfo.getCategoryName() + "]");
                    }
                    a4ColorCModel.setInputColorCardNoForSampleList(builder1.toString());
                }
                if (TextUtils.isEmpty(a4ColorCModel.getA4List()) && TextUtils.isEmpty(a4ColorCModel.getInputColorCardNoForSampleList()) && a4ColorCModel.getCardNum() <= 0) {
                    MsgUtil.toast("您还未选择货样或色卡");
                    return;
                }
            }
            // Checks the displayed text rather than addressInfo, so an address that fills in none
            // of these fields is rejected.
            if (!TextUtils.isEmpty(tvReceiverCompany.getText().toString()) && !TextUtils.isEmpty(tvReceiverAddress.getText().toString())
                    && !TextUtils.isEmpty(tvReceiverPhone.getText().toString())
            ) {
                a4ColorCModel.setAddressId(addressInfo.getKeys());
                // Product fields come from whichever listing this screen was opened with; the type
                // matches mVendorOrStock.
                if (mVendorOrStock == 1) {
                    a4ColorCModel.setShopUserID(mStockInfo.getUserId());
                    a4ColorCModel.setProductId(mStockInfo.getKeys());
                    a4ColorCModel.setProductType(1);
                } else if (mVendorOrStock == 0) {
                    a4ColorCModel.setShopUserID(mVendorInfo.getUserId());
                    a4ColorCModel.setProductId(mVendorInfo.getKeys());
                    a4ColorCModel.setProductType(0);
                }
                // The request is posted only when the user answers yes in the dialog.
                CustomAlertWithTitleDialog customAlertWithTitleDialog = new CustomAlertWithTitleDialog(this);
                customAlertWithTitleDialog.setOnClickYesListener(
                        () -> post2Net(a4ColorCModel));
                customAlertWithTitleDialog.show();
            } else {
                MsgUtil.toast("地址不能为空哦");
            }
        }
    }

    /**
     * 判断索要的大货样是否已达到5张
     */
    private boolean judgeNum() {
        int size = 0;
        int size2 = 0;
        if (!CommonUtil.isEmptyList(inputColorCardDetailInfo)) {
            size = inputColorCardDetailInfo.size();
        }
        if (mA4Select != null) {
            size2 = mA4Select.length;
        }
        if (size + size2 < 5) {
            return false;
        }
        int n = 0;
        if (mA4Select != null) {
            for (boolean b : mA4Select) {
                if (b) {
                    n++;
                }
            }
        }
        return n + size >= 5;
    }

    private void post2Net(PPA4ColorCModel a4ColorCModel) {
        Gson gson = new Gson();
        String submitModel = gson.toJson(a4ColorCModel);
        RequestParams params = new RequestParams();
        // The whole model goes as one JSON string in a single form field.
        params.put("pPA4ColorCModel", submitModel);
        NetUtil.post("/cardOrder/createCardOrderInfo", params, new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean isSuccess, String rep) {
                // On success it increments the logged-in user's in-memory sample-request counter,
                // shows a toast and saves a flag, then closes the screen.
                if (NetUtil.requestSuccess(rep, "索要失败，请稍候重试")) {
                    User user = PPApplication.app().getLoginUser();
                    user.setBuySampleWfSendCount(user.getBuySampleWfSendCount() + 1);
                    MsgUtil.toast("索要成功");
                    // The flag key joins the user key, product type and product id with "·", e.g.
                    // "12·0·345", and the stored value is 1.
                    PrefUtil.write(StringUtils.toStr(PPApplication.app().getLoginUser().getKeys()) + "·" + a4ColorCModel.getProductType() + "·" + a4ColorCModel.getProductId(), 1);
                    finish();
                }
            }

            @Override
            public void onFinishCallBack() {

            }
        });
    }


    /**
     * 设置去选择的recycleView，布局
     */
    private void setTobeSeletedRecyclerView(LeatherPropertyAdapter adapter, RecyclerView recyclerView) {
        adapter.setListener(this);
        GridLayoutManager black = new GridLayoutManager(this, 4);
        adapter.setChangeGridLayoutManager((position, isAddHead) ->
                black.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return isAddHead && position == 0 ? black.getSpanCount() : 1;
                    }
                }));
        recyclerView.setLayoutManager(black);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 刷新recycleView的高度
     */
    private void resetRListViewHight() {
        ViewGroup.LayoutParams layoutParams = rListView.getLayoutParams();
        int rows = adapterList.size() % 4 > 0 ? adapterList.size() / 4 + 1 : adapterList.size() / 4;
        int itemHight = SrnUtil.dip2px(38);
        layoutParams.height = rows * itemHight;
        rListView.setLayoutParams(layoutParams);
    }

    /**
     * 刷新recycleView的高度
     */
    private void resetRInputListViewHight() {
        ViewGroup.LayoutParams layoutParams = rInputListView.getLayoutParams();
        // Same rounding over the typed entries, so the grid grows a row for every fourth entry.
        int rows = inputColorCardDetailInfo.size() % 4 > 0 ? inputColorCardDetailInfo.size() / 4 + 1 : inputColorCardDetailInfo.size() / 4;
        int itemHight = SrnUtil.dip2px(38);
        layoutParams.height = rows * itemHight;
        rInputListView.setLayoutParams(layoutParams);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        if (showType == SHOW_TYPE_INPUT) {
            // Removing from the list the adapter was built on keeps notifyItemRemoved in step with
            // the data.
            inputColorCardDetailInfo.remove(position);
            infoInputAdapter.notifyItemRemoved(position);
            colorColorDetail.setVisibility(View.GONE);
        } else {
            CategoryInfo dahuoyang = adapterList.get(position);
            // Only a new selection is checked against the limit; deselecting always works.
            if (!mA4Select[position]) {
                if (judgeNum()) {
                    MsgUtil.toast("最多只能索要5张大货样");
                    return;
                } else {
                    mA4Select[position] = !mA4Select[position];
                    dahuoyang.setIsSelect(true);
                    infoAdapter.notifyItemChanged(position);
                    colorColorDetail.setVisibility(View.VISIBLE);
                }
            } else {
                mA4Select[position] = !mA4Select[position];
                dahuoyang.setIsSelect(false);
                infoAdapter.notifyItemChanged(position);
                colorColorDetail.setVisibility(View.GONE);
            }
            // Uses the grid position as the page index, relying on the card-to-entry alignment
            // described in createSelectA4HuoyangAdapter.
            pager.setCurrentItem(position, true);
        }
    }

    /**
     * 设置展示色卡详情的ViewPager
     */
    private void setViewPager() {
        colorColorDetail.setVisibility(View.GONE);
        ContentPagerAdapter viewPagerAdapter = new ContentPagerAdapter();
        pager.setAdapter(viewPagerAdapter);
        pager.setOffscreenPageLimit(2);
        // Returning true consumes every touch, so the user cannot swipe and only setCurrentItem
        // changes the page.
        pager.setOnTouchListener((v, event) -> true);
    }


    /**
     * viewPager适配器-色卡展示
     */
    class ContentPagerAdapter extends PagerAdapter {

        /**
         * All pages are inflated up front and reused; the adapter only adds them to and removes
         * them from the container.
         */
        List<View> viewLists = new ArrayList<>();
        /**
         * Reassigned for each page while building; they end up pointing at the last page's views.
         */
        TextView txtColorProperty, txtBottomColor, txAmount;

        /**
         * Builds nothing when the card list is null. Otherwise each card needs a colour property
         * and a bottom colour, whose keys are looked up through CategoryUtils for their names.
         */
        public ContentPagerAdapter() {
            // 没有色卡详情时不生成页面
            if (selectColorCardDetailInfo == null) {
                return;
            }
            View view = null;
            for (int i = 0; i < selectColorCardDetailInfo.size(); i++) {
                view = LayoutInflater.from(Ask4A4OrColorCardActivity.this).inflate(R.layout.stock_color_detail_layout, null);
                LeatherColorCardInfo colorCardInfo = selectColorCardDetailInfo.get(i);
                txtColorProperty = (TextView) view.findViewById(R.id.txtColorProperty);
                txtBottomColor = (TextView) view.findViewById(R.id.txtBottomColor);
                txAmount = view.findViewById(R.id.txAmount);
                String colorPo = CategoryUtils.get(colorCardInfo.getColorProperty().getKeys()).getCategoryName();
                String colorDi = CategoryUtils.get(colorCardInfo.getBottomColor().getKeys()).getCategoryName();
                String amount;
                // The amount goes through its string form into BigDecimal and is printed plainly,
                // followed by the length unit of the stock or supply listing.
                if (mVendorOrStock == 1) {
                    amount = BigDecimalUtils.toPlainStr(new BigDecimal(String.valueOf(colorCardInfo.getAmount()))) + CodeBook.LengthUnit.get(mStockInfo.getProUnit());
                } else {
                    amount = BigDecimalUtils.toPlainStr(new BigDecimal(String.valueOf(colorCardInfo.getAmount()))) + CodeBook.LengthUnit.get(mVendorInfo.getProUnit());
                }
                txtColorProperty.setText(colorPo);
                txtBottomColor.setText(colorDi);
                txAmount.setText(amount);
                viewLists.add(view);
            }
        }

        @Override
        public int getCount() {
            // Zero when no cards were loaded, leaving the pager empty.
            return viewLists.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the prebuilt view for that position; the view stays in viewLists for reuse.
            container.removeView(viewLists.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the prebuilt page at index 0 of the container and returns the view itself as
            // the page key.
            container.addView(viewLists.get(position), 0);
            return viewLists.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
            // Page keys are the views themselves, so identity comparison is enough.
            return arg0 == arg1;
        }

    }

}
