/*
 * Shows release paper categories as image rows in a RecyclerView, one ProReleasePaperCategoryInfo
 * per row, loading each image from getReleasePaperImg() through QNImageUtils.getQNMidImg and
 * VolleyHelper. PPListInfoAdapter drives the onSub hooks for creating, binding and counting rows
 * from the constructor's list. Each holder sizes its image once at construction and forwards image
 * taps to the listener with the adapter position.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.PPNetImageView;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.textureSearch.model.ProReleasePaperCategoryInfo;

import java.util.List;

/**
 * 上传印花页面印花纸adapter
 */

public class UserAddReleasePaperMainListAdapter extends PPListInfoAdapter {
    private Context context;
    private List<ProReleasePaperCategoryInfo> dataList;

    /**
     * Spacing in dp, subtracted four times from the width when sizing each image.
     */
    private static final int PADDING = 2;

    public UserAddReleasePaperMainListAdapter(Context context, List<ProReleasePaperCategoryInfo> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public TextureListHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(this.context).inflate(R.layout.activity_user_add_release_paper_list_item, parent, false);
        return new TextureListHolder(layout);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TextureListHolder holder = (TextureListHolder)viewHolder;
        ProReleasePaperCategoryInfo info = dataList.get(position);
        // A null entry skips loading, so a recycled holder keeps the image it last showed.
        if (null != info) {
            VolleyHelper.setSquareNetworkImage(holder.imageTexture, QNImageUtils.getQNMidImg(info.getReleasePaperImg()));
        }
    }

    @Override
    public int getSubItemCount() {
        return (null == dataList) ? 0 : dataList.size();
    }

    public class TextureListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_texture)
        PPNetImageView imageTexture;

        public TextureListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            ViewGroup.LayoutParams layoutParams = imageTexture.getLayoutParams();
            // This is half of the width left after four paddings: with getSrcWidth() at 1080 and
            // dip2px(2) at 6, it gives (1080 - 24) / 2 = 528.
            layoutParams.height = (SrnUtil.getSrcWidth() - SrnUtil.dip2px(PADDING) * 4) / 2;
            // Scales to a 200:344 height ratio, multiplying first so integer division does not
            // truncate early: 528 * 200 / 344 = 306. Only the height is set, and the params object
            // is changed in place before the view is attached.
            layoutParams.height = layoutParams.height * 200 / 344;
            imageTexture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) listener.onItemClick(TextureListHolder.this, getAdapterPosition());
                }
            });
        }
    }
}
