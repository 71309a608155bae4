/*
 * Renders a user's past purchase requests as rows on top of PPListInfoAdapter. Each row shows an
 * image, title, creation time, quantity with unit, expected price, quote and view counts, and two
 * status badges. onSubBindViewHolder takes the model at a position and runs one setter per field,
 * each writing into the InnerVH views, and two status checks decide which badge is visible. A
 * click anywhere on a row goes to the base adapter's listener with the holder and its adapter
 * position.
 */
package com.dalderel.m.pige.buyInfoDetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.model.PPBuyMarketListModel;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;

import java.math.BigDecimal;
import java.util.List;

public class HisPurchaseAdapter extends PPListInfoAdapter {


    private Context context;
    /**
     * Held by reference as passed in. getSubItemCount reads its size directly, so it must be
     * non-null before the adapter is asked for its count.
     */
    private List<PPBuyMarketListModel> list;

    public HisPurchaseAdapter(Context context, List<PPBuyMarketListModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.activity_his_purchase_item, parent, false);
        return new InnerVH(v);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InnerVH holdInner = (InnerVH) holder;
        // The position is used as a direct index, so it must lie within the list's size.
        PPBuyMarketListModel purchaseModel = list.get(position);

        setPurchaseImage(holdInner, purchaseModel);
        setPurchaseTitle(holdInner,purchaseModel);

        setPurchaseDate(holdInner,purchaseModel);

        setPurchaseLength(holdInner,purchaseModel);

        setPurchaseExpectPrice(holdInner,purchaseModel);

        setPurchaseAcceptAmount(holdInner,purchaseModel);

        setPurchaseBrowseAmount(holdInner,purchaseModel);

        // The badge checks run on every bind because holders are reused and would otherwise keep a
        // previous row's visibility.
        isShowQuotingIcon(holdInner,purchaseModel);

        isShowTradeSuccess(holdInner,purchaseModel);
    }

    private void setPurchaseImage(InnerVH holder,PPBuyMarketListModel purchaseModel) {
       String smallImgUrl = purchaseModel.getShowImg();
       // The raw show-image URL is converted with QNImageUtils.getQNSmallMidImg, and that result,
       // not the original, is loaded.
       String qnSmallImgUrl = QNImageUtils.getQNSmallMidImg(smallImgUrl);
       VolleyHelper.setNetworkImage(holder.imageHisQuotation,qnSmallImgUrl);
    }

    private void setPurchaseTitle(InnerVH holder,PPBuyMarketListModel purchaseModel) {
        String purchaseTitle = purchaseModel.getTitle();
        holder.tvTitle.setText(purchaseTitle);
    }
    private void setPurchaseDate(InnerVH holder,PPBuyMarketListModel purchaseModel) {
        // The create date is formatted with the DateUtils.DF_COMMON_YYYYMMDDHHMM pattern before
        // display.
        String purchaseDate = DateUtils.formattoStr(purchaseModel.getCreateDate(),DateUtils.DF_COMMON_YYYYMMDDHHMM);
        holder.tvTime.setText(purchaseDate);
    }
    private void setPurchaseLength(InnerVH holder,PPBuyMarketListModel purchaseModel) {
        // The quantity text is the formatted buy count followed directly by the length unit looked
        // up from proUnit, with no separator.
        String length = StringUtils.formatFloat(purchaseModel.getBuyCount())+CodeBook.LengthUnit.get(purchaseModel.getProUnit());
        holder.tvLength.setText(length);
    }
    private void setPurchaseExpectPrice(InnerVH holder,PPBuyMarketListModel purchaseModel) {
        String expectPriceUnit = CodeBook.LengthUnit.getPriceUnit(purchaseModel.getProUnit());
        // The formatted price is computed for both branches. The per-unit suffix is appended only
        // when the expected price is non-null and greater than zero, so a zero price shows just
        // its formatted value without a unit.
        String formatExpectPrice = StringUtils.formatPrice(purchaseModel.getExpectPrice(), false);
        String expectPrice = formatExpectPrice + expectPriceUnit;
        if(purchaseModel.getExpectPrice() != null && BigDecimalUtils.compare(purchaseModel.getExpectPrice(), BigDecimal.ZERO) > 0){
            holder.tvExpectPrice.setText(expectPrice);
        }else {
            holder.tvExpectPrice.setText(formatExpectPrice);
        }
    }
    private void setPurchaseAcceptAmount(InnerVH holder,PPBuyMarketListModel purchaseModel) {
        // Counts pass through StringUtils.toStr before being set as text.
        String quotationAmount = StringUtils.toStr(purchaseModel.getBaojiaCount());
        holder.tvQuotationAmount.setText(quotationAmount);
    }
    private void setPurchaseBrowseAmount(InnerVH holder,PPBuyMarketListModel purchaseModel) {
        String browseAmount = StringUtils.toStr(purchaseModel.getSellerScanCount());
        holder.tvBrowseAmount.setText(browseAmount);
    }

    /**
     * The quoting icon shows only while the status equals OFFERING, and the trade-success badge
     * only when it equals COMPLETING. With a single status value both can never be visible
     * together, and any other status hides both.
     */
    private void isShowQuotingIcon(InnerVH holder,PPBuyMarketListModel purchaseModel) {
        if(purchaseModel.getBuyInfoStatus() == CodeBook.BuyInfoStatus.OFFERING ){
            holder.imgQuoting.setVisibility(View.VISIBLE);
        }else{
            holder.imgQuoting.setVisibility(View.GONE);
        }
    }
    private void isShowTradeSuccess(InnerVH holder,PPBuyMarketListModel purchaseModel) {
        if(purchaseModel.getBuyInfoStatus() == CodeBook.BuyInfoStatus.COMPLETING ){
            holder.imgTradeSuccess.setVisibility(View.VISIBLE);
        }else{
            holder.imgTradeSuccess.setVisibility(View.GONE);
        }
    }

    @Override
    public int getSubItemCount() {
        return list.size();
    }

    public class InnerVH extends RecyclerView.ViewHolder {

        @BindView(R.id.image_his_purchase)
        CircleRadiusImageView imageHisQuotation;

        @BindView(R.id.img_quotation_ing)
        ImageView imgQuoting;

        @BindView(R.id.tv_title_his_purchase)
         TextView tvTitle;

        @BindView(R.id.tv_time_his_purchase)
         TextView tvTime;

        @BindView(R.id.tv_length_his_purchase)
         TextView tvLength;

        @BindView(R.id.tv_expect_price_his_purchase)
         TextView tvExpectPrice;

        @BindView(R.id.tv_baojia_count_his_purchase)
         TextView tvQuotationAmount;

        @BindView(R.id.tv_browse_count_his_purchase)
         TextView tvBrowseAmount;
        
        @BindView(R.id.image_trade_success)
        ImageView imgTradeSuccess; 


        public InnerVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listener is read at click time, so a listener set after the holder is created
            // still receives clicks.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(InnerVH.this, getAdapterPosition() );
                    }
                }
            });
        }
    }

}
