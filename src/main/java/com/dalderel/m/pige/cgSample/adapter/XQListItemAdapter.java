/*
 * Shows a list of XQModel rows, each with a customer name, the first image as a thumbnail, two
 * status-dependent text lines and a nested category list. The PPListInfoAdapter hooks create one
 * XQItemHolder per row view and fill it from mDataList at the given position. A tap on the row
 * content, or a finished touch on the nested list, sets the holder's action type to
 * ACTION_SHOW_DETAIL and then reports the holder and its adapter position to the inherited
 * listener.
 */
package com.dalderel.m.pige.cgSample.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.cgSample.model.XQModel;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;

import java.util.List;

public class XQListItemAdapter extends PPListInfoAdapter {

    /**
     * This is the only value this adapter writes into a holder's actionType before a click
     * callback.
     */
    public static final int ACTION_SHOW_DETAIL = 1;
    private List<XQModel> mDataList;
    private Context ctx;

    public XQListItemAdapter(List<XQModel> mDataList,
                                   Context ctx) {
        this.mDataList = mDataList;
        this.ctx = ctx;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the view itself while the
        // parent still supplies its layout params.
        View view = LayoutInflater.from(ctx).inflate(R.layout.xq_list_item, parent, false);
        XQItemHolder holder = new XQItemHolder(view);
        return holder;
    }

    @Override
    public void onSubBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        XQModel itemModel = mDataList.get(position);
        final XQItemHolder itemHolder = (XQItemHolder) holder;
        itemHolder.tvCompany.setText(itemModel.getCustomerName());
        // Only the first image is shown, sized through QNImageUtils.getQNSmallMidImg. When
        // CommonUtil.isEmptyList reports the list empty, an empty URL is loaded with
        // image_square_default passed as both fallback drawables.
        if (!CommonUtil.isEmptyList(itemModel.getImageList())) {
            VolleyHelper.setNetworkImage(itemHolder.imgImage,
                    QNImageUtils.getQNSmallMidImg(itemModel.getImageList().get(0)));
        } else {
            VolleyHelper.setNetworkImageWithDefaultId(itemHolder.imgImage, "", R.drawable.image_square_default, R.drawable.image_square_default);
        }
        // Status 99 fills the two lines with the updater plus updated date and the closed reason.
        // Status 2 uses the updater and updated date, and status 1 the creator and created date,
        // all dates formatted with DF_YYYYMMDD. Any other status sets neither view.
        if (itemModel.getStatus() == 99) {
            itemHolder.closeUserAndDate.setText("关  闭  人：" + itemModel.getUpdater() + " "
                    + DateUtils.formattoStr(itemModel.getUpdatedTime(), DateUtils.DF_YYYYMMDD));
            itemHolder.closeReason.setText("关闭理由：" + itemModel.getClosedReason());
        } else if (itemModel.getStatus() == 2) {
            itemHolder.closeUserAndDate.setText("处  理  人：" + itemModel.getUpdater());
            itemHolder.closeReason.setText("处理日期：" + DateUtils.formattoStr(itemModel.getUpdatedTime(), DateUtils.DF_YYYYMMDD));
        } else if (itemModel.getStatus() == 1) {
            itemHolder.closeUserAndDate.setText("添  加  人：" + itemModel.getCreator());
            itemHolder.closeReason.setText("添加日期：" + DateUtils.formattoStr(itemModel.getCreatedTime(), DateUtils.DF_YYYYMMDD));
        }

        // A new nested adapter and layout manager are built on every bind with categories, and a
        // row without categories clears its adapter, so the category list matches this row's model.
        if (!CommonUtil.isEmptyList(itemModel.getCategories())) {
            XQCategoryItemAdapter xqCategoryItemAdapter = new XQCategoryItemAdapter(itemModel.getCategories(), ctx);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ctx);
            itemHolder.rvColorCard.setLayoutManager(linearLayoutManager);
            itemHolder.rvColorCard.setAdapter(xqCategoryItemAdapter);
        } else {
            itemHolder.rvColorCard.setAdapter(null);
        }
    }

    @Override
    public int getSubItemCount() {
        // A null list is reported as zero rows instead of failing.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * The holder is non-static so its handlers can reach the adapter's inherited listener.
     * actionType holds the action of the latest tap on this row.
     */
    public class XQItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_company)
        TextView tvCompany;
        @BindView(R.id.img_image)
        CircleRadiusImageView imgImage;
        @BindView(R.id.rv_color_card)
        RecyclerView rvColorCard;
        @BindView(R.id.close_info_view)
        View closeInfoView;
        @BindView(R.id.closeUserAndDate)
        TextView closeUserAndDate;
        @BindView(R.id.closeReason)
        TextView closeReason;
        @BindView(R.id.rl_cg_sample_content)
        View rlCgSampleContent;

        private int actionType;

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        XQItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The action type is set before onItemClick so the holder handed to the listener
            // already carries the right value in getActionType.
            rlCgSampleContent.setOnClickListener(v -> {
                setActionType(ACTION_SHOW_DETAIL);
                // getAdapterPosition may be RecyclerView.NO_POSITION while the holder has no
                // current position in the adapter.
                listener.onItemClick(this, getAdapterPosition());
            });
            // Returning true treats every touch on the nested list as handled here. Each
            // ACTION_UP, even one ending a drag, is forwarded as a click on the row content, so
            // touching the category list gives the same detail action as the rest of the row.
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
