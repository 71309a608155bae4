/*
 * Feeds a RecyclerView of search results in which each row shows one result image beside the
 * user's own target picture. The adapter serves either a product list or a texture list, chosen by
 * searchType, and sizes every result image to the width and height given at construction. A tap on
 * either image goes to an ItemClickProxy with the row position. Before that call, the holder
 * records which image was tapped, so the listener can read getActionType().
 */
package com.dalderel.m.pige.textureSearch.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.model.PPCategoryProductModel;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.PPNetImageView;
import com.dalderel.m.pige.common.utils.ImageUtils;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.volley.PPVolleyAdapter;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.textureSearch.model.PPTextureInfo;

import java.util.List;

public class PPTextureInfoAdpater extends PPVolleyAdapter<PPTextureInfoAdpater.InnerViewHolder> {

    private Context mContext = null;

    /**
     * A value of 1 makes onBindViewHolder read resultProductData; any other value makes it read
     * resultTextureData.
     */
    private int searchType = 0;

    public static final int ACTION_TYPE_SHOW_PRODUCT = 1;
    public static final int ACTION_TYPE_SHOW_PICTURE = 2;

    private Bitmap targetBm = null;
    private int imgW = 0;
    private int imgH = 0;

    /**
     * getItemCount counts the product list whenever it is non-null, so if both lists are set the
     * row count comes from the product list even for a texture search.
     */
    public List<PPCategoryProductModel> resultProductData;
    public List<PPTextureInfo> resultTextureData;
    private ItemClickProxy listener;

    public PPTextureInfoAdpater(Context mContext,
                                List<PPCategoryProductModel> resultDataProduct, List<PPTextureInfo> resultTextureData,
                                String target, int searchType, int w, int h) {
        super();
        this.resultProductData = resultDataProduct;
        this.resultTextureData = resultTextureData;
        this.searchType = searchType;
        this.mContext = mContext;
        // The target picture is decoded once here, with 1080 and 1920 passed to getSmallBitMap as
        // the size bounds, and the same bitmap is reused by every row.
        targetBm = ImageUtils.getSmallBitMap(target, 1080, 1920);
        this.imgW = w;
        this.imgH = h;
    }

    @Override
    public PPTextureInfoAdpater.InnerViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.texture_list_item, parent, false);
        return new InnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InnerViewHolder myholder = (InnerViewHolder) holder;

        // The layout params are changed in place, which gives each result image the w by h passed
        // to the constructor.
        myholder.image_result.getLayoutParams().height = this.imgH;
        myholder.image_result.getLayoutParams().width = this.imgW;
        myholder.image_result.setMaxHeight(640);
        myholder.image_result.setMaxWidth(640);

        myholder.image_targeter.setImageBitmap(this.targetBm);

        // 1: product search, otherwise texture search
        if (searchType == 1) {
            VolleyHelper.setNetworkImage(myholder.image_result,
                    QNImageUtils.getQNMidImg(resultProductData.get(position).getShowImg()));
            // proType 1 shows the label_weihuo badge and every other value hides it; both branches
            // are needed because holders are recycled between rows.
            if (resultProductData.get(position).getProType() == 1)
                myholder.label_weihuo.setVisibility(View.VISIBLE);
            else
                myholder.label_weihuo.setVisibility(View.GONE);
        }
        else
            VolleyHelper.setNetworkImage(myholder.image_result, resultTextureData.get(position).getShowImg());

    }

    @Override
    public int getItemCount() {
        // Returns 0 only when both lists are null; for example, a product list of 5 with a null
        // texture list gives 5.
        if (resultProductData == null && resultTextureData == null)
            return 0;
        else if (resultProductData != null)
            return resultProductData.size();
        else
            return resultTextureData.size();
    }

    /**
     * Without a listener, taps on either image do nothing.
     */
    public void setListener(ItemClickProxy listener) {
        this.listener = listener;
    }

    public class InnerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_result)
        public PPNetImageView image_result;
        @BindView(R.id.image_targeter)
        public ImageView image_targeter;
        @BindView(R.id.label_weihuo)
        public ImageView label_weihuo;

        /**
         * Records which image was tapped last, ACTION_TYPE_SHOW_PRODUCT or
         * ACTION_TYPE_SHOW_PICTURE, so the listener can read it.
         */
        private int actionType = 0;

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        public InnerViewHolder(final View view) {
            super(view);

            ButterKnife.bind(this, view);

            image_result.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The action type must be set before onItemClick so the listener sees
                        // which image was tapped.
                        setActionType(ACTION_TYPE_SHOW_PRODUCT);
                        // getAdapterPosition is read at tap time, so it gives the row's current
                        // position rather than the position it was bound at.
                        listener.onItemClick(InnerViewHolder.this, getAdapterPosition());
                    }
                }
            });
            image_targeter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        setActionType(ACTION_TYPE_SHOW_PICTURE);
                        listener.onItemClick(InnerViewHolder.this, getAdapterPosition());
                    }
                }
            });
        }
    }
}
