/*
 * Shows a user's saved or recently viewed products in a RecyclerView list, one card per
 * PPUserCollectionProductInfo. The constructor's type flag picks whether the time row is labelled
 * as a collect time or a browse time, and each item's product type picks which price or texture
 * rows are visible. Each holder is wired once, at creation. A tap on the card reports
 * CLICK_TYPE_DETAIL to the listener, and the select checkbox writes its state straight into the
 * item's edit flag. The adapter keeps the caller's list reference, so the caller reads selections
 * back from the same list it passed in.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.userInfoManage.adapter.viewHolder.UserCollectItemVH;
import com.dalderel.m.pige.userInfoManage.model.PPUserCollectionProductInfo;

import java.util.List;

public class UserCollectTraceVendorAdapter extends PPListInfoAdapter {

    Context mContext;

    /**
     * Backing list from the caller; RecyclerView positions index straight into it, and the
     * checkbox listener changes its items' edit flags.
     */
    List<PPUserCollectionProductInfo> mDataList;

    public static final int COLLECT_TRACE_TYPE_COLLECT = 0;
    public static final int COLLECT_TRACE_TYPE_TRACE = 1;

    public static final int CLICK_TYPE_DETAIL = 1;
    public static final int CLICK_TYPE_DELETE = 2;

    /**
     * Set from the constructor's typeFlag; COLLECT_TRACE_TYPE_COLLECT labels the time as a collect
     * time, and any other value labels it as a browse time.
     */
    public int collectTraceType = COLLECT_TRACE_TYPE_COLLECT;

    @Override
    public void setListener(ItemClickProxy listener) {
        this.listener = listener;
    }

    /**
     * The theme_red colour int, resolved once in the constructor and used for the title of type 3
     * items.
     */
    int red;

    /**
     * Title colours from the layout, used for items that are not type 3.
     */
    private ColorStateList defaultTitleColors;

    public UserCollectTraceVendorAdapter(Context mContext, List<PPUserCollectionProductInfo> mTraceVendorInfo
            , int typeFlag) {
        this.collectTraceType = typeFlag;
        this.mDataList = mTraceVendorInfo;
        this.mContext = mContext;
        red = CommonUtil.getColorByResId(mContext, R.color.theme_red);
    }

    @Override
    public UserCollectItemVH onSubCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_collect_trace_vendor_item, parent, false);
        UserCollectItemVH viewHolder = new UserCollectItemVH(view);
        // Captured from the first inflated holder only; every holder comes from the same layout,
        // so one copy serves all of them.
        if (defaultTitleColors == null) {
            defaultTitleColors = viewHolder.title.getTextColors();
        }
        setAction(viewHolder);
        return viewHolder;
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final UserCollectItemVH holder1 = (UserCollectItemVH) holder;
        final PPUserCollectionProductInfo proInfo = mDataList.get(position);
        VolleyHelper.setNetworkImage(holder1.imageProduct, QNImageUtils.getQNSmallImg(proInfo.getShowImg()));
        holder1.title.setText(StringUtils.toStr(proInfo.getTitle()));
        // Reset before the type checks because a recycled holder may still carry the red title
        // from a type 3 item.
        holder1.title.setTextColor(defaultTitleColors);
        holder1.tvProName.setText(proInfo.getProName());
        // Only the collect type gets the collect-time label (收藏时间); the trace type and any other
        // flag get the browse-time label (浏览时间).
        if (collectTraceType == COLLECT_TRACE_TYPE_COLLECT) {
            holder1.tvTime.setText("收藏时间：" + DateUtils.getRemaingingTimeOnlyDays(proInfo.getVisitDateTime()));
        } else {
            holder1.tvTime.setText("浏览时间：" + DateUtils.getRemaingingTimeOnlyDays(proInfo.getVisitDateTime()));
        }
        holder1.txtCompany.setText(proInfo.getCompanyName());
        // Type 0 shows a single price; the text is the formatted price followed by the unit suffix
        // for the product's unit code.
        if (proInfo.getProType() == 0) { // 工厂
            holder1.vendorPrice.setVisibility(View.VISIBLE);
            holder1.rlStockPriceInfo.setVisibility(View.GONE);
            holder1.vendorPrice.setText(StringUtils.formatPrice(proInfo.getPrice(), false)
                    + CodeBook.LengthUnit.getPriceUnit(Integer.valueOf(proInfo.getProUnit())));
            holder1.tvProName.setVisibility(View.VISIBLE);
            holder1.tvTextureId.setVisibility(View.GONE);
            holder1.tvTextureIdTitle.setVisibility(View.GONE);
            holder1.tvTextureTech.setVisibility(View.GONE);
            holder1.tvTextureTechTitle.setVisibility(View.GONE);

        } else if (proInfo.getProType() == 1) { // 库存
            holder1.vendorPrice.setVisibility(View.GONE);
            holder1.rlStockPriceInfo.setVisibility(View.VISIBLE);
            holder1.newPriceStock.setText(StringUtils.formatPrice(proInfo.getPrice(), false)
                    + CodeBook.LengthUnit.getPriceUnit(Integer.valueOf(proInfo.getProUnit())));
            holder1.oldPriceStock.setText(StringUtils.formatPrice((proInfo.getOldPrice())));
            // OR-ing the strike-through flag into the existing flags keeps the paint's other
            // settings, such as antialiasing, intact.
            holder1.oldPriceStock.getPaint().setFlags(holder1.oldPriceStock.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            holder1.tvProName.setVisibility(View.VISIBLE);
            holder1.tvTextureId.setVisibility(View.GONE);
            holder1.tvTextureIdTitle.setVisibility(View.GONE);
            holder1.tvTextureTech.setVisibility(View.GONE);
            holder1.tvTextureTechTitle.setVisibility(View.GONE);
        } else if (proInfo.getProType() == 3) {
            holder1.vendorPrice.setVisibility(View.GONE);
            holder1.rlStockPriceInfo.setVisibility(View.GONE);
            holder1.tvProName.setVisibility(View.GONE);
            holder1.tvTextureId.setVisibility(View.VISIBLE);
            holder1.tvTextureIdTitle.setVisibility(View.VISIBLE);
            holder1.tvTextureTech.setVisibility(View.VISIBLE);
            holder1.tvTextureTechTitle.setVisibility(View.VISIBLE);
            holder1.title.setTextColor(red);
            holder1.tvTextureId.setText(CommonUtil.getCategoryName(CategoryUtils.get(proInfo.getTextureId()), "", proInfo.getFillTexture(), proInfo.getFillTechnics()));
            holder1.tvTextureTech.setText(CategoryUtils.getTechnics(proInfo.getTechnicsId()).getCategoryName());
            // Checked after setText, so the fallback also covers a null or empty name returned by
            // the lookup.
            if (TextUtils.isEmpty(holder1.tvTextureId.getText().toString())) {
                holder1.tvTextureId.setText("其它");
            }
            if (TextUtils.isEmpty(holder1.tvTextureTech.getText().toString())) {
                holder1.tvTextureTech.setText("其它");
            }
        }
        // Auth status and user level both come from getUserLevelAndAuthInfo(), which must be
        // non-null for every item.
        CommonUtil.setUserTypeAndAuth(proInfo.getUserLevelAndAuthInfo().getAuthStatus()
                , proInfo.getUserLevelAndAuthInfo().getUserLevelId(), holder1.iconAuth, holder1.iconUserId);
        // The checkbox listener from setAction is already attached here, so this call also writes
        // isEdit() back into the item at the holder's adapter position.
        holder1.cbSelect.setChecked(proInfo.isEdit());
        // isShow toggles the checkbox for edit mode; a hidden box keeps its checked state.
        if (proInfo.isShow()) {
            holder1.cbSelect.setVisibility(View.VISIBLE);
        } else {
            holder1.cbSelect.setVisibility(View.GONE);
        }
    }

    @Override
    public int getSubItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Called once per holder from onSubCreateViewHolder; both listeners read the holder's adapter
     * position when the event fires, so they still target the right item after the holder is
     * rebound.
     */
    private void setAction(final UserCollectItemVH viewHolder) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The action type is set before the callback so the listener can tell a detail
                    // tap from other actions on the holder.
                    viewHolder.setActionType(CLICK_TYPE_DETAIL);
                    listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
                }
            }
        });
        viewHolder.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                int pos = viewHolder.getAdapterPosition();
                // NO_POSITION occurs while the holder is detached or its item removed; writing
                // then would index the list with -1.
                if (pos != RecyclerView.NO_POSITION) {
                    mDataList.get(pos).setEdit(b);
                }
            }
        });
    }
}
