/*
 * Binds each entry of a list of offer models into a row that shows the offering company with its
 * logo and user-type and auth icons, the description, the creation date, the address, the first
 * texture image with an image count, and a price. The logged-in user's key is compared with
 * buyUserId and with each entry's offerer key. Only those two viewers see the real price, and only
 * the buyer gets a visible phone icon and accept button. Taps on the row, the phone icon and the
 * accept button all go to one ItemClickProxy, and the holder's actionType is set first so the
 * receiver can tell which was tapped.
 */
package com.dalderel.m.pige.buyInfoDetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.buyInfoDetail.model.PPBaoJiaListModel;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.model.UserLevelAndAuthInfo;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;

import java.math.BigDecimal;
import java.util.List;

//询单详情页-报价列表adapter
public class BaoJiaAdapter extends PPListInfoAdapter {
    /**
     * Action codes stored on BaoJiaHolder before each click is forwarded, and read back through
     * getActionType. The values are not in declaration order: accept is 1 and phone is 2.
     */
    public static int CLICK_TYPE_DETAIL = 0;
    public static int CLICK_TYPE_PHONE = 2;
    public static int CLICK_TYPE_ACCEPT = 1;
    public static int CLICK_TYPE_CHAT = 3;

    private List<PPBaoJiaListModel> dataList;
    /**
     * Key of the inquiry's owner, compared with the login user's key on every bind.
     */
    private int buyUserId;
    private ItemClickProxy itemClickProxy;
    /**
     * Taken from the parent in onSubCreateViewHolder and used by the button styling helpers.
     * Holders are created before they are bound, so it is set by the time setYiCaiNa or
     * setWeiCaiNa run.
     */
    private Context context;

    public BaoJiaAdapter(List<PPBaoJiaListModel> dataList, int buyUserId, ItemClickProxy itemClickProxy) {
        this.dataList = dataList;
        this.buyUserId = buyUserId;
        this.itemClickProxy = itemClickProxy;
    }

    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, LayoutInflater does not turn the item layout's own layout_width and
        // layout_height attributes into layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.binfo_detail_baojia_list_item, null);
        context = parent.getContext();
        return new BaoJiaHolder(view);
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BaoJiaHolder bh = (BaoJiaHolder) holder;
        PPBaoJiaListModel item = dataList.get(position);
        bh.tvCompanyName.setText(item.getBaojiaUserCompany());
        // The image-count badge appears only when the entry has at least one texture image; for
        // example, three images give "3张图".
        if (!CommonUtil.isEmptyList(item.getTextureImages())) {
            bh.tvTextureNumber.setVisibility(View.VISIBLE);
            bh.tvTextureNumber.setText(item.getTextureImages().size() + "张图");
        } else {
            bh.tvTextureNumber.setVisibility(View.GONE);
        }
        setUserTypeAndAuth(bh, item);
        VolleyHelper.setUserHeadNetworkImage(bh.imgCompanyLogo, item.getBaojiaUserLogoUrl());

        bh.txtTitle.setText(item.getDescription());
        bh.txtDate.setText(DateUtils.formattoStr((item.getCreateDate()), DateUtils.DF_COMMON_YYYYMMDDHHMM));
        // An empty or null address hides the location pin and clears the text, so a recycled row
        // does not keep a previous entry's address.
        if (!TextUtils.isEmpty(item.getBaojiaUserAddress())) {
            bh.iconPosition.setVisibility(View.VISIBLE);
            bh.txtAddress.setText(item.getBaojiaUserAddress());
        } else {
            bh.iconPosition.setVisibility(View.GONE);
            bh.txtAddress.setText("");
        }

        // Both flags compare the login user's key. isViewerBoss checks it against the inquiry
        // owner passed to the constructor, and isViewerBaojiaOwner checks it against this entry's
        // offerer. Either one being true unmasks the price below.
        boolean isViewerBoss = PPApplication.app().getLoginUser().getKeys() == buyUserId;
        boolean isViewerBaojiaOwner = PPApplication.app().getLoginUser().getKeys() == item.getBaojiaUserKey();
        // Only the first texture image is shown, as a small-mid thumbnail. With no images, an
        // empty URL is passed along with the square no-picture drawable for both drawable
        // arguments.
        if (item.getTextureImages() != null && item.getTextureImages().size() > 0) {
            VolleyHelper.setSquareNetworkImage(bh.textureImage, QNImageUtils.getQNSmallMidImg(item.getTextureImages().get(0)));
        } else {
            VolleyHelper.setNetworkImageWithDefaultId(bh.textureImage, "", R.drawable.image_square_no_picture, R.drawable.image_square_no_picture);
        }

        //报价单子显示价格
        if (item.getPrice() != null && BigDecimal.ZERO.compareTo(item.getPrice()) < 0) {
            // A unit label appears only for a non-null price strictly above zero; a price of 0 or
            // null leaves the unit blank.
            bh.txtPriceUnit.setText(CodeBook.LengthUnit.getPriceUnit(item.getPriceUnit()));
        } else {
            bh.txtPriceUnit.setText("");
        }
        // 只有询单发布者和报价者本人能看到价格
        String priceStr = isViewerBoss || isViewerBaojiaOwner ? StringUtils.formatPrice(item.getPrice(), false) : "*.*";
        // All other viewers see the fixed mask "*.*" instead of the formatted price.
        bh.txtPrice.setText(priceStr);

        setAcceptButton(bh, item.getStatus());

        // Non-buyers get zero width on the phone icon and the accept button, which takes them out
        // of view while their visibility stays unchanged. The buyer gets 22dp and 84dp. Both
        // branches run on every bind because holders are recycled between rows of different
        // viewers' states.
        if (PPApplication.app().getLoginUser().getKeys() != buyUserId) {
            bh.imgPhone.getLayoutParams().width = 0;
            bh.btnAction.getLayoutParams().width = 0;
        } else {
            bh.imgPhone.getLayoutParams().width = SrnUtil.dip2px(22);
            bh.btnAction.getLayoutParams().width = SrnUtil.dip2px(84);
        }

        bh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickProxy != null) {
                    // Each listener sets actionType before calling the proxy. It passes
                    // getAdapterPosition, which is the holder's position at tap time, not the
                    // position captured at bind.
                    bh.setActionType(CLICK_TYPE_DETAIL);
                    itemClickProxy.onItemClick(bh, bh.getAdapterPosition());
                }
            }
        });
        bh.imgPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickProxy != null) {
                    bh.setActionType(CLICK_TYPE_PHONE);
                    itemClickProxy.onItemClick(bh, bh.getAdapterPosition());
                }
            }
        });
        bh.btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bh.setActionType(CLICK_TYPE_ACCEPT);
                itemClickProxy.onItemClick(bh, bh.getAdapterPosition());
            }
        });
    }

    private void setAcceptButton(BaoJiaHolder bh, int status) {
        // The status is converted to text and compared with "0". When it matches, the row shows
        // the accepted style; any other value shows the clickable 采纳 style.
        boolean isTransact = "0".equals(StringUtils.toStr(status));
        if (isTransact) { //已采纳
            setYiCaiNa(bh);
        } else {
            setWeiCaiNa(bh);
        }
    }

    /**
     * Accepted style: label 已采纳, the pressed-state yellow-border background and white text.
     */
    private void setYiCaiNa(BaoJiaHolder bh) {
        bh.btnAction.setText("已采纳");
        bh.btnAction.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_ca_transparent_to_yellow_border_yellow_pressed, null));
        bh.btnAction.setTextColor(context.getResources().getColor(R.color.main_color_white));
    }

    /**
     * Default style: label 采纳, the default yellow-border background and theme-yellow text. One of
     * the two styles is applied on every bind, so recycled rows switch correctly.
     */
    private void setWeiCaiNa(BaoJiaHolder bh) {
        bh.btnAction.setText("采纳");
        bh.btnAction.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_ca_transparent_to_yellow_border_yellow_default, null));
        bh.btnAction.setTextColor(context.getResources().getColor(R.color.theme_yellow));
    }

    private void setUserTypeAndAuth(BaoJiaHolder bh, PPBaoJiaListModel item) {
        // With no level or auth info, nothing is changed and both icons keep what a previous bind
        // set. A level id matching none of the three cases also leaves the type icon as it was.
        UserLevelAndAuthInfo modelInfo = item.getUserLevelAndAuthInfo();
        if (modelInfo != null) {
            switch (modelInfo.getUserLevelId()) {
                case CodeBook.UserType.Buyer://采购商
                    bh.iconUserType.setImageResource(R.drawable.icon_buyer);
                    break;
                case CodeBook.UserType.Vendor://供应商
                    bh.iconUserType.setImageResource(R.drawable.icon_vendor);
                    break;
                case CodeBook.UserType.Manufacturer://工厂
                    bh.iconUserType.setImageResource(R.drawable.icon_manufacture);
                    break;
            }
            // The auth icon is visible only for AUTHSTATUS_SUCCESS.
            if (modelInfo.getAuthStatus() == CodeBook.AuthStatus.AUTHSTATUS_SUCCESS) {
                bh.iconAuth.setVisibility(View.VISIBLE);
            } else {
                bh.iconAuth.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getSubItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }
}
