/*
 * Fills a RecyclerView with a user's stock items through the PPListInfoAdapter hooks
 * onSubCreateViewHolder, onSubBindViewHolder and getSubItemCount. Binding copies title, product
 * name, image, date and prices from each PPStockInfo into the row. It then shows or hides the
 * action panels according to one productStatus that is fixed at construction and is the same for
 * every row. Each row holder records which control was tapped as an action type and passes itself
 * and its adapter position to the ItemClickProxy, which reads that type back through
 * getActionType.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.dalderel.m.pige.main.Model.PPStockInfo;

import java.util.List;

public class UserStockAdapter extends PPListInfoAdapter {

    /**
     * The constructor keeps the caller's list itself, so the item count and binding read whatever
     * it holds when RecyclerView asks.
     */
    private List<PPStockInfo> mDataList;
    private Context mContext;
    /**
     * Selects the panel layout in onSubBindViewHolder for all rows; only the values 1 to 5 are
     * handled, and any other value leaves the panels as the layout or a recycled row left them.
     */
    private int productStatus;
    /**
     * While this is null, taps on rows are ignored and no action type is recorded.
     */
    protected ItemClickProxy listener;

    @Override
    public void setListener(ItemClickProxy listener) {
        this.listener = listener;
    }

    public UserStockAdapter(Context context, List<PPStockInfo> mDataList, final int productStatus) {
        super();
        this.mDataList = mDataList;
        this.mContext = context;
        this.productStatus = productStatus;
    }

    /**
     * One row; its fields are filled from the item layout by ButterKnife.bind, and its click
     * listener tags each tap with an action code before notifying the adapter's listener.
     */
    public class InnerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.relative_layout_stock)   RelativeLayout relativeLayout;
        @BindView(R.id.image_my_stock)  CircleRadiusImageView imageProduct;
        @BindView(R.id.tv_title_my_stock)    TextView tvTitle;
        @BindView(R.id.tv_PinMing)           TextView tvPinMing;
        @BindView(R.id.tv_date_my_stock)     TextView tvPublishDate;
        @BindView(R.id.tv_old_price_my_stock)    TextView tvOldPrice;
        @BindView(R.id.tv_deal_price_my_stock)   TextView tvDealPrice;
        @BindView(R.id.ll_reason)   LinearLayout llReason;
        @BindView(R.id.tv_reason_my_stock)    TextView tvReason;
        @BindView(R.id.btn_shangjia_my_stock)   Button btnShangjia;
        @BindView(R.id.btn_xiajia_my_stock)     Button btnXiajia;
        @BindView(R.id.btn_commit_verify_my_stock)  Button btnCommitVerify;
        @BindView(R.id.btn_edit)   Button btnEdit;
        @BindView(R.id.btn_delete)  Button btnDelete;
        @BindView(R.id.rl_verify) RelativeLayout rlVerify;
        @BindView(R.id.rl_shangjia) RelativeLayout rlShangjia;
        @BindView(R.id.rl_save) RelativeLayout rlSave;
        @BindView(R.id.rl_xiajia) RelativeLayout rlXiajia;

        /**
         * Holds the code of the last tapped control; it is written just before the listener is
         * called, so the listener sees the value for the current tap.
         */
        public int actionType;

        public InnerViewHolder(View itemView) {
            super(itemView);
            // Binding has to come first, because the strike-through and listener lines below use
            // the view fields, which are null until this call fills them.
            ButterKnife.bind(this, itemView);

            // 删除线
            tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // clickListener is a field initializer, and Java runs those before the rest of the
            // constructor body, so it is already assigned here.
            relativeLayout.setOnClickListener(clickListener);
            imageProduct.setOnClickListener(clickListener);
            btnShangjia.setOnClickListener(clickListener);
            btnXiajia.setOnClickListener(clickListener);
            btnCommitVerify.setOnClickListener(clickListener);
            btnEdit.setOnClickListener(clickListener);
            btnDelete.setOnClickListener(clickListener);
        }

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }


        /**
         * One listener is shared by all seven clickable views and tells them apart by identity
         * with the clicked view.
         */
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // A tap on the row background or the image counts as a jump.
                    if (relativeLayout == view || imageProduct == view) {
                        setActionType(CodeBook.VSClickType.CLICK_TYPE_JUMP);
                    } else if (btnShangjia == view) {
                        setActionType(CodeBook.VSClickType.CLICK_TYPE_ON);
                    } else if (btnXiajia == view) {
                        setActionType(CodeBook.VSClickType.CLICK_TYPE_OFF);
                    } else if (btnEdit == view) {
                        setActionType(CodeBook.VSClickType.CLICK_TYPE_EDIT);
                    } else if (btnDelete == view) {
                        setActionType(CodeBook.VSClickType.CLICK_TYPE_DELETE);
                    } else if (btnCommitVerify == view){
                        setActionType(CodeBook.VSClickType.CLICK_TYPE_VERIFY);
                    }
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row is being
                    // removed or not yet laid out; it is passed on unchanged.
                    listener.onItemClick(InnerViewHolder.this, getAdapterPosition());
                }
            }
        };
    }

    @Override
    public InnerViewHolder onSubCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params are applied.
        View v = LayoutInflater.from(mContext).inflate(R.layout.user_stock_item_new, parent, false);
        return new InnerViewHolder(v);
    }

    /**
     * 根据商品数据，显示商品数据信息
     * @param holder    列表项的ViewHolder
     * @param position  位置
     */
    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // 根据index位置获取相应的数据的类
        PPStockInfo item = mDataList.get(position);
        // The cast assumes the holder came from onSubCreateViewHolder; the null check below only
        // guards a null holder, not a holder of another type.
        final InnerViewHolder innerViewHolder = (InnerViewHolder)holder;

        if (innerViewHolder != null) {

            //产品标题
            setStockInfoTitle(innerViewHolder, item);

            //产品品名
            setStockInfoPinMing(innerViewHolder, item);

            //产品图片
            setStockProductImage(innerViewHolder, item);

            //产品发布日期
            setStockPublishDate(innerViewHolder, item);

            //产品原价
            setStockInfoOldPrice(innerViewHolder, item);

            //产品实售价
            setStockInfoDealPrice(innerViewHolder, item);

            //根据产品状态显示上下架按钮
            switch (productStatus) {
                // Each case sets all five panels (shangjia, xiajia, save, reason, verify), so a
                // recycled row never keeps visibility from a different status.
                case 1://待审核

                    innerViewHolder.rlShangjia.setVisibility(View.GONE);
                    innerViewHolder.rlXiajia.setVisibility(View.GONE);
                    innerViewHolder.rlSave.setVisibility(View.GONE);
                    innerViewHolder.llReason.setVisibility(View.GONE);
                    innerViewHolder.rlVerify.setVisibility(View.VISIBLE);
                    break;

                // For example, status 2 shows the verify panel and the failure reason, fills
                // tvReason from checkFailedReason, and hides the shangjia, xiajia and save panels.
                case 2://未通过

                    innerViewHolder.rlShangjia.setVisibility(View.GONE);
                    innerViewHolder.rlXiajia.setVisibility(View.GONE);
                    innerViewHolder.rlSave.setVisibility(View.GONE);
                    innerViewHolder.rlVerify.setVisibility(View.VISIBLE);
                    //产品不通过原因
                    setNotPassedReason(innerViewHolder, item);

                    innerViewHolder.llReason.setVisibility(View.VISIBLE);

                    break;
                // Status 3 shows both the verify and the xiajia panel, while status 4 shows only
                // the shangjia panel.
                case 3://上架
                    innerViewHolder.rlShangjia.setVisibility(View.GONE);
                    innerViewHolder.llReason.setVisibility(View.GONE);
                    innerViewHolder.rlSave.setVisibility(View.GONE);
                    innerViewHolder.rlVerify.setVisibility(View.VISIBLE);
                    innerViewHolder.rlXiajia.setVisibility(View.VISIBLE);
                    break;
                case 4://下架
                    innerViewHolder.rlVerify.setVisibility(View.GONE);
                    innerViewHolder.rlXiajia.setVisibility(View.GONE);
                    innerViewHolder.rlSave.setVisibility(View.GONE);
                    innerViewHolder.llReason.setVisibility(View.GONE);
                    innerViewHolder.rlShangjia.setVisibility(View.VISIBLE);
                    break;
                case 5://保存
                    innerViewHolder.rlShangjia.setVisibility(View.GONE);
                    innerViewHolder.rlXiajia.setVisibility(View.GONE);
                    innerViewHolder.llReason.setVisibility(View.GONE);
                    innerViewHolder.rlSave.setVisibility(View.VISIBLE);
                    innerViewHolder.rlVerify.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    // 产品标题
    private void setStockInfoTitle(InnerViewHolder innerViewHolder, PPStockInfo item) {
        // The title text is built by CommonUtil.getTitle from both the product name and the title;
        // when the title is null the view keeps any text from an earlier item in a recycled row.
        if (item.getTitle() != null) {
            innerViewHolder.tvTitle.setText(CommonUtil.getTitle(item.getProName(), item.getTitle()));
        }
    }

    // 产品品名
    private void setStockInfoPinMing(InnerViewHolder innerViewHolder, PPStockInfo item) {
        // When the name is null the view is left unchanged, so a recycled row can still show the
        // previous item's name.
        if (item.getProName() != null) {
            innerViewHolder.tvPinMing.setText(item.getProName());
        }
    }

    // 产品图片
    private void setStockProductImage(InnerViewHolder innerViewHolder, PPStockInfo item) {
        // The image URL is first turned into its small variant by QNImageUtils, then loaded by
        // Volley into the view.
        if (item.getShowImg() != null) {
            String shopImage = QNImageUtils.getQNSmallImg(item.getShowImg());
            VolleyHelper.setNetworkImage(innerViewHolder.imageProduct, shopImage);
        }
    }

    // 产品发布时间
    private void setStockPublishDate(InnerViewHolder innerViewHolder, PPStockInfo item) {
        if (item.getCreateDate() != null) {
            // The creation date is formatted by DateUtils.formatRelativeString with the
            // year-to-minute pattern DF_COMMON_YYYYMMDDHHMM.
            String dateStr = DateUtils.formatRelativeString(item.getCreateDate(), DateUtils.DF_COMMON_YYYYMMDDHHMM);
            innerViewHolder.tvPublishDate.setText(dateStr);
        }
    }

    private void setStockInfoOldPrice(InnerViewHolder innerViewHolder, PPStockInfo item) {
        if (item.getOldPrice() != null) {
            // The displayed text is the formatted price followed by the unit text that
            // getPriceUnit returns for the item's proUnit; this view is struck through in the
            // holder constructor.
            String oldPrice = StringUtils.formatPrice(item.getOldPrice(), false) + CodeBook.LengthUnit.getPriceUnit(item.getProUnit());
            innerViewHolder.tvOldPrice.setText(oldPrice);
        }
    }

    private void setStockInfoDealPrice(InnerViewHolder innerViewHolder, PPStockInfo item) {
        if (item.getPrice() != null) {
            // Built the same way as the old price, from the item's price and unit; unlike the old
            // price, this view has no strike-through.
            String price = StringUtils.formatPrice(item.getPrice(), false) + CodeBook.LengthUnit.getPriceUnit(item.getProUnit());
            innerViewHolder.tvDealPrice.setText(price);
        }
    }

    private void setNotPassedReason(InnerViewHolder innerViewHolder, PPStockInfo item) {
        // Unlike the other setters, this one has no null check and passes the reason straight to
        // setText.
        innerViewHolder.tvReason.setText(item.getCheckFailedReason());
    }

    @Override
    public int getSubItemCount() {
        // A null list counts as zero rows instead of throwing.
        return mDataList == null ? 0 : mDataList.size();
    }
}
