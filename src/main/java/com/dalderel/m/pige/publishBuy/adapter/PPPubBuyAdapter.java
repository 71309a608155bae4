/*
 * Shows a row of product images in a RecyclerView, each in a CircleRadiusImageView sized to the
 * width and height given at construction. Binding turns each ItemDataModel image name into either
 * a web URL or a local file URI and loads it through VolleyHelper. A tap on an image reports the
 * holder and its current position to the ItemClickProxy.
 */
package com.dalderel.m.pige.publishBuy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.publishVendor.model.ItemDataModel;

import java.util.List;

public class PPPubBuyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected com.dalderel.m.pige.common.IF.ItemClickProxy listener;

    /**
     * When an item has no image name, this flag picks the user-head loader instead of the plain
     * one.
     */
    private boolean isShowDefaultUserIcon = false;
    private Context context;
    private List<ItemDataModel> listProductImgs;

    private int imgHeight;
    private int imgWidth;

    public boolean isShowDefaultUserIcon() {
        return this.isShowDefaultUserIcon;
    }

    public void setShowDefaultUserIcon(boolean showDefaultUserIcon) {
        this.isShowDefaultUserIcon = showDefaultUserIcon;
    }

    /**
     * Note the argument order: width comes before height.
     */
    public PPPubBuyAdapter(Context context, List<ItemDataModel> listProductImgs, int imgWidth, int imgHeight) {
        this.context = context;
        this.listProductImgs = listProductImgs;
        this.imgWidth = imgWidth;
        this.imgHeight = imgHeight;
    }

    public void setListener(ItemClickProxy listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.publish_buy_adapter_holder, parent, false);
        PPPubBuyAdapter.InnerHolder innerHolder = new PPPubBuyAdapter.InnerHolder(view);
        return innerHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        PPPubBuyAdapter.InnerHolder innerHolder = (PPPubBuyAdapter.InnerHolder) holder;
        ItemDataModel item = listProductImgs.get(position);
        // Sizes are written into the view's existing layout params on every bind, so recycled
        // views get the adapter's size again; those params must already exist.
        innerHolder.mCircleRadiusImageView.getLayoutParams().height = imgHeight;
        innerHolder.mCircleRadiusImageView.getLayoutParams().width = imgWidth;
        if (item.getImageName() != null) {
            if (item.getImageName().startsWith("http")) {
                VolleyHelper.setNetworkImage(innerHolder.mCircleRadiusImageView, item.getImageName());
            } else {
                VolleyHelper.setNetworkImage(innerHolder.mCircleRadiusImageView, "file://" + item.getImageName());
            }
        } else {
            // With no image name, both branches pass null; the flag only decides which loader
            // handles it.
            if (isShowDefaultUserIcon) {
                VolleyHelper.setUserHeadNetworkImage(innerHolder.mCircleRadiusImageView, item.getImageName());
            } else {
                VolleyHelper.setNetworkImage(innerHolder.mCircleRadiusImageView, item.getImageName());
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return listProductImgs == null ? 0 : listProductImgs.size();
    }

    /**
     * The class is non-static so the click handler reads the adapter's current listener at tap
     * time.
     */
    public class InnerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.circle_radius_img_view)
        CircleRadiusImageView mCircleRadiusImageView;

        public InnerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mCircleRadiusImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(InnerHolder.this, InnerHolder.this.getAdapterPosition());
                    }
                }
            });
        }
    }
}
