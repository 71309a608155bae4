/*
 * Shows release paper category entries as a grid of images, with the row height worked out from
 * half of SrnUtil.getSrcWidth(). PPListInfoAdapter drives the onSub* hooks. onSubCreateViewHolder
 * inflates an item and builds a TextureListHolder, which sizes its image and sends image clicks to
 * the adapter's listener. onSubBindViewHolder then loads the picture for the entry at that
 * position. The adapter keeps the caller's list by reference, so changes to that list show up on
 * the next bind.
 */
package com.dalderel.m.pige.textureList.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.textureSearch.model.ProReleasePaperCategoryInfo;

import java.util.List;

public class ReleasePaperListAdapter extends PPListInfoAdapter {
    private Context context;
    private List<ProReleasePaperCategoryInfo> dataList;
    /**
     * This spacing unit goes to SrnUtil.dip2px, and the holder takes four of them off the width
     * before halving it.
     */
    private static final int PADDING = 4;

    public ReleasePaperListAdapter(Context context, List<ProReleasePaperCategoryInfo> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public TextureListHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_release_paper_list_item,  parent, false);
        return new TextureListHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextureListHolder textureListHolder = (TextureListHolder) holder;
        ProReleasePaperCategoryInfo info = dataList.get(position);
        // A null entry sets nothing, so the view keeps whatever it showed the last time it was
        // bound.
        if (info != null) {
            // A non-empty image string loads through setSquareNetworkImage. A null or empty one
            // goes through setNetworkImageWithDefaultId, with no_picture_little_list as both of
            // its drawable arguments.
            if (!TextUtils.isEmpty(info.getReleasePaperImg())){
                VolleyHelper.setSquareNetworkImage(textureListHolder.imageTexture, QNImageUtils.getQNMidImg(info.getReleasePaperImg()));
            }else {
                VolleyHelper.setNetworkImageWithDefaultId(textureListHolder.imageTexture, QNImageUtils.getQNMidImg(info.getReleasePaperImg()), R.drawable.no_picture_little_list, R.drawable.no_picture_little_list);
            }
        }
    }

    @Override
    public int getSubItemCount() {
        // A null list is counted as empty instead of throwing.
        return dataList == null ? 0 : dataList.size();
    }

    public class TextureListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_texture)
        NetworkImageView imageTexture;

        public TextureListHolder(View itemView) {
            super(itemView);
            // Binding must come first, because the sizing below reads imageTexture. For example,
            // if getSrcWidth() gives 1080 and dip2px(4) gives 12, the height is ((1080 - 48) / 2)
            // * 200 / 344 = 516 * 200 / 344 = 300 in integer math. The width is left as the layout
            // sets it.
            ButterKnife.bind(this, itemView);
            // Two columns wide, image kept at a 344:200 aspect ratio
            imageTexture.getLayoutParams().height = ((SrnUtil.getSrcWidth() - 4 * SrnUtil.dip2px(PADDING))/2 ) * 200/344;
            imageTexture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is checked at click time, so clicks that come before one is set
                    // are ignored. getAdapterPosition can return RecyclerView.NO_POSITION while an
                    // adapter update is pending.
                    if (listener != null) {
                        listener.onItemClick(TextureListHolder.this, getAdapterPosition());
                    }
                }
            });
        }
    }
}
