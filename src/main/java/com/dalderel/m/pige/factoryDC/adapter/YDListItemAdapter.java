/*
 * Fills a list of sample rows, one YDListItemModel per row, on top of PPListInfoAdapter, which
 * calls the onSub* hooks. Binding shows the company name, the first image or a default picture,
 * the latest trace text and date, and a nested two-column grid of card strings whose height is set
 * from the card count. A click in a row records an action type on the holder and then passes the
 * holder and its adapter position to the inherited listener, so the listener must read
 * getActionType to know which part was tapped.
 */
package com.dalderel.m.pige.factoryDC.adapter;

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
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.factoryDC.model.YDListItemModel;

import java.util.List;

public class YDListItemAdapter extends PPListInfoAdapter {
    /**
     * Action codes stored on the holder before each click is reported; they tell the three tap
     * targets apart.
     */
    public static final int ACTION_TYPE_LOOK_DETAIL = 1;
    public static final int ACTION_TYPE_LOOK_TRACE = 2;
    public static final int ACTION_TYPE_CALL_CLERK = 3;
    /**
     * Kept by reference, so changes to the caller's list show on the next bind.
     */
    private List <YDListItemModel> mDataList;
    private Context ctx;

    public YDListItemAdapter(List <YDListItemModel> data, Context context) {
        mDataList = data;
        ctx = context;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.yd_list_item, parent, false);
        return new YDListItemHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // position must lie within mDataList; getSubItemCount gives its size, or 0 when the list
        // is null.
        final YDListItemModel model = mDataList.get(position);
        final YDListItemHolder ydHolder = (YDListItemHolder) holder;
        ydHolder.tvCompany.setText(model.getCompanyName());
        // Only the first entry of getShowImgs is shown, at the small-mid size from QNImageUtils;
        // with no images the same default square drawable is passed for both image slots.
        if(!CommonUtil.isEmptyList(model.getShowImgs())) {
            VolleyHelper.setNetworkImage(ydHolder.imgImage, QNImageUtils.getQNSmallMidImg(model.getShowImgs().get(0)));
        } else {
            VolleyHelper.setNetworkImageWithDefaultId(ydHolder.imgImage, "", R.drawable.image_square_default, R.drawable.image_square_default);
        }
        ydHolder.tvTrace.setText(model.getCgSampleNewTrace());
        ydHolder.tvTraceDate.setText(DateUtils.formattoStr(model.getCgSampleNewTraceDate(), DateUtils.DF_YYYYMMDDHHMMSS));

        if(!CommonUtil.isEmptyList(model.getCardInfos())) {
            // A new nested adapter and layout manager are made on every bind, since a recycled row
            // may still show another item's cards.
            YDListItemPropertyAdapter propertyAdapter = new YDListItemPropertyAdapter(model.getCardInfos(), ctx);
            GridLayoutManager layoutManager = new GridLayoutManager(ctx, 2);
            ydHolder.rvColorCard.setLayoutManager(layoutManager);
            // The grid has 2 columns, so the height counts rows of the cg_sample_color_card size:
            // 1 to 2 cards give one row, 3 to 4 give two, and 5 or more are capped at three, e.g.
            // 7 cards still get 3 times the row height.
            int rvCgColorCardHeight = ctx.getResources().getDimensionPixelSize(R.dimen.cg_sample_color_card);
            if (model.getCardInfos().size() <= 2) {
                ydHolder.rvColorCard.getLayoutParams().height = rvCgColorCardHeight;
            }else if (model.getCardInfos().size() <= 4) {
                ydHolder.rvColorCard.getLayoutParams().height = 2*rvCgColorCardHeight;
            }else {
                ydHolder.rvColorCard.getLayoutParams().height = 3*rvCgColorCardHeight;
            }
            ydHolder.rvColorCard.setAdapter(propertyAdapter);
        } else {
            // With no cards the adapter is removed and the height set to 0, so a recycled row
            // drops cards shown before.
            ydHolder.rvColorCard.setAdapter(null);
            ydHolder.rvColorCard.getLayoutParams().height = 0;
        }

        // Both views are hidden on every bind, whatever the model holds.
        ydHolder.btnCheckOrder.setVisibility(View.GONE);
        ydHolder.imgAlreadyOrder.setVisibility(View.GONE);
    }

    @Override
    public int getSubItemCount() {
        return  mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Inner rather than static, so the click lambdas can reach the outer adapter's listener.
     */
    public class YDListItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_company)
        TextView tvCompany;
        @BindView(R.id.img_image)
        CircleRadiusImageView imgImage;
        @BindView(R.id.rv_color_card)
        RecyclerView rvColorCard;
        @BindView(R.id.rl_color_card)
        View rlColorCard;
        @BindView(R.id.layout_trace)
        View layoutTrace;
        @BindView(R.id.tv_trace)
        TextView tvTrace;
        @BindView(R.id.tv_trace_date)
        TextView tvTraceDate;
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

        /**
         * Set just before each click is passed on and kept until the next click.
         */
        private int actionType;

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        YDListItemHolder(final View view) {
            super(view);
            // Must run before the listeners below, since the view fields are null until bound.
            ButterKnife.bind(this, view);
            layoutTrace.setOnClickListener(v -> {
                setActionType(ACTION_TYPE_LOOK_TRACE);
                // The position is read at click time, not at bind time, so a row that moved
                // reports where it is now.
                listener.onItemClick(YDListItemHolder.this, getAdapterPosition());
            });
            btnCallClerk.setOnClickListener(v -> {
                setActionType(ACTION_TYPE_CALL_CLERK);
                listener.onItemClick(YDListItemHolder.this, getAdapterPosition());
            });
            rlCgSampleContent.setOnClickListener(v -> {
                setActionType(ACTION_TYPE_LOOK_DETAIL);
                listener.onItemClick(YDListItemHolder.this, getAdapterPosition());
            });

            // cover rv action, need click content
            rvColorCard.setOnTouchListener((v, event) -> {
                // Returning true consumes every touch on the grid, so it neither scrolls nor
                // clicks by itself; only the release becomes a click on the content area, which
                // reports ACTION_TYPE_LOOK_DETAIL.
                if(event.getAction() == MotionEvent.ACTION_UP){
                    rlCgSampleContent.callOnClick();
                }
                return true;
            });
        }
    }
}
