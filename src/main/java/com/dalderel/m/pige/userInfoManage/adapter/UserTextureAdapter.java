/*
 * Fills the rows of a texture list with an image, a code, a texture category and a craft category,
 * and sends taps on a row's image, alert icon and delete icon to the listener. The adapter keeps
 * the caller's list and one verifyStatus shared by every row. That status, together with the
 * isZhanTing flag, decides for the whole list whether the alert and delete icons and the
 * not-passed reason are shown. Binding goes through setTextureInfo, which calls the four field
 * setters and then applies those visibility rules. Each click first stores an action type on the
 * holder, so the listener can tell which view was tapped.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.PPNetImageView;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.textureSearch.model.PPTextureInfo;

import java.util.List;

public class UserTextureAdapter extends PPListInfoAdapter {
    private List<PPTextureInfo> listTexture;
    private Context context;
    private int verifyStatus;
    private boolean isZhanTing;

    /**
     * Leaves isZhanTing false, so the delete icon follows verifyStatus alone. The list is kept by
     * reference, so the caller's later changes to it show in rows bound afterwards.
     */
    public UserTextureAdapter(Context context, List<PPTextureInfo> listTexture, int verifyStatus) {
        this.context = context;
        this.listTexture = listTexture;
        this.verifyStatus = verifyStatus;
    }

    public UserTextureAdapter(Context context, List<PPTextureInfo> listTexture, int verifyStatus, boolean zhanTing) {
        this.context = context;
        this.listTexture = listTexture;
        this.verifyStatus = verifyStatus;
        this.isZhanTing = zhanTing;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_my_texture_item, parent, false);
        return new InnerVH(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        setTextureInfo(holder, position);
    }

    /**
     * A null entry at the position sets nothing, so the holder keeps whatever it showed before.
     */
    private void setTextureInfo(RecyclerView.ViewHolder holder, int position) {
        InnerVH vh = (InnerVH)holder;
        PPTextureInfo texture = listTexture.get(position);
        if(texture != null) {
            setTextureImage(vh, texture);
            setTextureNumber(vh, texture);
            setTextureCategory(vh, texture);
            setCraftCategory(vh, texture);
            // Both icons are hidden while the status equals VERIFYING and shown for any other
            // status. The reason line below appears only for VERIFY_FAILED, with the failure
            // reason appended to a fixed label.
            if(verifyStatus == CodeBook.TextureStatus.VERIFYING) {
                vh.iconAlertTextureInfo.setVisibility(View.GONE);
                vh.iconDeleteTextureInfo.setVisibility(View.GONE);
            }else {
                vh.iconAlertTextureInfo.setVisibility(View.VISIBLE);
                vh.iconDeleteTextureInfo.setVisibility(View.VISIBLE);
            }
            if(verifyStatus == CodeBook.TextureStatus.VERIFY_FAILED) {
                vh.tvNoPassReason.setVisibility(View.VISIBLE);
                vh.tvNoPassReason.setText("审核未通过原因: " + texture.getCheckFailedReason());
            }else {
                vh.tvNoPassReason.setVisibility(View.GONE);
            }
            // This runs after the verifyStatus check, so isZhanTing hides the delete icon, and
            // status 1 keeps it hidden when the flag is false.
            if(isZhanTing){
                vh.iconDeleteTextureInfo.setVisibility(View.GONE);
            }else if(verifyStatus != CodeBook.TextureStatus.VERIFYING) {
                vh.iconDeleteTextureInfo.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getSubItemCount() {
        // A null list counts as empty instead of failing.
        return listTexture == null ? 0 : listTexture.size();
    }
    private void setTextureImage(InnerVH vh, PPTextureInfo texture) {
        VolleyHelper.setNetworkImage(vh.imgTexture, texture.getShowImg());
    }
    private void setTextureNumber(InnerVH vh, PPTextureInfo texture) {
        // A null or empty code falls back to the fixed placeholder text.
        if(!TextUtils.isEmpty(texture.getTextureCode())) {
            vh.tvTextureNumber.setText(texture.getTextureCode());
        }else {
            vh.tvTextureNumber.setText("未设置");
        }
    }

    private void setTextureCategory(InnerVH vh, PPTextureInfo texture) {
        // Ids of zero or below count as unset and get the placeholder text instead of a lookup.
        if(texture.getTextureId() > 0) {
            vh.tvTextureCategory.setText(getCategoryName(CategoryUtils.get(texture.getTextureId()), texture));
        }else {
            vh.tvTextureCategory.setText("未设置");
        }
    }

    private void setCraftCategory(InnerVH vh, PPTextureInfo texture) {
        if(!TextUtils.isEmpty(texture.getTextureCode())) {
            vh.tvCraftCategory.setText(CategoryUtils.getTechnics(texture.getTechnicsId()).getCategoryName());
        }else {
            vh.tvCraftCategory.setText("未设置");
        }
    }

    /**
     * Resolves the name in two steps. The texture's category is looked up by id, then its keys
     * value is looked up again, and that second category supplies the name. If either lookup
     * returns null, the result is an empty string. For keys 270 and 293, a non-empty free-text
     * field of the texture takes the place of the name. For example, keys 270 with a fill texture
     * of "calf" returns "calf", while an empty fill texture returns the category's own name.
     */
    private String getCategoryName(CategoryInfo category, PPTextureInfo texture) {
        if (category == null)
            return "";
        CategoryInfo innerServiceCategory = CategoryUtils.get(category.getKeys());
        if (innerServiceCategory == null)
            return "";
        if (innerServiceCategory.getKeys() == 270) {
            if (TextUtils.isEmpty(texture.getFillTexture()))
                return StringUtils.toStr(innerServiceCategory.getCategoryName());
            else
                return StringUtils.toStr(texture.getFillTexture());
        } else if (innerServiceCategory.getKeys() == 293) {
            if (TextUtils.isEmpty(texture.getFillTechnics()))
                return StringUtils.toStr(innerServiceCategory.getCategoryName());
            else
                return StringUtils.toStr(texture.getFillTechnics());
        } else {
            return StringUtils.toStr(innerServiceCategory.getCategoryName());
        }
    }

    public class InnerVH extends RecyclerView.ViewHolder {

        /**
         * Set to 1, 2 or 3 just before the listener is called, for a tap on the image, the alert
         * icon or the delete icon. It keeps the last value until the next tap.
         */
        public int actionType ;

        @BindView(R.id.image_texture)
        PPNetImageView imgTexture;
        @BindView(R.id.tv_texture_number)
        TextView tvTextureNumber;
        @BindView(R.id.tv_texture_category)
        TextView tvTextureCategory;
        @BindView(R.id.tv_craft_category)
        TextView tvCraftCategory;
        @BindView(R.id.tv_not_pass_reason)
        TextView tvNoPassReason;
        @BindView(R.id.icon_alert_texture_info)
        ImageView iconAlertTextureInfo;
        @BindView(R.id.icon_delete_texture_info)
        ImageView iconDeleteTextureInfo;

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        public InnerVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Makes the image a square half the screen width, using integer division; a 1080-pixel
            // width gives 540 by 540.
            int width = SrnUtil.getSrcWidth() / 2;
            int height = SrnUtil.getSrcWidth() / 2;
            imgTexture.getLayoutParams().width = width;
            imgTexture.getLayoutParams().height = height;

            iconAlertTextureInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing until the listener is set.
                    if(listener != null) {
                        setActionType(2);
                        // getAdapterPosition can be RecyclerView.NO_POSITION once the holder is no
                        // longer in the list, and that value is passed on as it is.
                        listener.onItemClick(InnerVH.this, getAdapterPosition());
                    }
                }
            });

            imgTexture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        setActionType(1);
                        listener.onItemClick(InnerVH.this, getAdapterPosition());
                    }
                }
            });

            iconDeleteTextureInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        setActionType(3);
                        listener.onItemClick(InnerVH.this, getAdapterPosition());
                    }
                }
            });
        }
    }
}
