/*
 * Feeds a grid of image slots to a RecyclerView, one per ItemDataModel. Slot 0 always shows the
 * upload placeholder picture, and the other slots show their images through VolleyHelper. Taps and
 * long presses do no work themselves. Each first stamps an action type on the holder, take photo
 * or delete, then passes the holder and its current position to the click proxy, which reads the
 * type back with getActionType.
 */
package com.dalderel.m.pige.publishVendor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.publishVendor.model.ItemDataModel;

import java.util.ArrayList;
import java.util.List;

public class PubVInfoAdapter extends RecyclerView.Adapter<PubVInfoAdapter.InnerVH>{

    ItemClickProxy itemClickProxy=null;
    Activity mActivity;
    List<ItemDataModel> dataModels;
    /**
     * Maximum image height handed to each holder when it is created; it is 0 until
     * setItemViewMaxHeight is called.
     */
    int itemViewMaxHeight;
    public static final int ACTION_TYPE_TAKE_PHOTO = 1;
    public static final int ACTION_TYPE_DELETE_PHONE = 2;
    private int preHomePageIndex = -1;

    public PubVInfoAdapter(Activity activity,List<ItemDataModel> dataModels) {
        mActivity=activity;
        this.dataModels=new ArrayList<>();
        // Keeps the caller's list itself, so later changes to it show up here once the adapter is
        // notified.
        this.dataModels=dataModels;
    }

    public void setItemViewMaxHeight(int itemViewMaxHeight) {
        // Read only in the InnerVH constructor, so it affects holders created after the call, not
        // existing ones.
        this.itemViewMaxHeight = itemViewMaxHeight;
    }

    public void setItemClickProxy(ItemClickProxy itemClickProxy) {
        this.itemClickProxy = itemClickProxy;
    }

    @Override
    public InnerVH onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view= LayoutInflater.from(mActivity).inflate(R.layout.publish_buy_image_grid_item_laoyut,null);
        return new InnerVH(view);
    }

    @Override
    public void onBindViewHolder(final InnerVH holder, int position) {
        ItemDataModel model=dataModels.get(position);
        // Position 0 ignores its model's image and always shows image_upload_picture as the
        // default.
        if(position == 0) //为了站位进行的操作
        {
            VolleyHelper.setNetworkImageWithDefaultId(holder.img, "file://" , R.drawable.image_upload_picture, 0);
        }
        else
        {
            if(model.getImage() != null)
            {
                VolleyHelper.setNetworkImage(holder.img, "file://" + model.getImageName());
            }
            else
            {
                VolleyHelper.setNetworkImage(holder.img, model.getImageName());
            }
        }

        // Listeners are replaced on every bind and read getAdapterPosition at tap time, so the
        // proxy gets the row's current position, not the one from bind time.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickProxy!=null){
                    holder.setActionType(ACTION_TYPE_TAKE_PHOTO);
                    itemClickProxy.onItemClick(holder,holder.getAdapterPosition());
                }
            }
        });

        holder.img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemClickProxy!=null) {
                    holder.setActionType(ACTION_TYPE_DELETE_PHONE);
                    itemClickProxy.onItemClick(holder,holder.getAdapterPosition());
                }
                // Returns true, so the long press is consumed and no click follows.
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataModels.size();
    }

    /**
     * Looks up its two views by id. The image keeps its aspect ratio through adjustViewBounds and
     * is capped at itemViewMaxHeight.
     */
    public class InnerVH extends  RecyclerView.ViewHolder {
        CircleRadiusImageView img;
        ImageButton setHomeBtn;
        int actionType;

        public InnerVH(View view) {
            super(view);
            img= (CircleRadiusImageView) view.findViewById(R.id.camera_btn);
            setHomeBtn = (ImageButton)view.findViewById(R.id.setHomeBtnColorCard);
            img.setAdjustViewBounds(true);
            img.setMaxHeight(itemViewMaxHeight);
        }

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }
    }
}
