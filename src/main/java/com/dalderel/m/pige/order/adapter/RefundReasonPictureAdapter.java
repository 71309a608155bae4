/*
 * Shows refund-reason pictures from a list of strings holding local paths or web URLs, each in a
 * square image view whose sides are screenWH pixels. Binding loads local paths as file URIs and
 * web URLs through QNImageUtils.getQNMidImg, with image_upload_picture as the default image. The
 * canEdit flag passed to the constructor decides what a tap does: it either reports the tap to the
 * listener or opens GalleryActivity with a copy of the whole list, starting at the tapped index.
 */
package com.dalderel.m.pige.order.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.customView.GalleryActivity;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;

import java.util.ArrayList;
import java.util.List;

public class RefundReasonPictureAdapter extends PPListInfoAdapter {

    private List<String> listPicture;
    /**
     * Side length in pixels, applied to both the width and the height of every picture view.
     */
    private int screenWH;
    private boolean canEdit = true;

    public RefundReasonPictureAdapter(List<String> listPicture, int screenWH, boolean canEdit) {
        this.listPicture = listPicture;
        this.screenWH = screenWH;
        this.canEdit = canEdit;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed, so the XML layout_ attributes of the item's root are not applied;
        // InnerHolder sets the image size itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.refund_reason_picture_adapter, null);
        return new InnerHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String pictureUrl = listPicture.get(position);
        if (!pictureUrl.startsWith("http")) {
            VolleyHelper.setNetworkImageWithDefaultId(((InnerHolder) holder).imagePicture, "file://" + pictureUrl, R.drawable.image_upload_picture, 0);
        } else {
            VolleyHelper.setNetworkImageWithDefaultId(((InnerHolder) holder).imagePicture, QNImageUtils.getQNMidImg(pictureUrl), R.drawable.image_upload_picture, 0);
        }

    }

    @Override
    public int getSubItemCount() {
        // A null list gives zero items.
        return listPicture == null ? 0 : listPicture.size();
    }

    public class InnerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_refund_reason_picture)
        CircleRadiusImageView imagePicture;

        public InnerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Both sides take screenWH, so each cell is square; with screenWH 240 it is 240 by 240
            // pixels.
            imagePicture.getLayoutParams().width = screenWH;
            imagePicture.getLayoutParams().height = screenWH;

            // canEdit is read once, when each holder is created, so every row follows the mode
            // given to the constructor.
            if (canEdit) {
                imagePicture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap is reported only when a listener has been set.
                        if (listener != null) {
                            listener.onItemClick(InnerHolder.this, getAdapterPosition());
                        }
                    }
                });
            } else {
                imagePicture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(itemView.getContext(), GalleryActivity.class);
                        // putStringArrayListExtra needs an ArrayList, so the list is copied into
                        // one; the gallery receives every entry as stored and uses the tapped
                        // position as its starting index.
                        ArrayList<String> listImagePath = new ArrayList<>(listPicture);
                        intent.putStringArrayListExtra("PP_Image_List", listImagePath);
                        intent.putExtra("PP_Image_Current", getAdapterPosition());
                        itemView.getContext().startActivity(intent);
                    }
                });
            }
        }
    }
}
