/*
 * Builds a seller's order list from a flat list of PPOrderViewModel rows, where each row is a
 * header, a product or a footer. onCreateViewHolder picks the layout and holder class from the
 * view type supplied through OrderBaseAdapter. onChildBindViewHolder fills the holder from the
 * row's wrapped object, cast to the type that matches that holder. Swiping is turned off on every
 * holder. The fragment goes to the header holder, and orderType goes to the footer holder, which
 * sets its own layout from it.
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
import com.dalderel.m.pige.order.adapter.viewHolder.sellerOrderInfo.SellerOrderContentVH;
import com.dalderel.m.pige.order.adapter.viewHolder.sellerOrderInfo.SellerOrderHeaderVH;
import com.dalderel.m.pige.order.adapter.viewHolder.sellerOrderInfo.SellerOrderInfoFooterVH;
import com.dalderel.m.pige.order.model.OrderProductInfo;
import com.dalderel.m.pige.order.model.viewModel.OrderFooterMdl;
import com.dalderel.m.pige.order.model.viewModel.OrderHeaderMdl;
import com.dalderel.m.pige.order.model.viewModel.PPOrderViewModel;
import com.dalderel.m.pige.order.view.Fragment.PPSellOrderFrag;

import java.util.List;

public class SellerOrderInfoListAdapter extends OrderBaseAdapter {

    /**
     * The same list is passed to the superclass, so both read the same rows, and bind positions
     * index into it directly.
     */
    private List<PPOrderViewModel> mDataList;

    private PPSellOrderFrag frag;
    /**
     * Passed on each footer bind so the footer can set its layout for this order type.
     */
    private int orderType;


    public SellerOrderInfoListAdapter(List<PPOrderViewModel> mDataList, PPSellOrderFrag frag, int orderType) {
        super(mDataList);
        this.mDataList = mDataList;
        this.frag = frag;
        this.orderType = orderType;
    }


    @Override
    public BaseSwipeAdapter.BaseSwipeableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseSwipeAdapter.BaseSwipeableViewHolder holder = null;
        Context context = parent.getContext();
        View v;
        // Any view type other than VT_HEADER or VT_CONTENT gets the footer layout and holder.
        if (viewType == VT_HEADER) {
            // 订单头部
            v = LayoutInflater.from(context)
                    .inflate(R.layout.seller_order_adapter_head, parent, false);
            holder = new SellerOrderHeaderVH(v, frag, this);
            holder.swipeLayout.setSwipeEnabled(false);
        } else if (viewType == VT_CONTENT) {
            // 订单商品
            v = LayoutInflater.from(context)
                    .inflate(R.layout.seller_order_adapter_content, parent, false);
            holder = new SellerOrderContentVH(v, this);
            // The base adapter's initSwipeLayout runs before swiping is disabled, so the content
            // row's swipe layout is set up but cannot be swiped.
            initSwipeLayout((SellerOrderContentVH) holder);
            holder.swipeLayout.setSwipeEnabled(false);
        } else {
            v = LayoutInflater.from(context)
                    .inflate(R.layout.seller_order_adapter_foot, parent, false);
            holder = new SellerOrderInfoFooterVH(v, this, context);
            holder.swipeLayout.setSwipeEnabled(false);
        }

        return holder;
    }


    @Override
    public void onChildBindViewHolder(BaseSwipeAdapter.BaseSwipeableViewHolder holder, int position) {
        // The holder's class decides the cast of getObj(): a content holder expects
        // OrderProductInfo, a header holder expects OrderHeaderMdl, and any other holder expects
        // OrderFooterMdl. A row whose object does not match throws ClassCastException.
        PPOrderViewModel data = mDataList.get(position);

        if (holder instanceof SellerOrderContentVH) {
            SellerOrderContentVH vh = (SellerOrderContentVH) holder;
            OrderProductInfo data2 = (OrderProductInfo) data.getObj();

            // The image URL is passed through QNImageUtils.getQNSmallImg before it is loaded.
            VolleyHelper.setNetworkImage(vh.pImage, QNImageUtils.getQNSmallImg(data2.getShowImg()));
            // The title view gets CommonUtil.getTitle applied to this name and number string and
            // the product's title. The pingming view gets the name and number string alone.
            String productTitle = CommonUtil.getPingMing(data2.getProName(), data2.getCodeNum());
            vh.txtTitle.setText(
                    CommonUtil.getTitle(productTitle, data2.getTitle()));
            vh.txtPingming.setText(
                    CommonUtil.getPingMing(data2.getProName(), data2.getCodeNum()));

            vh.txtBuyAmountUnit.setText(CodeBook.LengthUnit.get(data2.getProUnit()));

            setTotalInfo(data2, vh);

        } else if (holder instanceof SellerOrderHeaderVH) {
            SellerOrderHeaderVH vh = (SellerOrderHeaderVH) holder;
            OrderHeaderMdl data2 = (OrderHeaderMdl) data.getObj();

            // The order number shown is the order info's keys value turned into text.
            String orderNum = String.valueOf(data2.getOrderInfo().getKeys());
            String orderDate = DateUtils.formattoStr(data2.getOrderInfo().getCreateDate(), DateUtils.DF_COMMON_YYYYMMDDHHMM);

            vh.company.setText(data2.getCompany());
            vh.orderNum.setText(orderNum);
            vh.orderDate.setText(orderDate);

        } else {
            // The footer holder sets its own layout from orderType and the footer model.
            SellerOrderInfoFooterVH vh = (SellerOrderInfoFooterVH) holder;
            OrderFooterMdl data2 = (OrderFooterMdl) data.getObj();
            vh.changedFooterLayoutStatus(this.orderType, data2);
        }
    }


}
