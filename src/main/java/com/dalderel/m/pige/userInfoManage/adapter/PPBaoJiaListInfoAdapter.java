/*
 * Shows the current user's price quotes (PPBaoJiaModel) as rows inside the list machinery of
 * PPListInfoAdapter, which calls the onSub* hooks. Each row is bound in two steps. Shared fields
 * come first: title, company, description, image, price, unit, user-level and auth icons, and
 * tags. Then the status given to the constructor decides whether the action button area rlButton
 * is shown. Click and touch listeners are attached once, when a holder is created. Each one sets
 * an action type on the holder before calling the inherited listener, so one callback can tell the
 * detail, edit, delete and jump actions apart.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.buyInfoDetail.model.PPBaoJiaModel;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.IF.OnCircleRadiusImageViewTouchListener;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.model.UserLevelAndAuthInfo;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.userInfoManage.adapter.viewHolder.UserBaoJiaHolder;

import java.math.BigDecimal;
import java.util.List;

public class PPBaoJiaListInfoAdapter extends PPListInfoAdapter {

    /**
     * Rows come from this list by position. A null list gives zero items.
     */
    private List<PPBaoJiaModel> mDataList;
    private Context mContext = null;
    /**
     * One quote status for the whole adapter, compared against CodeBook.AcceptStatus values on
     * every bind.
     */
    private int status;

    public PPBaoJiaListInfoAdapter(Context context, List<PPBaoJiaModel> dataList, int status) {
        this.mDataList = dataList;
        this.mContext = context;
        this.status = status;
    }

    @Override
    public UserBaoJiaHolder onSubCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.binfo_detail_baojia_list_item_new, parent, false);
        UserBaoJiaHolder holder = new UserBaoJiaHolder(v);
        // Listeners are attached here rather than on bind, so each holder gets them once. They
        // read the position when they fire.
        addListener(holder);
        return holder;
    }

    @Override
    public void onSubBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        UserBaoJiaHolder holder1 = (UserBaoJiaHolder) holder;
        PPBaoJiaModel baoJiaModel = mDataList.get(position);

        // Shared fields are set first. The status branch below changes only the visibility of
        // rlButton.
        setCommonValues(holder1, baoJiaModel, position);
        switch (status) {
            case CodeBook.AcceptStatus.DAI_CAINA:
                // 待采纳报价
                setDaiCainaValues(holder1, baoJiaModel);
                break;
            case CodeBook.AcceptStatus.BEI_CAINA:
                // 被采纳报价
                setBeiCainaValues(holder1, baoJiaModel);
                break;
            case CodeBook.AcceptStatus.WEIBEI_CAINA:
                // 未被采纳
                setWeiBeiCainaValues(holder1, baoJiaModel);
                break;
            // An unknown status leaves rlButton as the layout or an earlier binding left it.
            default:
                break;
        }
    }

    /**
     * 待采纳数据设置
     *
     * @param holder
     * @param baoJiaModel
     */
    private void setDaiCainaValues(UserBaoJiaHolder holder, PPBaoJiaModel baoJiaModel) {

        // Quotes still waiting for acceptance show the button area, so the user can edit or delete
        // them.
        holder.rlButton.setVisibility(View.VISIBLE);
    }

    /**
     * 被采纳布局设置
     *
     * @param holder
     * @param baoJiaModel
     */
    private void setBeiCainaValues(UserBaoJiaHolder holder, PPBaoJiaModel baoJiaModel) {

        holder.rlButton.setVisibility(View.GONE);
    }

    /**
     * 未被采纳数据进行设置
     *
     * @param holder
     * @param baoJiaModel
     */
    private void setWeiBeiCainaValues(UserBaoJiaHolder holder, PPBaoJiaModel baoJiaModel) {

        holder.rlButton.setVisibility(View.GONE);
    }

    /**
     * 数据的公共部分
     *
     * @param holder
     * @param baoJiaModel
     * @param pos
     */
    private void setCommonValues(UserBaoJiaHolder holder, PPBaoJiaModel baoJiaModel, final int pos) {
        // Takes the row again by position. This is the same element onSubBindViewHolder passed in
        // as baoJiaModel.
        PPBaoJiaModel baoJiaModel1 = mDataList.get(pos);
        String caigouTitle = baoJiaModel1.getBuyInfoTitle();
        // Maps the stored unit code to its display text through CodeBook.LengthUnit.
        String priceUnit = CodeBook.LengthUnit.getPriceUnit(baoJiaModel1.getPriceUnit());
        String companyName = baoJiaModel1.getPublishBuyerCompanyName();
        baoJiaModel1.getBuyerAddress();
        String baojiaPrice = StringUtils.formatPrice(baoJiaModel1.getPrice(),false);
        String description = baoJiaModel1.getDescription();

        holder.tvCaigouTitle.setText(caigouTitle);
        holder.tvCompanyName.setText(companyName);
        // Shows the image count with the character 图 appended: a count of 3 gives "3图". A count of
        // zero or less hides the view.
        if (baoJiaModel.getImageCaigouAcount() > 0) {
            holder.tvTextureNumber.setVisibility(View.VISIBLE);
            holder.tvTextureNumber.setText(baoJiaModel.getImageCaigouAcount() + "图");
        } else {
            holder.tvTextureNumber.setVisibility(View.GONE);
        }
        holder.tvBaojiaDetailInfo.setText(description);
        // An empty image URL falls back to the placeholder drawable. setImageUrl(null) also drops
        // any image left from a recycled row.
        if (!TextUtils.isEmpty(baoJiaModel1.getTextureImageCaigou())) {
            VolleyHelper.setNetworkImage(holder.imageCaigou, QNImageUtils.getQNSmallMidImg(baoJiaModel1.getTextureImageCaigou()));
        } else {
            // The default and error images are set before the null URL is applied, so the
            // placeholder is already in place when the image is cleared.
            holder.imageCaigou.setDefaultImageResId(R.drawable.cg_baojia_no_pic);
            holder.imageCaigou.setErrorImageResId(R.drawable.cg_baojia_no_pic);
            holder.imageCaigou.setImageUrl(null);
        }

        // The price text always comes from getPrice. The unit check differs by type: type 1 tests
        // price, while types 0 and 2 test productInfoPrice. If the check fails, type 1 clears the
        // unit view, while types 0 and 2 leave it untouched.
        switch (baoJiaModel1.getPriceType()) {
            case CodeBook.PriceType.FILL_MESSAGE:
                holder.tvBaojiaPrice.setText(baojiaPrice);
                if (baoJiaModel1.getPrice() != null
                        && BigDecimal.ZERO.compareTo(baoJiaModel1.getPrice()) < 0) {
                    holder.tvBaojiaPriceUnit.setText(priceUnit);
                } else {
                    holder.tvBaojiaPriceUnit.setText("");
                }
                setUserTypeAndAuth(holder, baoJiaModel);
                setTags(baoJiaModel.getTags(), holder);
                break;
            case CodeBook.PriceType.SELECT_VENDOR:
            case CodeBook.PriceType.SELECT_STOCK:
                holder.tvBaojiaPrice.setText(baojiaPrice);
                if (baoJiaModel1.getProductInfoPrice() != null
                        && BigDecimal.ZERO.compareTo(baoJiaModel1.getProductInfoPrice()) < 0) {
                    holder.tvBaojiaPriceUnit.setText(priceUnit);
                }
                setUserTypeAndAuth(holder, baoJiaModel);
                setTags(baoJiaModel.getTags(), holder);
                break;
            // An unknown price type sets neither the price nor the unit text, so whatever the
            // recycled row last showed stays in both.
            default:
                setUserTypeAndAuth(holder, baoJiaModel);
                setTags(baoJiaModel.getTags(), holder);
                break;
        }
    }

    /**
     * 设置标签
     *
     * @param tag
     * @param holder
     */
    private void setTags(String tag, UserBaoJiaHolder holder) {

        if (!TextUtils.isEmpty(tag)) {

            // Splits on commas. "a,b" gives two tags, and trailing empty parts are dropped: ",,,"
            // gives an empty array, which takes the hide branch below.
            String[] tagArray = tag.split(",");
            if (null != tagArray && tagArray.length > 0) {
                holder.rlTags.setVisibility(View.VISIBLE);
                // Only the first four tags are shown. The fourth is hidden when the whole tag
                // string, commas included, is 25 characters or more. For example,
                // "aaaaaa,bbbbbb,cccccc,dddddd" is 27 characters, so only three tags appear.
                if (tagArray.length >= 4) {
                    holder.tvTag1.setText(tagArray[0]);
                    holder.tvTag2.setText(tagArray[1]);
                    holder.tvTag3.setText(tagArray[2]);
                    holder.tvTag4.setText(tagArray[3]);
                    holder.tvTag1.setVisibility(View.VISIBLE);
                    holder.tvTag2.setVisibility(View.VISIBLE);
                    holder.tvTag3.setVisibility(View.VISIBLE);
                    if (tag.length() >= 25) {
                        holder.tvTag4.setVisibility(View.GONE);
                    } else {
                        holder.tvTag4.setVisibility(View.VISIBLE);
                    }
                } else if (tagArray.length == 3) {
                    // The three-tag and shorter branches hide each unused slot, so tags from a
                    // recycled row do not linger.
                    holder.tvTag1.setText(tagArray[0]);
                    holder.tvTag2.setText(tagArray[1]);
                    holder.tvTag3.setText(tagArray[2]);
                    holder.tvTag1.setVisibility(View.VISIBLE);
                    holder.tvTag2.setVisibility(View.VISIBLE);
                    holder.tvTag3.setVisibility(View.VISIBLE);
                    holder.tvTag4.setVisibility(View.GONE);
                } else if (tagArray.length == 2) {
                    holder.tvTag1.setText(tagArray[0]);
                    holder.tvTag2.setText(tagArray[1]);
                    holder.tvTag1.setVisibility(View.VISIBLE);
                    holder.tvTag2.setVisibility(View.VISIBLE);
                    holder.tvTag3.setVisibility(View.GONE);
                    holder.tvTag4.setVisibility(View.GONE);
                } else if (tagArray.length == 1) {
                    holder.tvTag1.setText(tagArray[0]);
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

    /**
     * 用户类型与认证信息
     *
     * @param holder
     * @param baoJiaModel
     */
    private void setUserTypeAndAuth(UserBaoJiaHolder holder, PPBaoJiaModel baoJiaModel) {
        // The auth icon image is reset on every bind. Its visibility is decided after the level
        // switch.
        holder.iconAuth.setImageResource(R.drawable.icon_certified);
        final UserLevelAndAuthInfo userLevelAndAuthInfo = baoJiaModel.getUserLevelAndAuthInfo();
        // When the info is null, neither icon is touched, so both keep the visibility from the
        // row's previous binding.
        if (userLevelAndAuthInfo != null) {
            holder.iconUserId.setVisibility(View.VISIBLE);
            switch (userLevelAndAuthInfo.getUserLevelId()) {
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
                    // An unknown level hides both icons. Levels 1 to 3 set the image, and
                    // iconUserId is made visible before the switch.
                    holder.iconUserId.setVisibility(View.GONE);
                    holder.iconAuth.setVisibility(View.GONE);
                    break;
            }
            // This runs after the switch, so an unknown level with a successful auth status still
            // shows iconAuth while iconUserId stays hidden.
            if (userLevelAndAuthInfo.getAuthStatus() == CodeBook.AuthStatus.AUTHSTATUS_SUCCESS) {
                holder.iconAuth.setVisibility(View.VISIBLE);
            } else {
                holder.iconAuth.setVisibility(View.GONE);
            }
        }
    }

    private void addListener(final UserBaoJiaHolder holder) {
        // Tapping the image goes through OnCircleRadiusImageViewTouchListener. It receives the
        // holder, the shared touchListener, the position read at creation time, and the detail
        // action type.
        holder.imageCaigou.setOnTouchListener(new OnCircleRadiusImageViewTouchListener(holder, touchListener, holder.getAdapterPosition(), CodeBook.ActionTypeBaoJia.GOTO_DETAIL));
        holder.btnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The action type is stored on the holder before the callback, so the receiver
                    // can read it from the holder it gets.
                    holder.setActionType(CodeBook.ActionTypeBaoJia.GOTO_DETAIL);
                    listener.onItemClick(holder, holder.getAdapterPosition());
                }
            }
        });

        holder.btnAlterBaojia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    holder.setActionType(CodeBook.ActionTypeBaoJia.ALTER_BAOJIA);
                    // The edit, delete and jump handlers follow the same pattern, each with its
                    // own action type. They do nothing when no listener is set.
                    listener.onItemClick(holder, holder.getAdapterPosition());
                }

            }
        });

        holder.btnDeleteBaojia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    holder.setActionType(CodeBook.ActionTypeBaoJia.DELETE_BAOJIA);
                    listener.onItemClick(holder, holder.getAdapterPosition());
                }
            }
        });

        holder.rlCommon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    holder.setActionType(CodeBook.ActionTypeBaoJia.CLICK_TYPE_JUMP_TO_BAOJIA);
                    listener.onItemClick(holder, holder.getAdapterPosition());
                }
            }
        });

    }

    /**
     * 获取内容数量
     *
     * @return
     */
    @Override
    public int getSubItemCount() {
        // A null list reports zero items instead of throwing.
        return mDataList == null ? 0 : mDataList.size();
    }
}
