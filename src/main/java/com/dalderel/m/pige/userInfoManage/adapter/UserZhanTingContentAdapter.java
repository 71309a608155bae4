/*
 * Shows a fixed grid of four entries, each an icon and a label taken from two parallel arrays by
 * position. Each item is sized from a third of SrnUtil.getSrcWidth(). A tap calls the inherited
 * listener with the holder and its position, and the caller decides what each index means.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.utils.SrnUtil;

public class UserZhanTingContentAdapter extends PPListInfoAdapter {
    /**
     * Paired with text by index. The item count comes from this array, so text needs at least as
     * many entries.
     */
    private int[] imageID = {
            R.drawable.myshop_wenlu,
            R.drawable.myshop_dingdan,
            R.drawable.houjie_wenlu,
            R.drawable.houjie_fangke
    };

    /**
     * Public and static, so other code can read the labels by the same index without an adapter
     * instance.
     */
    public static String[] text = {
            "已展纹路",
            "最近访客记录",
            "按纹路统计",
            "按访客统计"
    };

    private Context context;

    public UserZhanTingContentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View top = LayoutInflater.from(context).inflate(R.layout.user_shop_adapter, parent, false);
        RecyclerView.ViewHolder viewHolder= new InnerVH(top);
        return viewHolder;
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InnerVH innerVH = (InnerVH) holder;
        innerVH.iconButton.setImageResource(imageID[position]);
        innerVH.tvButton.setText(text[position]);
    }

    @Override
    public int getSubItemCount() {
        // imageID is set inline and never reassigned, so this count is always 4.
        return null == imageID ? 0 : imageID.length;
    }


    // 内部类的ViewHolder
    public class InnerVH extends RecyclerView.ViewHolder {

        @BindView(R.id.img_user_center_button)
        public ImageView iconButton;

        @BindView(R.id.tv_button_text)
        public TextView tvButton;

        public InnerVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // 设置View的宽度为屏幕的三分之一
            itemView.getLayoutParams().width = (SrnUtil.getSrcWidth()) / 3;
            // Integer division truncates: if getSrcWidth returns 1080, the width above is 360 and
            // the height is 360 minus SrnUtil.dip2px(30). getLayoutParams is non-null here because
            // the row was inflated against its parent.
            itemView.getLayoutParams().height = (SrnUtil.getSrcWidth()) / 3 - SrnUtil.dip2px(30);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listener is the field inherited from PPListInfoAdapter; without one, taps
                    // are ignored.
                    if (null != listener){
                        listener.onItemClick(InnerVH.this, getAdapterPosition());
                    }
                }
            });
        }
    }

}
