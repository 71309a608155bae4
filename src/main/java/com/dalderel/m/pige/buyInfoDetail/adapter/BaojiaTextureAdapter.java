/*
 * Shows a list of texture entries as square images, each with its texture code underneath, on top
 * of the shared PPListInfoAdapter base. The sub hooks create InnerVH rows from the texture item
 * layout, bind the entry at a position by loading its image and setting its code, and report the
 * list size. A click on a row's image stamps action type 1 on the holder. It then forwards the
 * holder and its adapter position to the listener inherited from the base adapter.
 */
package com.dalderel.m.pige.buyInfoDetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.PPNetImageView;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.textureSearch.model.PPTextureInfo;

import java.util.List;

public class BaojiaTextureAdapter extends PPListInfoAdapter {
    private Context context;
    /**
     * Held by reference as passed in; when it is null, the item count is zero.
     */
    private List<PPTextureInfo> listTexture;

    public BaojiaTextureAdapter(Context context, List<PPTextureInfo> sList) {
        this.context = context;
        this.listTexture = sList;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.fragment_baojia_texture_item, parent, false);
        return new InnerVH(v);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        setTextureInfo(holder, position);
    }


    /**
     * The position indexes listTexture directly, so it must be below getSubItemCount().
     */
    private void setTextureInfo(RecyclerView.ViewHolder holder, int position) {
        InnerVH holdInner = (InnerVH) holder;

        PPTextureInfo textureInfo = listTexture.get(position);

        setTextureImage(holdInner,textureInfo);
        setTextureNumber(holdInner,textureInfo);
    }

    private void setTextureImage(InnerVH holdInner,PPTextureInfo textureInfo) {
        String showImg = textureInfo.getShowImg();
        VolleyHelper.setNetworkImage(holdInner.imgTexture,showImg);
    }

    private void setTextureNumber(InnerVH holdInner,PPTextureInfo textureInfo) {
      String textureNumber = textureInfo.getTextureCode();
      // Both branches set text because holders are recycled; an empty or null code shows the fixed
      // placeholder label instead of leaving the previous row's code in place.
      if(!TextUtils.isEmpty(textureNumber)){
          holdInner.tvTextureNumber.setText(textureNumber);
      }else{
          holdInner.tvTextureNumber.setText("未设置");
      }
    }

    @Override
    public int getSubItemCount() {
        return listTexture == null ? 0 : listTexture.size();
    }

    public class InnerVH extends RecyclerView.ViewHolder {

        @BindView(R.id.image_texture)
        PPNetImageView imgTexture;
        @BindView(R.id.tv_texture_number)
        TextView tvTextureNumber;

        public int actionType;
        public int getActionType() {
            return actionType;
        }
        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        public InnerVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The image is square, with each side half of SrnUtil.getSrcWidth() by integer
            // division: 1080 gives 540 by 540, and 1081 also gives 540.
            int imageWidth = SrnUtil.getSrcWidth()/2;
            int imageHeight = SrnUtil.getSrcWidth() / 2;
            imgTexture.getLayoutParams().width = imageWidth;
            imgTexture.getLayoutParams().height = imageHeight;

            imgTexture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        // The type is set before the listener is called, so the receiver can read
                        // it through getActionType on the holder it is given.
                        setActionType(1);
                        listener.onItemClick(InnerVH.this, getAdapterPosition());
                    }
                }
            });
        }
    }
}
