/*
 * Binds a list of the user's purchase requests into RecyclerView rows, and a single status per
 * adapter chooses which action panel each row shows. Rows are created by onSubCreateViewHolder and
 * filled by onSubBindViewHolder. It first writes the fields shared by every status through
 * setCommonValues and setTags, then shows the panel for status and wires that panel's buttons.
 * Every clickable view in a row shares the holder's clickListener. It records a CLICK_TYPE
 * constant in actionType, calls the ItemClickProxy with the holder and its adapter position, then
 * resets actionType to CLICK_TYPE_DEFAULT_NONE, so the receiver must read getActionType() during
 * that call.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.model.PPMyBuyMarketListModel;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.IF.OnCircleRadiusImageViewTouchListener;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.CircleImageView;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.model.UserLevelAndAuthInfo;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;

import java.math.BigDecimal;
import java.util.List;

public class UserBuysAdapter extends PPListInfoAdapter {

    /**
     * Values stored in InnerViewHolder.actionType only for the length of one onItemClick call; -1
     * is what is left after each call, so later reads don't see a stale action.
     */
    public static final int CLICK_TYPE_DEFAULT_NONE = -1;
    public static final int CLICK_TYPE_JUMP = 1;
    public static final int CLICK_TYPE_EDIT = 2;
    public static final int CLICK_TYPE_CLOSE = 3;
    public static final int CLICK_TYPE_ACCEPT = 4;
    public static final int CLICK_TYPE_CHECK = 5;       // 查看拒绝理由
    public static final int CLICK_TYPE_REPUB = 6;       // 重新发布
    public static final int CLICK_TYPE_LOOK_BAOJIA = 7; // 查看报价
    public static final int CLICK_TYPE_JUMP_TO_BAOJIA = 8; // 跳转到相应报价

    /**
     * Receives every row click; while it is null, clicks are ignored and actionType is never
     * changed.
     */
    protected ItemClickProxy listener;
    @Override
    public void setListener(ItemClickProxy listener) {
        this.listener = listener;
    }

    /**
     * Fixed at construction, so every row of one adapter shows the same panel; a value matching
     * none of the four CodeBook.MyPurchase cases shows no panel.
     */
    private int status;
    private Context mContext;
    /**
     * Stored as passed, so changes the caller makes to this list show up at the next bind; may be
     * null, which getSubItemCount treats as empty.
     */
    private List<PPMyBuyMarketListModel> mDataList;

    public UserBuysAdapter(Context context, List<PPMyBuyMarketListModel> dataList, int status) {
        mContext = context;
        mDataList = dataList;
        this.status = status;
    }

    @Override
    public InnerViewHolder onSubCreateViewHolder(ViewGroup parent, int type) {
        // Inflated with parent for its layout params but not attached (false), since RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.user_buys_item_new, parent, false);
        return new InnerViewHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        PPMyBuyMarketListModel model = mDataList.get(position);

        InnerViewHolder holder = (InnerViewHolder) viewHolder;


        // Runs before the status panel, so the shared fields are rewritten on every bind,
        // including for recycled rows.
        setCommonValues(holder, model); // 绑定位移无关的值

        // Only the panel for the current status is made visible; the other three panels are not
        // touched here.
        switch (status) {
            case CodeBook.MyPurchase.QUOTATION_ACCEPT:
                holder.rlAcceptQuotation.setVisibility(View.VISIBLE);
                setupChildViewAcceptQuotation(holder, model);
                break;
            case CodeBook.MyPurchase.WAITING_ACCEPT:
                holder.rlWaitAccept.setVisibility(View.VISIBLE);
                setupChildViewWatingAccept(holder, model);
                break;
            case CodeBook.MyPurchase.PURCHASE_COMPLETE:
                holder.rlPurchaseComplete.setVisibility(View.VISIBLE);
                setupChildViewPurchaseComplete(holder, model);
                break;
            case CodeBook.MyPurchase.PURCHASE_CLOSED:
                holder.rlPurchaseClosed.setVisibility(View.VISIBLE);
                setupChildViewPurchaseClosed(holder, model); // 已结束
                break;
            default:
                break;
        }

    }

    /**
     * 待接受报价（草稿、待接单）
     * @param holder
     * @param model
     */
    private void setupChildViewAcceptQuotation(InnerViewHolder holder, PPMyBuyMarketListModel model) {
        // With at least one quotation the look-quotation button shows; with none, the edit
        // button shows instead.
        if(model.getBaojiaCount() > 0) {    // 展示查看报价
            holder.btnEdit.setVisibility(View.GONE);
            holder.btnEditRlLookBaojia.setVisibility(View.VISIBLE);
        } else {                            // 隐藏查看报价
            holder.btnEdit.setVisibility(View.VISIBLE);
            holder.btnEditRlLookBaojia.setVisibility(View.GONE);
        }
        // All three buttons share one listener, which tells them apart by object identity, so the
        // edit and look-quotation buttons both stay wired even while one of them is GONE.
        holder.btnEdit.setOnClickListener(holder.clickListener); // 编辑
        holder.btnClose1.setOnClickListener(holder.clickListener); // 我要拒绝
        holder.btnEditRlLookBaojia.setOnClickListener(holder.clickListener); // 查看报价
    }

    /**
     * 待接受报价
     * @param holder
     * @param model
     */
    private void setupChildViewWatingAccept(InnerViewHolder holder, PPMyBuyMarketListModel model) {
        // Both buttons share the holder's listener; btnClose2 reports CLICK_TYPE_CLOSE just like
        // btnClose1 in the other panel.
        holder.btnAccept.setOnClickListener(holder.clickListener); // 接受
        holder.btnClose2.setOnClickListener(holder.clickListener); // 我要拒绝
    }

    /**
     * 完成交易
     * @param holder
     * @param model
     */
    private void setupChildViewPurchaseComplete(InnerViewHolder holder, PPMyBuyMarketListModel model) {
        // The whole panel is the click target here and is reported as CLICK_TYPE_JUMP_TO_BAOJIA.
        holder.rlPurchaseComplete.setOnClickListener(holder.clickListener); // 跳转到相应报价

        // The price text is always written, even in the cases below where the unit is cleared.
        holder.tvTradePrice.setText(StringUtils.formatPrice(model.getOfferPrice(), false));
        // The unit is written only for a non-null price above zero. A null or zero price clears
        // the unit text.
        if(model.getOfferPrice() != null && BigDecimalUtils.compare(model.getOfferPrice(), BigDecimal.ZERO) > 0) { // 交易价格不为0
            // Example: an offer price of 12.5 is above zero, so the unit comes from
            // CodeBook.LengthUnit.getPriceUnit for the model's unit code; the compare call is only
            // reached once the null check has passed.
            holder.tvTradePriceUnit.setText(CodeBook.LengthUnit.getPriceUnit(model.getOfferPriceUnit()));
        } else {
            holder.tvTradePriceUnit.setText("");
        }
        VolleyHelper.setUserHeadNetworkImage(holder.imgCompanyLogo, model.getAcceptOfferLogo());
        holder.tvCompanyName.setText(model.getAcceptOfferName());
        holder.tvBaojiaDetail.setText(model.getBaojiaContent());

        // Called last, so the type and certification icons reflect this model's
        // UserLevelAndAuthInfo.
        setUserTypeAndAuth(holder, model); // 用户类型以及是否认证

    }

    private void setUserTypeAndAuth(InnerViewHolder holder, PPMyBuyMarketListModel model) {
        // The certified drawable is set on every call, before any visibility decision.
        holder.iconAuth.setImageResource(R.drawable.icon_certified);
        UserLevelAndAuthInfo userLevelAndAuthInfo = model.getUserLevelAndAuthInfo();
        // With no level info, the visibility of both icons is left as it was before this call.
        if(userLevelAndAuthInfo != null) {
            holder.iconUserId.setVisibility(View.VISIBLE);
            // Buyer, Vendor and Manufacturer each pick their own drawable; any other level id
            // hides both icons.
            switch (userLevelAndAuthInfo.getUserLevelId()){
                case CodeBook.UserType.Buyer:
                    holder.iconUserId.setImageResource(R.drawable.icon_buyer);
                    break;
                case CodeBook.UserType.Vendor:
                    holder.iconUserId.setImageResource(R.drawable.icon_vendor);
                    break;
                case CodeBook.UserType.Manufacturer:
                    holder.iconUserId.setImageResource(R.drawable.icon_manufacture);
                    break;
                default:
                    holder.iconUserId.setVisibility(View.GONE);
                    holder.iconAuth.setVisibility(View.GONE);
            }
            // This check runs after the switch and decides iconAuth on its own. For example, an
            // unknown level with AUTHSTATUS_SUCCESS ends with iconUserId GONE but iconAuth
            // VISIBLE.
            if(userLevelAndAuthInfo.getAuthStatus() == CodeBook.AuthStatus.AUTHSTATUS_SUCCESS) {
                holder.iconAuth.setVisibility(View.VISIBLE);
            } else {
                holder.iconAuth.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 已关闭
     * @param holder
     * @param model
     */
    private void setupChildViewPurchaseClosed(InnerViewHolder holder, PPMyBuyMarketListModel model) {
        // Both buttons share the holder's listener and report CLICK_TYPE_CHECK and
        // CLICK_TYPE_REPUB respectively.
        holder.btnCheckReseaon.setOnClickListener(holder.clickListener); // 查看理由
        holder.btnRepublish.setOnClickListener(holder.clickListener); // 重新发布
    }

    /**
     * 绑定公共的value
     * @param holder
     * @param model
     */
    private void setCommonValues(InnerViewHolder holder, PPMyBuyMarketListModel model) {
        // A non-empty image name is turned into a small-image URL by QNImageUtils before loading;
        // a null or empty name takes the no-picture branch.
        if(!TextUtils.isEmpty(model.getShowImg())){
            VolleyHelper.setNetworkImage(holder.imgPurchaseProduct, QNImageUtils.getQNSmallImg(model.getShowImg()));
        }else {
            holder.imgPurchaseProduct.setDefaultImageResId(R.drawable.cg_baojia_no_pic);
            holder.imgPurchaseProduct.setErrorImageResId(R.drawable.cg_baojia_no_pic);
            holder.imgPurchaseProduct.setImageUrl(null);
        }

        // An empty title collapses the text view to height 0 instead of using GONE; a non-empty
        // one gets 22dp, converted to pixels by SrnUtil.dip2px.
        if(TextUtils.isEmpty(model.getTitle())){
            holder.tvTitleCommon.getLayoutParams().height = 0;
        } else {
            holder.tvTitleCommon.getLayoutParams().height = SrnUtil.dip2px(22);
        }
        holder.tvTitleCommon.setText(StringUtils.toStr(model.getTitle()));

        // Example: three product images give the text "3图"; a list that CommonUtil.isEmptyList
        // reports as empty hides the count.
        if (!CommonUtil.isEmptyList(model.getProductImages())) {
            holder.tvTextureNumber.setVisibility(View.VISIBLE);
            holder.tvTextureNumber.setText(model.getProductImages().size() + "图");
        } else {
            holder.tvTextureNumber.setVisibility(View.GONE);
        }
        holder.tvQuotationAmount.setText(String.valueOf(model.getBaojiaCount()));
        holder.tvQuotationAmount.setText(StringUtils.toStr(model.getBaojiaCount()));
        holder.tvBrowseAmount.setText("被浏览" + StringUtils.toStr(model.getSellerScanCount()) + "次");

        // Starts empty, so a status outside the three branches below clears any date left from a
        // recycled row.
        String publishDate = "";
        if(model.getBuyInfoStatus() == CodeBook.BuyInfoStatus.OFFERING) {
            // While offering, the expiry is createDate advanced by quoteTime through
            // DateUtils.addDay, formatted with DF_COMMON_YYYYMMDDHHMM.
            publishDate = "有效期至 " + DateUtils.formattoStr(DateUtils.addDay(model.getCreateDate(), model.getQuoteTime()), DateUtils.DF_COMMON_YYYYMMDDHHMM);
        } else if(model.getBuyInfoStatus() == CodeBook.BuyInfoStatus.TRADING) {
            // While trading, the remaining time is measured against quoteTime plus selectTime,
            // counted from createDate.
            publishDate = "剩余： " + DateUtils.getRemaingingTime(model.getQuoteTime() + model.getSelectTime(), model.getCreateDate());
        } else if(model.getBuyInfoStatus() == CodeBook.BuyInfoStatus.EXPIRED || model.getBuyInfoStatus() == CodeBook.BuyInfoStatus.USER_CLOSE || model.getBuyInfoStatus() == CodeBook.BuyInfoStatus.SYS_CLOSE) {
            // Expired, user-closed and system-closed requests all show updateDate as the closing
            // time.
            publishDate = "关闭时间： " + DateUtils.formattoStr(model.getUpdateDate(), DateUtils.DF_COMMON_YYYYMMDDHHMM);
        }

        holder.tvPublishDate.setText(publishDate);

        setTags(model.getTags(), holder);
    }

    private void setTags(String tags, InnerViewHolder holder) {
        // Null or empty tags hide the whole tag area.
        if(!TextUtils.isEmpty(tags)) {
            holder.rlTags.setVisibility(View.GONE);
            // split drops trailing empty strings, so ",," gives a zero-length array and hides the
            // area, while "a,,b" gives three entries with an empty middle tag.
            String[] tagsArray = tags.split(",");
            if(tagsArray != null && tagsArray.length > 0) {
                holder.rlTags.setVisibility(View.VISIBLE);
                // Five or more entries are handled like four, so only the first four are shown.
                if(tagsArray.length >= 4) {
                    holder.tvTag1.setText(tagsArray[0]);
                    holder.tvTag2.setText(tagsArray[1]);
                    holder.tvTag3.setText(tagsArray[2]);
                    holder.tvTag4.setText(tagsArray[3]);
                    holder.tvTag1.setVisibility(View.VISIBLE);
                    holder.tvTag2.setVisibility(View.VISIBLE);
                    holder.tvTag3.setVisibility(View.VISIBLE);
                    // The limit counts the whole tags string, commas included; for example
                    // "aaaaaa,bbbbbb,cccccc,dddd" is 25 characters long, so its fourth tag is
                    // hidden.
                    if(tags.length() >= 25) {       // 标签文字过长时隐藏第四个标签
                        holder.tvTag4.setVisibility(View.GONE);
                    } else {
                        holder.tvTag4.setVisibility(View.VISIBLE);
                    }
                } else if(tagsArray.length == 3) {
                    holder.tvTag1.setText(tagsArray[0]);
                    holder.tvTag2.setText(tagsArray[1]);
                    holder.tvTag3.setText(tagsArray[2]);
                    holder.tvTag1.setVisibility(View.VISIBLE);
                    holder.tvTag2.setVisibility(View.VISIBLE);
                    holder.tvTag3.setVisibility(View.VISIBLE);
                    holder.tvTag4.setVisibility(View.GONE);
                } else if(tagsArray.length == 2) {

                    holder.tvTag1.setText(tagsArray[0]);
                    holder.tvTag2.setText(tagsArray[1]);
                    holder.tvTag1.setVisibility(View.VISIBLE);
                    holder.tvTag2.setVisibility(View.VISIBLE);
                    holder.tvTag3.setVisibility(View.GONE);
                    holder.tvTag4.setVisibility(View.GONE);
                } else if(tagsArray.length == 1) {
                    holder.tvTag1.setText(tagsArray[0]);
                    holder.tvTag1.setVisibility(View.VISIBLE);
                    holder.tvTag2.setVisibility(View.GONE);
                    holder.tvTag3.setVisibility(View.GONE);
                    holder.tvTag4.setVisibility(View.GONE);
                }
            } else {
                holder.rlTags.setVisibility(View.GONE);
            }
        } else {
            holder.rlTags.setVisibility(View.GONE);
        }


    }

    @Override
    public int getSubItemCount() {
        // A null list counts as zero rows.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Non-static, so clickListener can reach the adapter's listener field.
     */
    public class InnerViewHolder extends RecyclerView.ViewHolder{
        /**
         * Holds 0 until the first click, and CLICK_TYPE_DEFAULT_NONE after each click; otherwise
         * holds one of the CLICK_TYPE constants only while onItemClick runs.
         */
        public int actionType; // 点水纹时设置
        public int getActionType() {
            return actionType;
        }
        public void setActionType(int actionType) {
            this.actionType = actionType;
        }


        @BindView(R.id.relative_layout_caigou)
        public RelativeLayout relayout;
        @BindView(R.id.gyListItemImage)
        public CircleRadiusImageView imgPurchaseProduct; // 产品图片
        @BindView(R.id.tv_texture_number)
        public TextView tvTextureNumber; // 产品图片数量
        @BindView(R.id.item_info_title)
        public TextView tvTitleCommon; // 产品名称
        @BindView(R.id.tv_baojia_count_my_purchase)
        public TextView tvQuotationAmount; // 报价次数
        @BindView(R.id.tv_browse_count_my_purchase)
        public TextView tvBrowseAmount; // 被浏览
        @BindView(R.id.txtDate)
        public TextView tvPublishDate;
        /** 待接受报价 start */
        @BindView(R.id.rl_accept_quotaion)
        public RelativeLayout rlAcceptQuotation;
        @BindView(R.id.btn_edit_rl_accept_quotaion)
        public Button btnEdit;
        @BindView(R.id.btn_edit_rl_look_baojia)
        public Button btnEditRlLookBaojia;
        @BindView(R.id.btn_closed_rl_accept_quotaion)
        public Button btnClose1;
        /** 待接受报价 end */

        /** 待交易 start */
        @BindView(R.id.rl_wait_accept)
        public RelativeLayout rlWaitAccept;
        @BindView(R.id.btn_accept_rl_wait_accept)
        public Button btnAccept;
        @BindView(R.id.btn_closed_rl_wait_accept)
        public Button btnClose2;
        /** 待交易 end */

        /** 完成交易 start */
        @BindView(R.id.rl_purchase_complete)
        public RelativeLayout rlPurchaseComplete;
        @BindView(R.id.tv_price_rl_purchase_complete)
        public TextView tvTradePrice;
        @BindView(R.id.tv_unit_rl_purchase_complete)
        public TextView tvTradePriceUnit;
        @BindView(R.id.img_company_logo)
        public CircleImageView imgCompanyLogo;
        @BindView(R.id.tv_quoter_rl_purchase_complete)
        public TextView tvCompanyName;
        @BindView(R.id.tv_baojia_detail)
        public TextView tvBaojiaDetail;
        @BindView(R.id.icon_user_id)
        public ImageView iconUserId;
        @BindView(R.id.icon_auth)
        public ImageView iconAuth;
        /** 完成交易 end */

        /** 已结束 start */
        @BindView(R.id.rl_purchase_closed)
        public RelativeLayout rlPurchaseClosed;
        @BindView(R.id.btn_check_reason_rl_purchase_closed)
        public Button btnCheckReseaon;
        @BindView(R.id.btn_republish_rl_purchase_closed)
        public Button btnRepublish;
        /** 已结束 end */
        /** 标签区域 begin */
        @BindView(R.id.tv_tag1)
        TextView tvTag1;
        @BindView(R.id.tv_tag2)
        TextView tvTag2;
        @BindView(R.id.tv_tag3)
        TextView tvTag3;
        @BindView(R.id.tv_tag4)
        TextView tvTag4;
        /** 标签区域 end */
        @BindView(R.id.rl_tags)
        View rlTags;

        public InnerViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field; it has to run before the listeners below are attached,
            // since those fields are null until then.
            ButterKnife.bind(this, itemView);

            // clickListener is a field initializer, so it already exists when the constructor body
            // runs here.
            relayout.setOnClickListener(clickListener); // 整个区域

            // getAdapterPosition() is read once, when the holder is created, and passed to the
            // touch listener as a fixed value.
            imgPurchaseProduct.setOnTouchListener(
                    new OnCircleRadiusImageViewTouchListener(this, touchListener, getAdapterPosition()));
        }

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    // Views are matched by identity. Each of the nine views given this listener
                    // has a branch, and both close buttons map to CLICK_TYPE_CLOSE.
                    if(relayout == v) {
                        setActionType(CLICK_TYPE_JUMP);
                    } else if(btnEdit == v) {
                        setActionType(CLICK_TYPE_EDIT);
                    } else if(btnClose1 == v) {
                        setActionType(CLICK_TYPE_CLOSE);
                    } else if(btnClose2 == v) {
                        setActionType(CLICK_TYPE_CLOSE);
                    } else if(btnAccept == v) {
                        setActionType(CLICK_TYPE_ACCEPT);
                    } else if(rlPurchaseComplete == v) {
                        setActionType(CLICK_TYPE_JUMP_TO_BAOJIA); // 跳转到相应报价
                    } else if(btnCheckReseaon == v) {
                        setActionType(CLICK_TYPE_CHECK);
                    } else if(btnRepublish == v) {
                        setActionType(CLICK_TYPE_REPUB);
                    } else if(btnEditRlLookBaojia == v) {
                        setActionType(CLICK_TYPE_LOOK_BAOJIA);
                    }
                    // The position is read at click time, so it reflects where the row sits now
                    // rather than where it was bound.
                    listener.onItemClick(InnerViewHolder.this, getAdapterPosition());
                    // Reset right after the callback returns, so actionType carries a click type
                    // only during onItemClick.
                    setActionType(CLICK_TYPE_DEFAULT_NONE);
                }
            }
        };
    }

}
