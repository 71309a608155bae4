/*
 * Lists PPProductMarketListModel items, one vendor_list_item row each, showing a price with its
 * unit, the publisher's address, an image, a title and a material label. The title comes from the
 * item's title or, when that is empty, from the category names of its usage ids. The material
 * label comes from the usage ids matched against the logged-in user's buy use ids. Each holder
 * sizes its image to half the screen width less 8 dp. A click on the container reports the holder
 * and its adapter position to the listener.
 */
package com.dalderel.m.pige.main.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.model.PPProductMarketListModel;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.PPNetImageView;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;

import java.util.List;

public class SearchProductListInfoAdapter extends PPListInfoAdapter {

    private List<PPProductMarketListModel> mDataList;
    private Context mContext;

    public SearchProductListInfoAdapter(Context context, List<PPProductMarketListModel> list) {
        mDataList = list;
        mContext = context;
    }

    @Override
    public ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent but not attached, so the root keeps its XML layout attributes
        // and RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.vendor_list_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The cast relies on onSubCreateViewHolder returning ViewHolder; position must lie within
        // mDataList.
        PPProductMarketListModel productMarketListModel = mDataList.get(position);

        viewHolder.buyPrice.setText(StringUtils.formatPrice(productMarketListModel.getPrice()));
        // The unit text comes from CodeBook.LengthUnit.getPriceUnit, looked up by the product unit
        // code.
        viewHolder.buyCountUnit.setText(CodeBook.LengthUnit.getPriceUnit(Integer.valueOf(productMarketListModel.getProUnit())));
        viewHolder.publishAddress.setText(StringUtils.getAddressNoPoint(productMarketListModel.getPublishUserAddressId()));

        String showImg = productMarketListModel.getShowImg();
        // The small-mid variant of the show image is loaded here, not the mid one the home buy
        // adapter uses.
        String qnPsmallShowImg = QNImageUtils.getQNSmallMidImg(showImg);
        VolleyHelper.setNetworkImage(viewHolder.pImage, qnPsmallShowImg);

        // A non-empty title goes through CommonUtil.getTitle. Otherwise the title is built as "用于"
        // plus usage names joined by "、", e.g. names A and B give "用于A、B". With neither, txtTitle
        // is cleared.
        if(!TextUtils.isEmpty(productMarketListModel.getTitle())){
            viewHolder.txtTitle.setText(CommonUtil.getTitle(productMarketListModel.getTitle(), productMarketListModel.getTitle()));
        }else{
            StringBuilder builder = new StringBuilder();
            if(!TextUtils.isEmpty(productMarketListModel.getUseIds())) {
                // Each id string in the array must parse as an int, or parseInt throws and the
                // bind stops.
                String[] strings = StringUtils.changeDBtoStr(productMarketListModel.getUseIds());

                for(String str: strings){
                    builder.append(CategoryUtils.get(Integer.parseInt(str)).getCategoryName()+"、");
                }

                if(builder.length() > 0){
                    // Drops the trailing "、" left by the loop; the length check covers an empty
                    // array.
                    builder.deleteCharAt(builder.length()-1);
                }
            }

            if(builder.length() > 0){
                viewHolder.txtTitle.setText("用于"+builder.toString());
            }else{
                viewHolder.txtTitle.setText("");
            }
        }

        // The material label depends only on the use ids, whichever title branch ran above.
        if(!TextUtils.isEmpty(productMarketListModel.getUseIds())){

            String material = "";
            if(!TextUtils.isEmpty(productMarketListModel.getUseIds())) {
                // getLoginUser() is dereferenced, so a logged-in user is required here.
                material = CommonUtil.getJoinUsageNameLimit2(PPApplication.app().getLoginUser().getBuyUseIds(), productMarketListModel.getUseIds());
            }

            // An empty result clears the label. Without use ids the
            // label is "其它".
            viewHolder.material.setText(material);
        }else{
            viewHolder.material.setText("其它");
        }

    }

    @Override
    public int getSubItemCount() {
        // A null list counts as zero rows.
        if (mDataList == null) {
            return 0;
        }
        return mDataList.size();
    }


    /**
     * Non-static so that the click handler can read the enclosing adapter's listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.tv_material)
        TextView material;
        @BindView(R.id.buyPrice)
        TextView buyPrice;
        @BindView(R.id.buyCountUnit)
        TextView buyCountUnit;
        @BindView(R.id.publishAddress)
        TextView publishAddress;
        @BindView(R.id.pImage)
        PPNetImageView pImage;
        @BindView(R.id.rl_txttitleandimg)
        View container;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // 设置图片大小
            pImage.getLayoutParams().width = (SrnUtil.getSrcWidth()) / 2 - SrnUtil.dip2px(8);
            pImage.getLayoutParams().height = (SrnUtil.getSrcWidth()) / 2 - SrnUtil.dip2px(8);
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, so it matches the data after
                    // any changes since the bind; with no listener, nothing happens.
                    if (listener != null) {
                        listener.onItemClick(ViewHolder.this, getAdapterPosition());
                    }
                }
            });
        }
    }
}
