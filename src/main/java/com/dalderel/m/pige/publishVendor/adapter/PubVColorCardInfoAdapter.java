/*
 * Lists leather colour card entries in a RecyclerView, with a placeholder text row when the list
 * is empty. Unlike the sibling adapter, each row splits colour, colour property and card number
 * into their own texts. The list handed in is shared and edited in place by each row's delete
 * button. After a delete empties the list, the hosting activity is asked to update its action bar.
 * The title depends on whether a PPPubVendorActivity or PPPubStockActivity is in update mode, and
 * any other activity is left alone.
 */
package com.dalderel.m.pige.publishVendor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.dalderel.m.pige.publishStock.view.activity.PPPubStockActivity;
import com.dalderel.m.pige.publishVendor.view.activity.PPPubVendorActivity;

import java.util.List;

public class PubVColorCardInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ItemClickProxy itemClickProxy = null;
    private final static int ViewType_NoData=1;
    private final static int ViewType_Data=2;

    private Activity activity;
    private List<LeatherColorCardInfo> dataModels;
    private String unit;
    /**
     * Text of the empty placeholder. It is read when the placeholder holder is created, so
     * setEmptyString must run before that to take effect.
     */
    private String emptyString = "请添加皮革颜色及色卡相关信息";

    public PubVColorCardInfoAdapter(Activity activity, List<LeatherColorCardInfo> dataModels, String unit) {
        this.activity = activity;
        this.dataModels=dataModels;
        this.unit=unit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==ViewType_Data){
            // Inflated with no parent, so root layout attributes from the XML are dropped; InnerVH
            // sets the minimum width itself.
            View view= LayoutInflater.from(activity).inflate(R.layout.vinfo_colorcard_list_item,null);
            return new InnerVH(view);
        }else {
            TextView emptyTextView=new TextView(activity);
            // The placeholder is a bare TextView carrying emptyString; it is never bound
            // afterwards.
            emptyTextView.setText(emptyString);
            return new InnerEmptyVH(emptyTextView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof PubVColorCardInfoAdapter.InnerVH){
            PubVColorCardInfoAdapter.InnerVH vh = (PubVColorCardInfoAdapter.InnerVH) holder;
            LeatherColorCardInfo model = dataModels.get(position);

            if(model.getColor() != null) {
                CategoryInfo color = CategoryUtils.getCategoryInfoByKey(model.getColor(), CategoryUtils.colorCategory);
                if(color != null)
                {
                    // The colour text is followed directly by the card number, so "Red" and "A12"
                    // give "RedA12". If the colour is null or unknown, txtLeatherColor is not set.
                    String leatherColor = color.toString()+ model.getColorCardNo();

                    vh.txtLeatherColor.setText(leatherColor);
                }
            }

            if (model.getColor() != null)
            {
                // The property key is resolved in the colour property category and shown on its
                // own in a separate view.
                CategoryInfo colorProperty = CategoryUtils.getCategoryInfoByKey(model.getColorProperty(), CategoryUtils.colorPropertyCategory);
                if(colorProperty != null)
                {
                    vh.txtColorProperty.setText(colorProperty.toString());
                }
            }

            // The unit is appended with no separator after the formatted amount.
            String amount = StringUtils.formatFloat(model.getAmount()) + unit;
            // The card number gets a fixed label prefix; a null number would show as the text
            // "null" after it.
            String colorCardNo = "色卡:" + model.getColorCardNo();

            vh.txtAmount.setText(amount);
            vh.txtColorCardNo.setText(colorCardNo);

            if(model.getBottomColor() != null){
                CategoryInfo bottomColor = CategoryUtils.getCategoryInfoByKey(model.getBottomColor(), CategoryUtils.bottomColorCategory);
                if(bottomColor != null){
                    vh.txtBottomColor.setText(bottomColor.toString());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list reports one row, the placeholder, so the adapter never has zero items.
        if(dataModels.isEmpty()){
            return 1;
        }
        return dataModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All positions share one view type: NoData when the list is empty and Data otherwise.
        if(dataModels.isEmpty()){
            return PubVColorCardInfoAdapter.ViewType_NoData;
        }
        return PubVColorCardInfoAdapter.ViewType_Data;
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
     * Holder for one data row. ButterKnife fills its six fields, and its delete listener works on
     * the outer adapter's list, proxy and activity.
     */
    public class InnerVH extends RecyclerView.ViewHolder {
        @BindView(R.id.txtLeatherColor)
        TextView txtLeatherColor;       // 存储不同皮革颜色
        @BindView(R.id.txtColorProperty)
        TextView txtColorProperty;      // 颜色属性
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
            // Sets the row's minimum width to SrnUtil.getSrcWidth() less 32 dp in pixels.
            itemView.setMinimumWidth(SrnUtil.getSrcWidth()-SrnUtil.dip2px(32.0f));
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The model is removed before the view is notified, and the proxy is called
                    // after both, so it sees the shortened list. A second tap before the row
                    // has gone finds no position and does nothing.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    dataModels.remove(getAdapterPosition());
                    notifyItemRemoved(getAdapterPosition());
                    if(itemClickProxy!=null){
                        itemClickProxy.onItemClick(InnerVH.this,getAdapterPosition());
                    }

                    // Runs only after the delete that removes the last model. The action bar is
                    // refreshed with an edit or set title ("modify/set leather info") and a "skip
                    // this step" label.
                    if(dataModels.isEmpty())
                    {
                        // 101: edit mode
                        if(activity instanceof PPPubVendorActivity){
                            // Update mode is detected by comparing operateType with UPDATE_VENDOR;
                            // every other value gets the set title.
                            if(((PPPubVendorActivity) activity).operateType == PPPubVendorActivity.UPDATE_VENDOR)
                            {
                                ((PPPubVendorActivity) activity).setNextFragmentActionBar((PPPubVendorActivity) activity, "修改皮革信息", "跳过此步");
                            }
                            else
                            {
                                ((PPPubVendorActivity) activity).setNextFragmentActionBar((PPPubVendorActivity) activity, "设置皮革信息", "跳过此步");
                            }

                        }else if(activity instanceof PPPubStockActivity) {
                            // The same choice is made for the stock activity, keyed on
                            // UPDATE_STOCK.
                            if(((PPPubStockActivity) activity).operateType == PPPubStockActivity.UPDATE_STOCK)
                            {
                                ((PPPubStockActivity) activity).setNextFragmentActionBar((PPPubStockActivity) activity, "修改皮革信息", "跳过此步");
                            }else
                            {
                                ((PPPubStockActivity) activity).setNextFragmentActionBar((PPPubStockActivity) activity, "设置皮革信息", "跳过此步");
                            }
                        }
                    }

                }
            });
        }
    }

    /**
     * This changes only placeholders created after the call; an empty row that already exists
     * keeps its old text.
     */
    public void setEmptyString(String emptyString) {
        this.emptyString = emptyString;
    }
}
