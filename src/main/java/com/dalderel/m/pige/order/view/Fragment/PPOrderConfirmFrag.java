/*
 * Shows the order-confirmation screen. It reads a list of per-seller order models from the
 * fragment arguments and flattens each one into a header, product rows and a footer for a recycler
 * adapter. The footers' paid amounts are summed into the total label. The receiver address is
 * fetched from the server during setup and can be replaced or cleared by the address manager's
 * result, and the chosen address id is written into every order model. Paying runs a user
 * permission check and requires an address, then posts the orders with the shopping cart keys,
 * bumps the login user's order counters and opens the order list while finishing the host
 * activity.
 */
package com.dalderel.m.pige.order.view.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.order.adapter.OrderBaseAdapter;
import com.dalderel.m.pige.order.adapter.OrderConfirmAdapter;
import com.dalderel.m.pige.order.controller.BuyerOrderController;
import com.dalderel.m.pige.order.model.OrderCardInfo;
import com.dalderel.m.pige.order.model.OrderProductInfo;
import com.dalderel.m.pige.order.model.PPOrderInfoModel;
import com.dalderel.m.pige.order.model.viewModel.OrderFooterMdl;
import com.dalderel.m.pige.order.model.viewModel.OrderHeaderMdl;
import com.dalderel.m.pige.order.model.viewModel.PPOrderViewModel;
import com.dalderel.m.pige.order.model.viewModel.SettlementModel;
import com.dalderel.m.pige.order.view.activity.PPOrderActivity;
import com.dalderel.m.pige.shopCart.model.CompanyOrderShopCarInfo;
import com.dalderel.m.pige.shopCart.model.ShopCarProductInfo;
import com.dalderel.m.pige.userInfoManage.model.PPOrderDeliveryAddressInfo;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.UserAddressManageActivityNew;

import cz.msebera.android.httpclient.Header;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is the payment page !!!
 */

public class PPOrderConfirmFrag extends PPBaseFragment {

    /**
     * Extra keys read from the address manager's result intent in onActivityResult; a missing
     * delete key reads as -1, meaning no deletion was reported.
     */
    public static final String SELECT_RECEIVER_ADDRESS_KEY = "selectReceiverAddress";
    public static final String DELETE_RECEIVER_ADDRESS_KEY = "deleteReceiverAddress";
    /**
     * Argument key under which the parcelable list of PPOrderInfoModel arrives.
     */
    public static final String KEY_ORDER_INFO_LIST = "PPOrderInfoModelList";

    @BindView(R.id.rl_order_confirm_default)
    View layoutNoReceiverInfo;
    @BindView(R.id.rl_order_confirm)
    View layoutReceiverInfo;
    @BindView(R.id.tv_receiver_company)
    TextView tvReceiverCompany;
    @BindView(R.id.tv_receiver_phone_number)
    TextView tvReceiverPhone;
    @BindView(R.id.tv_order_confirm_detail_address)
    TextView tvReceiverAddress;
    @BindView(R.id.btnPay)
    Button btnPay;
    @BindView(R.id.totalMoney)
    TextView totalMoney;
    @BindView(R.id.orderRecyclerView)
    SuperRecyclerView preOrderCV;
    @BindView(R.id.pp_ab_title)
    TextView tvTilte;

    private List<PPOrderViewModel> preOrderList; // transform orderInfoModeList to preOrderList to deliver into adapter
    private ArrayList<PPOrderInfoModel> orderInfoModeList; // the original data passed in the fragment arguments
    private Map<Integer, Integer> userSettlementInfoMap; // settlement type per seller id
    /**
     * Only setViewByData disables btnPay on this value, and only the finished listener resets it
     * to 0.
     */
    private int maxRequestSequence = 0; // sequence of the last pending request; the pay button is unlocked when it finishes
    private PPOrderDeliveryAddressInfo addressInfo; // the object have the chosen receiver address
    private RequestQueue.RequestFinishedListener<Object> requestFinishedListener;

    /**
     * Request code passed to the address manager and matched again in onActivityResult.
     */
    public static final int REQ_CODE_RECEIVER_ADDRESS = 99;
    /**
     * Set only when the server returns exactly one created order; otherwise it keeps its previous
     * value, 0 at first.
     */
    public int orderId = 0;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The arguments are read before setupView runs, because setupView builds the whole list
        // from them.
        final View view = inflater.inflate(R.layout.fragment_pporder_confirm, container, false);
        if (getArguments() != null) {
            orderInfoModeList = getArguments().getParcelableArrayList(KEY_ORDER_INFO_LIST);
        }
        // Binding must come before setupView, which writes to the bound views; the unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        setupView();
        return view;
    }

    /**
     * View initialization
     */
    private void setupView() {
        tvTilte.setText("确认订单");
        // The settlement map must be filled before setViewByData builds the footers, because
        // getFooterModel reads it.
        loadSellerSettlementInfo();
        // try to show the default receiver order address
        loadAndSetAddressInfo();
        // Runs after loadSellerSettlementInfo has already set the adapter on this recycler.
        ViewUtil.setSuperRecyclerView(preOrderCV, getContext());
    }

    /**
     * fill the settlement type of every seller and build the order list
     */
    private void loadSellerSettlementInfo() {
        userSettlementInfoMap = new HashMap<>();
        if(orderInfoModeList != null) {
            for (PPOrderInfoModel orderInfoModel : orderInfoModeList) {
                int sellerUserId = orderInfoModel.getSellUserInfo().getKeys();
                // every seller gets settlement type 2
                userSettlementInfoMap.put(sellerUserId, 2);
                // Called inside the loop, so it runs once per seller. With three sellers the list,
                // adapter and total are rebuilt three times, and only the last pass sees every
                // seller in the map.
                setViewByData();
            }
        }
    }

    /**
     * Rebuilds the view list from orderInfoModeList, installs a fresh adapter, recomputes the
     * total and re-registers the request-finished listener on the shared Volley queue.
     */
    private void setViewByData() {
        if (orderInfoModeList != null) {
            setPreOrderList(orderInfoModeList);
        }
        OrderConfirmAdapter orderAdapter = new OrderConfirmAdapter(getActivity(), preOrderList);
        preOrderCV.setAdapter(orderAdapter);
        setTotalInfo();

        // Removing the previous listener keeps one listener from this fragment registered, however
        // many times this runs.
        if (requestFinishedListener != null) {
            VolleyHelper.getInstance().getRequestQueue().removeRequestFinishedListener(requestFinishedListener);
        }
        requestFinishedListener = new RequestQueue.RequestFinishedListener<Object>() {
            @Override
            public void onRequestFinished(Request<Object> request) {
                // Any other finished request is ignored; only the request carrying the recorded
                // sequence unlocks payment and clears the marker.
                if (request.getSequence() == maxRequestSequence) {
                    btnPay.setEnabled(true);
                    maxRequestSequence = 0;
                }
            }
        };
        VolleyHelper.getInstance().getRequestQueue().addRequestFinishedListener(requestFinishedListener);
        // Payment is locked only while a pending sequence is recorded; with 0 the button keeps its
        // current state.
        if (maxRequestSequence > 0) {
            btnPay.setEnabled(false);
        }
        VolleyHelper.getInstance().getRequestQueue().start();
    }

    /**
     * get the person's default receiver address if exists, mean show this address as default and put it into key Info object( PPOrderInfoModel )for place the order
     * if not exists, show the add default address prompt, need to add first before place order
     */
    private void loadAndSetAddressInfo() {
        BuyerOrderController.getLoginUserDefaultAddress(new JsonSerializerProxy<PPOrderDeliveryAddressInfo>() {
            @Override
            public void success(PPOrderDeliveryAddressInfo response, Header[] headers, String rawBody) {
                // The address is applied only when NetUtil.requestSuccess accepts the raw body;
                // otherwise the current address view stays as it was.
                if (NetUtil.requestSuccess(rawBody, "加载收货地址失败，请稍候重试")) {
                    setReceiverInfo(response);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String rawBody, Throwable throwable) {
                // On failure the add-address prompt is shown, but addressInfo keeps any address
                // already chosen.
                layoutReceiverInfo.setVisibility(View.GONE);
                layoutNoReceiverInfo.setVisibility(View.VISIBLE);
                NetUtil.requestSuccess(rawBody, "加载收货地址失败，请稍候重试");
            }
        });
    }

    /**
     * show the receiver address, or the add address prompt when it is null
     * @param addressInfoNew the chosen receiver address
     */
    private void setReceiverInfo(PPOrderDeliveryAddressInfo addressInfoNew) {
        // A null address shows the prompt but leaves addressInfo and the delivery ids already
        // written into the orders unchanged.
        if (addressInfoNew == null) {
            layoutReceiverInfo.setVisibility(View.GONE);
            layoutNoReceiverInfo.setVisibility(View.VISIBLE);
        } else {
            layoutReceiverInfo.setVisibility(View.VISIBLE);
            layoutNoReceiverInfo.setVisibility(View.GONE);
            addressInfo = addressInfoNew;
            tvReceiverAddress.setText(addressInfo.getCompleteAddress());

            String mobilePhone = addressInfo.getMobilePhone();
            String telephone = addressInfo.getTelePhone();
            // Both numbers give "mobile / telephone". If only one is present, that one is shown.
            // If both are empty, the first else-if branch sets the empty telephone.
            if (!TextUtils.isEmpty(mobilePhone) && !TextUtils.isEmpty(telephone)) {
                tvReceiverPhone.setText(mobilePhone + " / " + telephone);
            } else if (TextUtils.isEmpty(mobilePhone)) {
                tvReceiverPhone.setText(telephone);
            } else if (TextUtils.isEmpty(telephone)) {
                tvReceiverPhone.setText(mobilePhone);
            }

            String company = addressInfo.getCompany();
            String receiverName = addressInfo.getName();
            // An empty company shows the receiver name alone; otherwise the text is "company /
            // name".
            if (TextUtils.isEmpty(company)) {
                tvReceiverCompany.setText(receiverName);
            } else {
                tvReceiverCompany.setText(company + " / " + receiverName);
            }

            // The delivery address id is copied into every order so that createOrder sends it with
            // each one.
            if (orderInfoModeList != null) {
                for (PPOrderInfoModel model : orderInfoModeList) {
                    model.setDeliveryAddressId(addressInfoNew.getKeys());
                }
            }
        }
    }

    /**
     * get the shop cart key list for bulk clear the shopping cart data
     */
    private List<Integer> getShopCartKeys(ArrayList<CompanyOrderShopCarInfo> companyShopCarInfoList) {
        // Flattens the product keys of every company in order; null or empty input gives an empty
        // list. Two companies with 2 and 1 products give 3 keys.
        List<Integer> shopCartKeys = new ArrayList<>();
        if (companyShopCarInfoList == null || companyShopCarInfoList.isEmpty()) {
            return shopCartKeys;
        }
        for (CompanyOrderShopCarInfo companyOrderShopCarInfo : companyShopCarInfoList) {
            for (ShopCarProductInfo shopCarProductInfo : companyOrderShopCarInfo.getShopCarProductInfoList()) {
                shopCartKeys.add(shopCarProductInfo.getKeys());
            }
        }
        return shopCartKeys;
    }

    /**
     * Both the filled address block and the empty prompt open the address manager for a result.
     */
    @OnClick({R.id.rl_order_confirm, R.id.rl_order_confirm_default})
    public void onChangeReceiverAddress() {
        Intent intent = new Intent(getActivity(), UserAddressManageActivityNew.class);
        intent.putExtra("selectAddress", true);
        startActivityForResult(intent, REQ_CODE_RECEIVER_ADDRESS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not OK go to super. OK results with another request code are neither
        // handled nor forwarded.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQ_CODE_RECEIVER_ADDRESS:
                    int deleteAddressId = data.getIntExtra(DELETE_RECEIVER_ADDRESS_KEY, -1);
                    if (deleteAddressId == -1) { // select address from addressManageActivity
                        // The selected parcel replaces the current address; if the extra is absent
                        // this is null and the prompt is shown.
                        addressInfo = data.getParcelableExtra(SELECT_RECEIVER_ADDRESS_KEY);
                    } else { //  delete address from addressManageActivity && this is the shown address
                        // A deleted address is cleared only when it is the one on screen;
                        // otherwise the same address is redrawn.
                        if (addressInfo != null && addressInfo.getKeys() == deleteAddressId) {
                            addressInfo = null;
                        }
                    }
                    setReceiverInfo(addressInfo);
                    break;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Produces, per order, a header, one content row per product and a footer. Two orders with 3
     * and 1 products give 5 + 3 = 8 entries. Empty or null input gives an empty list.
     */
    private void setPreOrderList(ArrayList<PPOrderInfoModel> orderManagerModelList) {
        List<PPOrderViewModel> orderModels = new ArrayList<>();
        if (orderManagerModelList == null || orderManagerModelList.isEmpty()) {
            preOrderList = orderModels;
            return;
        }

        for (int i = 0; i < orderManagerModelList.size(); i++) {
            PPOrderInfoModel orderManagerModel = orderManagerModelList.get(i);
            orderModels.add(getHeaderModel(orderManagerModel));
            List<OrderProductInfo> orderProductInfoList = orderManagerModel.getOrderProductInfo();

            for (OrderProductInfo orderProductInfo: orderProductInfoList) {
                orderModels.add(getContentModel(orderProductInfo));
            }

            orderModels.add(getFooterModel(orderManagerModel));
        }
        preOrderList = orderModels;
    }

    private PPOrderViewModel getContentModel(OrderProductInfo orderProductInfo) {
        PPOrderViewModel model = new PPOrderViewModel();
        model.setObj(orderProductInfo);
        model.setViewType(OrderBaseAdapter.VT_CONTENT);
        return model;
    }

    /**
     * The header carries the seller's company name and id plus the order model itself.
     */
    private PPOrderViewModel getHeaderModel(PPOrderInfoModel orderManagerModel) {
        OrderHeaderMdl orderHeaderMdl = new OrderHeaderMdl();
        orderHeaderMdl.setCompany(orderManagerModel.getSellUserInfo().getCompany());
        orderHeaderMdl.setCompanyId(orderManagerModel.getSellUserInfo().getKeys());
        PPOrderViewModel model = new PPOrderViewModel();
        model.setObj(orderHeaderMdl);
        model.setViewType(OrderBaseAdapter.VT_HEADER);
        orderHeaderMdl.setOrderInfo(orderManagerModel);
        return model;
    }

    private PPOrderViewModel getFooterModel(PPOrderInfoModel orderManagerModel) {
        PPOrderViewModel model = new PPOrderViewModel();
        OrderFooterMdl orderFooterMdl = new OrderFooterMdl();
        orderFooterMdl.setSeller(orderManagerModel.getSellUserInfo());
        // Writes the order's total and sets the paid amount equal to it on the order model itself;
        // setTotalInfo and createOrder later read these values.
        orderManagerModel.setTotalMoney(getCompanyTotalFee(orderManagerModel));
        // paid money equals to total money
        orderManagerModel.setPaidMoney(orderManagerModel.getTotalMoney());
        orderFooterMdl.setOrderInfo(orderManagerModel);

        List<SettlementModel> settlementModelList = new ArrayList<>();
        // A seller's options are added only when the map has an entry for them. The type-2 check
        // adds option 4 and the type-1 check adds option 0, in that order.
        if (!(userSettlementInfoMap.isEmpty()) && userSettlementInfoMap.get(orderManagerModel.getSellUserInfo().getKeys()) != null) {
            if (CodeBook.SettlementTypeForBit.hasType(userSettlementInfoMap.get(orderManagerModel.getSellUserInfo().getKeys()), 2)) {
                settlementModelList.add(new SettlementModel(4, CodeBook.SettlementType.get(4)));
            }
            if (CodeBook.SettlementTypeForBit.hasType(userSettlementInfoMap.get(orderManagerModel.getSellUserInfo().getKeys()), 1)) {
                settlementModelList.add(new SettlementModel(0, CodeBook.SettlementType.get(0)));
            }
        }
        // When neither check added anything, option 4 is the single fallback.
        if (CommonUtil.isEmptyList(settlementModelList)) {
            settlementModelList.add(new SettlementModel(4, CodeBook.SettlementType.get(4)));
        }
        orderFooterMdl.setSettlementModelList(settlementModelList);

        model.setObj(orderFooterMdl);
        model.setViewType(OrderBaseAdapter.VT_FOOTER);
        return model;
    }

    /**
     * Sums orderMoney over every card of every product. Cards of 10.00, 5.50 and 4.50 give 20.00;
     * an order with no cards gives zero.
     */
    private BigDecimal getCompanyTotalFee(PPOrderInfoModel orderManagerModel) {
        List<OrderProductInfo> orderProductInfoList = orderManagerModel.getOrderProductInfo();
        BigDecimal totalMoney = BigDecimal.ZERO;
        for (OrderProductInfo orderProductInfo: orderProductInfoList) {
            for (OrderCardInfo orderCardInfo : orderProductInfo.getOrderCardInfoList()) {
                totalMoney = BigDecimalUtils.add(totalMoney, orderCardInfo.getOrderMoney());
            }
        }
        return totalMoney;
    }

    /**
     * Only footer entries count, since each carries its order's paid amount. Two footers of 20.00
     * and 7.00 give 27.00, which is then formatted by StringUtils.formatPrice.
     */
    private void setTotalInfo() {
        BigDecimal totalMoneyVar = BigDecimal.ZERO;
        for (PPOrderViewModel model: preOrderList) {
            if (model.getViewType() == OrderBaseAdapter.VT_FOOTER) {
                OrderFooterMdl orderFooterMdl = (OrderFooterMdl)model.getObj();
                PPOrderInfoModel orderManagerModel = orderFooterMdl.getOrderInfo();
                totalMoneyVar = BigDecimalUtils.add(orderManagerModel.getPaidMoney(), totalMoneyVar);
            }
        }

        String totalMoneyStr = StringUtils.formatPrice(totalMoneyVar, true);
        totalMoney.setText(totalMoneyStr);
    }

    @OnClick(R.id.btnPay)
    public void onPay() {
        CommonUtil.userBeforeOperateCheck(new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean isNoPermmission, String response) {
                if (isNoPermmission) {
                    CommonUtil.showDialogWhenLimited(getContext());
                } else {
                    // Placing an order needs a chosen address; without one the user gets a toast
                    // and nothing is sent.
                    if (addressInfo == null) {
                        MsgUtil.toast("请选择配送地址");
                        return;
                    }
                    // don't need order contact
                    createOrderInfo(false);
                }

            }
            @Override
            public void onFinishCallBack() {

            }
        });
    }

    private void createOrderInfo(final boolean isNeedContact) {
        // The progress dialog is dismissed in onFinishCallBack, not in onCallBack.
        final ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("生成订单中...");
        progressDialog.show();
        // Casts the host to PPOrderActivity, so this fragment must be hosted by that activity to
        // pay.
        List<Integer> shopCartKeyList = getShopCartKeys(((PPOrderActivity)getActivity()).getShopCarInfoList());
        BuyerOrderController.createOrder(orderInfoModeList, shopCartKeyList, new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean isSuccess, String response) {
                    // Success is judged from the response body by NetUtil.requestSuccess, not from
                    // the isSuccess flag.
                    if (NetUtil.requestSuccess(response, "生成订单失败，请稍候重试")) {
                        JSONArray array = null;
                        try {
                        JSONObject obj=new JSONObject(response);
                        // The "data" field holds a JSON array string of created orders. Each one
                        // is parsed with Gson using the date pattern below.
                        array = new JSONArray(obj.getString("data"));
                            List<PPOrderInfoModel> orderInfoModelList = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject order = (JSONObject) array.get(i);
                                GsonBuilder gsonBuilder = new GsonBuilder();
                                gsonBuilder.setDateFormat("yyyy/MM/dd HH:mm:ss");
                                Gson gson = gsonBuilder.create();
                                PPOrderInfoModel amt = gson.fromJson(order.toString(), PPOrderInfoModel.class);
                                orderInfoModelList.add(amt);
                            }
                            // An order id is kept only when exactly one order was created; with
                            // several sellers it is not set.
                            if(orderInfoModelList.size()==1){
                                orderId = orderInfoModelList.get(0).getKeys();
                            }
                        } catch (JSONException e) {
                            // On a parse error the trace is printed and the flow still continues
                            // to doAfterCreaterOrder.
                            e.printStackTrace();
                        }
                        doAfterCreaterOrder(isNeedContact);
                    }
            }

            @Override
            public void onFinishCallBack() {
                progressDialog.dismiss();
            }
        });
    }

    private void doAfterCreaterOrder(boolean isNeedContact) {
        // The counters are updated before the screen is closed, from the submitted
        // orderInfoModeList rather than the parsed reply.
        setLoginOrderCountAfterCreateOrder();
        // The value 3 is sent to the order list as orderListTypeKey.
        this.closeThisAndOpenOrderList(isNeedContact, 3);
    }

    /**
     * Starts a new PPOrderActivity showing the requested list type. It then returns RESULT_OK with
     * the host's own intent to the host's caller and finishes the host.
     */
    public void closeThisAndOpenOrderList(boolean isNeedCall, int orderType) {
        Intent intent = new Intent(getContext(), PPOrderActivity.class);
        intent.putExtra("orderListTypeKey", orderType);
        if(isNeedCall) {
            intent.putExtra("isNeedCall", true);
        }
        startActivity(intent);
        Intent topIntent = getActivity().getIntent();
        getActivity().setResult(getActivity().RESULT_OK,topIntent);
        getActivity().finish();
    }

    /**
     * after create order the login user order count changed
     */
    private void setLoginOrderCountAfterCreateOrder() {
        // Each order with payType 0 adds one to buyWfPayCount, and any other payType adds one to
        // buyWfSendCount. Pay types 0, 0 and 4 give +2 pay and +1 send.
        User user = PPApplication.app().getLoginUser();
        for(PPOrderInfoModel ppOrderInfoModel: orderInfoModeList) {
            if (ppOrderInfoModel.getPayType() == 0) {
                user.setBuyWfPayCount(user.getBuyWfPayCount() + 1);
            } else {
                user.setBuyWfSendCount(user.getBuyWfSendCount() + 1);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the queued requests on the shared queue that the filter accepts.
        VolleyHelper.getInstance().getRequestQueue().cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                return (request.getTag() == this);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops the shared queue from calling back into this fragment after unbind
        // has nulled btnPay.
        if (requestFinishedListener != null) {
            VolleyHelper.getInstance().getRequestQueue().removeRequestFinishedListener(requestFinishedListener);
            requestFinishedListener = null;
        }

        unbinder.unbind();
    }
    @OnClick(R.id.pp_ab_back)
    public void onBackButtonPress() {
        // Back closes the host activity without setting a result.
        getActivity().finish();
    }
}
