package com.dalderel.m.pige.publishVendor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.publishVendor.model.ItemDataModel;

import java.util.List;

public class PubVendorAdapter extends RecyclerView.Adapter<PubVendorAdapter.InnerVH> {
    /**
     * Action type recorded on the holder just before a tap is passed to the proxy.
     */
    public static final int ACTION_TYPE_TAKE_PHOTO = 1;
    /**
     * Action type recorded just before a long press is passed to the proxy.
     */
    public static final int ACTION_TYPE_DELETE_PHONE = 2;
    /**
     * 最大高度
     */
    private int itemViewMaxHeight;
    /**
     * 图片数据源
     */
    private List<ItemDataModel> listProImage;

    private Context context;
    /**
     * 单击和长按侦听器
     */
    private ItemClickProxy itemClickProxy = null;

    /**
     * Read only in the InnerVH constructor, so a new value affects only holders created
     * afterwards.
     */
    public void setItemViewMaxHeight(int itemViewMaxHeight) {
        this.itemViewMaxHeight = itemViewMaxHeight;
    }

    public void setItemClickProxy(ItemClickProxy itemClickProxy) {
        this.itemClickProxy = itemClickProxy;
    }

    public PubVendorAdapter(Context context, List<ItemDataModel> dataList) {
        this.context = context;
        this.listProImage = dataList;
    }

    @Override
    public InnerVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so layout parameters on the item root are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.publish_vendor_image_grid_item_laoyut, null);
        return new InnerVH(view);
    }

    @Override
    public void onBindViewHolder(InnerVH innerVH, int i) {
        String url = listProImage.get(i).getImageName();
        if (i == 0) {
            VolleyHelper.setNetworkImageWithDefaultId(innerVH.img, "file://", R.drawable.image_upload_picture, 0);
        } else {
            if (!url.startsWith("http")) {
                url = "file://" + url;
                VolleyHelper.setNetworkImageWithDefaultId(innerVH.img, url, R.drawable.image_upload_picture, 0);
            } else {
                VolleyHelper.setNetworkImageWithDefaultId(innerVH.img, QNImageUtils.getQNMidImg(url), R.drawable.image_upload_picture, 0);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items.
        return listProImage == null ? 0 : listProImage.size();
    }

    public class InnerVH extends RecyclerView.ViewHolder {
        CircleRadiusImageView img;

        /**
         * action type
         */
        int actionType;

        public InnerVH(View itemView) {
            super(itemView);
            img = (CircleRadiusImageView) itemView.findViewById(R.id.camera_btn2);
            img.setAdjustViewBounds(true);
            img.setMaxHeight(itemViewMaxHeight);   //设置最大高度
            img.setDefaultImageResId(R.drawable.image_upload_picture);
            img.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {

                    if (itemClickProxy != null) {
                        setActionType(ACTION_TYPE_TAKE_PHOTO);
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder
                        // is not bound to a current position, and the proxy receives that value
                        // unchanged.
                        itemClickProxy.onItemClick(InnerVH.this, getAdapterPosition());
                    }
                }
            });
            img.setOnLongClickListener(new View.OnLongClickListener() {
                @Override public boolean onLongClick(View v) {

                    if (itemClickProxy != null) {
                        setActionType(ACTION_TYPE_DELETE_PHONE);
                        itemClickProxy.onItemClick(InnerVH.this, getAdapterPosition());
                    }
                    // Returning true consumes the long press, so no click is delivered on release.
                    return true;
                }
            });
        }

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }
    }

}
