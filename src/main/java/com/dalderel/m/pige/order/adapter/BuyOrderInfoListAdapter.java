/*
 * Shows buyer orders as a flat list of header, product and footer rows, with swiping turned off on
 * every row. onCreateViewHolder picks a layout and holder for each view type.
 * onChildBindViewHolder reads the model at the same position and casts its getObj payload to match
 * the holder: OrderProductInfo for product rows, OrderHeaderMdl for headers and OrderFooterMdl for
 * the rest. The list passed in is handed to the base adapter as well, so both work on the same
 * rows.
 */
package com.dalderel.m.pige.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malinskiy.superrecyclerview.swipe.BaseSwipeAdapter;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.order.adapter.viewHolder.buyerOrderInfo.BuyerOrderContentVH;
import com.dalderel.m.pige.order.adapter.viewHolder.buyerOrderInfo.BuyerOrderHeaderVH;
import com.dalderel.m.pige.order.adapter.viewHolder.buyerOrderInfo.BuyerOrderInfoFooterVH;
import com.dalderel.m.pige.order.model.OrderProductInfo;
import com.dalderel.m.pige.order.model.viewModel.OrderFooterMdl;
import com.dalderel.m.pige.order.model.viewModel.OrderHeaderMdl;
import com.dalderel.m.pige.order.model.viewModel.PPOrderViewModel;
import com.dalderel.m.pige.order.view.Fragment.PPBuyOrderFrag;

import java.util.List;

public class BuyOrderInfoListAdapter extends OrderBaseAdapter {

    /**
     * Given only to header holders.
     */
    private PPBuyOrderFrag frag;
    private List<PPOrderViewModel> mDataList;
    /**
     * Passed on to each footer holder so changeFooterLayoutStatus can shape the footer for this
     * kind of order.
     */
    private int orderType;


    public BuyOrderInfoListAdapter(List<PPOrderViewModel> list, PPBuyOrderFrag _frag, int orderType) {
        super(list);
        // Keeps the same list reference as the base class, so rows added or removed through either
        // one are seen by both.
        mDataList = list;
        this.frag = _frag;
        this.orderType = orderType;
    }

    @Override
    public BaseSwipeAdapter.BaseSwipeableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context ctx = parent.getContext();
        // 4: header, 5: content, anything else: footer
        if (viewType == VT_HEADER) {
            View view = LayoutInflater.from(ctx).inflate(R.layout.buyer_order_adapter_head, parent, false);
            BuyerOrderHeaderVH vh = new BuyerOrderHeaderVH(view, frag, this);
            vh.swipeLayout.setSwipeEnabled(false);
            return vh;
        } else if (viewType == VT_CONTENT) {
            View view = LayoutInflater.from(ctx).inflate(R.layout.buyer_order_adapter_content, parent, false);
            BuyerOrderContentVH vh = new BuyerOrderContentVH(view, this);
            // Content rows go through the base class's swipe setup first. Swipe is disabled after
            // that call, so the disable is the last setting applied here.
            initSwipeLayout(vh);
            vh.swipeLayout.setSwipeEnabled(false);
            return vh;
        } else {
            View view = LayoutInflater.from(ctx).inflate(R.layout.buyer_order_adapter_foot, parent, false);
            BuyerOrderInfoFooterVH vh = new BuyerOrderInfoFooterVH(view, this, ctx);
            vh.swipeLayout.setSwipeEnabled(false);
            return vh;
        }
    }

    @Override
    public void onChildBindViewHolder(BaseSwipeAdapter.BaseSwipeableViewHolder viewHolder, int position) {
        // The position indexes mDataList directly. The payload type must match the holder's view
        // type, or the casts below throw ClassCastException.
        PPOrderViewModel mdl = mDataList.get(position);
        if (viewHolder instanceof BuyerOrderContentVH) {
            BuyerOrderContentVH vh = (BuyerOrderContentVH) viewHolder;
            OrderProductInfo item = (OrderProductInfo) mdl.getObj();
            VolleyHelper.setNetworkImage(vh.pImage, QNImageUtils.getQNSmallMidImg(item.getShowImg()));
            // The product name string is built once for the title and again for its own field.
            vh.txtTitle.setText(CommonUtil.getTitle(CommonUtil.getPingMing(item.getProName(), item.getCodeNum()), item.getTitle()));
            vh.txtPingming.setText(CommonUtil.getPingMing(item.getProName(), item.getCodeNum()));
            // Maps the product's unit code to display text through CodeBook.LengthUnit.
            vh.txtBuyAmountUnit.setText(CodeBook.LengthUnit.get(item.getProUnit()));
            setTotalInfo(item, vh);
        } else if (viewHolder instanceof BuyerOrderHeaderVH) {
            BuyerOrderHeaderVH vh = (BuyerOrderHeaderVH) viewHolder;
            OrderHeaderMdl item = (OrderHeaderMdl) mdl.getObj();
            String orderNum = String.valueOf(item.getOrderInfo().getKeys());
            // The order's creation date is shown as text in the DF_COMMON_YYYYMMDDHHMM format.
            String orderDate = DateUtils.formattoStr(item.getOrderInfo().getCreateDate(), DateUtils.DF_COMMON_YYYYMMDDHHMM);

            vh.company.setText(item.getCompany());
            vh.orderNum.setText(orderNum);
            vh.orderDate.setText(orderDate);
        } else {
            // Any holder that is neither content nor header is treated as a footer.
            BuyerOrderInfoFooterVH vh = (BuyerOrderInfoFooterVH) viewHolder;
            OrderFooterMdl item = (OrderFooterMdl) mdl.getObj();
            vh.changeFooterLayoutStatus(orderType, item);
        }

    }

}
