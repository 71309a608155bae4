/*
 * Shows a news update's product images as square cells. Every cell is sized to imgSize pixels on
 * both sides and loaded over the network, with the image variant chosen by imgType. Size and type
 * are fixed when the adapter is built, so a different grid shape needs a new adapter.
 */
package com.dalderel.m.pige.main.Adapter;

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

public class HomeNewsUpdateListImageAdapter extends PPListInfoAdapter {
    private Context mContext = null;
    private List<String> mDataList;

    /**
     * imgSize is a pixel length used for both sides of a cell. imgType is compared with
     * HomeNewsUpdateListInfoAdapter's IMG_TYPE constants.
     */
    private int imgSize, imgType;

    public HomeNewsUpdateListImageAdapter(Context context, List<String> dataList, int size, int type) {
        this.mDataList = dataList;
        this.mContext = context;
        this.imgSize = size;
        this.imgType = type;
    }

    @Override
    public BuyImageListViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.news_update_image_list_item, parent, false);
        final BuyImageListViewHolder listHolder = new BuyImageListViewHolder(view);

        return listHolder;
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BuyImageListViewHolder listHolder = (BuyImageListViewHolder) holder;
        String imagePath = mDataList.get(position);
        // Writes both sides into the cell's existing layout params, so every cell is an imgSize
        // square whatever the layout file declares.
        listHolder.productImage.getLayoutParams().width = imgSize;
        listHolder.productImage.getLayoutParams().height = imgSize;
        // IMG_TYPE_BIG loads the mid variant and IMG_TYPE_MID the small-mid variant. Any other
        // value, IMG_TYPE_SMAll included, loads the small variant.
        if(imgType == HomeNewsUpdateListInfoAdapter.IMG_TYPE_BIG)
            VolleyHelper.setUserHeadNetworkImage(listHolder.productImage, QNImageUtils.getQNMidImg(imagePath));
        else if(imgType == HomeNewsUpdateListInfoAdapter.IMG_TYPE_MID)
            VolleyHelper.setUserHeadNetworkImage(listHolder.productImage, QNImageUtils.getQNSmallMidImg(imagePath));
        else
            VolleyHelper.setUserHeadNetworkImage(listHolder.productImage, QNImageUtils.getQNSmallImg(imagePath));
    }

    @Override
    public int getSubItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public static class BuyImageListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.product_image)
        CircleRadiusImageView productImage;
        BuyImageListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
