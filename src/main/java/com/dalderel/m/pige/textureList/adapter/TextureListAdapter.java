/*
 * Shows textures as square images in a grid, each labelled with its texture code.
 * PPListInfoAdapter drives the onSub* hooks. onSubCreateViewHolder inflates an item and builds a
 * TextureListHolder, which sizes the image to half the adjusted width and passes image clicks to
 * the adapter's listener. onSubBindViewHolder loads the texture's image and code for each
 * position. The list is kept by reference.
 */
package com.dalderel.m.pige.textureList.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.PPNetImageView;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.textureSearch.model.PPTextureInfo;

import java.util.List;

public class TextureListAdapter extends PPListInfoAdapter {
    private Context context;
    private List<PPTextureInfo> dataList;

    public TextureListAdapter(Context context, List<PPTextureInfo> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public TextureListHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_texture_list_item,  parent, false);
        return new TextureListHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextureListHolder textureListHolder = (TextureListHolder) holder;
        PPTextureInfo info = dataList.get(position);
        // A null entry sets neither view, so a recycled holder keeps its earlier content. Unlike
        // the release paper adapters, there is no empty-image fallback here, and every image goes
        // through setSquareNetworkImage.
        if (info != null) {
            VolleyHelper.setSquareNetworkImage(textureListHolder.imageTexture, QNImageUtils.getQNSmallMidImg(info.getShowImg()));
            textureListHolder.tvTextureNumber.setText(info.getTextureCode());
        }
    }

    @Override
    public int getSubItemCount() {
        // A null list counts as zero items.
        return dataList == null ? 0 : dataList.size();
    }

    public class TextureListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_texture)
        PPNetImageView imageTexture;
        @BindView(R.id.tv_texture_number)
        TextView tvTextureNumber;

        public TextureListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // For example, if getSrcWidth() gives 1080 and dip2px(24) gives 72, the width is (1080
            // - 72) / 2 = 504.
            imageTexture.getLayoutParams().width = (SrnUtil.getSrcWidth() - SrnUtil.dip2px(24))/2;
            // The height copies the width that was just set, so it has to stay after the line
            // above to keep the image square.
            imageTexture.getLayoutParams().height = imageTexture.getLayoutParams().width;
            imageTexture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No listener means the click is ignored. getAdapterPosition can return
                    // RecyclerView.NO_POSITION while an update is pending.
                    if (listener != null) {
                        listener.onItemClick(TextureListHolder.this, getAdapterPosition());
                    }
                }
            });
        }
    }
}
