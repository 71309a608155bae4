/*
 * Lets a buyer pick leather color cards for one vendor listing and enter quantities, then either
 * opens the order screen or adds the picks to the shop cart. When the listing has color card
 * details, a four-column grid of cards feeds a selected-items list and drives a pager of card
 * details that cannot be swiped; otherwise only manual entry of a color number and amount is
 * offered. Both paths build ColorCardInfoForBuy entries in selectedDataList, which is borrowed
 * from the host PPVendorDetailInfoActivity in setupViews and handed back in onStop. After each
 * add, delete or quantity change, resetPrice reprices the list and the list and totals are
 * refreshed; while the user is typing, only a partial refresh runs. Card highlight state lives on
 * the LeatherColorCardInfo objects themselves through setSelectType.
 */
package com.dalderel.m.pige.vendorInfo.view.fragment;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.http.ResponseBean;
import com.dalderel.m.pige.common.model.ColorCardInfoForBuy;
import com.dalderel.m.pige.common.model.LeatherColorCardInfo;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.main.view.activity.PPHomeActivity;
import com.dalderel.m.pige.publishVendor.model.PubVendorInfoMdl;
import com.dalderel.m.pige.shopCart.controller.ShopCartController;
import com.dalderel.m.pige.shopCart.model.CompanyOrderShopCarInfo;
import com.dalderel.m.pige.vendorInfo.adapter.VInfoDetailBuyAdapter;
import com.dalderel.m.pige.vendorInfo.model.PPVDetailInfoModel;
import com.dalderel.m.pige.vendorInfo.view.activity.PPVendorDetailInfoActivity;

import cz.msebera.android.httpclient.Header;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择皮革和表单选择查看仪
 */
public class VInfoDetailSelectProductFrag extends PPBaseFragment implements ItemClickProxy {

    /**
     * Selection states stored on each LeatherColorCardInfo and read when a grid cell binds. A tap
     * demotes the first card found in state 3 to state 2 before marking the tapped card 3, so
     * after any tap at most one card is in state 3. Deleting an item from the selected list puts
     * its card back to state 1.
     */
    private final static int SELECT_TYPE_NOT = 1;//没有选中
    private final static int SELECT_TYPE_SELECT = 2;//选中且未进行比价
    private final static int SELECT_TYPE_SELECTANDCHOSE = 3;//选中进行了比较
    /**
     * Listing data taken from the host activity; its vendor model supplies the base price, length
     * unit, color cards and card image used throughout.
     */
    private PPVDetailInfoModel detailMdl;
    /**
     * Never null after setupViews. The grid, the pager and resetColorRV all index into this same
     * list, so grid position i and pager page i refer to the same card.
     */
    private List<LeatherColorCardInfo> colorCardDetailInfo;
    /**
     * Text colors resolved in onCreateView before setupViews; the grid adapter uses white for
     * selected cells and gray for unselected ones.
     */
    public int white;
    public int gray;
    @BindView(R.id.radio_select_color)
    RadioGroup radioSelectColor;
    @BindView(R.id.rb_select)
    RadioButton rbSelect;
    @BindView(R.id.rb_input)
    RadioButton rbInput;
    @BindView(R.id.displayContainer)
    RelativeLayout displayContainer;
    @BindView(R.id.colorColorDetail)
    View colorColorDetail;
    @BindView(R.id.ed_colorNo)
    TextView edColorNo;
    @BindView(R.id.etBuyAmount)
    TextView edBuyCount;
    /**
     * Underline for whichever radio button is checked; it is only loaded when color cards exist,
     * because initialRbListener is only called then.
     */
    private Drawable redLineDrawable;
    @BindView(R.id.txtBuyTotalAmount)
    TextView txtBuyTotalAmount;
    @BindView(R.id.txtBuyTotalMoney)
    TextView txtBuyTotalMoney;
    @BindView(R.id.colorRecyclerView)
    RecyclerView colorRecyclerView;
    @BindView(R.id.selectedRecyclerView)
    RecyclerView selectedRecyclerView;
    @BindView(R.id.showColor)
    ImageView showColor;
    @BindView(R.id.showBuy)
    ImageView showBuy;
    @BindView(R.id.layout_vinfo_selectcolor_title)
    View layoutVinfoSelectcolorTitle;
    @BindView(R.id.tv_unit)
    TextView unit;
    @BindView(R.id.tv_base_price)
    TextView basePrice;
    @BindView(R.id.tv_colorNo)
    TextView colorNo;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_vinfo_colorcard)
    CircleRadiusImageView mImageView;
    @BindView(R.id.colorCardDetailPager)
    ViewPager pager;
    /**
     * Items chosen for purchase, shared with the host activity: read in setupViews and written
     * back in onStop. Items may hold a buy count of zero; only those above zero are sent to the
     * order or cart.
     */
    private ArrayList<ColorCardInfoForBuy> selectedDataList;
    /**
     * Host activity cached in setupViews; onStop and the cart callback read it, so setupViews must
     * have run first.
     */
    private PPVendorDetailInfoActivity activity;
    /**
     * Length unit label looked up from the vendor's product length unit and appended to the total
     * amount; a total of 5.5 shows as 5.5 followed by this label.
     */
    private String unitString;

    /**
     * True only while an add or minus row action is being handled, so focus and text-change
     * actions that arrive in that window do not parse and apply the amount a second time.
     */
    private boolean isAddOrMinus = false;//是否是自增自减

    /**
     * Color numbers typed in manually, used by addColor to reject duplicates; an entry is removed
     * when its row is deleted and the row's card id is 0.
     */
    private List<String> inputColorNoList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vinfo_detail_select_product, container, false);
        // The unbinder returned here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Resolved before setupViews so the grid adapter created there has its colors ready when
        // it binds.
        white = CommonUtil.getColorByResId(getContext(), R.color.main_color_white);
        gray = CommonUtil.getColorByResId(getContext(), R.color.text_light_color);
        setupViews();
        return view;
    }

    @Override
    public LoaderManager getLoaderManager() {
        return super.getLoaderManager();
    }

    /**
     * Wires the whole screen from the host activity's data and must run after ButterKnife binding,
     * since it touches bound views. It chooses one of two layouts. With color cards, the grid and
     * the select/input tabs are shown. Without them, the title is not clickable, the input tab is
     * hidden and the remaining tab is relabeled for manual entry.
     */
    private void setupViews() {
        activity = (PPVendorDetailInfoActivity) getActivity();
        selectedDataList = activity.getSelectedDataList();
        if (selectedDataList == null) {
            selectedDataList = new ArrayList<>();
        }
        detailMdl = activity.getDetailMdl();
        // The card image fills the screen width at a 10:7 ratio; a 1080 px wide screen gives a
        // height of 1080 * 7 / 10 = 756 px.
        mImageView.getLayoutParams().height = SrnUtil.getSrcWidth() * 7 / 10;
        mImageView.getLayoutParams().width = SrnUtil.getSrcWidth();

        VolleyHelper.setNetworkImage(mImageView, QNImageUtils.getQNBigImg(detailMdl.getVendorInfoMdl().getColorCardImage()));

        setStaticArea(detailMdl.getVendorInfoMdl());
        unitString = CodeBook.LengthUnit.get(detailMdl.getVendorInfoMdl().getProductLengthUnit());
        colorCardDetailInfo = detailMdl.getVendorInfoMdl().getColorCardDetailInfo();//获取色卡详情
        // A null card list becomes an empty one, so the size checks below, the pager and
        // resetColorRV can loop over it without null checks.
        if (colorCardDetailInfo == null) {
            colorCardDetailInfo = new ArrayList<>();
        }
        if (!CommonUtil.isEmptyList(colorCardDetailInfo)) {
            // The grid adapter is only created here, so tobeSelectedAdapter stays null when there
            // are no cards. resetColorRV never reaches it then, because its loop runs over the
            // empty list.
            tobeSelectedAdapter = new PPVColorInfoAdapter();
            setTobeSeletedRecyclerView(tobeSelectedAdapter);
            initialRbListener();
            displayContainer.setVisibility(View.GONE);
            colorRecyclerView.setVisibility(View.VISIBLE);
            colorColorDetail.setVisibility(View.VISIBLE);
        } else {
            layoutVinfoSelectcolorTitle.setClickable(false);
            showColor.setVisibility(View.GONE);
            rbSelect.setText("输入色号购买");
            rbInput.setVisibility(View.GONE);
            displayContainer.setVisibility(View.VISIBLE);
            colorRecyclerView.setVisibility(View.GONE);
            colorColorDetail.setVisibility(View.GONE);
        }
        // The selected list is set up in both layouts. setSelectListAdapter also fills the totals
        // from any items the activity kept from an earlier visit.
        initSelectListView();
        if (selectedDataList != null)
            setSelectListAdapter(-1);
        // Built in both layouts; with no cards the pager simply has zero pages.
        setViewPager();
    }

    /**
     * Switches between picking from the card grid and typing a color number. The checked tab gets
     * the red underline and the other loses it, and the grid, card details, title clickability and
     * expand arrow follow the choice. Bounds are set once up front because setCompoundDrawables
     * draws a drawable only at the bounds already set on it.
     */
    private void initialRbListener() {
        redLineDrawable = getResources().getDrawable(R.drawable.radio_btn_bottom_red_line_long, null);
        redLineDrawable.setBounds(0, 0, redLineDrawable.getMinimumWidth(), redLineDrawable.getMinimumHeight());
        radioSelectColor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_select:
                        rbSelect.setCompoundDrawables(null, null, null, redLineDrawable);
                        rbInput.setCompoundDrawables(null, null, null, null);
                        displayContainer.setVisibility(View.GONE);
                        colorRecyclerView.setVisibility(View.VISIBLE);
                        colorColorDetail.setVisibility(View.VISIBLE);
                        layoutVinfoSelectcolorTitle.setClickable(true);
                        showColor.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_input:
                        rbInput.setCompoundDrawables(null, null, null, redLineDrawable);
                        rbSelect.setCompoundDrawables(null, null, null, null);
                        displayContainer.setVisibility(View.VISIBLE);
                        colorRecyclerView.setVisibility(View.GONE);
                        colorColorDetail.setVisibility(View.GONE);
                        layoutVinfoSelectcolorTitle.setClickable(false);
                        showColor.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    /**
     * 设置静态区域的名字和价格，单位，参考价等
     *
     * @param mdl
     */
    private void setStaticArea(PubVendorInfoMdl mdl) {
        // Both the product name and the title are built by CommonUtil.getPingMing from the vendor
        // model's getPinMing and getColorCardNo values; the price label prefixes the formatted
        // base price.
        colorNo.setText(CommonUtil.getPingMing(detailMdl.getVendorInfoMdl().getPinMing(), detailMdl.getVendorInfoMdl().getColorCardNo()));
        basePrice.setText("参考价: " + StringUtils.formatPrice(mdl.getBasePrice(), true));
        unit.setText(CodeBook.LengthUnit.getPriceUnit(Integer.valueOf(mdl.getProductLengthUnit())));
        title.setText(CommonUtil.getTitle(CommonUtil.getPingMing(detailMdl.getVendorInfoMdl().getPinMing(), detailMdl.getVendorInfoMdl().getColorCardNo()), detailMdl.getVendorInfoMdl().getName()));
    }


    /**
     * Full refresh of the selected list. A new adapter is built over the same selectedDataList,
     * the list height is recomputed from the item count, and the totals are recalculated. Callers
     * in this class pass -1 as the position, which goes to the adapter unchanged.
     */
    private void setSelectListAdapter(int position) {
        VInfoDetailBuyAdapter adapter = reInitAdapter(selectedDataList, position);
        selectedRecyclerView.setAdapter(adapter);
        resetSelectedAdapterSize();
        //刷新总额静态区域
        setBuyTotalInfo();
    }

    /**
     * Sums buy counts and money over every selected item. An item whose price is null or zero is
     * first given the base price, so it still counts toward the money total. For example, counts
     * 2.0 at 10 and 3.5 at 12 give an amount of 5.5 plus the unit label and money of 20 + 42 = 62.
     */
    private void setBuyTotalInfo() {
        BigDecimal totalAmoutM = BigDecimal.ZERO;//总皮革money
        Double totalAmout = 0.0;//总皮革量
        for (int i = 0, len = selectedDataList.size(); i < len; i++) {
            ColorCardInfoForBuy colorCardInfoForBuy = selectedDataList.get(i);
            totalAmout += colorCardInfoForBuy.getBuyCount();
            if (colorCardInfoForBuy.getProductPrice() == null || colorCardInfoForBuy.getProductPrice().compareTo(BigDecimal.ZERO) == 0)
                colorCardInfoForBuy.setProductPrice(detailMdl.getVendorInfoMdl().getBasePrice());
            totalAmoutM = totalAmoutM.add(colorCardInfoForBuy.getProductPrice().multiply(new BigDecimal(colorCardInfoForBuy.getBuyCount())));
        }

        String amoutShow = totalAmout + unitString;
        txtBuyTotalAmount.setText(amoutShow);
        // Money is shown only when the total is above zero, so a list holding only zero counts
        // leaves the money field empty.
        if (totalAmoutM.compareTo(BigDecimal.ZERO) == 1)
            txtBuyTotalMoney.setText(StringUtils.formatPrice(totalAmoutM, true));
        else
            txtBuyTotalMoney.setText("");//不显示
    }

    @OnClick({R.id.buyNow, R.id.addToShopCart})
    public void buyNow(View view) {
        // Checks run in this order: the tourist-login check returns early when it fails, a shop
        // status of 1 gives a removed-from-sale prompt, and a buyer whose keys equal the
        // publisher's is refused.
        if (!CommonUtil.checkTouristLogin(this)) {
            return;
        }
        if (detailMdl.getShopStatus() == 1) {
            MsgUtil.toast("商品已下架");
            return;
        }
        if (detailMdl.getPublisher().getKeys() == PPApplication.app().getLoginUser().getKeys()) {
            MsgUtil.toast("您不能够买自己的产品");
            return;
        }
        switch (view.getId()) {
            case R.id.buyNow:
                // An empty selection and a selection where every count is zero get different
                // prompts; only items with a positive count go on to the order screen.
                if (selectedDataList != null && !selectedDataList.isEmpty()) {
                    ArrayList<ColorCardInfoForBuy> dataList = getValidDateInfo();
                    if (dataList != null && !dataList.isEmpty()) {
                        ((PPVendorDetailInfoActivity) getActivity()).startOrderActivity(dataList);
                    } else {
                        MsgUtil.toast("请选择购买皮革数量");
                    }
                } else {
                    MsgUtil.toast("请先选择皮革");
                }
                break;
            case R.id.addToShopCart:
                if (selectedDataList != null && !selectedDataList.isEmpty()) {
                    ArrayList<ColorCardInfoForBuy> dataList = getValidDateInfo();
                    if (dataList != null && !dataList.isEmpty()) {
                        // The activity converts the items into cart entries; if that yields
                        // nothing, the quantity prompt is shown and no request is sent.
                        ArrayList<CompanyOrderShopCarInfo> companyOrderShopCarInfoModelList = ((PPVendorDetailInfoActivity) getActivity()).getCompanyOrderShopCarInfoList(dataList);
                        if (companyOrderShopCarInfoModelList.isEmpty()) {
                            MsgUtil.toast("请选择购买皮革数量");
                            return;
                        }
                        addToShopCart(companyOrderShopCarInfoModelList);
                    } else {
                        MsgUtil.toast("请选择购买皮革数量");
                    }
                } else {
                    MsgUtil.toast("请先选择皮革");
                }
                break;
        }
    }

    //添加色号到列表中
    @OnClick(R.id.addColor)
    public void addColor() {
        // Adds a manually typed color number with the typed amount. The amount is rounded to one
        // decimal, half up, so 2.35 becomes 2.4 and 2.34 becomes 2.3. Text such as "abc" throws
        // NumberFormatException and only shows a prompt.
        String colorNo = edColorNo.getText().toString();
        if (TextUtils.isEmpty(colorNo)) {
            MsgUtil.toast("请输入色号");
            return;
        }
        String buyCount = edBuyCount.getText().toString();
        if (TextUtils.isEmpty(buyCount)) {
            MsgUtil.toast("请输入购买数量");
            return;
        }
        Double amount;
        try {
            amount = new BigDecimal(buyCount).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (NumberFormatException e) {
            MsgUtil.toast("请输入有效的购买数量");
            return;
        }
        // A color number already in inputColorNoList is rejected. On success only the color field
        // is cleared, so the amount stays filled in for the next entry.
        if (!inputColorNoList.contains(edColorNo.getText().toString())) {
            inputColorNoList.add(edColorNo.getText().toString());
            // The stub card carries only the color number; generateInfo picks the entry type from
            // its keys.
            LeatherColorCardInfo tmp =new  LeatherColorCardInfo();
            tmp.setColorCardNo(edColorNo.getText().toString());
            addColorInfoToResycleView(tmp, amount);
            edColorNo.setText("");
        } else {
            MsgUtil.toast("您输入的色号已经添加过了");
        }
    }

    //数量加减
    @OnClick({R.id.e_add, R.id.e_minus})
    public void changeBuyCount(View view) {
        // The plus and minus buttons beside the manual amount field step it by one.
        switch (view.getId()) {
            case R.id.e_add:
                changeBuyCount(1);
                break;
            case R.id.e_minus:
                changeBuyCount(-1);
                break;
        }
    }

    /**
     * Steps the manual amount field by the given delta, clamped at zero: "0.5" minus one gives
     * max(0, -0.5) = 0, and an empty field plus one gives 1. Text that cannot be parsed leaves the
     * field untouched. Only the field changes; nothing joins the selected list until addColor
     * runs.
     */
    private void changeBuyCount(int addOrMinus) {
        Double buyCount = 0.0;
        try {
            buyCount = TextUtils.isEmpty(edBuyCount.getText().toString()) ? 0.0 : Double.valueOf(edBuyCount.getText().toString());
        } catch (Exception e) {
            return;
        }
        buyCount = Math.max(0, buyCount + addOrMinus);
        edBuyCount.setText(StringUtils.formatFloatWithOutCommon(buyCount));
    }

    /**
     * 返回所有已购买的皮革
     *
     * @return
     */
    private ArrayList<ColorCardInfoForBuy> getValidDateInfo() {
        // Returns a new list, never null, holding the same item objects whose buy count is above
        // zero, in selection order; selectedDataList itself is left unchanged.
        ArrayList<ColorCardInfoForBuy> dataList = new ArrayList<>();
        if (selectedDataList != null && !selectedDataList.isEmpty()) {
            for (int i = 0, len = selectedDataList.size(); i < len; i++) {
                ColorCardInfoForBuy colorCardInfoForBuy = selectedDataList.get(i);
                if (colorCardInfoForBuy.getBuyCount() > 0) {
                    dataList.add(colorCardInfoForBuy);
                }
            }
        }
        return dataList;
    }


    /**
     * 加入购物车
     */
    public void addToShopCart(ArrayList<CompanyOrderShopCarInfo> companyOrderShopCarInfoModelList) {
        // The dialog stays up for the whole request and is dismissed in onFinish, which runs after
        // either callback.
        final ProgressDialog progressDialog = MsgUtil.show(getContext());
        ShopCartController controller = new ShopCartController((PPBaseActivity) getActivity());
        //加入购物车
        controller.addToShopCart(companyOrderShopCarInfoModelList, new JsonSerializerProxy<ResponseBean>() {
            @Override
            public void success(ResponseBean responseBean, Header[] headers, String responseString) {
                //判断是否调接口成功
                if (NetUtil.requestSuccess(responseString, "加入皮革车失败，请稍候重试")) {
                    // On success a preference flag is written and the login user's cart count goes
                    // up by one per request, however many entries were sent. Any PPHomeActivity in
                    // the activity list then refreshes its cart count.
                    PrefUtil.write("updateUserShopCar", true);
                    MsgUtil.toast("成功加入皮革车");
                    PPApplication.app().getLoginUser().setShopCarCount(PPApplication.app().getLoginUser().getShopCarCount() + 1);
                    //是否需要刷新购物车，+1
                    ArrayList<PPBaseActivity> activityList = activity.getActivityList();
                    for (PPBaseActivity activity : activityList) {
                        if (activity instanceof PPHomeActivity) {
                            ((PPHomeActivity) activity).initShopCarCount();
                        }
                    }
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // On failure the response goes through NetUtil.requestSuccess with the same
                // fallback message, and its result is not used.
                NetUtil.requestSuccess(responseString, "加入皮革车失败，请稍候重试");
            }

            @Override
            public void onFinish() {
                // Runs for both success and failure: it dismisses the dialog, hides the keyboard
                // and reports this fragment to mInteracteActivityListener, the same call onClose
                // makes.
                super.onFinish();
                progressDialog.dismiss();
                ViewUtil.closeInputMethodForView(getView());
                mInteracteActivityListener.onFragmentInteraction(VInfoDetailSelectProductFrag.this);
            }
        });
    }

    /**
     * 根据LeatherColorCardInfo对象和购买数量创建订单对
     *
     * @param mdl
     * @param buyCount
     * @return
     */
    private ColorCardInfoForBuy generateInfo(LeatherColorCardInfo mdl, Double buyCount) {
        // Builds a purchase item from a card. Keys above zero mark a card picked from the grid
        // (create type 1); any other keys mark a typed color number (create type 2). Color, bottom
        // color and color property are looked up through CategoryUtils only when present on the
        // card.
        ColorCardInfoForBuy colorCardInfo = new ColorCardInfoForBuy();
        colorCardInfo.setCardId(mdl.getKeys());
        // 有色卡id的为色卡详情中选择的，否则为手动输入的色号
        if (mdl.getKeys() > 0){
            colorCardInfo.setCreateType(1);
        }else {
            colorCardInfo.setCreateType(2);
        }
        colorCardInfo.setColorCardNo(mdl.getColorCardNo());
        if(mdl.getColor() != null){
            colorCardInfo.setColor(CategoryUtils.get(mdl.getColor().getKeys()));
        }
        if(mdl.getBottomColor() != null){
            colorCardInfo.setBottomColor(CategoryUtils.get(mdl.getBottomColor().getKeys()));
        }
        colorCardInfo.setPriceFluctuation(mdl.getPriceFluctuation());
        colorCardInfo.setAmount(mdl.getAmount());
        colorCardInfo.setBuyCount(buyCount);
        // Price starts at the base price, and order money is price times count, e.g. 10 * 2.5 =
        // 25. The only caller, addColorInfoToResycleView, runs resetPrice right afterwards, which
        // recomputes both with the card's price fluctuation.
        colorCardInfo.setProductPrice(detailMdl.getVendorInfoMdl().getBasePrice());
        colorCardInfo.setOrderMoney(colorCardInfo.getProductPrice().multiply(new BigDecimal(colorCardInfo.getBuyCount())));
        if(mdl.getColorProperty() != null){
            colorCardInfo.setColorProperty(CategoryUtils.get(mdl.getColorProperty().getKeys()));
        }
        return colorCardInfo;
    }

    /**
     * resize皮革出库数量的recycleView
     */
    private void resetSelectedAdapterSize() {
        // Height is 38dp per row, plus 16dp once when there is at least one row. Three rows give 3
        // * 38 + 16 = 130dp; an empty list gets height 0.
        int height = selectedDataList.size() * SrnUtil.dip2px(38);
        if (height > 0)
            height += SrnUtil.dip2px(16);
        selectedRecyclerView.getLayoutParams().height = height;
    }

    /**
     * 重新创建已选皮革列表的adapter
     *
     * @param mDataLists
     * @return
     */
    private VInfoDetailBuyAdapter reInitAdapter(ArrayList<ColorCardInfoForBuy> mDataLists, int position) {
        // Replaces the selectedAdapter field each time, with this fragment as the click proxy, so
        // row actions come back to onItemClick. The adapter works on the same list object that
        // this class edits.
        selectedAdapter = new VInfoDetailBuyAdapter(getActivity(), mDataLists, detailMdl.getVendorInfoMdl().getProductLengthUnit(), position);
        selectedAdapter.setItemClickProxy(this);
        return selectedAdapter;
    }

    /**
     * One page per card, prebuilt by ContentPagerAdapter. The touch listener consumes every touch,
     * so the user cannot swipe; pages change only through setCurrentItem after a grid tap.
     */
    private void setViewPager() {
        ContentPagerAdapter adapter = new ContentPagerAdapter();
        pager.setAdapter(adapter);
        pager.setOffscreenPageLimit(2);
        pager.setOnTouchListener(new View.OnTouchListener() {
            //禁止滑动
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    protected void setTobeSeletedRecyclerView(RecyclerView.Adapter adapter) {
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 4);
        ViewGroup.LayoutParams layoutParams = colorRecyclerView.getLayoutParams();
        //高度为行数*一个item的高度，每行4个
        int size = colorCardDetailInfo.size() % 4 > 0 ? colorCardDetailInfo.size() / 4 + 1 : colorCardDetailInfo.size() / 4;
        layoutParams.height = SrnUtil.dip2px(38) * size;
        colorRecyclerView.setLayoutParams(layoutParams);
        colorRecyclerView.setLayoutManager(linearLayoutManager);
        colorRecyclerView.setAdapter(adapter);
    }

    /**
     * Called once from setupViews, before the first adapter is set, to give the selected list a
     * vertical layout, the default animator and the shared item decoration.
     */
    protected void initSelectListView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        selectedRecyclerView.setLayoutManager(linearLayoutManager);
        selectedRecyclerView.setItemAnimator(new DefaultItemAnimator());
        ViewUtil.setRecyclerViewItemDecoration(selectedRecyclerView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder view, int position) {
        // Handles row actions from the selected list; holders of other types are ignored. Delete,
        // add and minus end in a full adapter rebuild, while typing uses a partial refresh so the
        // row being edited is not rebuilt. Every branch runs resetPrice first, so prices and order
        // money match the new counts.
        if (view instanceof VInfoDetailBuyAdapter.InnerVH) {
            final VInfoDetailBuyAdapter.InnerVH holder = (VInfoDetailBuyAdapter.InnerVH) view;
            switch (holder.getActionType()) {
                case VInfoDetailBuyAdapter.ACTION_TYPE_DELETE://删除
                    // The grid cell is reset before removal because position still points at this
                    // item. A row with card id 0 also frees its color number for manual entry
                    // again.
                    resetColorRV(selectedDataList.get(position));
                    if(selectedDataList.get(position).getCardId() == 0 ){
                        inputColorNoList.remove(selectedDataList.get(position).getColorCardNo());
                    }
                    selectedDataList.remove(position);
                    resetPrice(selectedDataList);
                    setSelectListAdapter(-1);
                    break;
                case VInfoDetailBuyAdapter.ACTION_TYPE_ADD://加
                    // The flag covers the field rewrite inside changeAmount and is cleared
                    // afterwards, so later typing is handled again.
                    isAddOrMinus = true;
                    changeAmount(1, position, holder, VInfoDetailBuyAdapter.ACTION_TYPE_ADD);
                    resetPrice(selectedDataList);
                    setSelectListAdapter(-1);
                    isAddOrMinus = false;
                    break;
                case VInfoDetailBuyAdapter.ACTION_TYPE_MILNUS://减
                    isAddOrMinus = true;
                    changeAmount(-1, position, holder, VInfoDetailBuyAdapter.ACTION_TYPE_MILNUS);
                    resetPrice(selectedDataList);
                    setSelectListAdapter(-1);
                    isAddOrMinus = false;
                    break;
                case VInfoDetailBuyAdapter.ACTION_TYPE_FOCUS://输入完成
                    // Skipped while an add or minus is in progress.
                    if (!isAddOrMinus) {
                        changeAmount(0, position, holder, VInfoDetailBuyAdapter.ACTION_TYPE_FOCUS);
                        resetPrice(selectedDataList);
                        setSelectListAdapter(-1);
                    }
                    break;
                case VInfoDetailBuyAdapter.ACTION_TYPE_CHANGE_TEXT://输入内容变化
                    if (!isAddOrMinus) {
                        changeAmount(0, position, holder, VInfoDetailBuyAdapter.ACTION_TYPE_CHANGE_TEXT);
                        resetPrice(selectedDataList);
                        resetSelectListAdapterAfterChangeText(holder, position);
                    }
                    break;
            }
        }
    }

    /**
     * 部分刷新的方式更新list信息
     */
    private void resetSelectListAdapterAfterChangeText(VInfoDetailBuyAdapter.InnerVH holder, final int currentEditPosition) {
        //刷新总额静态区域
        setBuyTotalInfo();
        // Unlike setSelectListAdapter, this keeps the adapter so the row being typed in is not
        // rebound. The edited row's total is written straight into its holder now, and every other
        // row is notified 500 ms later on the main thread. The delayed loop uses the list size at
        // the moment it runs.
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < selectedDataList.size(); i++) {
                    if (i != currentEditPosition)
                        selectedAdapter.notifyItemChanged(i);
                }
            }
        };
        handler.postDelayed(runnable, 500);
        ColorCardInfoForBuy vInfoBuyModel = selectedDataList.get(currentEditPosition);
        holder.txtTotalPrice.setText(StringUtils.formatPrice(vInfoBuyModel.getOrderMoney(), true));
    }

    private void resetColorRV(ColorCardInfoForBuy colorCardInfoForBuy) {
        // Returns the grid card whose keys equal the item's card id to the not-selected state and
        // redraws that cell. With no cards the loop never runs, so the null grid adapter is never
        // used.
        for (int i = 0; i < colorCardDetailInfo.size(); i++) {
            LeatherColorCardInfo leatherColorCardInfo = colorCardDetailInfo.get(i);
            if (colorCardInfoForBuy.getCardId() == leatherColorCardInfo.getKeys()) {
                leatherColorCardInfo.setSelectType(SELECT_TYPE_NOT);
                tobeSelectedAdapter.notifyItemChanged(i);
            }
        }
    }


    /**
     * Grid adapter, created in setupViews only when color cards exist.
     */
    private PPVColorInfoAdapter tobeSelectedAdapter;
    /**
     * Selected-list adapter, replaced by reInitAdapter on each full refresh.
     */
    private VInfoDetailBuyAdapter selectedAdapter;

    private void changeAmount(int addOrMinus, int position, VInfoDetailBuyAdapter.InnerVH holder, int action) {
        // Reads the row's amount field, adds the delta and clamps at zero: "1.5" with minus gives
        // 0.5, and "0.5" with minus gives 0. Text that cannot be parsed returns without touching
        // the item.
        ColorCardInfoForBuy colorCardInfoForBuy = selectedDataList.get(position);
        Double buyCount = 0.0;
        try {
            buyCount = TextUtils.isEmpty(holder.etBuyAmount.getText().toString()) ? 0.0 : Double.valueOf(holder.etBuyAmount.getText().toString());
        } catch (Exception e) {
            return;
        }
        // The field is rewritten only for a nonzero result, and not during text changes, so what
        // the user typed stays as typed. The cursor is then moved to the end. Callers reprice
        // after the count is stored.
        buyCount = Math.max(0, buyCount + addOrMinus);
        // 输入内容变化时不回写输入框
        if (buyCount != 0 && action != VInfoDetailBuyAdapter.ACTION_TYPE_CHANGE_TEXT)
            holder.etBuyAmount.setText(StringUtils.formatFloatWithOutCommon(buyCount));
        holder.etBuyAmount.setSelection(holder.etBuyAmount.getText().length());
        colorCardInfoForBuy.setBuyCount(buyCount);
    }

    private void resetPrice(List<ColorCardInfoForBuy> list) {
        // Each item's price comes from BigDecimalUtils.add over the base price and the item's
        // price fluctuation, and order money is count times that price; a price of 12 with a count
        // of 3 gives 36.
        for (ColorCardInfoForBuy colorCardInfoForBuy : list) {
            colorCardInfoForBuy.setProductPrice(BigDecimalUtils.add(detailMdl.getVendorInfoMdl().getBasePrice(), colorCardInfoForBuy.getPriceFluctuation()));
            colorCardInfoForBuy.setOrderMoney(new BigDecimal(colorCardInfoForBuy.getBuyCount()).multiply(colorCardInfoForBuy.getProductPrice()));
        }
    }

    /**
     * 判断已存在已选列表中的皮革是否已选
     *
     * @param colorId
     * @return
     */
    private boolean hasContainsColor(int colorId) {
        // Linear search by card id; the grid tap uses it so a card already selected is not added
        // twice.
        for (int i = 0; i < selectedDataList.size(); i++) {
            if (selectedDataList.get(i).getCardId() == colorId) {
                return true;
            }
        }
        return false;
    }

    private void addColorInfoToResycleView(LeatherColorCardInfo colorCardInfo, Double buyCount) {
        // Both the grid tap and addColor go through here. The new item is appended, the whole list
        // is repriced and then fully refreshed.
        ColorCardInfoForBuy info = generateInfo(colorCardInfo, buyCount);
        selectedDataList.add(info);
        resetPrice(selectedDataList);
        setSelectListAdapter(-1);
    }

    @OnClick({R.id.closePage, R.id.rootview})
    public void onClose() {
        // Both the close button and the root view close the panel, hiding the keyboard and
        // notifying the host listener as after a cart request.
        ViewUtil.closeInputMethodForView(getView());
        mInteracteActivityListener.onFragmentInteraction(this);
    }

    @Override
    public void onStop() {
        // Hands the current selection back to the host activity, so setupViews picks it up when
        // the views are built again.
        activity.setSelectedDataList(selectedDataList);
        super.onStop();
    }

    @OnClick(R.id.showColor)
    public void showOrUnshowColorView() {
        // Toggles the card grid and swaps the arrow background to match.
        if (colorRecyclerView.getVisibility() == View.GONE) {
            colorRecyclerView.setVisibility(View.VISIBLE);
            showColor.setBackgroundResource(R.drawable.icon_detail_open);
        } else {
            colorRecyclerView.setVisibility(View.GONE);
            showColor.setBackgroundResource(R.drawable.icon_detail_close);
        }
    }

    @OnClick(R.id.showBuy)
    public void showOrUnshowBuyView() {
        // Toggles the selected list and swaps its arrow background to match.
        if (selectedRecyclerView.getVisibility() == View.GONE) {
            selectedRecyclerView.setVisibility(View.VISIBLE);
            showBuy.setBackgroundResource(R.drawable.icon_detail_open);
        } else {
            selectedRecyclerView.setVisibility(View.GONE);
            showBuy.setBackgroundResource(R.drawable.icon_detail_close);
        }
    }

    /**
     * Prebuilds one detail page per color card, in list order, each showing color property, bottom
     * color and color number. Views are kept in viewLists, so instantiateItem only attaches the
     * stored view and returns it, and isViewFromObject compares by identity.
     */
    class ContentPagerAdapter extends PagerAdapter {
        List<View> viewLists = new ArrayList<View>();
        TextView txtSpecial;
        TextView txtBottomColor;
        TextView txtColorCardNo;

        public ContentPagerAdapter() {
            super();
            for (int i = 0; i < colorCardDetailInfo.size(); i++) {
                View v = LayoutInflater.from(getContext()).inflate(R.layout.color_kind_detail_layout, null);
                LeatherColorCardInfo info = colorCardDetailInfo.get(i);
                txtSpecial = (TextView) v.findViewById(R.id.txtSpecial);
                // In this page layout the bottom color text goes into the view with id
                // etBuyAmount.
                txtBottomColor = (TextView) v.findViewById(R.id.etBuyAmount);
                txtColorCardNo = (TextView) v.findViewById(R.id.txtColorCardNo);
                String detailStringColorProperty = "颜色属性:" + CategoryUtils.get(info.getColorProperty().getKeys()).getCategoryName();
                String detailStringBottomColor = "底布:" + CategoryUtils.get(info.getBottomColor().getKeys()).getCategoryName();
                String detailStringColorCardNo = "色卡:" + info.getColorCardNo() + "号";
                txtSpecial.setText(detailStringColorProperty);
                txtBottomColor.setText(detailStringBottomColor);
                txtColorCardNo.setText(detailStringColorCardNo);
                viewLists.add(v);
            }
        }

        @Override
        public int getCount() {
            return viewLists.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(viewLists.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(viewLists.get(position), 0);
            return viewLists.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Grid of color cards; each cell shows the color's category name, when there is one, followed
     * by the color card number, and its look follows the card's select type.
     */
    public class PPVColorInfoAdapter extends RecyclerView.Adapter<PPVColorInfoAdapter.InnerViewHolder> {
        /**
         * Adapter position of the last tapped cell; -1 until the first tap.
         */
        public int checkedIndex = -1;

        @Override
        public InnerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.leather_property_list_item, viewGroup, false);
            InnerViewHolder holder = new InnerViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(final InnerViewHolder holder, int position) {
            final LeatherColorCardInfo mdl = colorCardDetailInfo.get(position);
            StringBuilder sb = new StringBuilder();
            sb.append(mdl.getColor() != null ? CategoryUtils.get(mdl.getColor().getKeys()).getCategoryName() : "").append(mdl.getColorCardNo());
            holder.leatherProperty.setText(sb.toString());
            // State 3 gets the red-bordered background and state 2 the yellow-bordered one, both
            // with white text; any other state is drawn unselected in gray.
            if (mdl.getSelectType() == SELECT_TYPE_SELECTANDCHOSE) {
                holder.leatherProperty.setTextColor(white);
                holder.leatherProperty.setBackgroundResource(R.drawable.bg_ca_white_to_red_border_gray_sellected);
            } else if (mdl.getSelectType() == SELECT_TYPE_SELECT) {
                holder.leatherProperty.setTextColor(white);
                holder.leatherProperty.setBackgroundResource(R.drawable.bg_ca_white_to_yellow_border_gray_sellected);
            } else {
                holder.leatherProperty.setTextColor(gray);
                holder.leatherProperty.setBackgroundResource(R.drawable.bg_ca_white_to_yellow_border_gray_unsellected);
            }
            holder.leatherProperty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap first demotes the first card found in state 3, then marks this card 3
                    // and moves the pager to the same position, since the pages follow the same
                    // list order.
                    for (int i = 0; i < colorCardDetailInfo.size(); i++) {
                        LeatherColorCardInfo m = colorCardDetailInfo.get(i);
                        if (m.getSelectType() == SELECT_TYPE_SELECTANDCHOSE) {
                            m.setSelectType(SELECT_TYPE_SELECT);
                            tobeSelectedAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                    mdl.setSelectType(SELECT_TYPE_SELECTANDCHOSE);
                    tobeSelectedAdapter.notifyItemChanged(holder.getAdapterPosition());
                    checkedIndex = holder.getAdapterPosition();
                    pager.setCurrentItem(holder.getAdapterPosition(), true);
                    // A null selected adapter means no full refresh has run yet, so the list is
                    // ensured before adding. Otherwise the card is added with a count of 0 only
                    // when no item with its card id is already selected.
                    if (selectedAdapter == null) {
                        if (selectedDataList == null) {
                            selectedDataList = new ArrayList<>();
                        }
                        addColorInfoToResycleView(mdl, 0.0);
                    } else if (!hasContainsColor(mdl.getKeys())) {
                        addColorInfoToResycleView(mdl, 0.0);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return colorCardDetailInfo.size();
        }

        public class InnerViewHolder extends RecyclerView.ViewHolder {
            public TextView leatherProperty;

            public InnerViewHolder(View view) {
                super(view);
                leatherProperty = ((TextView) view.findViewById(R.id.leatherProperty));
            }
        }
    }
}
