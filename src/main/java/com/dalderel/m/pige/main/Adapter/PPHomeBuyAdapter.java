/*
 * Feeds a list of PPRecommendProductListModel items into a RecyclerView, one
 * home_buy_recycler_view_item row each. Binding a row loads a mid-size image from the item's show
 * image and shows or hides a label by product type. It then fills the material text from usage ids
 * or, when there are none, from the material category. Each view holder sizes its image to the
 * width and height given to the constructor. A click on the image layout reports the holder and
 * its adapter position to the listener, if one is set.
 */
package com.dalderel.m.pige.main.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.PPNetImageView;
import com.dalderel.m.pige.common.model.PPRecommendProductListModel;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;

import java.util.List;

public class PPHomeBuyAdapter extends PPListInfoAdapter {

    private List<PPRecommendProductListModel> productList;
    private Context context;
    /**
     * Set only in the constructor; each InnerViewHolder writes them into its image's layout params
     * when it is created.
     */
    private int imgWidth;
    private int imgHeigth;

    /**
     * The list reference itself is stored, so later changes to that list are seen on the next
     * bind; a null list gives zero items.
     */
    public PPHomeBuyAdapter(Context context, List<PPRecommendProductListModel> productList, int imgWidth, int imgHeigth){
        this.productList = productList;
        this.context = context;
        this.imgWidth = imgWidth;
        this.imgHeigth = imgHeigth;
    }

    @Override
    public InnerViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent but attachToRoot false keeps the root's layout attributes from the
        // XML and leaves adding the row to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.home_buy_recycler_view_item, parent, false);
        InnerViewHolder innerViewHolder = new InnerViewHolder(view);
        return innerViewHolder;
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        initValues(holder, position);
    }

    private void initValues(final RecyclerView.ViewHolder holder, int position) {

        PPRecommendProductListModel ppProductListModel = productList.get(position);
        // The cast relies on holder coming from onSubCreateViewHolder, which returns
        // InnerViewHolder.
        InnerViewHolder innerViewHolder = (InnerViewHolder) holder;

        setProductImageInfo(innerViewHolder, ppProductListModel);
        setProductOldPriceInfo(innerViewHolder, ppProductListModel);

        // With usage ids, the text is what CommonUtil.getJoinUsageNameLimit2 returns for the
        // logged-in user's buy use ids and the item's use ids; getLoginUser() is dereferenced, so
        // a logged-in user is required.
        if (!TextUtils.isEmpty(ppProductListModel.getUseIds())) {
            String material = "";

            if (!TextUtils.isEmpty(ppProductListModel.getUseIds())) {
                material = CommonUtil.getJoinUsageNameLimit2(PPApplication.app().getLoginUser().getBuyUseIds(), ppProductListModel.getUseIds());
            }

            innerViewHolder.material.setText(material);
        } else {
            // The CategoryUtils.get result is dereferenced directly, so the material id must map
            // to a category.
            innerViewHolder.material.setText(CategoryUtils.get(ppProductListModel.getMaterialId()).getCategoryName());
        }

    }


    /**
     * 求购图片信息
     *
     * @param holder
     */
    private void setProductImageInfo(InnerViewHolder holder, PPRecommendProductListModel productModel) {
        String showImg = productModel.getShowImg();
        // The show image URL is turned into its mid-size form by QNImageUtils before VolleyHelper
        // loads it into the row's image view.
        String qnShowImg = QNImageUtils.getQNMidImg(showImg);
        VolleyHelper.setNetworkImage(holder.networkImageView, qnShowImg);
    }


    /**
     * 原价信息及尾货标签
     *
     * @param holder
     */
    private void setProductOldPriceInfo(InnerViewHolder holder, PPRecommendProductListModel productModel) {
        String productPrice = StringUtils.formatPrice(productModel.getOldPrice());
        productPrice.substring(0, productPrice.length() - 2);
        productPrice.substring(productPrice.length() - 2);

        // Type 0 hides the label and type 1 shows it; any other value leaves the visibility a
        // recycled holder last had.
        switch (productModel.getProType()) {
            case 0:
                holder.iconLabelWeihuo.setVisibility(View.GONE);
                break;
            case 1:
                holder.iconLabelWeihuo.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public int getSubItemCount() {
        return productList == null ? 0 : productList.size();
    }

    /**
     * Non-static so that it can read imgWidth, imgHeigth and listener from the enclosing adapter.
     */
    public class InnerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_home_buy)
        PPNetImageView networkImageView;
        @BindView(R.id.img_itme_layout)
        RelativeLayout rlProductImage;
        @BindView(R.id.label_weihuo_home_buy)
        ImageView iconLabelWeihuo;
        @BindView(R.id.tv_material)
        TextView material;

        public InnerViewHolder(View itemView) {
            super(itemView);
            // Must come first: the annotated fields stay null until ButterKnife.bind fills them
            // from itemView.
            ButterKnife.bind(this, itemView);

            networkImageView.setAdjustViewBounds(true);
            // Overwriting the layout params fixes each image at the adapter's width and height,
            // whatever the layout XML says.
            networkImageView.getLayoutParams().width = imgWidth;
            networkImageView.getLayoutParams().height = imgHeigth;
            networkImageView.setAdjustViewBounds(true);

            rlProductImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so the reported position takes
                    // account of inserts or removals since the bind; with no listener, the click
                    // does nothing.
                    if (listener != null) {
                        listener.onItemClick(InnerViewHolder.this, getAdapterPosition());
                    }
                }
            });
        }


    }
}
