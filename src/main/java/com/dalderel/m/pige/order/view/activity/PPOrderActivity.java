/*
 * Shows one order screen, chosen from the launching Intent. If the Intent has a pre-order cart
 * list, the list is turned into order models and passed to a confirmation fragment. Otherwise, a
 * list-type key picks a buyer-side or seller-side order list fragment. If neither extra is
 * present, nothing is added to the container. The cart list stays in a field that
 * getShopCarInfoList returns, and phone-permission result handling comes from the base activity.
 */
package com.dalderel.m.pige.order.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.order.model.OrderCardInfo;
import com.dalderel.m.pige.order.model.OrderProductInfo;
import com.dalderel.m.pige.order.model.PPOrderInfoModel;
import com.dalderel.m.pige.order.view.Fragment.PPBuyOrderFrag;
import com.dalderel.m.pige.order.view.Fragment.PPOrderConfirmFrag;
import com.dalderel.m.pige.order.view.Fragment.PPSellOrderFrag;
import com.dalderel.m.pige.shopCart.model.CompanyOrderShopCarInfo;
import com.dalderel.m.pige.shopCart.model.OrderShopCarCardInfo;
import com.dalderel.m.pige.shopCart.model.ShopCarProductInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PPOrderActivity extends PPOrderBaseCheckPayPermissionsActivity {
    //订单列表 key
    public static final String ORDER_LIST_TYPE_KEY = "orderListTypeKey";

    /**
     * Intent extra for a boolean that is copied into the list fragment's isNeedCall argument,
     * defaulting to false when absent.
     */
    public static final String ORDER_LIST_NEED_CALL = "isNeedCall";
    public static final String ORDER_LIST_SETTELEMENT_ORDERKEYS = "settlementOrderKeys";

    /**
     * Intent extra holding parcelable per-company cart entries; if present it wins over
     * ORDER_LIST_TYPE_KEY.
     */
    public static final String PRE_ORDER_LIST = "preOrderList";

    /**
     * Fragment placed in R.id.container; stays null when the Intent carries neither extra.
     */
    public Fragment frag;

    /**
     * Cart list read from PRE_ORDER_LIST; null unless that extra was present and parsed.
     */
    ArrayList<CompanyOrderShopCarInfo> shopCarInfoList = null;
    /**
     * Int extra named "key", -1 when absent; this class stores it but never reads it back.
     */
    int key = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pporder);
        Intent intent = getIntent();
        key = intent.getIntExtra("key",-1);
        int orderListTypeKey = 0;
        // The pre-order branch is checked first, so an Intent carrying both extras opens the
        // confirmation screen.
        if (intent.hasExtra(PRE_ORDER_LIST)) {
            shopCarInfoList = getIntent().getParcelableArrayListExtra(PRE_ORDER_LIST);
            frag = new PPOrderConfirmFrag();
            // A null list leaves the fragment created but never added, so the screen stays empty.
            if (shopCarInfoList != null) {
                ArrayList<PPOrderInfoModel> modelList = createPreOrderData(shopCarInfoList);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("PPOrderInfoModelList", modelList);
                frag.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().add(R.id.container, frag).commit();
            }
        } else if (intent.hasExtra(ORDER_LIST_TYPE_KEY)) {
            // The default of 3 falls inside the buyer range, so it would select the buyer list.
            orderListTypeKey = intent.getIntExtra(ORDER_LIST_TYPE_KEY, 3);   //订单页面 key
            // Values 3 to 8 inclusive pick the buyer list; any other value, such as 0 or 9, picks
            // the seller list.
            if (orderListTypeKey >= 3 && orderListTypeKey <= 8) {
                frag = new PPBuyOrderFrag();
            } else {
                frag = new PPSellOrderFrag();
            }
            Bundle bundle = new Bundle();
            bundle.putInt("orderListTypeKey", orderListTypeKey);
            bundle.putBoolean("isNeedCall", intent.getBooleanExtra(ORDER_LIST_NEED_CALL, false));
            frag.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.container, frag).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the activity directly without calling super.
        finish();
    }

    /**
     * 根据 CompanyOrderShopCarInfo 创造 PPOrderInfoModel 数据集合
     */
    private ArrayList<PPOrderInfoModel> createPreOrderData(List<CompanyOrderShopCarInfo> shopCarInfoList) {
        // Builds one model per company entry, in input order, mirroring the nesting of company,
        // product and card; an empty input returns an empty list.
        ArrayList<PPOrderInfoModel> modelList = new ArrayList<>();
        for (CompanyOrderShopCarInfo companyShopCarInfo : shopCarInfoList) {
            PPOrderInfoModel model = new PPOrderInfoModel();
            model.setSellUserInfo(companyShopCarInfo.getUser());
            // The buyer is the logged-in user held by the application, whichever seller the entry
            // belongs to.
            model.setBuyUserId(PPApplication.app().getLoginUser().getKeys());
            //默认全款
            model.setPayType(4);
            List<OrderProductInfo> orderProductInfoList = new ArrayList<>();  //model对应的 productInfo 数组
            for (ShopCarProductInfo shopCarProductInfo : companyShopCarInfo.getShopCarProductInfoList()) {
                OrderProductInfo orderProductInfo = new OrderProductInfo();
                orderProductInfo.setProType(shopCarProductInfo.getProType());
                orderProductInfo.setShowImg(shopCarProductInfo.getShowImg());
                orderProductInfo.setTitle(shopCarProductInfo.getTitle());
                orderProductInfo.setProductId(shopCarProductInfo.getProductId());
                orderProductInfo.setProName(shopCarProductInfo.getProName());
                orderProductInfo.setCodeNum(shopCarProductInfo.getCodeNum());
                orderProductInfo.setProUnit(shopCarProductInfo.getProUnit());
                ArrayList<OrderCardInfo> orderCardInfoList = new ArrayList<>();   //productInfo 对应的 orderCardInfo 数组
                for (OrderShopCarCardInfo orderShopCarCardInfo : shopCarProductInfo.getOrderShopCarInfo()) {
                    OrderCardInfo orderCardInfo = new OrderCardInfo();
                    orderCardInfo.setBuyCount(orderShopCarCardInfo.getBuyCount());
                    orderCardInfo.setCardId(orderShopCarCardInfo.getCardId());
                    orderCardInfo.setOrderProductId(orderShopCarCardInfo.getOrderProductId());
                    orderCardInfo.setProductPrice(orderShopCarCardInfo.getProductPrice());
                    orderCardInfo.setAmount(orderShopCarCardInfo.getAmount());
                    orderCardInfo.setColor(orderShopCarCardInfo.getColor());
                    orderCardInfo.setColorProperty(orderShopCarCardInfo.getColorProperty());
                    orderCardInfo.setBottomColor(orderShopCarCardInfo.getBottomColor());
                    orderCardInfo.setColorCardNo(orderShopCarCardInfo.getColorCardNo());
                    orderCardInfo.setCreateType(orderShopCarCardInfo.getCreateType());
                    //订单金额
                    BigDecimal orderMoney = orderShopCarCardInfo.getProductPrice().multiply(new BigDecimal(orderShopCarCardInfo.getBuyCount().toString()));
                    // Order money is unit price times buy count; the count goes through its string
                    // form so BigDecimal stays exact. For example, price 12.50 and count 3 give
                    // 37.50.
                    orderCardInfo.setOrderMoney(orderMoney);
                    orderCardInfoList.add(orderCardInfo);
                }
                orderProductInfo.setOrderCardInfoList(orderCardInfoList);
                orderProductInfoList.add(orderProductInfo);
            }
            model.setOrderProductInfo(orderProductInfoList);
            modelList.add(model);
        }
        return modelList;
    }

    /**
     * Returns the same list instance read in onCreate, or null when the Intent had no
     * PRE_ORDER_LIST.
     */
    public ArrayList<CompanyOrderShopCarInfo> getShopCarInfoList() {
        return shopCarInfoList;
    }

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

    /**
     * Only delegates to super, so results still reach the base class and any fragments that
     * started activities.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
