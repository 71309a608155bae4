/*
 * Turns a list of product market entries into RecyclerView rows showing an image, title, seller
 * name, price, address, and the seller's role and verification badge. The constructor keeps the
 * caller's list and context. Row creation, binding and counting go through the onSub hooks and
 * getSubItemCount of PPListInfoAdapter. Each bind fills the row through six setters, most of which
 * write an empty value when data is missing, since holders are reused across positions. Row taps
 * go from the holder's container to the adapter's listener with the adapter position.
 */
package com.dalderel.m.pige.vendorAndStockList.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.model.PPProductMarketListModel;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.model.UserLevelAndAuthInfo;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;

import java.util.List;

public class VendorAndStockListInfoAdapter extends PPListInfoAdapter {
    /**
     * The caller's list object is kept as is, not copied, so later edits to it are what the rows
     * read.
     */
    private List<PPProductMarketListModel> mDataList;
    private Context          mContext;

    public VendorAndStockListInfoAdapter (Context pContext, List<PPProductMarketListModel> pDataList) {
        mDataList = pDataList;
        mContext = pContext;
    }

    @Override
    public ListHolder onSubCreateViewHolder (ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving attachment to RecyclerView.
        View view = LayoutInflater.from (mContext).inflate (R.layout.vendor_and_stock_list_item, parent, false);

        return new ListHolder (view);
    }

    @Override
    public void onSubBindViewHolder (RecyclerView.ViewHolder holder, int position) {
        ListHolder listHolder = (ListHolder) holder;
        // Only a non-null entry reaches the setters.
        PPProductMarketListModel data = mDataList.get (position);
        if (data != null){
            setCompanyLogo (listHolder, data);
            setCompanyName (listHolder, data);
            setMainProduct (listHolder, data);
            setProductPrice (listHolder, data);
            setCompanyAddress (listHolder, data);
            setUserTypeAndAuth (listHolder, data);
        }
    }

    private void setCompanyLogo (ListHolder holder, PPProductMarketListModel data){
        // The thumbnail address comes from QNImageUtils.getQNSmallImg applied to the entry's show
        // image, and VolleyHelper loads it into the rounded image view.
        VolleyHelper.setNetworkImage (holder.pImage, QNImageUtils.getQNSmallImg (data.getShowImg()));
    }

    private void setCompanyName (ListHolder holder, PPProductMarketListModel data) {
        // An empty or null name writes an empty string, so a reused row does not keep the previous
        // seller's name.
        if (TextUtils.isEmpty (data.getPublishUserName ())) {
            holder.txtCompany.setText ("");
        } else {
            holder.txtCompany.setText (data.getPublishUserName ());
        }
    }

    private void setMainProduct (ListHolder holder, PPProductMarketListModel data) {
        if (TextUtils.isEmpty (data.getTitle ())) {
            holder.txtTitle.setText ("");
        } else {
            holder.txtTitle.setText (data.getTitle ());
        }
    }

    private void setProductPrice (ListHolder holder, PPProductMarketListModel data) {
        int proType = data.getProType ();
        // 0: regular price, 1: stock item with a struck-through original price
        switch (proType){
            // A proType other than 0 or 1 matches no case, leaving the price views as the last
            // bind set them.
            case 0:
                // Hiding both views undoes a type 1 row that used this holder before.
                holder.oldPrice.setVisibility (View.GONE);
                holder.iconStockLabel.setVisibility (View.GONE);
                holder.buyPrice.setText (StringUtils.formatPrice (data.getPrice (),false));
                // The unit code passes through Integer.valueOf to CodeBook.LengthUnit.getPriceUnit
                // for the label shown after the price.
                holder.buyCountUnit.setText (CodeBook.LengthUnit.getPriceUnit (Integer.valueOf(data.getProUnit ())));
                break;
            case 1:
                // The old price appears struck through because ListHolder sets that paint flag
                // once when it is built.
                holder.oldPrice.setVisibility (View.VISIBLE);
                holder.iconStockLabel.setVisibility (View.VISIBLE);
                holder.oldPrice.setText (StringUtils.formatPrice (data.getOldPrice (),false));
                holder.buyPrice.setText (StringUtils.formatPrice (data.getPrice (),false));
                holder.buyCountUnit.setText (CodeBook.LengthUnit.getPriceUnit (Integer.valueOf(data.getProUnit ())));
                break;
        }
    }

    private void setCompanyAddress (ListHolder holder, PPProductMarketListModel data) {
        // The address id is turned into text by StringUtils.getAddress; an empty result clears the
        // field.
        String userAddress = StringUtils.getAddress (data.getPublishUserAddressId ());
        if (TextUtils.isEmpty (userAddress)) {
            holder.publishAddress.setText ("");
        } else {
            holder.publishAddress.setText (userAddress);
        }
    }

    private void setUserTypeAndAuth (ListHolder holder, PPProductMarketListModel data){
        UserLevelAndAuthInfo userLevelAndAuthInfo = data.getUserLevelAndAuthInfo ();
        // Without level info both icons are cleared.
        if (userLevelAndAuthInfo != null) {
            int levelID = userLevelAndAuthInfo.getUserLevelId ();
            // 2: vendor, 3: manufacturer
            switch (levelID){
                case CodeBook.UserType.Vendor:
                    holder.iconUserType.setImageResource (R.drawable.icon_vendor);
                    break;
                case CodeBook.UserType.Manufacturer:
                    holder.iconUserType.setImageResource (R.drawable.icon_manufacture);
                    break;
                // Any other level shows no role icon; setting a null drawable also clears an icon
                // left from a reused row.
                default:
                    holder.iconUserType.setImageDrawable (null);
                    break;
            }
            // Only auth status 1 shows the badge; every other value hides it.
            if (userLevelAndAuthInfo.getAuthStatus () == 1) {
                holder.iconAuth.setVisibility (View.VISIBLE);
            }else {
                holder.iconAuth.setVisibility (View.GONE);
            }
        } else {
            holder.iconUserType.setImageDrawable (null);
            holder.iconAuth.setVisibility (View.GONE);
        }
    }

    @Override
    public int getSubItemCount(){
        // A null list counts as zero rows.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Holds one row's views; ButterKnife fills the annotated fields through the matching binding
     * class when the holder is built.
     */
    public class ListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.icon_user_id)
        ImageView iconUserType;
        @BindView(R.id.icon_auth)
        ImageView iconAuth;
        @BindView(R.id.txtCompany)
        TextView txtCompany;
        @BindView(R.id.buyPrice)
        TextView buyPrice;
        @BindView(R.id.oldPrice)
        TextView oldPrice;
        @BindView(R.id.buyCountUnit)
        TextView buyCountUnit;
        @BindView(R.id.publishAddress)
        TextView publishAddress;
        @BindView(R.id.rl_txttitleandimg)
        View     container;
        @BindView(R.id.pImage)
        CircleRadiusImageView pImage;

        @BindView(R.id.icon_stock)
        ImageView iconStockLabel;

        public ListHolder (View itemView) {
            super (itemView);
            ButterKnife.bind (this, itemView);
            // OR-ing the strike-through flag into the existing paint flags keeps the others. Doing
            // it once here suits reuse, because every bind only changes the text.
            oldPrice.getPaint ().setFlags (oldPrice.getPaint ().getFlags () | Paint.STRIKE_THRU_TEXT_FLAG);
            // Taps on the title-and-image container report the holder and its current adapter
            // position to the adapter's listener when one is set; during removal that position can
            // be RecyclerView.NO_POSITION.
            container.setOnClickListener (new View.OnClickListener () {
                @Override
                public void onClick (View v) {
                    if(listener!=null){
                        listener.onItemClick(ListHolder.this,getAdapterPosition());
                    }
                }
            });
        }
    }
}
