/*
 * Shows the order-confirmation list, where the row's view type picks a header, product or footer
 * holder and the row model's getObj() is cast to match that holder. Product rows show an image, a
 * title, a unit and a money total, plus a nested list of the chosen card entries that is sized to
 * fit its rows. The footer shows the order totals and remarks. Binding the footer also writes a
 * pay type back into the shared order info, based on which settlement ids are present, so the
 * order's pay type is whatever the last footer bind chose.
 */
package com.dalderel.m.pige.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.malinskiy.superrecyclerview.swipe.BaseSwipeAdapter;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.order.adapter.viewHolder.orderConfirm.OrderConfirmContentVH;
import com.dalderel.m.pige.order.adapter.viewHolder.orderConfirm.OrderConfirmFooterVH;
import com.dalderel.m.pige.order.adapter.viewHolder.orderConfirm.OrderConfirmHeaderVH;
import com.dalderel.m.pige.order.model.OrderCardInfo;
import com.dalderel.m.pige.order.model.OrderProductInfo;
import com.dalderel.m.pige.order.model.viewModel.OrderFooterMdl;
import com.dalderel.m.pige.order.model.viewModel.OrderHeaderMdl;
import com.dalderel.m.pige.order.model.viewModel.PPOrderViewModel;
import com.dalderel.m.pige.order.model.viewModel.SettlementModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
*
* 用于订单确认产品列表的adapter
*
**/

public class OrderConfirmAdapter extends OrderBaseAdapter {

    /**
     * Only the header holder receives this activity; content and footer holders get just the
     * adapter.
     */
    private Activity activity;

    public OrderConfirmAdapter(Activity activity, List<PPOrderViewModel> data) {
        super(data);
        this.activity = activity;
    }

    /**
     * Swiping is turned off on every holder type, and any view type other than VT_HEADER or
     * VT_CONTENT falls through to the footer layout.
     */
    @Override
    public BaseSwipeAdapter.BaseSwipeableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        if (viewType == VT_HEADER) { // header
            View headerView = LayoutInflater.from(context).inflate(R.layout.order_confirm_header, parent, false);
            OrderConfirmHeaderVH pvh = new OrderConfirmHeaderVH(headerView, this, activity);
            pvh.swipeLayout.setSwipeEnabled(false);
            return pvh;
        } else if (viewType == VT_CONTENT) { // body
            View view = LayoutInflater.from(context).inflate(R.layout.order_list_item, parent, false);
            OrderConfirmContentVH pvh = new OrderConfirmContentVH(view, this);
            // The swipe layout is set up first and then disabled below; the nested list's layout
            // manager is attached once here, when the holder is created, while its adapter is
            // replaced on every bind.
            this.initSwipeLayout(pvh);
            setSelectProducts(pvh);
            pvh.swipeLayout.setSwipeEnabled(false);
            return pvh;
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.order_footer_transfer, parent, false);
            OrderConfirmFooterVH pvh = new OrderConfirmFooterVH(view, this);
            pvh.swipeLayout.setSwipeEnabled(false);
            return pvh;
        }
    }

    /**
     * The holder's class decides how getObj() is cast, so a row whose model does not match its
     * view type fails here with a ClassCastException.
     */
    @Override
    public void onChildBindViewHolder(BaseSwipeAdapter.BaseSwipeableViewHolder holder, int position) {
        PPOrderViewModel orderViewModel = mDataList.get(position);
        if (holder instanceof OrderConfirmHeaderVH) {
            OrderConfirmHeaderVH headerVH = (OrderConfirmHeaderVH) holder;
            OrderHeaderMdl headerMdl = (OrderHeaderMdl) orderViewModel.getObj();
            headerVH.tvCompany.setText(headerMdl.getCompany());
        } else if (holder instanceof OrderConfirmContentVH) {
            OrderConfirmContentVH contentVH = (OrderConfirmContentVH) holder;
            OrderProductInfo mdl = (OrderProductInfo) orderViewModel.getObj();
            setContentView(contentVH, mdl);
        } else {
            OrderFooterMdl mdl = (OrderFooterMdl) orderViewModel.getObj();
            setFooter((OrderConfirmFooterVH) holder, mdl);
        }
    }

    private void setContentView(OrderConfirmContentVH contentVH, OrderProductInfo info) {
        VolleyHelper.setNetworkImage(contentVH.pImage, QNImageUtils.getQNSmallMidImg(info.getShowImg()));
        contentVH.txtTitle.setText(CommonUtil.getTitle(CommonUtil.getPingMing(info.getProName(), info.getCodeNum()), info.getTitle()));
        contentVH.txtPingming.setText(CommonUtil.getPingMing(info.getProName(), (info.getCodeNum())));
        contentVH.txtBuyAmountUnit.setText(CodeBook.LengthUnit.get(info.getProUnit()));
        // This total is summed from each card's order money, not from buy count times price, so it
        // can differ from the total that setTotalInfo derives.
        contentVH.txtTotalMoney.setText(getTotalMoney(info.getOrderCardInfoList()));
        // The isShowColorInfo flag on the model, not the view, keeps the expanded state, so a
        // recycled holder shows the state of the product it is now bound to.
        if (info.isShowColorInfo()) {
            contentVH.selectColorRecyclerView.setVisibility(View.VISIBLE);
            contentVH.txtShowColor.setText("收起详情");
        } else {
            contentVH.selectColorRecyclerView.setVisibility(View.GONE);
            contentVH.txtShowColor.setText("查看详情");
        }
        // A new nested adapter is built on every bind, so the card rows always match the product
        // currently shown.
        setSelectProductAdapter(contentVH, info);
        setTotalInfo(info, contentVH);
    }

    /**
     * Starts from zero, so an empty card list still gives a zero total; for example, order money
     * of 12.50 and 7.50 sums to 20.00, shown after the "总额:" prefix.
     */
    private String getTotalMoney(ArrayList<OrderCardInfo> cardInfos) {
        BigDecimal sumPrice = BigDecimal.ZERO;
        for (OrderCardInfo info : cardInfos) {
            sumPrice = BigDecimalUtils.add(sumPrice, info.getOrderMoney());
        }
        return "总额:" + StringUtils.formatPrice(sumPrice, true);
    }

    /**
     * Fills the footer texts and picks the checked payment radio button, and as it does so sets
     * the pay type on the order info to 0 or 4.
     */
    private void setFooter(OrderConfirmFooterVH footerVH, OrderFooterMdl mdl) {
        String totalMoney = "正在计算...";
        // The real total is shown only when both paid money and total money are non-null and
        // non-zero; a total of 100 with paid money of 0 still shows the "正在计算..." placeholder.
        if (mdl.getOrderInfo().getPaidMoney() != null && BigDecimal.ZERO.compareTo(mdl.getOrderInfo().getPaidMoney()) != 0 && mdl.getOrderInfo().getTotalMoney() != null && BigDecimal.ZERO.compareTo(mdl.getOrderInfo().getTotalMoney()) != 0) {
            totalMoney = StringUtils.formatPrice(mdl.getOrderInfo().getTotalMoney(), true);
        }
        footerVH.totalMoney.setText(totalMoney);
        // The count is the number of product entries in the order, not the sum of their buy
        // counts.
        String totalCount = "共" + StringUtils.toStr(mdl.getOrderInfo().getOrderProductInfo().size()) + "件商品，合计: ";
        footerVH.totalCount.setText(totalCount);
        footerVH.remark.setText(mdl.getOrderInfo().getOrderRemarks());

        boolean isExistOnline = false;
        boolean isExistDaofu = false;
        // A non-empty list first defaults to rbOnlinePay and pay type 0, and the block below may
        // then override that. An empty list selects rbDaofu with pay type 4, and because neither
        // flag gets set, the block below changes nothing.
        if (!CommonUtil.isEmptyList(mdl.getSettlementModelList())) {
            for (SettlementModel settlementModel : mdl.getSettlementModelList()) {
                if (settlementModel.getId() == 4) {
                    isExistDaofu = true;
                } else if (settlementModel.getId() == 0) {
                    isExistOnline = true;
                }
            }
            footerVH.rbOnlinePay.setChecked(true);
            footerVH.rbOnlinePay.setVisibility(View.VISIBLE);
            mdl.getOrderInfo().setPayType(0);
        } else {
            footerVH.rbDaofu.setChecked(true);
            footerVH.rbOnlinePay.setVisibility(View.GONE);
            mdl.getOrderInfo().setPayType(4);
        }
        // For ids {0, 4}, both buttons are shown, online is checked and the type is 0. For {4},
        // only rbDaofu is shown and the type is 4. For {0}, only online is shown and the type is
        // 0. With neither id, the default from above stays in place.
        if (isExistDaofu && isExistOnline) {
            footerVH.rbOnlinePay.setChecked(true);
            footerVH.rbOnlinePay.setVisibility(View.VISIBLE);
            mdl.getOrderInfo().setPayType(0);
            footerVH.rbDaofu.setVisibility(View.VISIBLE);
        } else if (isExistDaofu) {
            footerVH.rbDaofu.setChecked(true);
            footerVH.rbDaofu.setVisibility(View.VISIBLE);
            mdl.getOrderInfo().setPayType(4);
            footerVH.rbOnlinePay.setVisibility(View.GONE);
        } else if (isExistOnline) {
            footerVH.rbOnlinePay.setChecked(true);
            footerVH.rbOnlinePay.setVisibility(View.VISIBLE);
            mdl.getOrderInfo().setPayType(0);
            footerVH.rbDaofu.setVisibility(View.GONE);
        }
    }

    /**
     * This only configures the nested list's vertical layout and item decoration; the card rows
     * themselves come from setSelectProductAdapter.
     */
    public static void setSelectProducts(OrderConfirmContentVH holder) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.selectColorRecyclerView.setLayoutManager(layoutManager);
        ViewUtil.setRecyclerViewItemDecoration(holder.selectColorRecyclerView);
    }

    /**
     * Height is fixed at 36dp per card row, so three cards give 3 × dip2px(36) pixels, and the
     * nested list is given room for every row.
     */
    public static void setSelectProductAdapter(OrderConfirmContentVH holder, OrderProductInfo info) {
        holder.selectedAdapter = new OrderSelectProductAdapter(info.getOrderCardInfoList(), info.getProUnit());
        holder.selectColorRecyclerView.setAdapter(holder.selectedAdapter);
        ViewGroup.LayoutParams layoutParams = holder.selectColorRecyclerView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = info.getOrderCardInfoList().size() * SrnUtil.dip2px(36);
        holder.selectColorRecyclerView.setLayoutParams(layoutParams);
    }

}
