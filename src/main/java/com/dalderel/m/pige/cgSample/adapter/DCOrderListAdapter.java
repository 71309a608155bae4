/*
 * Lists orders as cards. Each card has a company line, a thumbnail, the latest trace entry with
 * its time, a nested list of color cards and a row of action buttons. Binding reads the
 * DCOrderListItemModel at the position, fills those views, builds a fresh DCOrderPropertyAdapter
 * for the card's color list, and then lets setViewByStatus choose which buttons show. Every click
 * inside a card reaches the inherited listener with the holder. The holder's actionType is set
 * first, so the listener must read getActionType to learn which control fired.
 */
package com.dalderel.m.pige.cgSample.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.cgSample.model.DCOrderListItemModel;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;

import java.util.List;

public class DCOrderListAdapter extends PPListInfoAdapter {
    /**
     * These action codes are stored on the holder before the listener is called. All seven values
     * are distinct, and the click handlers in the holder map each control to one of them.
     */
    public static final int ACTION_TYPE_LOOK_DETAIL = 1;
    public static final int ACTION_TYPE_LOOK_TRACE = 2;
    public static final int ACTION_TYPE_CALL_CLERK = 3;
    public static final int ACTION_TYPE_CONFIRM_ORDER = 4;
    public static final int ACTION_TYPE_SEND_INFO = 5;
    public static final int ACTION_TYPE_RECEIVE_INFO = 6;
    public static final int ACTION_TYPE_BACK_INFO = 7;

    private List<DCOrderListItemModel> mDataList;
    private Context context;

    public DCOrderListAdapter(List<DCOrderListItemModel> mDataList, Context context) {
        this.mDataList = mDataList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dc_order_list_item, parent, false);
        return new DCOrderListHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DCOrderListItemModel orderListItemModel = mDataList.get(position);
        DCOrderListHolder dcOrderListHolder = (DCOrderListHolder) holder;

        // Status 1 always shows the prompt to confirm the order, even when a factory name exists.
        // Otherwise a non-empty factory name wins. Status 2 without a name shows the text about
        // arranging a factory, and any other status shows "-".
        if (orderListItemModel.getStatus() == 1) {
            dcOrderListHolder.tvCompany.setText("请您尽快确认订单");
        } else {
            if (!TextUtils.isEmpty(orderListItemModel.getFactoryName())) {
                dcOrderListHolder.tvCompany.setText(orderListItemModel.getFactoryName());
            } else {
                if (orderListItemModel.getStatus() == 2) {
                    dcOrderListHolder.tvCompany.setText("采购正在安排工厂");
                } else {
                    dcOrderListHolder.tvCompany.setText("-");
                }
            }
        }

        // Only the first image is shown, passed through QNImageUtils.getQNSmallMidImg. When
        // CommonUtil.isEmptyList reports the list empty, an empty URL is loaded, with the square
        // default drawable given for both drawable arguments.
        if (!CommonUtil.isEmptyList(orderListItemModel.getShowImgs())) {
            VolleyHelper.setNetworkImage(dcOrderListHolder.imgImage, QNImageUtils.getQNSmallMidImg(orderListItemModel.getShowImgs().get(0)));
        } else {
            VolleyHelper.setNetworkImageWithDefaultId(dcOrderListHolder.imgImage, "", R.drawable.image_square_default, R.drawable.image_square_default);
        }

        dcOrderListHolder.tvTrace.setText(orderListItemModel.getHistoryTitle());
        dcOrderListHolder.tvTraceDate.setText(DateUtils.formattoStr(orderListItemModel.getHistoryTitleTime(), DateUtils.DF_YYYYMMDDHHMMSS_COMMON));

        // A new nested adapter and layout manager are made on every bind, so a recycled card shows
        // only the color cards of its current order.
        DCOrderPropertyAdapter adapter = new DCOrderPropertyAdapter(orderListItemModel.getColorCardList(), context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dcOrderListHolder.rvColorCard.setLayoutManager(linearLayoutManager);
        dcOrderListHolder.rvColorCard.setAdapter(adapter);

        // Buttons are set last, from status and needResign, after the text and image are filled.
        setViewByStatus(dcOrderListHolder, orderListItemModel);
    }

    /**
     * Every button is reset to a default state first, because holders are recycled and a button
     * shown for one status would otherwise stay visible on a card with another status. After that,
     * the confirm button's label and visibility follow needResign, and the switch adds the buttons
     * that belong to each status.
     */
    private void setViewByStatus(DCOrderListHolder holder, DCOrderListItemModel orderListItemModel) {
        //默认设置
        holder.btnCallClerk.setVisibility(View.VISIBLE);
        holder.btnConfirmOrder.setVisibility(View.GONE);
        holder.btnSendInfo.setVisibility(View.GONE);
        holder.btnConfirmReceive.setVisibility(View.GONE);
        holder.btnBackInfo.setVisibility(View.GONE);

        // The resign branch applies only when status is neither 1 nor 99 and needResign is 1. For
        // example, status 3 with needResign 1 shows the confirm button labelled for re-signing,
        // beside the send and receive buttons the switch adds. In every other case only the
        // confirm label is set, and the button stays hidden unless status 1 shows it below.
        if (orderListItemModel.getStatus() == 1 || orderListItemModel.getStatus() == 99 || orderListItemModel.getNeedResign() != 1) {
            holder.btnConfirmOrder.setText("确认订单");
        } else {
            holder.btnConfirmOrder.setVisibility(View.VISIBLE);
            holder.btnConfirmOrder.setText("重新签名");
        }

        switch (orderListItemModel.getStatus()) {
            case 1://采购生成订单
                holder.btnConfirmOrder.setVisibility(View.VISIBLE);
                break;
            case 2://采购确认订单（工厂没确认）
                // At status 2 the send-info button appears only when deliverCount is 1 or more, so
                // a count of 0 keeps it hidden.
                if (orderListItemModel.getDeliverCount() >= 1) {
                    holder.btnSendInfo.setVisibility(View.VISIBLE);
                }
                break;
            case 3://工厂确认订单（订单部分发货）
                holder.btnSendInfo.setVisibility(View.VISIBLE);
                holder.btnConfirmReceive.setVisibility(View.VISIBLE);
                break;
            case 4://订单全部发货
                holder.btnSendInfo.setVisibility(View.VISIBLE);
                break;
            case 5://采购确认完成
                holder.btnSendInfo.setVisibility(View.VISIBLE);
                holder.btnBackInfo.setVisibility(View.VISIBLE);
                break;
            case 99://客户签名
                holder.btnCallClerk.setVisibility(View.VISIBLE);
                break;
                // An unlisted status keeps the defaults: only the call button shows, plus the
                // confirm button if the resign branch made it visible.
                default:
                    break;
        }
    }

    @Override
    public int getSubItemCount() {
        // A null list counts as zero cards.
        return mDataList == null ? 0 : mDataList.size();
    }


    /**
     * The holder is non-static so its click handlers can reach the adapter's listener field.
     */
    public class DCOrderListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_company)
        TextView tvCompany;
        @BindView(R.id.img_image)
        CircleRadiusImageView imgImage;
        @BindView(R.id.rl_color_card)
        View rlColorCard;
        @BindView(R.id.rv_color_card)
        RecyclerView rvColorCard;
        @BindView(R.id.layout_trace)
        View layoutTrace;
        @BindView(R.id.tv_trace)
        TextView tvTrace;
        @BindView(R.id.tv_trace_date)
        TextView tvTraceDate;
        @BindView(R.id.btn_call_clerk)
        Button btnCallClerk;
        @BindView(R.id.btn_confirm_order)
        Button btnConfirmOrder;
        @BindView(R.id.btn_send_info)
        Button btnSendInfo;
        @BindView(R.id.btn_confirm_receive)
        Button btnConfirmReceive;
        @BindView(R.id.btn_back_info)
        Button btnBackInfo;
        @BindView(R.id.ll_button)
        View llButton;
        @BindView(R.id.rl_cg_sample_content)
        View rlCgSampleContent;

        /**
         * Records which control was clicked last. It is set just before each listener call and
         * never reset, so it is only meaningful during that call.
         */
        private int actionType;

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        DCOrderListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Each handler records its action and then passes getAdapterPosition. RecyclerView
            // returns NO_POSITION (-1) while the row's position is unknown, so the listener may
            // receive -1.
            layoutTrace.setOnClickListener(v -> {
                this.setActionType(ACTION_TYPE_LOOK_TRACE);
                listener.onItemClick(DCOrderListHolder.this, getAdapterPosition());
            });
            btnCallClerk.setOnClickListener(v -> {
                this.setActionType(ACTION_TYPE_CALL_CLERK);
                listener.onItemClick(DCOrderListHolder.this, getAdapterPosition());
            });
            btnConfirmOrder.setOnClickListener(v -> {
                this.setActionType(ACTION_TYPE_CONFIRM_ORDER);
                listener.onItemClick(DCOrderListHolder.this, getAdapterPosition());
            });
            btnSendInfo.setOnClickListener(v -> {
                this.setActionType(ACTION_TYPE_SEND_INFO);
                listener.onItemClick(DCOrderListHolder.this, getAdapterPosition());
            });
            btnConfirmReceive.setOnClickListener(v -> {
                this.setActionType(ACTION_TYPE_RECEIVE_INFO);
                listener.onItemClick(DCOrderListHolder.this, getAdapterPosition());
            });
            btnBackInfo.setOnClickListener(v -> {
                this.setActionType(ACTION_TYPE_BACK_INFO);
                listener.onItemClick(DCOrderListHolder.this, getAdapterPosition());
            });
            rlCgSampleContent.setOnClickListener(v -> {
                this.setActionType(ACTION_TYPE_LOOK_DETAIL);
                listener.onItemClick(DCOrderListHolder.this, getAdapterPosition());
            });

            // Returning true consumes every touch on the nested list, so that list does not scroll
            // or handle touches on its own rows. When the finger lifts, the handler fires the
            // content click, so a tap on the color cards reports ACTION_TYPE_LOOK_DETAIL just like
            // a tap on the card body. Only the lift is checked, so the click fires after a drag as
            // well.
            rvColorCard.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    rlCgSampleContent.callOnClick();
                }
                return true;
            });
        }
    }
}
