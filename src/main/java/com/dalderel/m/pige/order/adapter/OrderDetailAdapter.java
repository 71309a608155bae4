/*
 * Lists an order's products for the detail screen, reading the product list once from the detail
 * info passed to the constructor. Each row shows an image, a title, the summed buy count with its
 * unit, a price total computed as count times unit price, and a nested RecyclerView of card
 * entries drawn by OrderSelectProductAdapter. Tapping a row opens the vendor or stock detail
 * screen, chosen by the product's type.
 */
package com.dalderel.m.pige.order.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.main.Model.PPStockInfo;
import com.dalderel.m.pige.main.Model.PPVendorInfo;
import com.dalderel.m.pige.order.model.OrderCardInfo;
import com.dalderel.m.pige.order.model.OrderProductInfo;
import com.dalderel.m.pige.order.model.PPOrderDetailInfo;
import com.dalderel.m.pige.stockInfo.view.activity.PPStockDetailInfoActivity;
import com.dalderel.m.pige.vendorInfo.view.activity.PPVendorDetailInfoActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderDetailAdapter extends BaseAdapter {

    /**
     * This is the order info's own product list reference; a null list is reported as zero rows by
     * getCount, so getItem and getView are never reached for it.
     */
    private List<OrderProductInfo> mList;
    private Activity mContext;

    public OrderDetailAdapter(PPOrderDetailInfo orderDetail, Activity context) {
        mList = orderDetail.getOrderInfoModel().getOrderProductInfo();
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderdetailViewHolder holder = null;
        // A row is inflated and its views looked up only when there is no recycled view; the
        // holder rides along as the view's tag.
        if (convertView == null) {
            holder = new OrderdetailViewHolder();
            convertView = View.inflate(mContext, R.layout.item_orderdetail_list, null);
            holder.mRecyclerView = (RecyclerView) convertView.findViewById(R.id.selectColorRecyclerView);
            holder.pImag = (CircleRadiusImageView) convertView.findViewById(R.id.pImage);
            holder.productDetail = (TextView) convertView.findViewById(R.id.txtTitle);
            holder.txtBuyAmount = (TextView) convertView.findViewById(R.id.txtBuyAmount);
            holder.txtBuyAmountUnit = (TextView) convertView.findViewById(R.id.txtBuyAmountUnit);
            holder.txtPrice = (TextView) convertView.findViewById(R.id.txtPrice);
            holder.txtPingming = (TextView) convertView.findViewById(R.id.txtPingming);
            holder.container = (RelativeLayout) convertView.findViewById(R.id.container);
            convertView.setTag(holder);
        }
        // Reading the holder back from the tag covers both the new and the recycled case with one
        // path.
        holder = (OrderdetailViewHolder) convertView.getTag();

        VolleyHelper.setNetworkImage(holder.pImag, QNImageUtils.getQNSmallMidImg(mList.get(position).getShowImg()));
        ArrayList<OrderCardInfo> cardInfos = mList.get(position).getOrderCardInfoList();
        // The running total is kept as a BigDecimal, so any fractional part of a buy count is
        // kept at each step.
        BigDecimal buyCount = BigDecimal.ZERO;
        for (int i = 0; i < cardInfos.size(); i++) {
            buyCount = buyCount.add(BigDecimal.valueOf(cardInfos.get(i).getBuyCount()));
        }
        // Trailing zeros are stripped and plain notation is forced, so counts of 1.5 and 2.0 show
        // "3.5", and a sum of 10.0 shows "10" rather than "1E+1".
        String total = buyCount.stripTrailingZeros().toPlainString();
        holder.txtBuyAmount.setText(total);
        holder.txtBuyAmountUnit.setText(CodeBook.LengthUnit.get(mList.get(position).getProUnit()));
        holder.productDetail.setText(CommonUtil.getTitle(CommonUtil.getPingMing(mList.get(position).getProName(), mList.get(position).getCodeNum()), mList.get(position).getTitle()));
        holder.txtPingming.setText(CommonUtil.getPingMing(mList.get(position).getProName(), (mList.get(position).getCodeNum())));
        setTotalInfo(mList.get(position), holder);
        // The layout manager must be attached before the adapter; both are set anew on every bind,
        // including for recycled rows.
        setSelectProducts(holder);
        setSelectProductAdapter(holder, mList.get(position));
        // The product is captured for the listener, and the listener is replaced on each bind so
        // that a recycled row opens the product it now shows.
        final OrderProductInfo product = mList.get(position);
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Product type 0 opens the vendor detail screen, and any other type opens the
                // stock detail screen. Each passes a fresh info object keyed by the product id,
                // under that class's name as the extra key.
                if (product.getProType() == 0) {
                    PPVendorInfo info = new PPVendorInfo();
                    info.setKeys(product.getProductId());
                    Intent intent = new Intent(mContext, PPVendorDetailInfoActivity.class);
                    intent.putExtra(PPVendorInfo.class.getName(), info);
                    mContext.startActivity(intent);
                } else {
                    PPStockInfo info = new PPStockInfo();
                    info.setKeys(product.getProductId());
                    Intent intent = new Intent(mContext, PPStockDetailInfoActivity.class);
                    intent.putExtra(PPStockInfo.class.getName(), info);
                    mContext.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    /**
     * Sizes the nested list to 36dp per card row, so two cards give 2 × dip2px(36) pixels of
     * height.
     */
    public void setSelectProductAdapter(OrderdetailViewHolder holder, OrderProductInfo info) {
        OrderSelectProductAdapter adapter = new OrderSelectProductAdapter(info.getOrderCardInfoList(), info.getProUnit());
        holder.mRecyclerView.setAdapter(adapter);
        ViewGroup.LayoutParams layoutParams = holder.mRecyclerView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = info.getOrderCardInfoList().size() * SrnUtil.dip2px(36);
        holder.mRecyclerView.setLayoutParams(layoutParams);
    }

    public void setSelectProducts(OrderdetailViewHolder holder) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        holder.mRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Sums buy count times unit price over the cards; counts 2 and 1.5 at prices 10 and 4 give 20
     * + 6 = 26, and no cards give zero.
     */
    public static void setTotalInfo(OrderProductInfo baseProductInfo, final OrderdetailViewHolder holder) {
        BigDecimal sumPrice = BigDecimal.ZERO;
        for (OrderCardInfo cardInfo : baseProductInfo.getOrderCardInfoList()) {
            sumPrice = BigDecimalUtils.add(sumPrice, BigDecimalUtils.multiply(new BigDecimal(cardInfo.getBuyCount()), cardInfo.getProductPrice()));
        }
        holder.txtPrice.setText("总额:" + StringUtils.formatPrice(sumPrice, true));
    }

    /**
     * Holds each row's views, looked up once when the row is first inflated.
     */
    static class OrderdetailViewHolder {
        public CircleRadiusImageView pImag;
        public TextView productDetail, txtPrice, txtBuyAmount, txtBuyAmountUnit, txtPingming;
        public RecyclerView mRecyclerView;
        public RelativeLayout container;
    }
}
