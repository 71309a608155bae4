/*
 * Fills each row of a buy-request list from a PPBuyInfo: publisher name and avatar, user-type and
 * auth icons, quote count, title, a remaining-time or relative date line, a traded marker,
 * location, a nested image grid and up to four tag chips. Each bind works out the grid's rows,
 * columns, cell size and image type and stores them in fields shared by all binds. It then builds
 * a new BuyListImageAdapter for that row and sizes the nested RecyclerView to fit. Tag chips can
 * be colored by comparing the tags with the login user's main products through getProductUsage.
 * Taps on the row container or on the empty-image overlay both report the holder and its adapter
 * position to the listener field.
 */
package com.dalderel.m.pige.buyList.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.CircleImageView;
import com.dalderel.m.pige.common.model.UserLevelAndAuthInfo;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.main.Model.PPBuyInfo;

import java.util.ArrayList;
import java.util.List;

public class BuyListInfoAdapter extends PPListInfoAdapter {
    /**
     * These values are passed on as imgType to BuyListImageAdapter. There, 0 selects the mid URL
     * variant, 1 the small-mid one, and 3, being neither 0 nor 1, the small one.
     */
    public static final int IMG_TYPE_BIG = 0;
    public static final int IMG_TYPE_MID = 1;
    private static final int IMG_TYPE_SMAll = 3;
    private Context mContext;
    private List<PPBuyInfo> mDataList;
    /**
     * When true, tag chips are styled against the login user's product usages. When false, their
     * background and text color are left untouched.
     */
    private boolean isShowProductUse;
    /**
     * Chooses the date line: the remaining quote time when true, the relative creation time when
     * false.
     */
    private boolean isShowRemainTime;
    /**
     * Theme red and white are resolved once in the constructor and reused as tag text colors.
     */
    private int red;
    private int white;

    public BuyListInfoAdapter(Context context, List<PPBuyInfo> dataList, boolean isShowProductUse, boolean isShowRemainTime) {
        this.mDataList = dataList;
        this.mContext = context;
        this.isShowProductUse = isShowProductUse;
        this.isShowRemainTime = isShowRemainTime;
        red = CommonUtil.getColorByResId(mContext, R.color.theme_red);
        white = CommonUtil.getColorByResId(mContext, R.color.main_color_white);
    }

    @Override
    public BuyListHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.buy_list_item, parent, false);
        BuyListHolder buyListHolder = new BuyListHolder(view);
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the item is being removed
        // or the adapter is changing, so the listener can receive that value.
        buyListHolder.container.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(buyListHolder, buyListHolder.getAdapterPosition());
            }
        });
        // On ACTION_UP this forwards a click to the container and consumes the event, so the image
        // view's own click does not fire for the same tap. Other events go to the image view.
        buyListHolder.imgEmpty.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                buyListHolder.container.performClick();
            }
            return event.getAction() == MotionEvent.ACTION_UP;
        });
        buyListHolder.imgEmpty.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(buyListHolder, buyListHolder.getAdapterPosition());
            }
        });
        return buyListHolder;
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BuyListHolder buyListHolder = (BuyListHolder) holder;
        // There is no bounds check, so position must fall inside mDataList.
        PPBuyInfo buyInfo = mDataList.get(position);
        buyListHolder.txtCompany.setText(StringUtils.getDisplayUserName(buyInfo.getCompany(), buyInfo.getContactName()));
        setUserTypeAndAuth(buyListHolder, buyInfo);
        buyListHolder.txtBaoJiaCount.setText(StringUtils.toStr(buyInfo.getBaojiaCount()));
        buyListHolder.txtTitle.setText(buyInfo.getTitle());
        // Shows either the remaining quote time or the relative creation time. When the remaining
        // time comes back empty, publishDate is cleared on this bind.
        if (isShowRemainTime) {
            String remaingingTime = DateUtils.getRemaingingTime(buyInfo.getQuoteTime(), buyInfo.getCreateDate());
            if (!TextUtils.isEmpty(remaingingTime)) {
                buyListHolder.publishDate.setText("剩余:" + remaingingTime);
            } else {
                buyListHolder.publishDate.setText("");
            }
        } else {
            buyListHolder.publishDate.setText(DateUtils.formatRelativeString(buyInfo.getCreateDate(), DateUtils.DF_COMMON_YYYYMMDDHHMM));
        }
        // The traded marker shows only for COMPLETING status and is hidden otherwise, so a
        // recycled row does not keep it.
        if (buyInfo.getBuyInfoStatus() == CodeBook.BuyInfoStatus.COMPLETING) {
            buyListHolder.imageTraded.setVisibility(View.VISIBLE);
        } else {
            buyListHolder.imageTraded.setVisibility(View.GONE);
        }
        buyListHolder.publishAddress.setText(buyInfo.getPublisherLocation());
        // Stores the bind position on the avatar view as its tag.
        buyListHolder.pImage.setTag(position);
        VolleyHelper.setUserHeadNetworkImage(buyListHolder.pImage, QNImageUtils.getQNSmallImg(buyInfo.getPublisherLogo()));
        // imgSize stays 0 when there are no images, and with imgRow also 0 the grid height
        // collapses to zero.
        int imgSize = 0;
        if (buyInfo.getProductImages() != null && buyInfo.getProductImages().size() != 0) {
            // Counts of 1, 2 and 4 use large cells of dip2px(145) and a 1x1, 1x2 or 2x2 grid. For
            // example, four images give imgRow 2, imgColumn 2 and IMG_TYPE_BIG.
            if (buyInfo.getProductImages().size() == 1 || buyInfo.getProductImages().size() == 2 || buyInfo.getProductImages().size() == 4) {
                imgSize = SrnUtil.dip2px(145);
                if (buyInfo.getProductImages().size() == 1) {
                    imgRow = 1;
                    imgColumn = 1;
                } else if (buyInfo.getProductImages().size() == 2) {
                    imgRow = 1;
                    imgColumn = 2;
                } else if (buyInfo.getProductImages().size() == 4) {
                    imgRow = 2;
                    imgColumn = 2;
                }
                imgType = IMG_TYPE_BIG;
            } else {
                // Any other count uses three equal columns: the SrnUtil.getSrcWidth() value minus
                // dip2px(36) of spacing, divided by 3. For example, a width of 1080 with
                // dip2px(36) = 108 gives (1080 - 108) / 3 = 324 per cell.
                imgSize = (SrnUtil.getSrcWidth() - SrnUtil.dip2px(12 * 3)) / 3;
                if (buyInfo.getProductImages().size() == 3) {
                    imgRow = 1;
                } else if (buyInfo.getProductImages().size() == 5 || buyInfo.getProductImages().size() == 6) {
                    imgRow = 2;
                } else {
                    // Seven or more images all get three rows, so the grid height covers three
                    // rows whatever the count.
                    imgRow = 3;
                }
                imgColumn = 3;
                imgType = IMG_TYPE_SMAll;
            }
        } else {
            // With no images the row and column counts are zeroed, but imgType keeps the value
            // from the previous bind.
            imgRow = 0;
            imgColumn = 0;
        }
        // A new child adapter is built per bind with this row's list, cell size and imgType. It
        // relies on the imgRow, imgColumn and imgType values just set above for this item.
        BuyListImageAdapter buyListImageAdapter = new BuyListImageAdapter(mContext, buyInfo.getProductImages(), imgSize, imgType);
        // The span count follows imgColumn, and column counts 0 and 3 both land in the three-span
        // branch.
        if (imgColumn == 1) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
            buyListHolder.rvImg.setLayoutManager(gridLayoutManager);
            buyListHolder.rvImg.setAdapter(buyListImageAdapter);
        } else if (imgColumn == 2) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
            buyListHolder.rvImg.setLayoutManager(gridLayoutManager);
            buyListHolder.rvImg.setAdapter(buyListImageAdapter);
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            buyListHolder.rvImg.setLayoutManager(gridLayoutManager);
            buyListHolder.rvImg.setAdapter(buyListImageAdapter);
        }
        // Each cell takes imgSize plus 6 dp, and the width adds one more 6 dp. For two images with
        // s = dip2px(145), the height is (s + dip2px(6)) * 1 and the width is (s + dip2px(6)) * 2
        // + dip2px(6). With zero images the height is 0 and the width is a single dip2px(6).
        buyListHolder.rvImg.getLayoutParams().height = (imgSize + SrnUtil.dip2px(6)) * imgRow;
        buyListHolder.rvImg.getLayoutParams().width = (imgSize + SrnUtil.dip2px(6)) * imgColumn + SrnUtil.dip2px(6);
        // The empty-image overlay follows the grid's row count but uses 8 dp per row instead of 6,
        // so it is taller than the grid by 2 dp per row.
        buyListHolder.imgEmpty.getLayoutParams().height = (imgSize + SrnUtil.dip2px(8)) * imgRow;
        setTags(buyListHolder, buyInfo);
    }

    /**
     * Shows up to four comma-separated tags in the fixed chips and hides chips beyond the tag
     * count. A null or empty tags string hides the whole tag row.
     */
    private void setTags(BuyListHolder buyListHolder, PPBuyInfo buyInfo) {
        if (!TextUtils.isEmpty(buyInfo.getTags())) {
            buyListHolder.rlTag.setVisibility(View.VISIBLE);
            // String.split drops trailing empty strings, so a value made only of commas gives
            // length 0 and reaches the hide branch below. Inner empty pieces, as in "a,,b", stay
            // and show as empty chips.
            String[] split = buyInfo.getTags().split(",");
            if (split.length > 0) {
                buyListHolder.rlTag.setVisibility(View.VISIBLE);
                // With more than four tags only the first four are shown. The fourth chip is also
                // hidden once the whole raw string reaches 28 characters. For example, "a,b,c,d"
                // has 7 characters and shows all four chips.
                if (split.length >= 4) {
                    buyListHolder.tvTag1.setText(split[0]);
                    buyListHolder.tvTag2.setText(split[1]);
                    buyListHolder.tvTag3.setText(split[2]);
                    buyListHolder.tvTag4.setText(split[3]);
                    buyListHolder.tvTag1.setVisibility(View.VISIBLE);
                    buyListHolder.tvTag2.setVisibility(View.VISIBLE);
                    buyListHolder.tvTag3.setVisibility(View.VISIBLE);
                    if (buyInfo.getTags().length() >= 28) {
                        buyListHolder.tvTag4.setVisibility(View.GONE);
                    } else {
                        buyListHolder.tvTag4.setVisibility(View.VISIBLE);
                    }
                } else if (split.length == 3) {
                    buyListHolder.tvTag1.setText(split[0]);
                    buyListHolder.tvTag2.setText(split[1]);
                    buyListHolder.tvTag3.setText(split[2]);
                    buyListHolder.tvTag1.setVisibility(View.VISIBLE);
                    buyListHolder.tvTag2.setVisibility(View.VISIBLE);
                    buyListHolder.tvTag3.setVisibility(View.VISIBLE);
                    buyListHolder.tvTag4.setVisibility(View.GONE);
                } else if (split.length == 2) {
                    buyListHolder.tvTag1.setText(split[0]);
                    buyListHolder.tvTag2.setText(split[1]);
                    buyListHolder.tvTag1.setVisibility(View.VISIBLE);
                    buyListHolder.tvTag2.setVisibility(View.VISIBLE);
                    buyListHolder.tvTag3.setVisibility(View.GONE);
                    buyListHolder.tvTag4.setVisibility(View.GONE);
                } else {
                    buyListHolder.tvTag1.setText(split[0]);
                    buyListHolder.tvTag1.setVisibility(View.VISIBLE);
                    buyListHolder.tvTag2.setVisibility(View.GONE);
                    buyListHolder.tvTag3.setVisibility(View.GONE);
                    buyListHolder.tvTag4.setVisibility(View.GONE);
                }
                // Tags matching the login user's product usages get the pressed style with white
                // text, and the rest get the default style with red. An empty list gives every
                // tag the default style.
                if (isShowProductUse) {
                    List<String> productUsage = getProductUsage(buyInfo);
                    // getProductUsage always returns a new list, never null, so this branch runs
                    // whenever isShowProductUse is set.
                    if (productUsage != null) {
                        if (productUsage.contains(split[0])) {
                            buyListHolder.tvTag1.setBackgroundResource(R.drawable.bg_ca_white_to_red_border_red_pressed);
                            buyListHolder.tvTag1.setTextColor(white);
                        } else {
                            buyListHolder.tvTag1.setBackgroundResource(R.drawable.bg_ca_white_to_red_border_red_default);
                            buyListHolder.tvTag1.setTextColor(red);
                        }
                        // The length checks guard the array indexes. Chips beyond the tag count
                        // still get the default style while hidden.
                        if (split.length >= 2 && productUsage.contains(split[1])) {
                            buyListHolder.tvTag2.setBackgroundResource(R.drawable.bg_ca_white_to_red_border_red_pressed);
                            buyListHolder.tvTag2.setTextColor(white);
                        } else {
                            buyListHolder.tvTag2.setBackgroundResource(R.drawable.bg_ca_white_to_red_border_red_default);
                            buyListHolder.tvTag2.setTextColor(red);
                        }
                        if (split.length >= 3 && productUsage.contains(split[2])) {
                            buyListHolder.tvTag3.setBackgroundResource(R.drawable.bg_ca_white_to_red_border_red_pressed);
                            buyListHolder.tvTag3.setTextColor(white);
                        } else {
                            buyListHolder.tvTag3.setBackgroundResource(R.drawable.bg_ca_white_to_red_border_red_default);
                            buyListHolder.tvTag3.setTextColor(red);
                        }
                        if (split.length >= 4 && productUsage.contains(split[3])) {
                            buyListHolder.tvTag4.setBackgroundResource(R.drawable.bg_ca_white_to_red_border_red_pressed);
                            buyListHolder.tvTag4.setTextColor(white);
                        } else {
                            buyListHolder.tvTag4.setBackgroundResource(R.drawable.bg_ca_white_to_red_border_red_default);
                            buyListHolder.tvTag4.setTextColor(red);
                        }
                    }
                }
            } else {
                buyListHolder.rlTag.setVisibility(View.GONE);
            }
        } else {
            buyListHolder.rlTag.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the category names found both among the tags and among the login user's main product
     * ids, counting only categories whose parent id is 2. Both strings are split with
     * StringUtils.changeDBtoStr, and each id goes through Integer.parseInt, which throws
     * NumberFormatException on a non-numeric piece. The inner break stops at the first matching
     * id, so each tag adds at most one entry, but a tag listed twice is added twice. The list is
     * empty when either string is empty.
     */
    private List<String> getProductUsage(PPBuyInfo buyInfo) {
        String mainProductIds = PPApplication.app().getLoginUser().getMainProductIds();
        String tags = buyInfo.getTags();
        List<String> productUsages = new ArrayList<>();
        if (!TextUtils.isEmpty(mainProductIds) && !TextUtils.isEmpty(tags)) {
            String[] strings = StringUtils.changeDBtoStr(mainProductIds);
            String[] tagStrings = StringUtils.changeDBtoStr(tags);
            for (String tagS : tagStrings) {
                for (String s : strings) {
                    // The category name must equal the tag exactly, including case.
                    if (tagS.equals(CategoryUtils.get(Integer.parseInt(s)).getCategoryName()) && CategoryUtils.get(Integer.parseInt(s)).getParentId() == 2) {
                        productUsages.add(CategoryUtils.get(Integer.parseInt(s)).getCategoryName());
                        break;
                    }
                }
            }
        }
        return productUsages;
    }

    /**
     * These scratch values are shared across all rows. onSubBindViewHolder writes imgRow and
     * imgColumn for every item before reading them, while imgType is rewritten only when the item
     * has images.
     */
    private int imgRow = 0;
    private int imgColumn = 0;
    private int imgType = 0;

    /**
     * Sets the user-type icon from the level id and the auth icon's visibility from the auth
     * status. When the info object is null, neither icon's visibility is touched, so a recycled
     * row keeps what the previous item set.
     */
    private void setUserTypeAndAuth(BuyListHolder buyListHolder, PPBuyInfo buyInfo) {
        // Resets the auth drawable on every bind, before the visibility decisions below.
        buyListHolder.iconAuth.setImageResource(R.drawable.icon_certified);
        UserLevelAndAuthInfo userLevelAndAuthInfo = buyInfo.getUserLevelAndAuthInfo();
        if (userLevelAndAuthInfo != null) {
            buyListHolder.iconUserType.setVisibility(View.VISIBLE);
            switch (userLevelAndAuthInfo.getUserLevelId()) {
                case CodeBook.UserType.Buyer:
                    buyListHolder.iconUserType.setImageResource(R.drawable.icon_buyer);
                    break;
                case CodeBook.UserType.Vendor:
                    buyListHolder.iconUserType.setImageResource(R.drawable.icon_vendor);
                    break;
                case CodeBook.UserType.Manufacturer:
                    buyListHolder.iconUserType.setImageResource(R.drawable.icon_manufacture);
                    break;
                default:
                    // An unknown level hides the type icon. The iconAuth hide here is then
                    // replaced by the auth-status check that follows.
                    buyListHolder.iconUserType.setVisibility(View.GONE);
                    buyListHolder.iconAuth.setVisibility(View.GONE);
                    break;

            }
            if (userLevelAndAuthInfo.getAuthStatus() == CodeBook.AuthStatus.AUTHSTATUS_SUCCESS) {
                buyListHolder.iconAuth.setVisibility(View.VISIBLE);
            } else {
                buyListHolder.iconAuth.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getSubItemCount() {
        // A null list counts as zero rows.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields by id, so every field below
     * is set once construction finishes.
     */
    public static class BuyListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtCompany)
        TextView txtCompany;
        @BindView(R.id.icon_user_id)
        ImageView iconUserType;
        @BindView(R.id.icon_auth)
        ImageView iconAuth;
        @BindView(R.id.txtBaojiaCount)
        TextView txtBaoJiaCount;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.publishDate)
        TextView publishDate;
        @BindView(R.id.pImage)
        CircleImageView pImage;
        @BindView(R.id.publishAddress)
        TextView publishAddress;
        @BindView(R.id.container)
        View container;
        @BindView(R.id.yichengjiaoImg)
        ImageView imageTraded;
        @BindView(R.id.rv_img)
        RecyclerView rvImg;
        @BindView(R.id.tv_tag1)
        TextView tvTag1;
        @BindView(R.id.tv_tag2)
        TextView tvTag2;
        @BindView(R.id.tv_tag3)
        TextView tvTag3;
        @BindView(R.id.tv_tag4)
        TextView tvTag4;
        @BindView(R.id.rl_tag)
        View rlTag;
        @BindView(R.id.rr_pics)
        RelativeLayout rrPics;
        @BindView(R.id.img_empty)
        ImageView imgEmpty;
        private int actionType;

        BuyListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }
    }
}
