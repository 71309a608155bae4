/*
 * Shows a stock item's purchase panel and keeps a buy list in step with it. Users tap color cards
 * in a grid to pick the current card, see that card's details in a pager, and add a buy row for
 * it. They can then change each row's quantity by adding, subtracting or typing. After each change
 * the prices are recomputed and the total count and money are shown. The two action buttons either
 * send the rows with a positive quantity to the cart through ShopCartController or pass them to
 * the host activity to place an order. The row list is taken from the host activity during setup
 * and written back in onStop. The card selection states are shared by the grid adapter and the
 * row-delete handler.
 */
package com.dalderel.m.pige.stockInfo.view.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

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
import com.dalderel.m.pige.stockInfo.adapter.SInfoDetailBuyAdapter;
import com.dalderel.m.pige.stockInfo.model.PPSDetailInfoModel;
import com.dalderel.m.pige.stockInfo.view.activity.PPStockDetailInfoActivity;

import cz.msebera.android.httpclient.Header;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements ItemClickProxy so the buy-list adapter can report each row's delete, add, subtract,
 * focus and text events to onItemClick.
 */
public class SInfoDetailSelectProductFrag extends PPBaseFragment implements ItemClickProxy {

    @BindView(R.id.selectedRecyclerView)
    RecyclerView selectedRecyclerView;

    @BindView(R.id.colorRecyclerView)
    RecyclerView colorRecyclerView;

    @BindView(R.id.txtBuyTotalAmount)
    TextView txtBuyTotalAmount;
    @BindView(R.id.txtBuyTotalMoney)
    TextView txtBuyTotalMoney;
    @BindView(R.id.colorColorDetail)
    View colorColorDetail;

    @BindView(R.id.btn_close)
    public Button btnClose;

    @BindView(R.id.colorCardDetailPager)
    ViewPager pager;
    @BindView(R.id.img_texture)
    public CircleRadiusImageView imgTexture;
    @BindView(R.id.tv_pm)
    public TextView tvPm;
    @BindView(R.id.buyPrice)
    public TextView buyPrice;
    @BindView(R.id.buyCountUnit)
    public TextView buyCountUnit;


    /**
     * Resolved once in onCreateView; the grid adapter paints the chosen card's text white and the
     * unchosen cards' text gray.
     */
    public int white;
    public int gray;

    /**
     * Taken from the host activity during setup; every price here starts from its stock model's
     * deal price.
     */
    private PPSDetailInfoModel detailMdl;
    /**
     * Card list from the stock model; its positions index both the grid cells and the pager pages.
     */
    private List<LeatherColorCardInfo> colorCardDetailInfo;
    private SInfoDetailBuyAdapter selectedAdapter;
    private PPVColorInfoAdapter tobeSelectedAdapter;
    /**
     * Same list object the host activity holds, so edits made here are visible there; onStop hands
     * it back as well.
     */
    private ArrayList<ColorCardInfoForBuy> selectedDataList;
    private PPStockDetailInfoActivity activity;
    //计量单位 用来累加所有可选sku的总数
    private String unitString;
    /**
     * Sum of all rows' buy counts, recomputed from zero by setBuyTotalInfo.
     */
    Double totalAmount = 0.0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sinfo_detail_select_product, container, false);
        // The returned unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        white = CommonUtil.getColorByResId(getContext(), R.color.main_color_white);
        gray = CommonUtil.getColorByResId(getContext(), R.color.text_light_color);
        setupViews();
        return view;
    }

    private void setupViews() {
        // The cast requires the host to be PPStockDetailInfoActivity; any other host throws
        // ClassCastException here.
        activity = (PPStockDetailInfoActivity) getActivity();
        if (activity != null) {
            selectedDataList = activity.getSelectedDataList();
            detailMdl = activity.getDetailMdl();
        }
        // An empty list lets the total, size and lookup loops run when the host has no rows yet.
        if (selectedDataList == null) {
            selectedDataList = new ArrayList<>();
        }
        //加载纹理图
        VolleyHelper.setNetworkImage(imgTexture, QNImageUtils.getQNSmallMidImg(detailMdl.getStockInfoMdl().getTextureImage()));

        tvPm.setText(detailMdl.getStockInfoMdl().getPinMing());
        buyPrice.setText(StringUtils.formatPrice(detailMdl.getStockInfoMdl().getDealPrice()));
        buyCountUnit.setText(CodeBook.LengthUnit.getPriceUnit(detailMdl.getStockInfoMdl().getProductLengthUnit()));
        // Closing hands this fragment to the host's interaction listener, which decides how to
        // dismiss it.
        btnClose.setOnClickListener((v) -> {
            mInteracteActivityListener.onFragmentInteraction(SInfoDetailSelectProductFrag.this);
        });
        PubVendorInfoMdl stockInfoMdl = detailMdl.getStockInfoMdl();

        colorCardDetailInfo = detailMdl.getStockInfoMdl().getColorCardDetailInfo();
        // A null card list becomes empty so the grid, pager and lookup loops see size 0.
        if (colorCardDetailInfo == null) {
            colorCardDetailInfo = new ArrayList<>();
        }
        if (!CommonUtil.isEmptyList(colorCardDetailInfo)) {
            tobeSelectedAdapter = new PPVColorInfoAdapter();
            setTobeSelectedRecyclerView(tobeSelectedAdapter);
            // Looks for a card already in the "current" state and reveals the detail panel for it.
            for (LeatherColorCardInfo leatherColorCardInfo : colorCardDetailInfo) {
                if (leatherColorCardInfo.getSelectType() == SELECT_TYPE_SELECTANDCHOSE) {
                    colorColorDetail.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        colorColorDetail.setVisibility(View.GONE);

        // Must be set before setSelectListAdapter below, because setBuyTotalInfo appends it to the
        // total count text.
        unitString = CodeBook.LengthUnit.get(stockInfoMdl.getProductLengthUnit());

        tobeSelectedAdapter = new PPVColorInfoAdapter();
        setTobeSelectedRecyclerView(tobeSelectedAdapter);
        initSelectListView();
        if (selectedDataList != null) {
            // -1 tells the adapter that no row is marked as the focused one.
            setSelectListAdapter(-1);
        }


        // Built after the card list is final, since the pager makes one page per card at
        // construction.
        setViewPager();

    }


    /**
     * Rebuilds the adapter from scratch rather than notifying the old one, then resizes the list
     * and refreshes the totals; currentSelected is the row to mark as focused.
     */
    private void setSelectListAdapter(int currentSelected) {
        reInitAdapter(selectedDataList, currentSelected);
        selectedRecyclerView.setAdapter(selectedAdapter);
        resetSelectedAdapterSize();
        setBuyTotalInfo();

    }

    //总数和总价
    private void setBuyTotalInfo() {
        // Example: rows with counts 2.5 and 1 at price 10 give "3.5" plus the unit name and money
        // 35; a row with a null or zero price first gets the deal price written into it.
        totalAmount = 0.0;
        BigDecimal total = BigDecimal.ZERO;
        for (ColorCardInfoForBuy colorCardInfoForBuy : selectedDataList) {
            totalAmount += colorCardInfoForBuy.getBuyCount();
            if (colorCardInfoForBuy.getProductPrice() == null || colorCardInfoForBuy.getProductPrice().compareTo(BigDecimal.ZERO) == 0) {
                colorCardInfoForBuy.setProductPrice(detailMdl.getStockInfoMdl().getDealPrice());
            }
            total = total.add(colorCardInfoForBuy.getProductPrice().multiply(BigDecimal.valueOf(colorCardInfoForBuy.getBuyCount())));
        }
        String totalAmountStr = totalAmount + unitString;
        txtBuyTotalAmount.setText(totalAmountStr);
        // A zero or negative money total leaves the money text blank instead of showing a zero
        // price.
        if (total.compareTo(BigDecimal.ZERO) > 0) {
            txtBuyTotalMoney.setText(StringUtils.formatPrice(total, true));
        } else {
            txtBuyTotalMoney.setText("");
        }
    }

    /**
     * Shared by both buttons. Each passes the login check, then a shop status of 1 toasts that the
     * product is off the shelf, and an order for one's own product is refused.
     */
    @OnClick({R.id.addToShopCart, R.id.buyNow})
    public void buyNow(View view) {

        if(!CommonUtil.checkTouristLogin(this)){
            return;
        }

        if(!CommonUtil.checkTouristLogin(this)){
            return;
        }

        if (detailMdl.getShopStatus() == 1) {
            MsgUtil.toast("商品已下架");
            return;
        }
        // Equal keys for the publisher and the logged-in user mean the buyer published this
        // product.
        if (detailMdl.getPublisher().getKeys() == PPApplication.app().getLoginUser().getKeys()) {
            MsgUtil.toast("您不能够买自己的产品");
            return;
        }
        switch (view.getId()) {
            case R.id.addToShopCart:
                //不可以直接点击加入购物车
                if (selectedDataList == null || selectedDataList.isEmpty()) {
                    MsgUtil.toast("请先添加产品");
                } else {
                    // Only rows with a positive count go on; a list holding only zero-count rows
                    // is met with a prompt to choose quantities.
                    ArrayList<ColorCardInfoForBuy> validInfo = getValidDateInfo();
                    if (validInfo.isEmpty()) {
                        MsgUtil.toast("请选择购买产品数量");
                    } else {
                        if (getActivity() != null) {
                            // The host turns the rows into cart entries; an empty result is
                            // treated the same as having no quantities.
                            ArrayList<CompanyOrderShopCarInfo> companyOrderShopCarInfoList = ((PPStockDetailInfoActivity) getActivity()).getCompanyOrderShopCarInfoList(validInfo);
                            if (companyOrderShopCarInfoList.isEmpty()) {
                                MsgUtil.toast("请选择购买产品数量");
                                return;
                            }
                            addToShopCart(companyOrderShopCarInfoList);
                        }
                    }
                }
                break;
            case R.id.buyNow:
                //不可以直接点击立即购买
                if (selectedDataList == null || selectedDataList.isEmpty()) {
                    MsgUtil.toast("请先添加产品");
                } else {
                    ArrayList<ColorCardInfoForBuy> validInfo = getValidDateInfo();
                    if (validInfo.isEmpty()) {
                        MsgUtil.toast("请选择购买产品数量");
                    } else {
                        if (getActivity() != null) {
                            ((PPStockDetailInfoActivity) getActivity()).startOrderActivity(validInfo);
                        }
                    }
                }
                break;
            default:
                break;

        }
    }

    /**
     * 购买数量大于0的数据
     */
    private ArrayList<ColorCardInfoForBuy> getValidDateInfo() {
        // Returns a new list holding the same row objects whose count is above zero; for example,
        // counts 0, 2 and 0.5 yield the last two rows.
        ArrayList<ColorCardInfoForBuy> returnData = new ArrayList<>();
        if (selectedDataList != null && !selectedDataList.isEmpty()) {
            for (int i = 0; i < selectedDataList.size(); i++) {
                ColorCardInfoForBuy colorCardInfoForBuy = selectedDataList.get(i);
                if (colorCardInfoForBuy.getBuyCount() > 0) {
                    returnData.add(colorCardInfoForBuy);
                }
            }
        }
        return returnData;
    }


    /**
     * 添加商品到购物车
     */
    public void addToShopCart(ArrayList<CompanyOrderShopCarInfo> companyOrderShopCarInfoList) {
        // Shown before the request and dismissed in onFinish, which runs for both success and
        // failure.
        final ProgressDialog pd = MsgUtil.show(getContext());
        ShopCartController shopCartController = new ShopCartController((PPBaseActivity) getActivity());
        shopCartController.addToShopCart(companyOrderShopCarInfoList, new JsonSerializerProxy<ResponseBean>() {
            @Override
            public void success(ResponseBean responseBean, Header[] headers, String responseString) {
                // NetUtil.requestSuccess gets the response text and the fallback failure message,
                // and its result gates the success path.
                if (NetUtil.requestSuccess(responseString, "加入皮革车失败，请稍候重试")) {
                    PrefUtil.write("updateUserShopCar", true);
                    int count = PPApplication.app().getLoginUser().getShopCarCount();
                    // The local cart count grows by one per call, however many entries were sent.
                    PPApplication.app().getLoginUser().setShopCarCount(count + 1);
                    MsgUtil.toast("成功加入皮革车");

                    // Walks the host's list of open activities so any home screen reloads its cart
                    // badge.
                    List<PPBaseActivity> activityList = activity.getActivityList();
                    for (PPBaseActivity activity : activityList) {
                        if (activity instanceof PPHomeActivity) {
                            //重新加载购物车的数量
                            ((PPHomeActivity) activity).initShopCarCount();
                        }
                    }
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // The failure path passes the response and the same fallback message to the helper
                // and ignores the result.
                NetUtil.requestSuccess(responseString, "加入皮革车失败，请稍候重试");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                pd.dismiss();
                ViewUtil.closeInputMethodForView(SInfoDetailSelectProductFrag.this.getView());
                mInteracteActivityListener.onFragmentInteraction(SInfoDetailSelectProductFrag.this);
            }
        });
    }

    /**
     * Bound to the pager shadow so taps on it land in this empty handler.
     */
    @OnClick(R.id.pagerShadow)
    public void doNothing() {

    }

    /**
     * 已经选择的数据
     *
     * @param info
     * @return
     */
    private ColorCardInfoForBuy generateInfo(LeatherColorCardInfo info) {
        ColorCardInfoForBuy buyInfo = new ColorCardInfoForBuy();
        buyInfo.setCardId(info.getKeys());
        if (info.getKeys() > 0) {
            buyInfo.setCreateType(1);
        } else {
            buyInfo.setCreateType(2);
        }
        buyInfo.setColorCardNo(info.getColorCardNo());
        if (info.getColor() != null) {
            buyInfo.setColor(CategoryUtils.get(info.getColor().getKeys()));
        }
        if (info.getBottomColor() != null) {
            buyInfo.setBottomColor(CategoryUtils.get(info.getBottomColor().getKeys()));
        }

        // Starts at the deal price; resetPrice later adds the row's price fluctuation.
        buyInfo.setProductPrice(detailMdl.getStockInfoMdl().getDealPrice());
        buyInfo.setAmount(info.getAmount());
        buyInfo.setBuyCount(0.0);
        // With a count of 0 the order money starts at zero.
        buyInfo.setOrderMoney(buyInfo.getProductPrice().multiply(BigDecimal.valueOf(buyInfo.getBuyCount())));
        if (info.getColorProperty() != null) {
            buyInfo.setColorProperty(CategoryUtils.get(info.getColorProperty().getKeys()));
        }
        return buyInfo;
    }


    private void resetSelectedAdapterSize() {
        // Each row takes 38dp and 16dp is added once when there is at least one row; for example,
        // 3 rows give 130dp in pixels and an empty list gives 0.
        int totalsize = selectedDataList.size() * SrnUtil.dip2px(38);
        if (totalsize > 0) {
            totalsize += SrnUtil.dip2px(16);
        }
        ViewGroup.LayoutParams layoutParams = selectedRecyclerView.getLayoutParams();
        layoutParams.height = totalsize;
    }


    private void reInitAdapter(ArrayList<ColorCardInfoForBuy> selectedDataList, int currentSelected) {
        // The adapter gets the length unit for its labels and the index of the row to mark as
        // focused, and reports its events back through this fragment.
        selectedAdapter = new SInfoDetailBuyAdapter(getActivity(), selectedDataList, detailMdl.getStockInfoMdl().getProductLengthUnit(), currentSelected);
        selectedAdapter.setItemClickProxy(this);
    }

    private void setViewPager() {
        ContentPagerAdapter pageAdapter = new ContentPagerAdapter();
        pager.setAdapter(pageAdapter);
        // Keeps two pages on either side attached.
        pager.setOffscreenPageLimit(2);
        // Returning true consumes every touch, so pages change only through setCurrentItem when a
        // grid card is tapped.
        pager.setOnTouchListener((View v, MotionEvent ev) -> {
            return true;
        });
    }

    protected void setTobeSelectedRecyclerView(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {

        // Four cards per row; the height is the number of rows rounded up times 38dp, so 9 cards
        // give 3 rows and 114dp.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        ViewGroup.LayoutParams layoutParams = colorRecyclerView.getLayoutParams();
        int amount = colorCardDetailInfo.size() % 4 > 0 ? colorCardDetailInfo.size() / 4 + 1 : colorCardDetailInfo.size() / 4;
        layoutParams.height = amount * SrnUtil.dip2px(38);
        colorRecyclerView.setLayoutParams(layoutParams);
        colorRecyclerView.setLayoutManager(gridLayoutManager);
        colorRecyclerView.setAdapter(adapter);
    }

    protected void initSelectListView() {
        // Vertical list of buy rows with the default item animator and the shared divider
        // decoration.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        selectedRecyclerView.setLayoutManager(mLayoutManager);
        selectedRecyclerView.setItemAnimator(new DefaultItemAnimator());
        ViewUtil.setRecyclerViewItemDecoration(selectedRecyclerView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings once the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder vh, int position) {
        if (vh instanceof SInfoDetailBuyAdapter.InnerVH) {
            SInfoDetailBuyAdapter.InnerVH holder = (SInfoDetailBuyAdapter.InnerVH) vh;
            switch (holder.getActionType()) {
                case SInfoDetailBuyAdapter.ACTION_TYPE_DELETE://删除
                    // The card is reset before the row is removed, because the row is read from
                    // the list at that position.
                    resetColorRV(selectedDataList.get(position));
                    selectedDataList.remove(position);
                    resetPrice(selectedDataList);
                    setSelectListAdapter(-1);
                    break;
                case SInfoDetailBuyAdapter.ACTION_TYPE_ADD://增加
                    // The flag stays raised while the count changes and the list rebuilds, so the
                    // focus and text events these steps trigger do not apply the amount a second
                    // time.
                    isAddOrMinus = true;
                    changeAmount(1, position, holder, SInfoDetailBuyAdapter.ACTION_TYPE_ADD);
                    resetPrice(selectedDataList);
                    setSelectListAdapter(-1);
                    isAddOrMinus = false;
                    break;
                case SInfoDetailBuyAdapter.ACTION_TYPE_MILNUS://减少
                    isAddOrMinus = true;
                    changeAmount(-1, position, holder, SInfoDetailBuyAdapter.ACTION_TYPE_MILNUS);
                    resetPrice(selectedDataList);
                    setSelectListAdapter(-1);
                    isAddOrMinus = false;
                    break;
                case SInfoDetailBuyAdapter.ACTION_TYPE_FOCUS://刷新列表并标记当前项
                    if (!isAddOrMinus) {
                        // A change of 0 re-reads the typed value; the rebuild then marks this row
                        // as focused.
                        changeAmount(0, position, holder, SInfoDetailBuyAdapter.ACTION_TYPE_FOCUS);
                        resetPrice(selectedDataList);
                        setSelectListAdapter(position);
                    }
                    break;

                case SInfoDetailBuyAdapter.ACTION_TYPE_CHANGE_TEXT://手动输入 setSelectListAdapter 这里就不要reset了，因为会失去edeittext的焦点
                    if (!isAddOrMinus) {
                        // Stores the typed value without rewriting the input box, then updates the
                        // other rows without rebuilding the list.
                        changeAmount(0, position, holder, SInfoDetailBuyAdapter.ACTION_TYPE_CHANGE_TEXT);
                        resetPrice(selectedDataList);
                        resetSelectListAdapterAfterChangeText(holder, position);
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Every card whose keys equal the row's card id goes back to not selected and its grid cell
     * redraws; if that card was the current one, the detail panel is hidden too.
     */
    private void resetColorRV(ColorCardInfoForBuy colorCardInfoForBuy) {
        for (int i = 0; i < colorCardDetailInfo.size(); i++) {
            if (colorCardInfoForBuy.getCardId() == colorCardDetailInfo.get(i).getKeys()) {
                if (colorCardDetailInfo.get(i).getSelectType() == SELECT_TYPE_SELECTANDCHOSE) {
                    colorColorDetail.setVisibility(View.GONE);
                }
                colorCardDetailInfo.get(i).setSelectType(SELECT_TYPE_NOT);
                tobeSelectedAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * True only while an add or subtract is in progress; it makes the focus and text cases in
     * onItemClick ignore the events that happen meanwhile.
     */
    boolean isAddOrMinus = false;

    /**
     * @param i        增减的数量
     * @param position 得到第几条
     * @param actionType
     */
    private void changeAmount(int i, int position, SInfoDetailBuyAdapter.InnerVH holder, int actionType) {
        //得到具体的值
        ColorCardInfoForBuy colorCardInfoForBuy = selectedDataList.get(position);
        double amount = 0.00;
        try {
            // An empty box counts as 0, and text that cannot be parsed leaves the row's count
            // unchanged.
            amount = !TextUtils.isEmpty(holder.etBuyAmount.getText().toString()) ? Double.parseDouble(holder.etBuyAmount.getText().toString()) : 0.0;
        } catch (Exception e) {
            return;
        }
        //数量不小于0，手动输入时不回写输入框
        Double resetValue = Math.max(0, amount + i);
        // A zero result and typed input both leave the box text as it is; otherwise the box shows
        // the new value.
        if (resetValue != 0 && actionType != SInfoDetailBuyAdapter.ACTION_TYPE_CHANGE_TEXT) {
            holder.etBuyAmount.setText(StringUtils.formatFloatWithOutCommon(resetValue));
        }
        // Moves the cursor to the end of whatever text the box now holds.
        holder.etBuyAmount.setSelection(holder.etBuyAmount.getText().length());
        colorCardInfoForBuy.setBuyCount(resetValue);
    }

    /**
     * 重新修改数据 更改当前对应的数字
     *
     * @param holder
     * @param position
     */
    private void resetSelectListAdapterAfterChangeText(SInfoDetailBuyAdapter.InnerVH holder, int position) {
        // Updates the totals first. After 500ms it refreshes every row except the edited one, so
        // the box being typed into keeps its focus and its text. The edited row's total is then
        // written straight into its holder from the order money that resetPrice just computed.
        setBuyTotalInfo();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            //不让它刷新当前项
            for (int i = 0; i < selectedDataList.size(); i++) {
                if (i != position) {
                    selectedAdapter.notifyItemChanged(i);
                }
            }

        },500);

        //不刷新 在此处修改当前项的数据
        ColorCardInfoForBuy colorCardInfoForBuy = selectedDataList.get(position);
        // Runs at once, while the other rows only refresh after the delay.
        holder.txtTotalPrice.setText(StringUtils.formatPrice(colorCardInfoForBuy.getOrderMoney(), true));
    }


    /**
     * 在更改完数值之后 更改更改价格
     *
     * @param selectCardDatas
     */
    private void resetPrice(List<ColorCardInfoForBuy> selectCardDatas) {
        // Each row's price becomes the deal price plus its fluctuation, and its money becomes
        // count times price; for example, deal price 20, fluctuation 2 and count 3 give 22 and 66.
        for (ColorCardInfoForBuy buyInfo : selectCardDatas) {
            buyInfo.setProductPrice(BigDecimalUtils.add(detailMdl.getStockInfoMdl().getDealPrice(), buyInfo.getPriceFluctuation()));
            buyInfo.setOrderMoney(BigDecimal.valueOf(buyInfo.getBuyCount()).multiply(buyInfo.getProductPrice()));
        }
    }

    /**
     * Looks for an existing buy row for a card by matching its card id, so a card already in the
     * list is not added twice.
     */
    private boolean hasContainsColor(int keys) {
        for (ColorCardInfoForBuy buyInfo : selectedDataList) {
            if (buyInfo.getCardId() == keys) {
                return true;
            }
        }
        return false;
    }

    /**
     * Card selection states: 1 means not chosen. 3 means the card now shown in the detail pager. 2
     * means a card that was chosen before another took its place.
     */
    private static final int SELECT_TYPE_NOT = 1;
    private static final int SELECT_TYPE_SELECT = 2;
    private static final int SELECT_TYPE_SELECTANDCHOSE = 3;

    /**
     * Reads colorCardDetailInfo directly, so its item count and cell order follow that list.
     */
    public class PPVColorInfoAdapter extends RecyclerView.Adapter<PPVColorInfoAdapter.InnerViewHolder> {
        /**
         * Position of the most recently tapped card, or -1 before any tap.
         */
        public int checkedIndex = -1;

        public class InnerViewHolder extends RecyclerView.ViewHolder {
            public TextView leatherProperty;

            public InnerViewHolder(View itemView) {
                super(itemView);
                leatherProperty = (TextView) itemView.findViewById(R.id.leatherProperty);


            }
        }

        @Override
        public InnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.leather_property_list_item, parent, false);
            return new InnerViewHolder(view);
        }

        @Override
        public void onBindViewHolder(InnerViewHolder holder, int position) {
            LeatherColorCardInfo info = colorCardDetailInfo.get(position);

            // The label is the color category name followed by the card number, or the card number
            // alone when the card has no color.
            String displayName=info.getColor() != null ? CategoryUtils.get(info.getColor().getKeys()).getCategoryName()+info.getColorCardNo() : info.getColorCardNo();

            holder.leatherProperty.setText(displayName);
            // State 3 gets the red chosen background and state 2 the yellow chosen one; every
            // other value is drawn as unchosen with gray text.
            if (info.getSelectType() == SELECT_TYPE_SELECTANDCHOSE) {
                holder.leatherProperty.setTextColor(white);
                holder.leatherProperty.setBackgroundResource(R.drawable.bg_ca_white_to_red_border_gray_sellected);
            } else if (info.getSelectType() == SELECT_TYPE_SELECT) {
                holder.leatherProperty.setTextColor(white);
                holder.leatherProperty.setBackgroundResource(R.drawable.bg_ca_white_to_yellow_border_gray_sellected);
            } else {
                holder.leatherProperty.setTextColor(gray);
                holder.leatherProperty.setBackgroundResource(R.drawable.bg_ca_white_to_yellow_border_gray_unsellected);
            }

            holder.leatherProperty.setOnClickListener(v -> {
                // Demotes the first card found in state 3 to state 2, so at most one card is
                // current after the tap.
                for (int i = 0; i < colorCardDetailInfo.size(); i++) {
                    LeatherColorCardInfo colorCardInfo = colorCardDetailInfo.get(i);
                    if (colorCardInfo.getSelectType() == SELECT_TYPE_SELECTANDCHOSE) {
                        colorCardInfo.setSelectType(SELECT_TYPE_SELECT);
                        tobeSelectedAdapter.notifyItemChanged(i);
                        break;
                    }
                }
                info.setSelectType(SELECT_TYPE_SELECTANDCHOSE);
                tobeSelectedAdapter.notifyItemChanged(holder.getAdapterPosition());
                checkedIndex = holder.getAdapterPosition();
                // The pager has one page per card in the same order, so the grid position is also
                // the page index.
                pager.setCurrentItem(holder.getAdapterPosition(), true);
                colorColorDetail.setVisibility(View.VISIBLE);
                // Before any buy adapter exists the row is added without the duplicate check;
                // after that a card already in the list adds nothing.
                if (selectedAdapter == null) {
                    if (selectedDataList == null) {
                        selectedDataList = new ArrayList<>();
                    }
                    addColorInfoToResycleView(info);
                } else if (!hasContainsColor(info.getKeys())) {
                    addColorInfoToResycleView(info);
                }
            });
        }

        @Override
        public int getItemCount() {
            return colorCardDetailInfo.size();
        }
    }

    /**
     * 添加购买的信息
     *
     * @param info
     */
    private void addColorInfoToResycleView(LeatherColorCardInfo info) {
        // Appends a zero-count row for the card, reprices every row, and rebuilds the list with no
        // row marked.
        ColorCardInfoForBuy newBuyInfo = generateInfo(info);
        selectedDataList.add(newBuyInfo);
        resetPrice(selectedDataList);
        setSelectListAdapter(-1);
    }

    /**
     * Inflates every page up front in the constructor, one per card in list order. instantiateItem
     * and destroyItem only attach and detach those stored views. The three TextView fields end up
     * pointing at the last page built.
     */
    class ContentPagerAdapter extends PagerAdapter {

        List<View> viewLists = new ArrayList<>();
        TextView txAmount;
        TextView txtColorProperty;
        TextView txtBottomColor;

        public ContentPagerAdapter() {
            for (int i = 0; i < colorCardDetailInfo.size(); i++) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.stock_color_detail_layout, null);
                LeatherColorCardInfo info = colorCardDetailInfo.get(i);
                txtColorProperty = (TextView) view.findViewById(R.id.txtColorProperty);
                txtBottomColor = (TextView) view.findViewById(R.id.txtBottomColor);
                txAmount = (TextView) view.findViewById(R.id.txAmount);
                if (info.getColorProperty() != null) {
                    String colorPropertyName = CategoryUtils.get(info.getColorProperty().getKeys()).getCategoryName();
                    txtColorProperty.setText(colorPropertyName);
                }
                if (info.getBottomColor() != null) {
                    String bottomColorName = CategoryUtils.get(info.getBottomColor().getKeys()).getCategoryName();
                    txtBottomColor.setText(bottomColorName);
                }

                // Passing the double through String.valueOf keeps its short decimal form, so 0.1
                // becomes BigDecimal 0.1 instead of the long binary expansion; the length unit
                // name is appended.
                String amountStr = BigDecimalUtils.toPlainStr(new BigDecimal(String.valueOf(info.getAmount()))) + CodeBook.LengthUnit.get(detailMdl.getStockInfoMdl().getProductLengthUnit());
                txAmount.setText(amountStr);
                viewLists.add(view);
            }
        }

        @Override
        public int getCount() {
            return viewLists.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Pages are their own keys, so the check is by identity.
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(viewLists.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Attaches the stored view for this position and returns that view as the page key.
            container.addView(viewLists.get(position), 0);
            return viewLists.get(position);
        }

    }

    @Override
    public void onStop() {
        //存储数据
        activity.setSelectedDataList(selectedDataList);
        super.onStop();
    }
}
