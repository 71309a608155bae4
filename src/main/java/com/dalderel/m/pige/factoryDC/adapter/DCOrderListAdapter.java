/*
 * Binds a list of DCOrderListItemModel orders to cards that show the customer name, the first
 * image, the latest history entry and a nested list of color cards. On a click, each holder first
 * stores an ACTION_TYPE_* code on itself and then reports itself and its position to the listener,
 * so the receiver can tell which area was tapped through getActionType. Image, texts, nested list
 * and button visibility are all reset on every bind, because a recycled holder keeps whatever the
 * previous item left.
 */
package com.dalderel.m.pige.factoryDC.adapter;

import android.content.Context;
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
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.factoryDC.model.DCOrderListItemModel;

import java.util.List;

public class DCOrderListAdapter extends PPListInfoAdapter {

    private Context context;
    private List<DCOrderListItemModel> mDataList;

    /**
     * Codes written into DCOrderListHolder.actionType before the listener fires. The values 1 to 5
     * are distinct, so one listener can branch on them.
     */
    public static final int ACTION_TYPE_LOOK_DETAIL = 1;
    public static final int ACTION_TYPE_LOOK_TRACE = 2;
    public static final int ACTION_TYPE_CALL_CLERK = 3;
    public static final int ACTION_TYPE_SEND_INFO = 4;
    public static final int ACTION_TYPE_BACK_INFO = 5;


    /**
     * The list is kept by reference. A null list yields zero rows through getSubItemCount, so
     * binding never indexes into it.
     */
    public DCOrderListAdapter(List<DCOrderListItemModel> mDataList, Context context) {
        this.mDataList = mDataList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can attach the row itself, while the parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.dc_order_list_item, parent, false);
        return new DCOrderListHolder(itemView);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position must be a valid index into mDataList, because the list is read directly at bind
        // time.
        DCOrderListItemModel itemModel = mDataList.get(position);
        DCOrderListHolder myholder = (DCOrderListHolder) holder;
        myholder.tvCompany.setText(itemModel.getCustomerName());
        // Only the first entry of getShowImgs is shown. When the list is empty, the default square
        // drawable is set as both placeholder and error image, so a reused row does not keep the
        // previous order's picture.
        if (!CommonUtil.isEmptyList(itemModel.getShowImgs())) {
            VolleyHelper.setNetworkImage(myholder.imgImage, QNImageUtils.getQNSmallMidImg(itemModel.getShowImgs().get(0)));
        } else {
            VolleyHelper.setNetworkImageWithDefaultId(myholder.imgImage, "", R.drawable.image_square_default, R.drawable.image_square_default);
        }
        myholder.tvTrace.setText(itemModel.getHistoryTitle());
        myholder.tvTraceDate.setText(DateUtils.formattoStr(itemModel.getHistoryTitleTime(), DateUtils.DF_YYYYMMDDHHMMSS_COMMON));

        // A new DCOrderPropertyAdapter and a vertical LinearLayoutManager are built on every bind.
        // This keeps the nested list in step with this item's getColorCardList even when the
        // holder is reused.
        DCOrderPropertyAdapter dcOrderPropertyAdapter = new DCOrderPropertyAdapter(itemModel.getColorCardList(), context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myholder.rvColorCard.setLayoutManager(linearLayoutManager);
        myholder.rvColorCard.setAdapter(dcOrderPropertyAdapter);

        // Called last, so the status-driven button visibility is what a reused holder ends up
        // with.
        setViewByStatus(myholder,itemModel);

    }

    /**
     * Resets the three status buttons to a baseline (call visible, send and back gone), then lets
     * the status switch turn some of them on. For example, status 2 with getSendCount 0 shows only
     * the call button, status 2 with sendCount 1 also shows send, and status 5 shows all three.
     * Statuses not listed keep the baseline.
     */
    private void setViewByStatus(DCOrderListHolder myholder, DCOrderListItemModel itemModel) {
        myholder.btnCallClerk.setVisibility(View.VISIBLE);
        myholder.btnSendInfo.setVisibility(View.GONE);
        myholder.btnBackInfo.setVisibility(View.GONE);
        switch (itemModel.getStatus()){
            case 2:
                if (itemModel.getSendCount()>=1){
                    myholder.btnSendInfo.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
            case 4:
                myholder.btnSendInfo.setVisibility(View.VISIBLE);
                break;
            case 5:
                myholder.btnSendInfo.setVisibility(View.VISIBLE);
                myholder.btnBackInfo.setVisibility(View.VISIBLE);
                break;
            case 99:
                myholder.btnCallClerk.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int getSubItemCount() {
        // A null list gives 0, and so does an empty one.
        return mDataList == null ? 0 : mDataList.size();
    }

    public class DCOrderListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_company)
        TextView tvCompany;
        @BindView(R.id.img_image)
        CircleRadiusImageView imgImage;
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
        @BindView(R.id.btn_send_info)
        Button btnSendInfo;
        @BindView(R.id.btn_back_info)
        Button btnBackInfo;
        @BindView(R.id.btn_confirm_order)
        Button btnConfirmOrder;
        @BindView(R.id.btn_confirm_receive)
        Button btnConfirmReceive;
        @BindView(R.id.rl_cg_sample_content)
        View rlCgSampleContent;

        /**
         * Holds the code of the area tapped last. It changes only just before a listener call and
         * otherwise keeps its old value, starting at 0.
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
            // btnConfirmOrder and btnConfirmReceive are hidden once, at creation. setViewByStatus
            // never touches them, so they stay hidden for this adapter.
            btnConfirmOrder.setVisibility(View.GONE);
            btnConfirmReceive.setVisibility(View.GONE);
            //点击事件
            layoutTrace.setOnClickListener(v -> {
                // The code must be set before onItemClick, because the holder passed there is the
                // only thing that tells the clicked areas apart.
                setActionType(ACTION_TYPE_LOOK_TRACE);
                // getAdapterPosition is read at click time, so it gives the row's current place.
                // It can be RecyclerView.NO_POSITION while a layout is pending.
                listener.onItemClick(DCOrderListHolder.this, getAdapterPosition());
            });
            //联系业务员
            btnCallClerk.setOnClickListener(v -> {
                setActionType(ACTION_TYPE_CALL_CLERK);
                listener.onItemClick(DCOrderListHolder.this, getAdapterPosition());
            });
            //发货信息
            btnSendInfo.setOnClickListener(v -> {
                setActionType(ACTION_TYPE_SEND_INFO);
                listener.onItemClick(DCOrderListHolder.this, getAdapterPosition());
            });
            //退货信息
            btnBackInfo.setOnClickListener(v -> {
                setActionType(ACTION_TYPE_BACK_INFO);
                listener.onItemClick(DCOrderListHolder.this, getAdapterPosition());
            });
            //查看明细
            rlCgSampleContent.setOnClickListener(v -> {
                setActionType(ACTION_TYPE_LOOK_DETAIL);
                listener.onItemClick(DCOrderListHolder.this, getAdapterPosition());
            });
            // Touches on the nested color-card list count as a tap on rlCgSampleContent. Only
            // ACTION_UP triggers the detail click.
            rvColorCard.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    rlCgSampleContent.callOnClick();
                }
                // Returning true marks each event that reaches this listener as consumed, so the
                // nested RecyclerView's own handling, such as scrolling, does not run for it.
                return true;
            });

        }
    }
}
