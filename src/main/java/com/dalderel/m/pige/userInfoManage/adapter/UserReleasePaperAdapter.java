/*
 * Shows the user's released paper textures in a grid, each cell a square image with the category
 * name and a delete icon. Binding goes through setTextureInfo, which fills the image and the name
 * for non-null items. Taps go to the listener held by the base adapter, with an action type stored
 * on the holder: 1 for the image, 3 for the delete icon. The type stays set after the callback,
 * holding the last tap's value.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.PPNetImageView;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.textureSearch.model.ProReleasePaperCategoryInfo;

import java.util.List;

public class UserReleasePaperAdapter extends PPListInfoAdapter {

    private Context context;
    private List<ProReleasePaperCategoryInfo> listTexture;

    public UserReleasePaperAdapter(Context context, List<ProReleasePaperCategoryInfo> listTexture) {
        this.context = context;
        this.listTexture = listTexture;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_my_release_paper_item, viewGroup, false);
        return new InnerVH(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        setTextureInfo(holder, position);
    }

    private void setTextureInfo(RecyclerView.ViewHolder holder, int position) {
        InnerVH holder1 = (InnerVH) holder;
        ProReleasePaperCategoryInfo textureInfo = listTexture.get(position);
        // A null entry skips both setters, so the recycled cell keeps whatever the previous item
        // showed.
        if (textureInfo != null) {
            setTextureImage(holder1, textureInfo);
            setTextureNumber(holder1, textureInfo);
        }
    }

    private void setTextureImage(InnerVH holder1, ProReleasePaperCategoryInfo textureInfo) {
        // An empty URL goes through the default-id call, so the placeholder drawable serves as
        // both the default and the error image; a non-empty URL loads directly.
        if (TextUtils.isEmpty(textureInfo.getReleasePaperImg())) {
            VolleyHelper.setNetworkImageWithDefaultId(holder1.imgTexture, textureInfo.getReleasePaperImg(), R.drawable.no_picture_little_list, R.drawable.no_picture_little_list);
        } else {
            VolleyHelper.setNetworkImage(holder1.imgTexture, textureInfo.getReleasePaperImg());
        }
    }

    private void setTextureNumber(InnerVH holder1, ProReleasePaperCategoryInfo textureInfo) {
        // An empty or null category name shows 未设置 (not set).
        if (!TextUtils.isEmpty(textureInfo.getCategoryName())) {
            holder1.tvTextureNumber.setText(textureInfo.getCategoryName());
        } else {
            holder1.tvTextureNumber.setText("未设置");
        }
    }

    @Override
    public int getSubItemCount() {
        return listTexture == null ? 0 : listTexture.size();
    }

    public class InnerVH extends RecyclerView.ViewHolder{

        /**
         * 1 after an image tap, 3 after a delete tap and 0 until the first tap; it is never reset.
         */
        public int actionType;

        @BindView(R.id.image_texture)
        PPNetImageView imgTexture;
        @BindView(R.id.tv_texture_number)
        TextView tvTextureNumber;
        @BindView(R.id.icon_delete_texture_info)
        ImageView iconDeleteTextureInfo;

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        public InnerVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Width and height both come from the screen width divided by 2, giving a square cell;
            // on a 1080 px wide screen the image is 540 by 540. The inflated view's layout params
            // are changed in place.
            int imgWidth = SrnUtil.getSrcWidth() / 2;
            int imgHeight = SrnUtil.getSrcWidth() / 2;
            imgTexture.getLayoutParams().width = imgWidth;
            imgTexture.getLayoutParams().height = imgHeight;
            imgTexture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        setActionType(1);
                        // The position can be RecyclerView.NO_POSITION if the item was removed
                        // before the tap was handled.
                        listener.onItemClick(InnerVH.this, InnerVH.this.getAdapterPosition());
                    }
                }
            });
            iconDeleteTextureInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        setActionType(3);
                        listener.onItemClick(InnerVH.this, InnerVH.this.getAdapterPosition());
                    }
                }
            });
        }
    }
}
