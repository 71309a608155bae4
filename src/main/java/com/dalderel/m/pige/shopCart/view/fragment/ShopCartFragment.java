/*
 * Shows the signed-in user's cart as one flat list. It loads cart groups from
 * "/order/selectShopCar" and turns each group into a header row followed by one content row per
 * product, then hands that list to ShopCartSwipeAdapter. Selection is kept on each row model, and
 * setTotalInfoView adds up the selected content rows into the total and turns the pay button on or
 * off. The same button either regroups the selected rows to start checkout or, in edit mode,
 * deletes selected rows after a confirmation dialog. Returning from checkout with RESULT_OK, or a
 * successful server delete, reloads the whole list.
 */
package com.dalderel.m.pige.shopCart.view.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.base.view.PPListBaseFragment;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.IF.ItemTouchListener;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.http.ResponseBean;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.main.Model.PPStockInfo;
import com.dalderel.m.pige.main.Model.PPVendorInfo;
import com.dalderel.m.pige.main.view.activity.PPHomeActivity;
import com.dalderel.m.pige.order.model.viewModel.PPOrderViewModel;
import com.dalderel.m.pige.order.view.activity.PPOrderActivity;
import com.dalderel.m.pige.shopCart.adapter.ShopCartSwipeAdapter;
import com.dalderel.m.pige.shopCart.controller.ShopCartController;
import com.dalderel.m.pige.shopCart.model.CompanyOrderShopCarInfo;
import com.dalderel.m.pige.shopCart.model.OrderShopCarCardInfo;
import com.dalderel.m.pige.shopCart.model.ShopCarProductInfo;
import com.dalderel.m.pige.shopCart.view.activity.ShopCartActivity;
import com.dalderel.m.pige.stockInfo.view.activity.PPStockDetailInfoActivity;
import com.dalderel.m.pige.vendorInfo.view.activity.PPVendorDetailInfoActivity;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCartFragment extends PPListBaseFragment implements ItemClickProxy, ItemTouchListener {
    /**
     * Request code for the checkout screen when it is opened for a result; onActivityResult
     * reloads the cart only when this code comes back with RESULT_OK.
     */
    public static final int REQUST_CODE_CALL_ORDER_CONFIRM = 1;
    /**
     * 标题
     */
    @BindView(R.id.pp_ab_title)
    TextView ppAbTitle;
    /**
     * 编辑修改
     */
    @BindView(R.id.pp_ab_action)
    TextView ppAbNext;
    /**
     * 返回按钮
     */
    @BindView(R.id.pp_ab_back)
    ImageButton pp_ab_back;
    /**
     * 购买
     */
    @BindView(R.id.btnPay)
    Button btnPay;
    /**
     * 总金额
     */
    @BindView(R.id.totalMoney)
    TextView totalMoney;
    /**
     * 总金额 显示标题
     */
    @BindView(R.id.totalMoneyTitle)
    TextView totalMoneyTitle;
    /**
     * 全选按钮
     */
    @BindView(R.id.selectAll)
    CheckBox selectAll;

    /**
     * 提示正在加载
     */
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;

    /**
     * 搜索结果为空
     */
    @BindView(R.id.image_not_find_leather)
    ImageView imageNotFindLeather;
    /**
     * Flipped by onChange; onGoToOrder reads it to decide whether btnPay starts checkout (false)
     * or deletes selected rows (true).
     */
    private boolean isEdit = false;

    /**
     * Set in setupView by casting the host; used to build the delete controller and progress
     * dialog and to walk the activity list after a delete.
     */
    public PPBaseActivity activity;
    /**
     * Raw grouped result of the last successful load, replaced on every refresh before setAdapter
     * turns it into rows.
     */
    private List<CompanyOrderShopCarInfo> orderList;

    /**
     * Flat row list in display order: each header row is followed directly by the content rows of
     * its group. onGoToOrder depends on this order. The list is passed to the adapter, and
     * deleteShopCartItem removes from it and notifies the adapter at the same index.
     */
    private List<PPOrderViewModel> orderModelsForView;

    /**
     * Looked up in getDataWithHeader with a "keys|productId|proType" key. This class only reads it
     * and never writes to it.
     */
    public Map<String, Boolean> selectedMap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = inflater.inflate(R.layout.shop_cart_fragment, container,
                false);
        // Binding runs the generated ShopCartFragment_ViewBinding, which fills the @BindView
        // fields and attaches the click and check listeners; setupView must come after this
        // because it uses those fields.
        unbinder = ButterKnife.bind(this, view);

        setupView();
        return view;
    }


    private void setupView() {
        ppAbTitle.setText("皮革车");
        ppAbNext.setText("编辑");
        ppAbNext.setVisibility(View.VISIBLE);

        if (getActivity() instanceof PPHomeActivity) {
            pp_ab_back.setVisibility(View.GONE);
        }

        // The cast throws ClassCastException if the host is not a PPBaseActivity.
        activity = (PPBaseActivity) getActivity();

        initChildViewCommon();
        // The cart arrives in a single request, so paging by pull-up is turned off.
        swipeContainer.setEnableLoadMore(false);

        setRecyclerView();
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        // The loading indicator shown just above is hidden again in the onFinish callback of this
        // load.
        onListRefresh();
    }

    @OnClick(R.id.pp_ab_back)
    public void onBack(View v) {
        getActivity().finish();
    }

    /**
     * 点击编辑
     *
     * @param v
     */
    @OnClick(R.id.pp_ab_action)
    public void onChange(View v) {
        // In edit mode the totals are hidden and btnPay is relabelled for deleting; leaving edit
        // mode restores the checkout label and totals.
        if (!isEdit) {
            ppAbNext.setText("完成");
            btnPay.setText("删除");
            totalMoney.setVisibility(View.GONE);
            totalMoneyTitle.setVisibility(View.GONE);
        } else {
            ppAbNext.setText("编辑");
            btnPay.setText("结算");
            totalMoney.setVisibility(View.VISIBLE);
            totalMoneyTitle.setVisibility(View.VISIBLE);
        }

        isEdit = !isEdit;
    }

    @OnCheckedChanged(R.id.selectAll)
    public void onSelectAll(CompoundButton v, boolean isChecked) {
        // mAdapter and orderModelsForView are both set in setAdapter, so this guard also keeps the
        // loop off a null list before the first load. The refresh calls
        // selectAll.setChecked(false), and that lands here whenever the box was checked, clearing
        // every row.
        if (null != mAdapter) {
            for (PPOrderViewModel model : orderModelsForView) {
                model.setSelected(isChecked);
            }

            mAdapter.notifyDataSetChanged();
            setTotalInfoView();
        }
    }

    /**
     * 去结算按钮
     */
    @OnClick(R.id.btnPay)
    public void onGoToOrder() {
        // The event is logged before the edit check, so it fires for both checkout and delete
        // presses.
        UMEventUtils.onEvent(getActivity(), "B_PGC_JS");
        if (!isEdit) {
            final List<CompanyOrderShopCarInfo> selectList = new ArrayList<>();

            CompanyOrderShopCarInfo card = null;

            //遍历将选中的款号加入结算队列
            ArrayList<ShopCarProductInfo> cardList = new ArrayList<>();
            if (orderModelsForView == null) {
                return;
            }
            // Each header starts a new card. The inner while loop then takes the content rows that
            // follow, moving i forward, and keeps the selected ones. A group is added when the
            // next header is reached or at the end of the list. Example: rows [H1, C1 selected,
            // C2, H2, C3 selected] give one card for H1 with [C1] and one card for H2 with [C3],
            // and groups with no selected rows are dropped.
            for (int i = 0; i < orderModelsForView.size(); i++) {
                PPOrderViewModel model = orderModelsForView.get(i);
                Object object = model.getObj();
                if (model.getViewType() == ShopCartSwipeAdapter.VT_HEADER) {
                    //加入上一次循环的数据
                    if (!cardList.isEmpty() && card != null) {
                        card.setShopCarProductInfoList(cardList);
                        selectList.add(card);
                    }

                    //结束后一次循环，开始下一次循环
                    card = new CompanyOrderShopCarInfo();
                    card.setUser(((CompanyOrderShopCarInfo) object).getUser());
                    cardList = new ArrayList<>();

                    // A header in the last row has no products. Any earlier group was already
                    // added just above, so nothing pending is lost by stopping here.
                    if (i + 1 >= orderModelsForView.size()) {
                        break;
                    }
                    PPOrderViewModel nextModel = orderModelsForView.get(i + 1);
                    while (nextModel.getViewType() == ShopCartSwipeAdapter.VT_CONTENT) {
                        Object nextObject = nextModel.getObj();

                        if (nextModel.isSelected()) {
                            //如果点击结算的时候，body里面款式的数量为空
                            ShopCarProductInfo info = (ShopCarProductInfo) nextObject;
                            // One selected product with any zero-quantity card stops the whole
                            // checkout, and nothing is sent.
                            boolean isShouldBreak = checkBuyCount(info.getOrderShopCarInfo());
                            if (!isShouldBreak) {
                                MsgUtil.toast("购买的所有色卡数量不能为0");
                                return;
                            }

                            cardList.add(info);
                        }
                        ++i;
                        // i now points at the row just consumed; when it is the last index, no
                        // later header will add this group, so it is added here before the scan
                        // ends.
                        if (i >= orderModelsForView.size() - 1) {
                            // 已到列表末尾，加入最后一组数据
                            if (!cardList.isEmpty()) {
                                card.setShopCarProductInfoList(cardList);
                                selectList.add(card);
                            }
                            break;
                        }
                        nextModel = orderModelsForView.get(i + 1);
                    }
                }
            }

            if (selectList.isEmpty()) {
                MsgUtil.toast("请选择要结算的商品");
                return;
            }

            final NetUtil.RequestCallBack callBack = new NetUtil.RequestCallBack() {
                @Override
                public void onCallBack(boolean isInfoNotCompleted, String result) {
                    // The helper reports incomplete company info through this flag, and then no
                    // order screen is opened.
                    if (isInfoNotCompleted) {
                        //认证信息没有完成
                        return;
                    }

                    Intent intent = new Intent(getActivity(), PPOrderActivity.class);
                    // The unchecked cast relies on the list's elements being Parcelable, because
                    // they are put as a parcelable ArrayList extra.
                    intent.putParcelableArrayListExtra("preOrderList", (ArrayList<? extends Parcelable>) selectList);

                    // Inside the standalone cart activity the cart closes and hands over to the
                    // order screen; in any other host the fragment waits for a result so it can
                    // reload.
                    if (getActivity() instanceof ShopCartActivity) {
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        startActivityForResult(intent, REQUST_CODE_CALL_ORDER_CONFIRM);
                    }
                }

                @Override
                public void onFinishCallBack() {

                }
            };
            // Navigation only happens inside the callback above, after the company-info check.
            CommonUtil.showDialogWhenCompanyInfoNotComleted(getActivity(), callBack);
        } else {
            CustomAlertDialog alert = new CustomAlertDialog(getContext(), "确认要删除吗？",
                    "返回", "确定", true, false, "");
            alert.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
                @Override
                public void doConfirm() {
                    if (orderModelsForView == null) {
                        return;
                    }

                    boolean isSelectedSome = false;
                    // Walks backwards so that rows removed locally do not shift the indices of
                    // rows not yet visited. Each selected product that has cards sends its own
                    // delete request, and each success reloads the list.
                    for (int i = orderModelsForView.size() - 1; i >= 0; i--) {
                        // Any selected row sets the flag, headers included, even though
                        // deleteShopCartItem skips headers.
                        if (orderModelsForView.get(i).isSelected()) {
                            deleteShopCartItem(i);
                            isSelectedSome = true;
                        }
                    }

                    if (!isSelectedSome) {
                        MsgUtil.toast("您还没有勾选要删除的数据");
                    }
                }
            });
            alert.show();
        }
    }

    /**
     * Returns false at the first card whose quantity is exactly 0 when compared as a double; an
     * empty list returns true.
     */
    private boolean checkBuyCount(ArrayList<OrderShopCarCardInfo> orderShopCarCardInfoArrayList) {
        for (OrderShopCarCardInfo info : orderShopCarCardInfoArrayList) {
            if (info.getBuyCount().doubleValue() == 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUST_CODE_CALL_ORDER_CONFIRM:
                    onListRefresh();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onListRefresh() {
        super.onListRefresh();

        Log.d("LOADING", "onRefresh() called with: ");
        RecyclerLoadCtrl loadCtrl = new RecyclerLoadCtrl(this);

        loadCtrl.loadingData(new RequestParams(), "/order/selectShopCar",
                CompanyOrderShopCarInfo.class,
                new RecyclerLoadCtrl.CompletedListener<CompanyOrderShopCarInfo>() {
                    @Override
                    public void onListCompleted(List<CompanyOrderShopCarInfo> list, Header[] headers,
                            String responseString) {
                        // The list and empty state are rebuilt only when NetUtil.requestSuccess
                        // accepts the response with the given error text.
                        if (NetUtil.requestSuccess(responseString, "检索皮革车信息出错，请稍候重试")) {
                            if (list != null) {
                                orderList = list;
                                // setAdapter builds fresh row models and a new adapter, so earlier
                                // row selections are not kept; the select-all box and total are
                                // then reset to match.
                                setAdapter();

                                selectAll.setChecked(false);
                                setTotalInfoView();
                                // The empty image replaces the list only when the first page comes
                                // back with no groups.
                                if (page == 1 && list.size() == 0) {
                                    imageNotFindLeather.setVisibility(View.VISIBLE);
                                    swipeContainer.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                MsgUtil.toast("检索皮革车信息出错");
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Runs after both success and failure, ending the pull-to-refresh state
                        // and hiding the indicator.
                        onFinishRefresh();
                        ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                    }
                });
    }

    protected void setRecyclerView() {
        ViewUtil.setRecyclerViewItemDecoration(recyclerView);
    }

    @Override
    public void onItemTouch(RecyclerView.ViewHolder holder, int position, int actionType) {
        if (holder instanceof ShopCartSwipeAdapter.ShopCartItemVH) {
            // Only action type 3 on a product row opens its detail page; other touch types and
            // header rows are ignored.
            if (actionType == 3) {
                showProductInfo(holder.getAdapterPosition());
            }
        }
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShopCartSwipeAdapter.ShopCartItemVH) {
            ShopCartSwipeAdapter.ShopCartItemVH itemHolder = (ShopCartSwipeAdapter.ShopCartItemVH) holder;
            // The holder records what changed: a checkbox change recomputes the total, and a
            // detail request opens the product page.
            switch (itemHolder.getUpdateType()) {
                case ShopCartSwipeAdapter.UPDATE_TYPE_CHECKED:
                    setTotalInfoView();
                    break;
                case ShopCartSwipeAdapter.SHOW_PRODUCT_INFO:
                    showProductInfo(position);
                    break;
            }
        } else if (holder instanceof ShopCartSwipeAdapter.ShopCartHeaderVH) {
            ShopCartSwipeAdapter.ShopCartHeaderVH itemHolderHeader =
                    (ShopCartSwipeAdapter.ShopCartHeaderVH) holder;
            switch (itemHolderHeader.getUpdateType()) {
                case ShopCartSwipeAdapter.UPDATE_TYPE_CHECKED:
                    setTotalInfoView();
                    break;
            }
        }
    }

    private void showProductInfo(int position) {
        // Assumes the row at this position is a content row, because the cast fails for a header
        // model.
        Object proObject = orderModelsForView.get(position).getObj();
        ShopCarProductInfo proInfo = (ShopCarProductInfo) proObject;
        // proType 0 opens the vendor detail page and 1 opens the stock detail page, each keyed by
        // the product id; any other value does nothing.
        if (proInfo.getProType() == 0) {
            PPVendorInfo vendorInfo = new PPVendorInfo();
            vendorInfo.setKeys(proInfo.getProductId());
            Intent intent = new Intent(getActivity(), PPVendorDetailInfoActivity.class);
            intent.putExtra(PPVendorInfo.class.getName(), vendorInfo);
            startActivity(intent);
        } else if (proInfo.getProType() == 1) {
            PPStockInfo stock = new PPStockInfo();
            stock.setKeys(proInfo.getProductId());
            Intent intent = new Intent(getActivity(), PPStockDetailInfoActivity.class);
            intent.putExtra(PPStockInfo.class.getName(), stock);
            startActivity(intent);
        }
    }

    private void deleteShopCartItem(final int position) {
        PPOrderViewModel model = orderModelsForView.get(position);
        // Header rows cannot be deleted here, so the reverse loop in onGoToOrder passes over them.
        if (model.getViewType() != ShopCartSwipeAdapter.VT_CONTENT) {
            return;
        }

        Object cardObject = model.getObj();
        final ShopCarProductInfo product = (ShopCarProductInfo) cardObject;

        // A product that has cards is deleted on the server and then the whole list is reloaded. A
        // product with no cards is only removed from the local rows.
        if (!product.getOrderShopCarInfo().isEmpty()) {
            ShopCartController proxy = new ShopCartController(activity);
            final ProgressDialog dialog = MsgUtil.show(activity);
            proxy.deleteShopCart(product.getKeys(), new JsonSerializerProxy<ResponseBean>() {
                @Override
                public void success(ResponseBean responseBean, Header[] headers,
                        String headerString) {
                    // The user's cart count is lowered by one but never below zero: 3 becomes 2,
                    // and 0 stays 0 because -1 > 0 is false.
                    if (NetUtil.requestSuccess(headerString, "删除皮革车信息失败，请稍候重试")) {
                        //刷新皮革车页面
                        onListRefresh();

                        //更新旧数据
                        PPApplication.app().getLoginUser()
                                .setShopCarCount(PPApplication.app().getLoginUser().getShopCarCount() - 1
                                        > 0 ? PPApplication.app().getLoginUser().getShopCarCount() - 1 : 0);

                        //刷新旧的页面数据
                        for (PPBaseActivity activity : ShopCartFragment.this.activity.getActivityList()) {
                            // Each open home activity redraws its cart badge from the updated
                            // count.
                            if (activity instanceof PPHomeActivity) {
                                ((PPHomeActivity) activity).initShopCarCount();
                            }
                        }
                    }
                }

                @Override
                public void failure(int statusCode, Header[] headers, String headerString,
                        Throwable exception) {
                    super.failure(statusCode, headers, headerString, exception);
                    // On failure, requestSuccess is called only for its error message with the
                    // same text; its result is ignored.
                    NetUtil.requestSuccess(headerString, "删除皮革车信息失败，请稍候重试");
                }

                @Override
                public void onFinish() {
                    // The progress dialog shown before the request is closed on both success and
                    // failure.
                    dialog.dismiss();
                }
            });
        } else {
            // Removing from the list and then notifying the same index keeps the adapter's
            // positions matched to the rows.
            orderModelsForView.remove(position);
            mAdapter.notifyItemRemoved(position);
        }
    }

    /**
     * 计算选择的项目总的金额
     */
    public void setTotalInfoView() {
        // cardCount and productCount are added up alongside the amount, but only totalAmount is
        // shown.
        BigDecimal totalAmount = BigDecimal.ZERO;
        BigDecimal cardCount = BigDecimal.ZERO;
        BigDecimal productCount = BigDecimal.ZERO;

        //尝试显示选中项目的总金额、总款数
        boolean scShopAtLeast = false;
        for (PPOrderViewModel model : orderModelsForView) {
            // Only selected content rows count; a selected header adds nothing unless its product
            // rows are selected too.
            if (model.isSelected() && model.getViewType() == ShopCartSwipeAdapter.VT_CONTENT) {
                ShopCarProductInfo product = (ShopCarProductInfo) model.getObj();
                List<OrderShopCarCardInfo> cardList = product.getOrderShopCarInfo();

                for (OrderShopCarCardInfo card : cardList) {
                    BigDecimal unitPrice = card.getProductPrice();
                    // Each card adds price times quantity, with the quantity passed through a
                    // double: price 12.50 and quantity 3 add 37.50.
                    totalAmount = BigDecimalUtils.add(totalAmount, unitPrice.multiply(
                            BigDecimal.valueOf(card.getBuyCount().doubleValue())));
                    cardCount = BigDecimalUtils.add(cardCount, new BigDecimal(1));
                    productCount = BigDecimalUtils.add(productCount,
                            new BigDecimal(card.getBuyCount().doubleValue()));
                }
                // Set for any selected product row, even one with no cards, so the button can be
                // enabled while the total is zero.
                scShopAtLeast = true;
            }
        }

        // The same button serves checkout and delete, so with no product selected neither action
        // can be pressed.
        if (scShopAtLeast) {
            btnPay.setBackgroundResource(
                    R.drawable.bg_ca_orange_light_to_deep_border_white_to_orange_selector);
            btnPay.setClickable(true);
        } else {
            btnPay.setBackgroundResource(R.color.hint_color);
            btnPay.setClickable(false);
        }

        totalMoney.setText(StringUtils.formatPrice(totalAmount, true));
    }

    private void setAdapter() {

        // A new row list and a new adapter are built on each load, and the old adapter is replaced
        // on the RecyclerView.
        orderModelsForView = getDataWithHeader(orderList);
        mAdapter = new ShopCartSwipeAdapter(orderModelsForView, this);
        mAdapter.setListener(this);
        mAdapter.setIsShowBottom(false);
        recyclerView.setAdapter(mAdapter);
    }

    private List<PPOrderViewModel> getDataWithHeader(List<CompanyOrderShopCarInfo> dataList) {
        List<PPOrderViewModel> modelList = new ArrayList<>();

        // Null or empty input gives an empty list, so setTotalInfoView and onGoToOrder loop over
        // nothing instead of failing.
        if (null == dataList || dataList.isEmpty()) {
            return modelList;
        }

        for (int i = 0; i < dataList.size(); i++) {
            CompanyOrderShopCarInfo info = dataList.get(i);

            PPOrderViewModel headerModel = new PPOrderViewModel();
            headerModel.setObj(info);
            headerModel.setViewType(ShopCartSwipeAdapter.VT_HEADER);
            modelList.add(headerModel);

            List<ShopCarProductInfo> itemList = info.getShopCarProductInfoList();

            // Each group's product list must not be null, or the loop throws a
            // NullPointerException.
            for (ShopCarProductInfo productInfo : itemList) {
                PPOrderViewModel itemModel = new PPOrderViewModel();

                itemModel.setObj(productInfo);
                // For keys 7, product id 42 and proType 1, the lookup key is "7|42|1".
                String key = productInfo.getKeys() + "|" + productInfo.getProductId() + "|"
                        + productInfo.getProType();
                if (selectedMap.containsKey(key)) {
                    // A stored value is applied through setEdit; the row's selected flag is left
                    // as is.
                    itemModel.setEdit(selectedMap.get(key));
                }
                itemModel.setViewType(ShopCartSwipeAdapter.VT_CONTENT);

                modelList.add(itemModel);

                // 计算单价
                setProductBuyPrice(productInfo);
            }
        }

        return modelList;
    }

    /**
     * 设置产品购买的单价
     *
     * @param product 产品信息
     */
    private void setProductBuyPrice(ShopCarProductInfo product) {
        List<OrderShopCarCardInfo> cardList = new ArrayList<>(product.getOrderShopCarInfo());

        BigDecimal unitPrice = product.getProType() == 0 ? product.getDealPrice() : product.getDealPrice();

        // Every card of the product gets the product's deal price as its unit price.
        for (OrderShopCarCardInfo card : product.getOrderShopCarInfo()) {
            card.setProductPrice(unitPrice);
        }
    }

}
