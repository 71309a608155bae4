/*
 * Shows a list of sample orders in a RecyclerView, one row per SampleOrderListInfo, through the
 * creation, binding and count hooks overridden from PPListInfoAdapter. The adapter-wide
 * sampleOrderState picks the side: below 51 every row shows the buyer footer, otherwise the seller
 * footer. Each bind then shows only the footer buttons allowed by the row's own state, along with
 * title, creation time, color card count, a network image and a grid of strings sized to fit. A
 * click on a row's buttons, container or image stores one of the public action codes in the holder
 * and then calls the inherited listener with the holder and position, so the listener tells
 * actions apart through getActionType().
 */
package com.dalderel.m.pige.order.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.order.model.SampleOrderListInfo;

import java.util.ArrayList;
import java.util.List;

public class SampleOrderListAdapter extends PPListInfoAdapter {

    /**
     * Action codes stored in InnerViewHolder.actionType when a view is clicked. Buyer actions use
     * 0 to 4.
     */
    public static final int BUY_CLOSE_ORDER = 0;
    public static final int BUY_REMIND_SEND = 1;
    public static final int BUY_CONFIRM_RECEIVER = 2;
    public static final int BUY_DELIVERY_INFO = 3;
    public static final int BUY_DELETE = 4;

    /**
     * DETAIL_INFO is mapped from both the buyer and the seller container ids. PRODUCT_DETAIL_INFO
     * is set by a tap on the product image.
     */
    public static final int DETAIL_INFO = 5;
    public static final int PRODUCT_DETAIL_INFO = 50;

    /**
     * Seller action codes use 11 to 15, apart from the buyer range, so one listener can handle
     * both sides.
     */
    public static final int SELL_CLOSE_ORDER = 11;
    public static final int SELL_REMIND_RECEIVE = 12;
    public static final int SELL_DELIVERY_INFO = 13;
    public static final int SELL_DELETE = 14;
    public static final int SELL_SEND_CONFIRM = 15;

    private Context context;
    /**
     * Fixed for the adapter's life. It is compared with 51 to pick buyer or seller footers, for
     * example 50 gives buyer and 51 gives seller. It is also used as the first button state when
     * each holder is built.
     */
    private int sampleOrderState;
    /**
     * Held by reference, so changes the caller makes to the list are seen on the next bind or
     * count. May be null, which getSubItemCount treats as empty.
     */
    private List<SampleOrderListInfo> mDatas;

    public SampleOrderListAdapter(Context context, List<SampleOrderListInfo> data, int sampleOrderState) {
        this.context = context;
        this.mDatas = data;
        this.sampleOrderState = sampleOrderState;
    }

    /**
     * Inflates with a null parent, so the root's XML layout params are not applied. Footer
     * visibility is set once per holder here because sampleOrderState never changes, and binding
     * does not touch it again.
     */
    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = View.inflate(context, R.layout.item_sample_order_list, null);
        InnerViewHolder holder = new InnerViewHolder(rootView);
        if(sampleOrderState < 51) {
            holder.seller_sampleorder_footer_layout.setVisibility(View.GONE);
            holder.buyer_sampleorder_footer_layout.setVisibility(View.VISIBLE);
        } else {
            holder.seller_sampleorder_footer_layout.setVisibility(View.VISIBLE);
            holder.buyer_sampleorder_footer_layout.setVisibility(View.GONE);
        }
        return holder;
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InnerViewHolder holderLocal = (InnerViewHolder) holder;
        // For a null entry the method returns before any setter runs, so the holder keeps whatever
        // the last row bound into it.
        SampleOrderListInfo sampleOrderListInfo = mDatas.get(position);
        if (null == sampleOrderListInfo) {
            return;
        }
        // 状态
        setSampleOrderStatus(holderLocal, sampleOrderListInfo);
        setProductTitle(holderLocal, sampleOrderListInfo);
        setCreateTime(holderLocal, sampleOrderListInfo);

        // 颜色数量
        setColorAmount(holderLocal, sampleOrderListInfo);
        // 图片显示
        setProductImage(holderLocal, sampleOrderListInfo);
        // 规格列表
        setA4GridView(holderLocal, sampleOrderListInfo);
    }

    /**
     * The adapter's state chooses buyer or seller buttons, and the row's own state chooses which
     * of them show. For example, with adapter state 50 and a row in BUY_WF_SEND, Remind Send and
     * Close Order become visible.
     */
    private void setSampleOrderStatus(InnerViewHolder holderLocal, SampleOrderListInfo sampleOrderListInfo) {
        if(sampleOrderState < 51) {
            holderLocal.setBuyBtnOnState(sampleOrderListInfo.getSampleOrderState());
        } else {
            holderLocal.setSellBtnOnState(sampleOrderListInfo.getSampleOrderState());
        }
    }

    private void setProductTitle(InnerViewHolder holderLocal, SampleOrderListInfo sampleOrderListInfo) {
        if (sampleOrderListInfo.getTitle() != null) {
            holderLocal.mTv_ProductTitle.setText(sampleOrderListInfo.getTitle());
            holderLocal.mTv_ProductTitle.setVisibility(View.VISIBLE);
        } else {
            holderLocal.mTv_ProductTitle.setVisibility(View.GONE);
        }
        // Visibility follows whether a title exists, but this second setText replaces the title
        // text with the name and number string from CommonUtil.getPingMing.
        holderLocal.mTv_ProductTitle.setText
                (CommonUtil.getPingMing(sampleOrderListInfo.getPinMing(),
                        sampleOrderListInfo.getProductNum()));
    }

    /**
     * A null create date hides the time view. Otherwise the date is formatted by
     * DateUtils.formatRelativeString with DF_COMMON_YYYYMMDDHHMM as the pattern.
     */
    private void setCreateTime(InnerViewHolder holderLocal, SampleOrderListInfo sampleOrderListInfo) {
        if (sampleOrderListInfo.getCreateDate() != null) {
            holderLocal.mTv_Time.setText
                    (DateUtils.formatRelativeString(
                            sampleOrderListInfo.getCreateDate(), DateUtils.DF_COMMON_YYYYMMDDHHMM));
            holderLocal.mTv_Time.setVisibility(View.VISIBLE);
        } else {
            holderLocal.mTv_Time.setVisibility(View.GONE);
        }
    }

    /**
     * A count of zero or less hides the view. A count of 3 gives the text 色卡3张.
     */
    private void setColorAmount(InnerViewHolder holderLocal, SampleOrderListInfo sampleOrderListInfo) {
        if (sampleOrderListInfo.getColorCardNum() <= 0) {
            holderLocal.mTv_ColorCardNum.setVisibility(View.GONE);
        } else {
            String msg = "色卡" + sampleOrderListInfo.getColorCardNum() + "张";
            holderLocal.mTv_ColorCardNum.setText(msg);
            holderLocal.mTv_ColorCardNum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loading and caching are left to VolleyHelper, and what shows for a null or empty URL depends
     * on that helper.
     */
    private void setProductImage(InnerViewHolder holderLocal, SampleOrderListInfo sampleOrderListInfo) {
        String imgUrl = sampleOrderListInfo.getSmallImg();
        VolleyHelper.setNetworkImage(holderLocal.mCriv_ProductImg, imgUrl);
    }

    /**
     * A new MyGridAdapter wrapping the row's list is made on every bind. A non-null but empty list
     * still shows the grid, and setGridViewH gives it a height of 0.
     */
    private void setA4GridView(InnerViewHolder holderLocal, SampleOrderListInfo sampleOrderListInfo) {
        if (sampleOrderListInfo.getA4Info() != null) {
            MyGridAdapter myGv = new MyGridAdapter(sampleOrderListInfo.getA4Info());
            holderLocal.mGv_List.setAdapter(myGv);
            holderLocal.mGv_List.setVisibility(View.VISIBLE);
            // Color 0 is fully transparent, so a tapped cell shows no highlight.
            holderLocal.mGv_List.setSelector(new ColorDrawable(0));
            setGridViewH(holderLocal, sampleOrderListInfo.getA4Info().size());
        } else {
            holderLocal.mGv_List.setVisibility(View.GONE);
        }
    }

    /**
     * datasize is a double, so the division keeps its fraction and ceil counts a partial row. For
     * example, 7 entries give 7/3 = 2.33, which becomes 3 rows and a height of 3 times
     * d_select_p_item_height pixels. The divisor of 3 must match the grid's column count for the
     * height to fit.
     */
    private void setGridViewH(InnerViewHolder holderLocal, double datasize) {
        // 按每行3项计算GridView的高度
        int line = (int) Math.ceil(datasize / 3);
        ViewGroup.LayoutParams params = holderLocal.mGv_List.getLayoutParams();
        params.height = line * holderLocal.itemView.getContext().getResources()
                .getDimensionPixelOffset(R.dimen.d_select_p_item_height);
        holderLocal.mGv_List.setLayoutParams(params);
    }

    /**
     * 色卡列表
     */
    public class MyGridAdapter extends BaseAdapter {
        /**
         * The same list object as the row info's A4 list. It may be null, which getCount treats as
         * empty.
         */
        private final ArrayList<String> mDatas;

        public MyGridAdapter(ArrayList<String> a4Info) {
            this.mDatas = a4Info;
        }

        @Override
        public int getCount() {
            if (mDatas != null && mDatas.size() > 0) {
                return mDatas.size();
            }
            return 0;
        }

        /**
         * getItem and getItemId return fixed values, while getView reads mDatas by position
         * itself.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Recycles convertView. A cell is inflated and its TextView is cached in a ViewHolder tag
         * only when no view is given; otherwise the tag is read back. Inflation uses the outer
         * adapter's context.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_sampleorder_gv, null);
                holder.colorCard = (TextView) convertView.findViewById(R.id.tv_item_sampleOrder_gv_colorCard);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            String data = mDatas.get(position);
            holder.colorCard.setText(data);

            return convertView;
        }
    }

    /**
     * Caches a grid cell's TextView, so findViewById runs once per inflated cell.
     */
    static class ViewHolder {
        private TextView colorCard;
    }

    /**
     * Returns 0 for a null or empty list, so a null list passed to the constructor shows no rows.
     */
    @Override
    public int getSubItemCount() {
        // 没有就=0
        if (mDatas != null && mDatas.size() > 0) {
            return mDatas.size();
        }
        return 0;
    }

    /**
     * One holder is made per row view. Its constructor binds the fields, sets the first button
     * state from the adapter state, and registers the holder as click listener on eleven views.
     */
    public class InnerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.criv_item_buyer_sampleorder_productImg)
        CircleRadiusImageView mCriv_ProductImg;
        @BindView(R.id.tv_item_buyer_sampleorder_productTitle)
        TextView mTv_ProductTitle;
        @BindView(R.id.tv_item_buyer_sampleorder_colorCardNum)
        TextView mTv_ColorCardNum;

        @BindView(R.id.tv_time_sample_order)
        TextView mTv_Time;

        @BindView(R.id.gv_item_buyer_sampleorder_list)
        GridView mGv_List;

        @BindView(R.id.buyer_sampleorder_footer_layout)
        View buyer_sampleorder_footer_layout;

        @BindView(R.id.btn_item_buyer_sampleorder_CloseOrder)
        Button mBtn_BuyCloseOrder;
        @BindView(R.id.btn_item_buyer_sampleorder_remindSend)
        Button mBtn_BuyRemindSend;
        @BindView(R.id.btn_item_buyer_sampleorder_ConfirmReceiver)
        Button mBtn_BuyConfirmReceiver;
        @BindView(R.id.btn_item_buyer_sampleorder_TransferDetailInfo)
        Button mBtn_BuyTransferDetailInfo;
        @BindView(R.id.btn_item_buyer_sampleorder_Delete)
        Button mBtn_BuyDelete;

        @BindView(R.id.rl_item_buyer_sampleorder_container)
        RelativeLayout rl_go2Detail;


        @BindView(R.id.seller_sampleorder_footer_layout)
        View seller_sampleorder_footer_layout;

        @BindView(R.id.btn_item_seller_sampleorder_footer_CloseOrder)
        Button mBtn_SellCloseOrder;
        @BindView(R.id.btn_item_seller_sampleorder_footer_Delete)
        Button mBtn_SellDelete;
        @BindView(R.id.btn_item_seller_sampleorder_footer_SendConfirm)
        Button mBtn_SellSendConfirm;
        @BindView(R.id.btn_item_seller_sampleorder_footer_DeliveryInfo)
        Button mBtn_SellDeliveryInfo;

        /**
         * The last action code set by onClick. It keeps that value until the next click, so it
         * only describes the click being handled now.
         */
        private int actionType;

        public InnerViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because initView and initListener use the bound fields.
            ButterKnife.bind(this, itemView);
            initView();
            initListener();
        }

        private void initListener() {
            mBtn_BuyCloseOrder.setOnClickListener(this);
            mBtn_BuyRemindSend.setOnClickListener(this);
            mBtn_BuyConfirmReceiver.setOnClickListener(this);
            mBtn_BuyTransferDetailInfo.setOnClickListener(this);
            mBtn_BuyDelete.setOnClickListener(this);
            rl_go2Detail.setOnClickListener(this);

            mBtn_SellCloseOrder.setOnClickListener(this);
            mBtn_SellDelete.setOnClickListener(this);
            mBtn_SellSendConfirm.setOnClickListener(this);
            mBtn_SellDeliveryInfo.setOnClickListener(this);

            mCriv_ProductImg.setOnClickListener(this);
        }

        private void initView() {
            // Gives the buttons a first state from the adapter-wide value. Each bind then applies
            // them again from the row's own state.
            int sampleOrderState = SampleOrderListAdapter.this.sampleOrderState;
            if(SampleOrderListAdapter.this.sampleOrderState < 51) {
                setBuyBtnOnState(sampleOrderState);
            } else {
                setSellBtnOnState(sampleOrderState);
            }
        }

        private void setBuyBtnOnState(int sampleOrderState) {
            // All buyer buttons are hidden first so a recycled holder keeps none from an earlier
            // row. A state that matches no case leaves them all hidden.
            mBtn_BuyRemindSend.setVisibility(View.GONE);
            mBtn_BuyCloseOrder.setVisibility(View.GONE);
            mBtn_BuyConfirmReceiver.setVisibility(View.GONE);
            mBtn_BuyTransferDetailInfo.setVisibility(View.GONE);
            mBtn_BuyDelete.setVisibility(View.GONE);

            switch (sampleOrderState) {
                case CodeBook.SampleOrderState.BUY_WF_SEND:
                    mBtn_BuyRemindSend.setVisibility(View.VISIBLE);
                    mBtn_BuyCloseOrder.setVisibility(View.VISIBLE);
                    break;
                case CodeBook.SampleOrderState.BUY_WF_RECEIVE:
                    mBtn_BuyConfirmReceiver.setVisibility(View.VISIBLE);
                    mBtn_BuyTransferDetailInfo.setVisibility(View.VISIBLE);
                    break;
                case CodeBook.SampleOrderState.BUY_WF_COMPLETE:
                    mBtn_BuyDelete.setVisibility(View.VISIBLE);
                    break;
                case CodeBook.SampleOrderState.BUY_WF_CLOSE:
                    mBtn_BuyDelete.setVisibility(View.VISIBLE);
                    break;
            }
        }

        /**
         * Same hide-then-show scheme for the seller buttons. SELLER_WF_SEND shows Send Confirm and
         * Close Order, and completed or closed orders show only Delete.
         */
        private void setSellBtnOnState(int sampleOrderState) {
            mBtn_SellSendConfirm.setVisibility(View.GONE);
            mBtn_SellCloseOrder.setVisibility(View.GONE);
            mBtn_SellDeliveryInfo.setVisibility(View.GONE);
            mBtn_SellDelete.setVisibility(View.GONE);

            switch (sampleOrderState) {
                case CodeBook.SampleOrderState.SELLER_WF_SEND:
                    mBtn_SellSendConfirm.setVisibility(View.VISIBLE);
                    mBtn_SellCloseOrder.setVisibility(View.VISIBLE);
                    break;
                case CodeBook.SampleOrderState.SELLER_WF_SENDED:
                    mBtn_SellDeliveryInfo.setVisibility(View.VISIBLE);
                    break;
                case CodeBook.SampleOrderState.SELLER_WF_COMPLETE:
                    mBtn_SellDelete.setVisibility(View.VISIBLE);
                    break;
                case CodeBook.SampleOrderState.SELLER_WF_CLOSE:
                    mBtn_SellDelete.setVisibility(View.VISIBLE);
                    break;
            }
        }

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        @Override
        public void onClick(View v) {
            // Maps the clicked view's id to an action code. An id that matches no case leaves the
            // previous actionType in place.
            switch (v.getId()) {
                case R.id.btn_item_buyer_sampleorder_CloseOrder:
                    setActionType(BUY_CLOSE_ORDER);
                    break;
                case R.id.btn_item_buyer_sampleorder_remindSend:
                    setActionType(BUY_REMIND_SEND);
                    break;
                case R.id.btn_item_buyer_sampleorder_ConfirmReceiver:
                    setActionType(BUY_CONFIRM_RECEIVER);
                    break;
                case R.id.btn_item_buyer_sampleorder_TransferDetailInfo:
                    setActionType(BUY_DELIVERY_INFO);
                    break;
                case R.id.btn_item_buyer_sampleorder_Delete:
                    setActionType(BUY_DELETE);
                    break;
                case R.id.rl_item_buyer_sampleorder_container:
                    setActionType(DETAIL_INFO);
                    break;


                case R.id.btn_item_seller_sampleorder_footer_CloseOrder:
                    setActionType(SELL_CLOSE_ORDER);
                    break;
                case R.id.btn_item_seller_sampleorder_footer_Delete:
                    setActionType(SELL_DELETE);
                    break;
                case R.id.btn_item_seller_sampleorder_footer_SendConfirm:
                    setActionType(SELL_SEND_CONFIRM);
                    break;
                case R.id.btn_item_seller_sampleorder_footer_DeliveryInfo:
                    setActionType(SELL_DELIVERY_INFO);
                    break;
                case R.id.rl_item_seller_sampleorder_contaner:
                    setActionType(DETAIL_INFO);
                    break;

                case R.id.criv_item_buyer_sampleorder_productImg:
                    setActionType(PRODUCT_DETAIL_INFO);
                    break;
            }

            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a layout is
            // pending, so the listener must check it before indexing the data.
            if (listener != null) {
                listener.onItemClick(this, getAdapterPosition());
            }
        }
    }
}
