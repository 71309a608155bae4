/*
 * Shows product entries as an image with a title below, loading each entry's show image at the mid
 * size and sizing both views from the imageWidth passed in. The first bind takes that holder's
 * image and title layout params objects, makes the image imageWidth square and the title
 * imageWidth wide. Every later bind assigns those same objects to its own views. Row taps go to
 * the listener set through setListener, with the holder and its current adapter position.
 */
package com.dalderel.m.pige.buyInfoDetail.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.model.PPProductBaseInfo;
import com.dalderel.m.pige.base.model.PPProductMarketListModel;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;

import java.util.List;

/**
 * 留样品adapter
 */
public class BaojiaProductInfoAdapter extends PPListInfoAdapter{
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * Assigned by the setListener override below and read by each row's click handler.
     */
    protected ItemClickProxy listener;
    public Activity mContext = null;
    private List<PPProductMarketListModel> mDataList;
    private int imageWidth;
    /**
     * Shared params, filled on the first bind and then set on every holder's image and title.
     */
    private ViewGroup.LayoutParams signalImagesParams = null;
    private ViewGroup.LayoutParams signalTextParams = null;
    /**
     * Turns true after the first bind and never back, so imageWidth is read only on that first
     * bind.
     */
    boolean isSigalCaculated = false;

    public BaojiaProductInfoAdapter(Activity mContext, List<PPProductMarketListModel> mDataList, int imageWidth) {
        this.mDataList = mDataList;
        this.mContext = mContext;
        this.imageWidth = imageWidth;
    }

    @Override
    public void setListener(ItemClickProxy listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建View，并实例化Viewholder
        View view = LayoutInflater.from(mContext).inflate(R.layout.baojia_vendor_list_item, parent, false);
        // The click listener is attached once per holder at creation, and the position is read at
        // tap time.
        final InnerHolder bh = new InnerHolder(view);
        bh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(bh, bh.getAdapterPosition());
                }
            }
        });

        return bh;
    }

    @Override
    public void onSubBindViewHolder(final RecyclerView.ViewHolder itemholder, final int position) {
        InnerHolder holder =(InnerHolder)itemholder;
        // The list holds PPProductMarketListModel, but only PPProductBaseInfo getters are read
        // here.
        PPProductBaseInfo item = mDataList.get(position);
        VolleyHelper.setNetworkImage(holder.vendorImage, QNImageUtils.getQNMidImg(item.getShowImg()));
        holder.tittle.setText(item.getTitle());
        // 布局参数只计算一次，之后所有item共用
        if(!isSigalCaculated){
            signalImagesParams= holder.vendorImage.getLayoutParams();
            signalTextParams = holder.tittle.getLayoutParams();
            signalImagesParams.width = imageWidth;
            signalImagesParams.height = imageWidth;
            signalTextParams.width = imageWidth;
            isSigalCaculated = true;
        }
        holder.vendorImage.setLayoutParams(signalImagesParams);
        holder.tittle.setLayoutParams(signalTextParams);
    }

    @Override
    public int getSubItemCount() {
        // A null list and an empty list both give 0.
        if (mDataList == null || mDataList.size() == 0){
            return 0;
        }
        return mDataList.size();
    }

    public void setChangeGridLayoutManager(ChangeGridLayoutManagerSpance changeGridLayoutManagerSpance) {
        // Passes one less than getItemCount() as the row and false as isHorizon; for example, a
        // count of 6 passes 5.
        changeGridLayoutManagerSpance.change(getItemCount()-1, false);
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vendorImage)
        public NetworkImageView vendorImage;
        @BindView(R.id.tittle)
        public TextView tittle;

        public InnerHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Callback handed to setChangeGridLayoutManager, which receives the row value and orientation
     * flag computed there.
     */
    public interface ChangeGridLayoutManagerSpance {
        void change(int row, boolean isHorizon);
    }
}
