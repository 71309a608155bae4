/*
 * Fills a RecyclerView with one row per ProReleasePaperCategoryInfo. onSubCreateViewHolder
 * inflates the release paper item layout into an InnerHolder. That holder binds its views, sizes
 * the image to the constructor's width and height, and forwards row clicks to the inherited
 * listener. onSubBindViewHolder then fills the image and category name for a position, and
 * getSubItemCount reports the list size. The list, context and image size are fixed at
 * construction and shared by every holder.
 */
package com.dalderel.m.pige.shopManage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.textureSearch.model.ProReleasePaperCategoryInfo;

import java.util.List;

public class ShopDetailRelePaperInfoAdapter extends PPListInfoAdapter {

    /**
     * Stored as given, not copied, so the caller's later changes to this list show up on the next
     * bind; null is treated as an empty list.
     */
    private List<ProReleasePaperCategoryInfo> releasePaperCategoryInfos;
    private Context context;
    /**
     * Together with imageHeight, applied to each row image's layout params once, when its holder
     * is created.
     */
    private int imageWidth;
    private int imageHeight;

    public ShopDetailRelePaperInfoAdapter(Context context, List<ProReleasePaperCategoryInfo> releasePaperCategoryInfos, int imageWidth, int imageHeight) {
        this.context = context;
        this.releasePaperCategoryInfos = releasePaperCategoryInfos;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while parent still
        // supplies the layout params that InnerHolder then resizes.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_shop_detail_release_paper_item, parent, false);
        return new InnerHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof InnerHolder) {
            final InnerHolder innerHolder = (InnerHolder) holder;
            ProReleasePaperCategoryInfo info = releasePaperCategoryInfos.get(position);
            // With no image URL it still passes the converted empty URL, but adds
            // no_picture_little_list for both resource arguments so a placeholder drawable is
            // available.
            if (TextUtils.isEmpty(info.getReleasePaperImg())) {
                VolleyHelper.setNetworkImageWithDefaultId(innerHolder.imgProduct,
                        QNImageUtils.getQNMidImg(info.getReleasePaperImg()),
                        R.drawable.no_picture_little_list,
                        R.drawable.no_picture_little_list);
            } else {
                VolleyHelper.setNetworkImage(innerHolder.imgProduct,
                        QNImageUtils.getQNMidImg(info.getReleasePaperImg()));
            }
            // Both branches call setText, so a recycled row never keeps the previous item's name;
            // an empty or null name shows the fixed text "未设置".
            if (!TextUtils.isEmpty(info.getCategoryName())) {
                innerHolder.tvTextureNumber.setText(info.getCategoryName());
            } else {
                innerHolder.tvTextureNumber.setText("未设置");
            }
        }
    }


    @Override
    public int getSubItemCount() {
        // Returns 0 instead of throwing when the adapter was built with a null list.
        return releasePaperCategoryInfos == null ? 0 : releasePaperCategoryInfos.size();
    }

    public class InnerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.product_image)
        NetworkImageView imgProduct;
        @BindView(R.id.tv_texture_number)
        TextView tvTextureNumber;


        public InnerHolder(final View view) {
            super(view);
            // Must run before the layout params lines below, because it assigns imgProduct;
            // without it imgProduct is still null there.
            ButterKnife.bind(this, view);
            // Changes the existing params object in place before the row is attached, so every
            // holder's image gets the same size without another layout request.
            imgProduct.getLayoutParams().width = imageWidth;
            imgProduct.getLayoutParams().height = imageHeight;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read at click time rather than captured at construction,
                        // so it stays correct after items move; it can be RecyclerView.NO_POSITION
                        // (-1) while an update is pending.
                        listener.onItemClick(InnerHolder.this, getAdapterPosition());
                    }
                }
            });
        }
    }
}
