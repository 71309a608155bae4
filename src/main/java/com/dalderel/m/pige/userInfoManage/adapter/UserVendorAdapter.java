/*
 * Shows a user's own vendor listings as rows in a RecyclerView, built on the PPListInfoAdapter
 * hooks for creating, binding and counting items. Each bind copies the title, name, image, date
 * and price from the list entry into the row. It then shows one set of action areas, chosen by a
 * single status that is fixed at construction. The row holder routes clicks on the row, the image
 * and its five buttons through one handler. That handler records an action type on the holder and
 * then calls the listener with the holder and its position.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.main.Model.PPVendorInfo;

import java.util.List;

public class UserVendorAdapter extends PPListInfoAdapter {

    // 事件处理器
    protected ItemClickProxy listener;
    /**
     * Set once in the constructor and applied to every row, so all rows in one adapter show the
     * same action areas.
     */
    private int productStatus;
    /**
     * Kept by reference, not copied, so changes the caller makes to this list show up on the next
     * bind. It may be null, which yields no rows.
     */
    private List<PPVendorInfo> mDataList;
    private Context mContext;
    // 添加事件处理器
    @Override
    public void setListener(ItemClickProxy listener){
        // Stores into this class's own field, which is the one the row click handler reads.
        this.listener = listener;
    }

    public UserVendorAdapter(Context context, List<PPVendorInfo> dataList, int status) {
        super();
        this.mDataList = dataList;
        this.mContext=context;
        this.productStatus = status;
    }

    @Override
    public InnerViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, so the row gets layout params from the
        // RecyclerView while the RecyclerView stays in charge of adding it.
        View top = LayoutInflater.from(mContext).inflate(R.layout.user_vendor_item_new, parent, false);
        InnerViewHolder holder = new InnerViewHolder(top);
        return holder;
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions are bounded by getSubItemCount, so position is a direct index into mDataList.
        PPVendorInfo info = mDataList.get(position);
        InnerViewHolder innerViewHolder = (InnerViewHolder) holder;
        if (innerViewHolder != null) {
            setVendorInfoTitle(innerViewHolder, info);
            setVendorInfoPinMing(innerViewHolder, info);
            setVendorProductImage(innerViewHolder, info);
            setVendorPublishDate(innerViewHolder, info);
            setVendorInfoPrice(innerViewHolder, info);
            // Each handled case sets all five areas, so a recycled row never keeps another row's
            // visibility. A status outside 1 to 5 changes nothing, and the areas stay as the
            // layout declares them.
            switch (productStatus) {//根据产品状态加载上下架
                case 1:
                    innerViewHolder.rlShangjia.setVisibility(View.GONE);
                    innerViewHolder.rlXiajia.setVisibility(View.GONE);
                    innerViewHolder.rlSave.setVisibility(View.GONE);
                    innerViewHolder.llReason.setVisibility(View.GONE);
                    innerViewHolder.rlVerify.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    innerViewHolder.rlShangjia.setVisibility(View.GONE);
                    innerViewHolder.rlXiajia.setVisibility(View.GONE);
                    innerViewHolder.rlSave.setVisibility(View.GONE);
                    innerViewHolder.rlVerify.setVisibility(View.VISIBLE);
                    // The reason text is filled only in this case, and the reason row is hidden in
                    // every other handled status.
                    setNotPassedReason(innerViewHolder, info);
                    innerViewHolder.llReason.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    innerViewHolder.rlVerify.setVisibility(View.GONE);
                    innerViewHolder.rlXiajia.setVisibility(View.GONE);
                    innerViewHolder.rlSave.setVisibility(View.GONE);
                    innerViewHolder.llReason.setVisibility(View.GONE);
                    innerViewHolder.rlShangjia.setVisibility(View.VISIBLE);// 已下架
                    break;
                case 3:
                    innerViewHolder.rlShangjia.setVisibility(View.GONE);
                    innerViewHolder.llReason.setVisibility(View.GONE);
                    innerViewHolder.rlSave.setVisibility(View.GONE);
                    innerViewHolder.rlVerify.setVisibility(View.VISIBLE);
                    innerViewHolder.rlXiajia.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    innerViewHolder.rlShangjia.setVisibility(View.GONE);
                    innerViewHolder.rlXiajia.setVisibility(View.GONE);
                    innerViewHolder.llReason.setVisibility(View.GONE);
                    innerViewHolder.rlSave.setVisibility(View.VISIBLE);
                    innerViewHolder.rlVerify.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Each setter below skips its view when the source value is null, leaving whatever text or
     * image the view already holds.
     */
    private void setVendorInfoTitle(InnerViewHolder innerViewHolder, PPVendorInfo info) {
        if (info.getTitle() != null) {
            // Only getTitle is checked here; getProName is passed to CommonUtil.getTitle as it is
            // and may be null.
            innerViewHolder.tvTitle.setText(CommonUtil.getTitle(info.getProName(), info.getTitle()));
        }
    }

    private void setVendorInfoPinMing(InnerViewHolder innerViewHolder, PPVendorInfo info) {
        if (info.getProName() != null) {
            innerViewHolder.tvPinMing.setText(info.getProName());
        }
    }

    private void setVendorProductImage(InnerViewHolder innerViewHolder, PPVendorInfo info) {
        if (info.getShowImg() != null) {
            // Loads the URL that QNImageUtils.getQNSmallImg derives from showImg through
            // VolleyHelper into the circular image view.
            VolleyHelper.setNetworkImage(innerViewHolder.imageProduct, QNImageUtils.getQNSmallImg(info.getShowImg()));//图片
        }
    }

    private void setVendorPublishDate(InnerViewHolder innerViewHolder, PPVendorInfo info) {
        if (info.getCreateDate() != null) {
            innerViewHolder.tvPublishDate.setText(DateUtils.formatRelativeString(info.getCreateDate(), DateUtils.DF_COMMON_YYYYMMDDHHMM));//刊登时间
        }
    }

    private void setVendorInfoPrice(InnerViewHolder innerViewHolder, PPVendorInfo info) {
        if (info.getPrice() != null) {
            String price = StringUtils.formatPrice(info.getPrice(), false);//发布的价格
            // The unit text for the product's unit code is appended with no separator, so the row
            // shows the formatted price directly followed by the unit.
            String priceUnit = CodeBook.LengthUnit.getPriceUnit(info.getProUnit());
            innerViewHolder.tvPrice.setText(price + priceUnit);
        }
    }

    private void setNotPassedReason(InnerViewHolder innerViewHolder, PPVendorInfo info) {
        // There is no null check here: the reason is set even when it is absent, which leaves the
        // view with empty text.
        innerViewHolder.tvReason.setText(info.getCheckFailedReason());
    }

    @Override
    public int getSubItemCount() {
        // A null list counts as zero rows, so no bind ever reads it.
        return null == mDataList ? 0 : mDataList.size();
    }

    /**
     * This is an inner, non-static class, so its click handler can reach the adapter's listener
     * field directly.
     */
    public class InnerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.relative_layout_vendor)
        RelativeLayout relativeLayout;
        @BindView(R.id.image_my_vendor)
        CircleRadiusImageView imageProduct;
        @BindView(R.id.tv_title_my_vendor)
        TextView tvTitle;
        @BindView(R.id.tv_PinMing)
        TextView tvPinMing;
        @BindView(R.id.tv_date_my_vendor)
        TextView tvPublishDate;
        @BindView(R.id.tv_price_my_vendor)
        TextView tvPrice;
        @BindView(R.id.ll_reason)
        LinearLayout llReason;
        @BindView(R.id.tv_reason_my_vendor)
        TextView tvReason;
        @BindView(R.id.btn_shangjia_my_vendor)
        Button btnShangjia;
        @BindView(R.id.btn_xiajia_my_vendor)
        Button btnXiajia;
        @BindView(R.id.btn_commit_verify_my_vendor)
        Button btnCommitVerify;
        @BindView(R.id.btn_edit)
        Button btnEdit;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.rl_verify)
        RelativeLayout rlVerify;
        @BindView(R.id.rl_shangjia)
        RelativeLayout rlShangjia;
        @BindView(R.id.rl_save)
        RelativeLayout rlSave;
        @BindView(R.id.rl_xiajia)
        RelativeLayout rlXiajia;
        //行为类型（1-查看；2-编辑；3-删除；4-上架；5-下架；6-提交审核）
        public int actionType;
        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        /**
         * Field initializers run before the constructor body, so this handler already exists when
         * the constructor registers it on the views.
         */
        View.OnClickListener clickListener =new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, the click returns before actionType is touched.
                if (listener == null)
                    return;
                // The row and the image both map to the jump type. A view matching none of these
                // branches would keep the previous actionType.
                if (relativeLayout == v || imageProduct == v) {
                    setActionType(CodeBook.VSClickType.CLICK_TYPE_JUMP);
                }else if(btnShangjia ==v){
                    setActionType(CodeBook.VSClickType.CLICK_TYPE_ON);
                }else if(btnXiajia ==v){
                    setActionType(CodeBook.VSClickType.CLICK_TYPE_OFF);
                }else if(btnEdit ==v){
                    setActionType(CodeBook.VSClickType.CLICK_TYPE_EDIT);
                }else if(btnDelete ==v){
                    setActionType(CodeBook.VSClickType.CLICK_TYPE_DELETE);
                }else if(btnCommitVerify ==v){
                    setActionType(CodeBook.VSClickType.CLICK_TYPE_VERIFY);
                }
                // The type is stored before this call, so the listener can read it from the holder
                // it receives. getAdapterPosition returns RecyclerView.NO_POSITION while the
                // holder has no current position, for example during removal.
                listener.onItemClick(InnerViewHolder.this, getAdapterPosition());
            }};

        public InnerViewHolder(View topView) {
            super(topView);
            // Binding must come first: until ButterKnife.bind fills the fields they are null, and
            // the listener registrations below would throw.
            ButterKnife.bind(this, topView);
            //父布局点击事件
            relativeLayout.setOnClickListener(clickListener);
            //图片点击事件
            imageProduct.setOnClickListener(clickListener);
            btnShangjia.setOnClickListener(clickListener);
            btnXiajia.setOnClickListener(clickListener);
            btnCommitVerify.setOnClickListener(clickListener);
            btnEdit.setOnClickListener(clickListener);
            btnDelete.setOnClickListener(clickListener);
        }
    }

}
