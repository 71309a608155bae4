/*
 * Binds a list of image items to a RecyclerView grid of stock photos, where cell 0 is the
 * add-picture slot and every later cell shows a local file or remote image with a delete button.
 * Each view holder stores which control was tapped in its actionType before passing itself and its
 * adapter position to the shared ItemClickProxy. The proxy then reads getActionType to tell a
 * take-photo tap from a delete tap. The maximum image height must be set before holders are
 * created, because each holder reads it only once, in its constructor.
 */
package com.dalderel.m.pige.publishStock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.publishVendor.model.ItemDataModel;

import java.util.List;

public class PubStockAdapter  extends RecyclerView.Adapter<PubStockAdapter.InnerVH>{
    public final static int ACTION_TYPE_TAKE_PHOTO = 1;
    public final static int ACTION_TYPE_DELETE_PHONE = 2;
    /**
     * Receives both kinds of tap; while it is null, taps on any cell do nothing.
     */
    private ItemClickProxy itemClickProxy = null;

    /**
     * Read only in the InnerVH constructor, so a later change affects only holders created after
     * it.
     */
    private int itemViewMaxHeight;

    private Context context;

    private List<ItemDataModel> listProImage;

    public PubStockAdapter(Context context, List<ItemDataModel> listProImage) {
        this.context = context;
        this.listProImage = listProImage;
    }

    public void setItemViewMaxHeight(int itemViewMaxHeight){
        this.itemViewMaxHeight=itemViewMaxHeight;
    }

    public void setItemClickProxy(ItemClickProxy itemClickProxy){
        this.itemClickProxy = itemClickProxy;
    }

    @Override
    public PubStockAdapter.InnerVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.publish_stock_image_grid_item_laoyut, null);
        return new InnerVH(view);
    }

    @Override
    public void onBindViewHolder(InnerVH holder, int position) {
        // Read even for position 0, so the list needs an entry at index 0 for the add slot
        // although its name is not displayed.
        String localUrl = listProImage.get(position).getImageName();

        if (position == 0) {
            VolleyHelper.setNetworkImageWithDefaultId(holder.img, "file://", R.drawable.image_upload_picture,0);
            holder.btnDeleteTextureImg.setVisibility(View.GONE);
        } else {
            if(!localUrl.startsWith("http")) {
                VolleyHelper.setNetworkImageWithDefaultId(holder.img, "file://" + localUrl, R.drawable.image_upload_picture,0);
            }else {
                VolleyHelper.setNetworkImageWithDefaultId(holder.img, QNImageUtils.getQNMidImg(localUrl), R.drawable.image_upload_picture,0);
            }
            holder.btnDeleteTextureImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items instead of failing.
        return listProImage == null ? 0:listProImage.size();
    }

    public class InnerVH extends RecyclerView.ViewHolder {
        CircleRadiusImageView img;
        Button btnDeleteTextureImg;
        int actionType;
        public InnerVH(View itemView) {
            super(itemView);
            img = (CircleRadiusImageView) itemView.findViewById(R.id.camera_btn2);
            btnDeleteTextureImg = (Button) itemView.findViewById(R.id.btn_delete_texture_img);

            img.setAdjustViewBounds(true);
            img.setMaxHeight(itemViewMaxHeight);
            img.setDefaultImageResId(R.drawable.image_upload_picture);

            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action type is set before the proxy call so the proxy sees this tap's
                    // type when it reads the holder.
                    if(itemClickProxy != null){
                        setActionType(ACTION_TYPE_TAKE_PHOTO);
                        itemClickProxy.onItemClick(InnerVH.this,getAdapterPosition());
                    }
                }
            });

            btnDeleteTextureImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickProxy != null){
                        // Same pattern as the image tap, but marking the delete action.
                        setActionType(ACTION_TYPE_DELETE_PHONE);
                        itemClickProxy.onItemClick(InnerVH.this,getAdapterPosition());
                    }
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
