/*
 * Shows YDListItemModel rows with a company name, the first image, the newest trace text and time,
 * a two-column grid of card strings, and order views that depend on status. Binding fills the
 * holder from mDataList, builds a fresh YDListItemPropertyAdapter for the grid and sizes the grid
 * to whole rows, then setViewByStatus decides whether the order views show. Four tappable areas
 * each store one of the ACTION_TYPE constants in the holder, then pass the holder and its adapter
 * position to the inherited listener.
 */
package com.dalderel.m.pige.cgSample.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.cgSample.model.YDListItemModel;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;

import java.util.List;

public class YDListItemAdapter extends PPListInfoAdapter {

    /**
     * These codes are written to a holder's actionType just before the click callback. They cover
     * the content area or card grid, the trace area, the call-clerk button and the check-order
     * button.
     */
    public static final int ACTION_TYPE_LOOK_DETAIL = 1;
    public static final int ACTION_TYPE_LOOK_TRACE = 2;
    public static final int ACTION_TYPE_CALL_CLERK = 3;
    public static final int ACTION_TYPE_LOOK_ORDER = 4;

    private List<YDListItemModel> mDataList;
    private Context ctx;

    public YDListItemAdapter(List<YDListItemModel> mDataList,
                                   Context ctx) {
        this.mDataList = mDataList;
        this.ctx = ctx;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.yd_list_item, parent, false);
        YDListItemHolder holder = new YDListItemHolder(view);
        return holder;
    }

    @Override
    public void onSubBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        YDListItemModel itemModel = mDataList.get(position);
        final YDListItemHolder itemHolder = (YDListItemHolder) holder;
        itemHolder.tvCompany.setText(itemModel.getCompanyName());
        if (!CommonUtil.isEmptyList(itemModel.getShowImgs())) {
            VolleyHelper.setNetworkImage(itemHolder.imgImage,
                    QNImageUtils.getQNSmallMidImg(itemModel.getShowImgs().get(0)));
        } else {
            VolleyHelper.setNetworkImageWithDefaultId(itemHolder.imgImage, "", R.drawable.image_square_default, R.drawable.image_square_default);
        }
        itemHolder.tvTrace.setText(itemModel.getCgSampleNewTrace());
        // The trace date is formatted with DF_YYYYMMDDHHMMSS, down to the second, unlike the
        // date-only format used in the XQ list.
        itemHolder.tvTraceDate.setText(DateUtils.formattoStr(itemModel.getCgSampleNewTraceDate(), DateUtils.DF_YYYYMMDDHHMMSS));

        // The grid is rebuilt when the row has cards and emptied otherwise. Its height is fixed to
        // whole rows of R.dimen.cg_sample_color_card.
        if (!CommonUtil.isEmptyList(itemModel.getCardInfos())) {
            YDListItemPropertyAdapter ydListItemPropertyAdapter = new YDListItemPropertyAdapter(itemModel
                    .getCardInfos(), ctx);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 2);
            itemHolder.rvColorCard.setLayoutManager(gridLayoutManager);
            int sampleCardHeight = ctx.getResources().getDimensionPixelSize(R.dimen.cg_sample_color_card);
            // With two columns per row, 1–2 cards take one row height, 3–4 take two, and five or
            // more are capped at three. For example, 6 cards with a 40 px dimension give 120 px.
            if (itemModel.getCardInfos().size() <= 2) {
                itemHolder.rvColorCard.getLayoutParams().height = sampleCardHeight;
            } else if (itemModel.getCardInfos().size() <= 4) {
                itemHolder.rvColorCard.getLayoutParams().height = 2*sampleCardHeight;
            } else {
                itemHolder.rvColorCard.getLayoutParams().height = 3*sampleCardHeight;
            }
            itemHolder.rvColorCard.setAdapter(ydListItemPropertyAdapter);
        } else {
            // Height 0 collapses the grid for rows without cards, so a recycled holder does not
            // keep the previous row's height.
            itemHolder.rvColorCard.getLayoutParams().height = 0;
            itemHolder.rvColorCard.setAdapter(null);
        }

        // This runs on every bind, so the order views always match this row's model.
        setViewByStatus(itemHolder, itemModel);

    }

    /**
     * Shows the check-order button and the already-ordered image together, only when the frame
     * status is 4 and the order id is positive. For example, status 4 with order id 0 hides both.
     */
    private void setViewByStatus(YDListItemHolder holder, YDListItemModel itemModel) {
        boolean showOrder = false;
        if (itemModel.getCgSampleFrameStatus() == 4 && itemModel.getOrderId() > 0) {
            showOrder = true;
        }
        // Both branches set a visibility, so a recycled holder never shows an order button for a
        // row that has none.
        holder.btnCheckOrder.setVisibility(showOrder ? View.VISIBLE : View.GONE);
        holder.imgAlreadyOrder.setVisibility(showOrder ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getSubItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * The holder is an inner class so its handlers can use the inherited listener. actionType
     * holds the action of the latest tap on this row.
     */
    public class YDListItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_company)
        TextView tvCompany;
        @BindView(R.id.img_image)
        CircleRadiusImageView imgImage;
        @BindView(R.id.tv_trace)
        TextView tvTrace;
        @BindView(R.id.tv_trace_date)
        TextView tvTraceDate;
        @BindView(R.id.rv_color_card)
        RecyclerView rvColorCard;
        @BindView(R.id.rl_color_card)
        View rlColorCard;
        @BindView(R.id.layout_trace)
        View layoutTrace;
        @BindView(R.id.btn_call_clerk)
        Button btnCallClerk;
        @BindView(R.id.btn_check_order)
        Button btnCheckOrder;
        @BindView(R.id.ll_button)
        View llButton;
        @BindView(R.id.rl_cg_sample_content)
        View rlCgSampleContent;
        @BindView(R.id.img_already_order)
        ImageView imgAlreadyOrder;

        private int actionType;

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        YDListItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Each handler writes its action type before calling onItemClick, so one callback can
            // tell the four areas apart through getActionType.
            layoutTrace.setOnClickListener(v -> {
                setActionType(ACTION_TYPE_LOOK_TRACE);
                listener.onItemClick(this, getAdapterPosition());
            });
            btnCallClerk.setOnClickListener(v -> {
                setActionType(ACTION_TYPE_CALL_CLERK);
                listener.onItemClick(this, getAdapterPosition());
            });
            btnCheckOrder.setOnClickListener(v -> {
                setActionType(ACTION_TYPE_LOOK_ORDER);
                listener.onItemClick(this, getAdapterPosition());
            });
            rlCgSampleContent.setOnClickListener(v -> {
                setActionType(ACTION_TYPE_LOOK_DETAIL);
                listener.onItemClick(this, getAdapterPosition());
            });
            // All touches on the card grid are treated as handled. Each ACTION_UP is turned into a
            // click on the content area, so touching the grid reports ACTION_TYPE_LOOK_DETAIL like
            // the rest of the row.
            rvColorCard.setOnTouchListener((v, event) -> {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    rlCgSampleContent.callOnClick();
                }
                return true;
            });

        }
    }
}
