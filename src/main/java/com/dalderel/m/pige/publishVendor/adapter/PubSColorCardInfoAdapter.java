/*
 * Shows a list of leather colour card entries in a RecyclerView, one row per LeatherColorCardInfo,
 * with a single placeholder row when the list is empty. getItemCount and getItemViewType both test
 * the same list, so the placeholder is type NoData and every real row is type Data.
 * onCreateViewHolder picks the holder from that type, and onBindViewHolder fills only data
 * holders. The list passed in is shared and changed in place: a row's delete button removes its
 * model, notifies the adapter, then calls the click proxy.
 */
package com.dalderel.m.pige.publishVendor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.model.LeatherColorCardInfo;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;

import java.util.List;

public class PubSColorCardInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Optional listener that is told after a row is deleted; it stays null until setItemClickProxy
     * is called.
     */
    private ItemClickProxy itemClickProxy = null;
    private final static int ViewType_NoData=1;
    private final static int ViewType_Data=2;

    private Activity activity;
    private List<LeatherColorCardInfo> dataModels;
    /**
     * Appended to the formatted amount text with no separator.
     */
    private String unit;

    public PubSColorCardInfoAdapter(Activity activity, List<LeatherColorCardInfo> dataModels, String unit) {
        this.activity = activity;
        this.dataModels=dataModels;
        this.unit=unit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==ViewType_Data){
            // Inflated with a null parent, so the root's layout_* attributes from the XML are not
            // applied; InnerVH sets a minimum width instead.
            View view= LayoutInflater.from(activity).inflate(R.layout.sinfo_colorcard_list_item,null);
            return new InnerVH(view);
        }else {
            // Placeholder row for an empty list; it is never bound, since onBindViewHolder skips
            // holders that are not InnerVH.
            TextView emptyTextView=new TextView(activity);
            return new InnerEmptyVH(emptyTextView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof PubSColorCardInfoAdapter.InnerVH){
            PubSColorCardInfoAdapter.InnerVH vh = (PubSColorCardInfoAdapter.InnerVH) holder;
            LeatherColorCardInfo model = dataModels.get(position);

            String leatherColor = null;
            CategoryInfo color;

            // The colour key is looked up in the colour category; a null colour or an unknown key
            // leaves leatherColor null.
            if(model.getColor() != null) {
                color = CategoryUtils.getCategoryInfoByKey(model.getColor(), CategoryUtils.colorCategory);
                if(color != null)
                {
                    leatherColor = color.toString();
                }
            }

            if (model.getColorProperty() != null)
            {
                CategoryInfo colorProperty = CategoryUtils.getCategoryInfoByKey(model.getColorProperty(), CategoryUtils.colorPropertyCategory);
                if(colorProperty != null)
                {
                    // Adds the property in brackets, so colour text "Black" and property "Matte"
                    // give "Black(Matte)".
                    leatherColor += "(" + colorProperty.toString() + ")";
                }
            }

            vh.txtLeatherColor.setText(leatherColor);

            //数量
            String amount = StringUtils.formatFloat(model.getAmount()) + unit;
            String colorCardNo = model.getColorCardNo();

            vh.txtAmount.setText(amount);
            vh.txtColorCardNo.setText(colorCardNo);

            // The bottom colour text is set only when the key resolves to a category; otherwise
            // this view is left untouched.
            if(model.getBottomColor() != null){
                CategoryInfo bottomColor = CategoryUtils.getCategoryInfoByKey(model.getBottomColor(), CategoryUtils.bottomColorCategory);
                if(bottomColor != null){
                    vh.txtBottomColor.setText(bottomColor.toString());
                }
            }

            // Odd positions get the theme background and even ones white, so rows 0, 2 and 4 are
            // white and rows 1, 3 and 5 are shaded.
            if (position%2==1){
                vh.llContent.setBackgroundColor(activity.getResources().getColor(R.color.theme_background));
            }else
            {
                vh.llContent.setBackgroundColor(activity.getResources().getColor(R.color.main_color_white));
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item so that the placeholder row can be shown.
        if(dataModels.isEmpty()){
            return 1;
        }
        return dataModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, chosen only by whether the list is empty.
        if(dataModels.isEmpty()){
            return PubSColorCardInfoAdapter.ViewType_NoData;
        }
        return PubSColorCardInfoAdapter.ViewType_Data;
    }

    public void setItemClickProxy(ItemClickProxy itemClickProxy) {
        this.itemClickProxy = itemClickProxy;
    }

    private static class InnerEmptyVH extends RecyclerView.ViewHolder{

        InnerEmptyVH(View itemView){
            super(itemView);
        }

    }

    /**
     * Holder for one data row. ButterKnife.bind fills its fields through the generated ViewBinding
     * class, and its delete listener reaches the adapter's list and proxy through the outer
     * instance.
     */
    public class InnerVH extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        @BindView(R.id.txtLeatherColor)
        TextView txtLeatherColor;       // 存储不同皮革颜色
        @BindView(R.id.txtAmount)
        TextView txtAmount;             //该颜色对应数量
        @BindView(R.id.txtColorCardNo)
        TextView txtColorCardNo;        // 不同颜色对应的色卡号
        @BindView(R.id.txtBottomColor)
        TextView txtBottomColor;        //底色
        @BindView(R.id.delete)
        ImageButton delete;

        public InnerVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The minimum width is SrnUtil.getSrcWidth() minus 32 dp converted to pixels, set once
            // per holder.
            itemView.setMinimumWidth(SrnUtil.getSrcWidth()-SrnUtil.dip2px(32.0f));
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The model is removed first and the view is notified second, and both use the
                    // position at click time. The proxy is told afterwards, so it sees the
                    // shortened list. A second tap before the row has gone finds no position
                    // and does nothing.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    dataModels.remove(getAdapterPosition());
                    notifyItemRemoved(getAdapterPosition());
                    if (itemClickProxy != null) {
                        itemClickProxy.onItemClick(InnerVH.this, getAdapterPosition());
                    }
                }
            });
        }
    }

    public void setEmptyString(String emptyString) {
    }
}
