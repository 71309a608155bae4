/*
 * Fills a fixed grid of user-center buttons from two parallel arrays, an image resource id and a
 * label per position, and sizes each cell from the screen width and the column count. The item
 * count comes from the image array alone, so the label array must be at least as long. Clicks go
 * to an optional ItemClickProxy with the image id of the tapped cell, so the caller tells buttons
 * apart by drawable rather than by index.
 */
package com.dalderel.m.pige.main.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;

public class UserCenterAdapter extends RecyclerView.Adapter<UserCenterAdapter.InnerVH> {
    private Context context;
    private int[] imageID;
    private String[] text;
    private int columnCount;
    private int minusLenth;

    public void setListener(ItemClickProxy listener) {
        this.listener = listener;
    }

    public ItemClickProxy listener;

    public UserCenterAdapter(Context context, int[] imageID, String[] text, int minusLenth, int columnCount) {
        this.imageID = imageID;
        this.text = text;
        this.context = context;
        this.minusLenth = minusLenth;
        this.columnCount = columnCount;
    }

    public UserCenterAdapter(Context context, int[] imageID, String[] text,int minusLenth) {
        this.imageID = imageID;
        this.text = text;
        this.context = context;
        this.minusLenth = minusLenth;
        // Without an explicit column count the grid is laid out in three columns.
        this.columnCount = 3;
    }

    @Override
    public InnerVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.user_center_adapter, parent,false);
        return new InnerVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerVH holder, int position) {
        holder.iconButton.setImageResource(imageID[position]);
        holder.tvButton.setText(text[position]);
        // Both branches set visibility because holders are recycled, and a reused holder would
        // otherwise keep the badge from an earlier position.
        if (imageID[position] ==R.drawable.me_qianbao){
            holder.iconNew.setVisibility(View.VISIBLE);
            ViewUtil.rockAnimation(holder.iconNew);
        }else {
            holder.iconNew.setVisibility(View.GONE);
        }

        // The red dot shows only on the cell with this exact label and only while the stored flag
        // is false. A missing flag reads as false, so the dot appears until something writes true.
        if (text[position].equals("我的福利") && !PrefUtil.readBoolean("myFuliIsCheck",false)){
            holder.tvRedPoint.setVisibility(View.VISIBLE);
        }else{
            holder.tvRedPoint.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return imageID == null ? 0 : imageID.length;
    }

    public class InnerVH extends RecyclerView.ViewHolder {
        @BindView(R.id.img_user_center_button)
        ImageView iconButton;
        @BindView(R.id.tv_button_text)
        TextView tvButton;
        @BindView(R.id.icon_new)
        ImageView iconNew;
        @BindView(R.id.tv_red_point)
        TextView tvRedPoint;

        public InnerVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Width and height are set once per holder from the adapter's fields, and columnCount
            // must be non-zero. Example: if getSrcWidth returns 1080 and columnCount is 3, the
            // cell is 360 wide, and if dip2px(minusLenth) returns 60 it is 300 high.
            itemView.getLayoutParams().width = SrnUtil.getSrcWidth()/columnCount;
            itemView.getLayoutParams().height = SrnUtil.getSrcWidth()/columnCount - SrnUtil.dip2px(minusLenth);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(InnerVH.this, imageID[getAdapterPosition()]);
                    }
                }
            });
        }
    }
}
