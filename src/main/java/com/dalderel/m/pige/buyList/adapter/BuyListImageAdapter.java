/*
 * Shows a list of image URL strings as a grid of square network images, all sized to one pixel
 * edge. The owner passes the URLs, the edge size and an image type. Each bind resizes the cell's
 * image view to that edge, picks one of three QNImageUtils URL variants by type, and hands the
 * result to VolleyHelper.
 */
package com.dalderel.m.pige.buyList.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;

import java.util.List;

public class BuyListImageAdapter extends PPListInfoAdapter {
    private Context mContext;
    /**
     * This list is read by position during bind, and getSubItemCount reports a null list as zero
     * items.
     */
    private List<String> mDataList;
    /**
     * One pixel edge is applied to both the width and the height of every image cell.
     */
    private int imgSize;
    /**
     * A value of 0 picks the mid-size URL, 1 picks the small-mid one, and any other value picks
     * the small one. For example, 3 falls through to the small variant.
     */
    private int imgType;

    public BuyListImageAdapter(Context context, List<String> dataList, int imgSize, int imgType) {
        this.mDataList = dataList;
        this.mContext = context;
        this.imgSize = imgSize;
        this.imgType = imgType;
    }

    @Override
    public BuyListImageAdapter.BuyImageListViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.buy_image_list_item, parent, false);
        return new BuyListImageAdapter.BuyImageListViewHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BuyListImageAdapter.BuyImageListViewHolder imageListViewHolder = (BuyListImageAdapter.BuyImageListViewHolder) holder;
        String buyInfo = mDataList.get(position);
        // Both dimensions are written into the existing layout params on every bind, so each cell
        // is square before its image request starts.
        imageListViewHolder.productImage.getLayoutParams().width = imgSize;
        imageListViewHolder.productImage.getLayoutParams().height = imgSize;
        if (imgType == 0) {
            VolleyHelper.setSquareNetworkImage(imageListViewHolder.productImage, QNImageUtils.getQNMidImg(buyInfo));
        } else if (imgType == 1) {
            VolleyHelper.setSquareNetworkImage(imageListViewHolder.productImage, QNImageUtils.getQNSmallMidImg(buyInfo));
        } else {
            VolleyHelper.setSquareNetworkImage(imageListViewHolder.productImage, QNImageUtils.getQNSmallImg(buyInfo));
        }
    }

    @Override
    public int getSubItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    static class BuyImageListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.product_image)
        CircleRadiusImageView productImage;

        BuyImageListViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills productImage through the matching _ViewBinding class, so the
            // field is set once the constructor returns.
            ButterKnife.bind(this, view);
        }
    }
}
