/*
 * Shows a list of image URLs as square thumbnails, three per screen width, each loaded at the
 * small-mid size. Taps on a thumbnail go to the adapter's listener field with the holder and its
 * current adapter position. Nothing is sent while no listener is set.
 */
package com.dalderel.m.pige.buyInfoDetail.adapter;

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
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;

import java.util.List;

public class BaojiaDetailAdapter extends PPListInfoAdapter {

    private List<String> dataList;
    private Context context;

    public BaojiaDetailAdapter(Context context, List<String> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    // 创建ViewHolder
    public TextureListHolder onSubCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching it, so the item layout's own layout params
        // are kept.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_baojia_detail_list_item, parent, false);
        TextureListHolder holder = new TextureListHolder(view);
        return holder;
    }

    @Override
    //设置图片
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Null URL entries start no image load and show the default square instead.
        if (dataList.get(position) != null) {
            VolleyHelper.setSquareNetworkImage(((TextureListHolder) holder).image, QNImageUtils.getQNSmallMidImg(dataList.get(position)));
        } else {
            VolleyHelper.setSquareNetworkImage(((TextureListHolder) holder).image, "");
        }
    }

    @Override
    public int getSubItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Non-static, so the click handler can read the enclosing adapter's listener.
     */
    public class TextureListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image) CircleRadiusImageView image;

        public TextureListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // 每行三张图
            image.getLayoutParams().width = SrnUtil.getSrcWidth() / 3;
            image.getLayoutParams().height = SrnUtil.getSrcWidth() / 3;
            // The listener is attached once per holder here rather than on each bind. Reading
            // getAdapterPosition at tap time keeps the position current after recycling.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(TextureListHolder.this, TextureListHolder.this.getAdapterPosition());
                    }
                }
            });
        }
    }
}
