/*
 * Fills the rows of a RecyclerView with PPBuyMarketListModel records taken from a list the caller
 * passes in. The base PPListInfoAdapter reaches this class through onSubCreateViewHolder,
 * onSubBindViewHolder and getSubItemCount. Binding hands each field to its own helper, which
 * formats one part of the model into the holder's views: image, title, date, quantity with unit,
 * price, location, company and completion badge. Taps are handled in the holder, which forwards
 * them to the inherited listener together with the holder's adapter position.
 */
package com.dalderel.m.pige.buyInfoDetail.adapter;

import android.content.Context;
import android.text.TextUtils;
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

public class HisQuotationAdapter extends PPListInfoAdapter {

    private Context context;
    /**
     * Kept as the caller's own reference; the item count and binding read it directly, so the
     * caller must notify the adapter after changing it.
     */
    private List<PPBuyMarketListModel> list;

    public HisQuotationAdapter(Context context, List<PPBuyMarketListModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row gets layout params from parent, while RecyclerView adds
        // the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_his_quotation_item,parent,false);
        return new InnerVH(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InnerVH innerVH = (InnerVH)holder;
        // position indexes list directly, so it has to stay below the size reported by
        // getSubItemCount.
        PPBuyMarketListModel model = list.get(position);

        // Each helper writes to its own views, so their order does not matter.
        setPurchaseImage(innerVH, model);
        setPurchaseTitle(innerVH, model);
        setPurchaseDate(innerVH, model);
        setPurchaseLength(innerVH, model);
        setPurchaseExpectPrice(innerVH, model);
        setPurchaseAddress(innerVH, model);
        setPurchaseCompany(innerVH, model);
        isShowTradeSuccess(innerVH, model);
    }

    private void setPurchaseImage(InnerVH innerVH, PPBuyMarketListModel model){
        // The stored image reference goes through QNImageUtils to get a sized URL before
        // VolleyHelper loads it into the rounded image view.
        String imgUrl = QNImageUtils.getQNSmallMidImg(model.getShowImg());
        VolleyHelper.setNetworkImage(innerVH.imageHisQuotation, imgUrl);
    }

    private void setPurchaseTitle(InnerVH innerVH, PPBuyMarketListModel model){
        String title = model.getTitle();
        innerVH.tvTitle.setText(title);
    }

    private void setPurchaseDate(InnerVH innerVH, PPBuyMarketListModel model){
        // The creation date is rendered with the DateUtils DF_COMMON_YYYYMMDDHHMM pattern.
        String date = DateUtils.formattoStr(model.getCreateDate(), DateUtils.DF_COMMON_YYYYMMDDHHMM);
        innerVH.tvTime.setText(date);
    }

    private void setPurchaseLength(InnerVH innerVH, PPBuyMarketListModel model){
        // The text is the formatted buy count followed directly by the length-unit label that
        // CodeBook.LengthUnit looks up for proUnit, with no separator.
        String length = StringUtils.formatFloat(model.getBuyCount())+ CodeBook.LengthUnit.get(model.getProUnit());
        innerVH.tvLength.setText(length);
    }

    private void setPurchaseExpectPrice(InnerVH innerVH, PPBuyMarketListModel model){
        String proUnit = CodeBook.LengthUnit.getPriceUnit(model.getProUnit());
        String priceStr = StringUtils.formatPrice(model.getExpectPrice(), false)+ proUnit;
        // The price unit is only appended when a positive price is set
        if(model.getExpectPrice() != null && BigDecimalUtils.compare(model.getExpectPrice(), BigDecimal.ZERO)>0){
            innerVH.tvExpectPrice.setText(priceStr);
        }else{
            innerVH.tvExpectPrice.setText(StringUtils.formatPrice(model.getExpectPrice(),false));
        }
    }

    private void setPurchaseAddress(InnerVH innerVH, PPBuyMarketListModel model){
        String address = model.getPublisherLocation();
        // TextUtils.isEmpty treats null and "" alike; in both cases the icon and the text are
        // hidden together.
        if(TextUtils.isEmpty(address)){
            innerVH.tvAddress.setVisibility(View.GONE);
            innerVH.iconAddress.setVisibility(View.GONE);
        }else{
            innerVH.tvAddress.setText(address);
            // Both views are set visible again because holders are recycled, and a holder may have
            // hidden them for an earlier row.
            innerVH.tvAddress.setVisibility(View.VISIBLE);
            innerVH.iconAddress.setVisibility(View.VISIBLE);
        }
    }

    private void setPurchaseCompany(InnerVH innerVH, PPBuyMarketListModel model){
        String company = model.getCompany();
        innerVH.tvCompany.setText(company);
    }

    private void isShowTradeSuccess(InnerVH innerVH, PPBuyMarketListModel model){
        // Only the COMPLETING status shows the badge. Both branches set visibility so that a
        // recycled holder does not keep the previous row's badge.
        if(model.getBuyInfoStatus() == CodeBook.BuyInfoStatus.COMPLETING){
            innerVH.imgTradeSuccess.setVisibility(View.VISIBLE);
        }else{
            innerVH.imgTradeSuccess.setVisibility(View.GONE);
        }
    }

    @Override
    public int getSubItemCount() {
        return list.size();
    }

    /**
     * Non-static so the click handler can reach listener, which the adapter inherits.
     */
    public class InnerVH extends RecyclerView.ViewHolder{

        @BindView(R.id.image_his_quotation)
        CircleRadiusImageView imageHisQuotation;
        @BindView(R.id.tv_title_his_quotation)
        TextView tvTitle;
        @BindView(R.id.tv_time_his_quotation)
        TextView tvTime;
        @BindView(R.id.tv_length_his_quotation)
        TextView tvLength;
        @BindView(R.id.tv_expect_price_his_quotation)
        TextView tvExpectPrice;
        @BindView(R.id.icon_address)
        ImageView iconAddress;
        @BindView(R.id.tv_address_his_quotation)
        TextView tvAddress;
        @BindView(R.id.tv_company_name_his_quotation)
        TextView tvCompany;
        @BindView(R.id.image_trade_success)
        ImageView imgTradeSuccess;

        public InnerVH(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; it must run before any onSubBindViewHolder
            // call touches them.
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks are ignored while no listener is set. getAdapterPosition gives the
                    // row's current position, which can be RecyclerView.NO_POSITION while the
                    // holder is not tied to data.
                    if(listener != null){
                        listener.onItemClick(InnerVH.this, getAdapterPosition());
                    }
                }
            });
        }
    }
}
