/*
 * Shows release paper categories as square images, each with its category name. PPListInfoAdapter
 * calls the onSub* hooks. onSubCreateViewHolder inflates a sub-list item and builds a
 * TextureListHolder, which sets the image to a square of half the adjusted width and sends image
 * clicks to the adapter's listener. onSubBindViewHolder fills the name and the picture for that
 * position. The list passed in is held by reference rather than copied.
 */
package com.dalderel.m.pige.textureList.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.dalderel.m.pige.textureSearch.model.ProReleasePaperCategoryInfo;

import java.util.List;

public class ReleasePaperSubAdapter extends PPListInfoAdapter {
    private Context context;
    private List<ProReleasePaperCategoryInfo> dataList;
    /**
     * PADDING is multiplied by 12 before dip2px, so 24 is the amount taken off the width.
     */
    private static final int PADDING = 2;

    public ReleasePaperSubAdapter(Context context, List<ProReleasePaperCategoryInfo> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public TextureListHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_release_paper_sub_list_item,  parent, false);
        return new TextureListHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextureListHolder textureListHolder = (TextureListHolder) holder;
        ProReleasePaperCategoryInfo info = dataList.get(position);
        // A null entry returns early and leaves both views as they were last bound.
        if (info == null) {
            return;
        }
        // tvTextureNumber shows the category name here, not a number.
        textureListHolder.tvTextureNumber.setText(info.getCategoryName());
        // A non-empty image string goes to setSquareNetworkImage. A null or empty one goes to
        // setNetworkImageWithDefaultId, with no_picture_little_list for both drawable arguments.
        if (!TextUtils.isEmpty(info.getReleasePaperImg())){
            VolleyHelper.setSquareNetworkImage(textureListHolder.imageTexture, QNImageUtils.getQNMidImg(info.getReleasePaperImg()));
        }else {
            VolleyHelper.setNetworkImageWithDefaultId(textureListHolder.imageTexture, QNImageUtils.getQNMidImg(info.getReleasePaperImg()), R.drawable.no_picture_little_list, R.drawable.no_picture_little_list);
        }
    }

    @Override
    public int getSubItemCount() {
        // A null list gives zero items.
        return dataList == null ? 0: dataList.size();
    }

    public class TextureListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_texture)
        PPNetImageView imageTexture;
        @BindView(R.id.tv_texture_number)
        TextView tvTextureNumber;

        public TextureListHolder(View itemView) {
            super(itemView);
            // Binding has to come before the sizing below, which reads imageTexture.
            ButterKnife.bind(this, itemView);
            // Width and height use the same formula, which keeps the image square. For example, if
            // getSrcWidth() gives 1080 and dip2px(24) gives 72, each side is (1080 - 72) / 2 =
            // 504.
            imageTexture.getLayoutParams().width = (SrnUtil.getSrcWidth() - SrnUtil.dip2px(PADDING * 12))/2;
            imageTexture.getLayoutParams().height = (SrnUtil.getSrcWidth() - SrnUtil.dip2px(PADDING * 12))/2;
            imageTexture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks are dropped while no listener is set. The position passed on can be
                    // RecyclerView.NO_POSITION during a pending update.
                    if (listener != null) {
                        listener.onItemClick(TextureListHolder.this, getAdapterPosition());
                    }
                }
            });
        }
    }
}
