/*
 * Lists PPTextureInfo items, each row showing an image, a texture code, a texture category and a
 * craft category. InnerHolder binds its views, sizes the image from the constructor values and
 * reports clicks to the inherited listener. onSubBindViewHolder fills all four views for a
 * position and writes "未设置" whenever its check finds a value missing. The texture category text
 * comes from getCategoryName, which resolves the item's texture id through CategoryUtils and may
 * replace the name with the item's fill texture.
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
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.textureSearch.model.PPTextureInfo;

import java.util.List;

public class ShopDetailTextureInfoAdapter extends PPListInfoAdapter {

    /**
     * Held as given; changes made by the caller appear on the next bind, and null means zero rows.
     */
    private List<PPTextureInfo> textureList;
    private Context context;
    private int imageWidth;
    private int imageHeight;

    public ShopDetailTextureInfoAdapter(Context context, List<PPTextureInfo> textureList, int imageWidth, int imageHeight) {
        this.context = context;
        this.textureList = textureList;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_shop_detail_texture_item, parent, false);
        return new InnerHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof InnerHolder) {
            final InnerHolder innerHolder = (InnerHolder) holder;
            PPTextureInfo info = textureList.get(position);
            VolleyHelper.setNetworkImage(innerHolder.imgProduct, QNImageUtils.getQNMidImg(info.getShowImg()));
            if (!TextUtils.isEmpty(info.getTextureCode())) {
                innerHolder.tvTextureNumber.setText(info.getTextureCode());
            } else {
                innerHolder.tvTextureNumber.setText("未设置");
            }
            // A texture id of zero or below counts as unset and skips the category lookup
            // entirely.
            if (info.getTextureId() > 0) {
                innerHolder.tvTextureCategory.setText(getCategoryName(CategoryUtils.get(info.getTextureId()), info));
            } else {
                innerHolder.tvTextureCategory.setText("未设置");
            }
            if (!TextUtils.isEmpty(info.getTextureCode())) {
                innerHolder.tvCraftCategory.setText(CategoryUtils.getTechnics(info.getTechnicsId()).getCategoryName());
            } else {
                innerHolder.tvCraftCategory.setText("未设置");
            }
        }
    }


    @Override
    public int getSubItemCount() {
        // Returns 0 for a null list rather than throwing.
        return textureList == null ? 0 : textureList.size();
    }

    public class InnerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.product_image)
        NetworkImageView imgProduct;
        @BindView(R.id.tv_texture_number)
        TextView tvTextureNumber;
        @BindView(R.id.tv_texture_category)
        TextView tvTextureCategory;
        @BindView(R.id.tv_texture_craft)
        TextView tvCraftCategory;


        public InnerHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Applied once per holder to the existing params object, so recycled rows keep the
            // same image size.
            imgProduct.getLayoutParams().width = imageWidth;
            imgProduct.getLayoutParams().height = imageHeight;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is taken at click time and can be RecyclerView.NO_POSITION
                        // (-1) while the adapter is updating.
                        listener.onItemClick(InnerHolder.this, getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * 获取质地分类名称
     */
    private String getCategoryName(CategoryInfo textureCategory, PPTextureInfo info) {
        // Returns an empty string when the texture id has no category, so the row shows blank text
        // rather than "未设置".
        if (textureCategory == null) {
            return "";
        }
        // Looks the category up a second time by its own keys value and uses that result for the
        // checks below; a null from this second lookup also gives an empty string.
        textureCategory = CategoryUtils.get(textureCategory.getKeys());
        if (textureCategory == null) {
            return "";
        }
        // For the category whose key is 270, a non-empty fill texture on the item replaces the
        // category name. For example, key 270 with fill texture "X" returns "X". Key 270 with an
        // empty fill texture, or any other key, returns the category name.
        if (textureCategory.getKeys() == 270) {
            if (TextUtils.isEmpty(info.getFillTexture())) {
                return StringUtils.toStr(textureCategory.getCategoryName());
            }
            return StringUtils.toStr(info.getFillTexture());
        } else {
            return StringUtils.toStr(textureCategory.getCategoryName());
        }
    }

}
