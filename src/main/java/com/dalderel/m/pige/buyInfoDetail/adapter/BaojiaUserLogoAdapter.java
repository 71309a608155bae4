/*
 * Shows a list of ItemDataModel entries as circular user-head images, sized to a width and height
 * fixed at construction. Each bind resizes the image view and passes
 * VolleyHelper.setUserHeadNetworkImage a source built from the entry's image name. Clicks on the
 * image go to the optional ItemClickProxy with the holder and its adapter position.
 */
package com.dalderel.m.pige.buyInfoDetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.CircleImageView;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.publishVendor.model.ItemDataModel;

import java.util.List;

public class BaojiaUserLogoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ItemDataModel> listProductImgs;
    private int imgWidth;
    private int imgHeight;

    /**
     * Optional; while it is unset, image clicks are ignored.
     */
    protected ItemClickProxy listener;

    public void setListener(ItemClickProxy item) {
        this.listener = item;
    }

    /**
     * imgWidth and imgHeight are pixel values written straight into the image view's layout params
     * on each bind.
     */
    public BaojiaUserLogoAdapter(Context context, List<ItemDataModel> listPics,int imgWidth,int imgHeight) {
        this.context = context;
        this.listProductImgs = listPics;
        this.imgWidth = imgWidth;
        this.imgHeight = imgHeight;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.baojia_user_logo_adapter_holder, parent, false);
        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InnerHolder innerHolder = (InnerHolder) holder;
        ItemDataModel itemData = listProductImgs.get(position);
        // Sizes are reapplied on every bind, so every recycled view ends up with the adapter's
        // dimensions.
        innerHolder.circleImageView.getLayoutParams().height = imgHeight;
        innerHolder.circleImageView.getLayoutParams().width = imgWidth;

        if(!TextUtils.isEmpty(itemData.getImageName())){
            if(itemData.getImageName().startsWith("http")){
                VolleyHelper.setUserHeadNetworkImage(innerHolder.circleImageView, itemData.getImageName());
            } else {
                VolleyHelper.setUserHeadNetworkImage(innerHolder.circleImageView, "file://"+itemData.getImageName());
            }
        } else {
            VolleyHelper.setUserHeadNetworkImage(innerHolder.circleImageView,itemData.getImageName());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return listProductImgs == null ? 0 : listProductImgs.size();
    }

    public class InnerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.circle_radius_img_view)
        CircleImageView circleImageView;

        public InnerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            circleImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(InnerHolder.this, getAdapterPosition());
                    }
                }
            });
        }
    }
}
