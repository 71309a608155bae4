/*
 * Turns a list of vendor records into RecyclerView rows built from the vendor_list_item layout.
 * Each row shows a price and unit, a location, an image and two derived lines of text: a title and
 * a material line. The create step wires a click on the row container to the inherited listener.
 * The bind step fills the views from the record at the row's position. The list is kept by
 * reference, so the item count and binding always read its current contents.
 */
package com.dalderel.m.pige.vendorList.adapter;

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
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.OnCircleRadiusImageViewTouchListener;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.PPNetImageView;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.main.Model.PPVendorInfo;

import java.util.List;

public class VendorListInfoAdapter extends PPListInfoAdapter {

  /**
   * Null is allowed here and counts as an empty list.
   */
  private List<PPVendorInfo> mDataList;
  private Context mContext;

  public VendorListInfoAdapter(Context context, List<PPVendorInfo> infoList) {
    this.mDataList = infoList;
    this.mContext = context;
  }

  @Override
  public VendorListHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(mContext)
            .inflate(R.layout.vendor_list_item, parent, false);
    final VendorListHolder holder = new VendorListHolder(view);
    // The listener is checked and the position is read only when a click happens. A row that has
    // moved since it was bound therefore reports its current position.
    holder.container.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null) {
          listener.onItemClick(holder, holder.getAdapterPosition());
        }
      }
    });
    return holder;
  }

  @Override
  public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    VendorListHolder pieceListHolder = (VendorListHolder) holder;
    // The position must be a valid index into mDataList.
    PPVendorInfo vendorInfo = mDataList.get(position);
    //1.价格
    pieceListHolder.buyPrice.setText(StringUtils.formatPrice(vendorInfo.getPrice()));
    //1-1.价格单位
    pieceListHolder.buyCountUnit.setText(CodeBook.LengthUnit.getPriceUnit(
            Integer.valueOf(vendorInfo.getProUnit())));
    //2.发布地
    pieceListHolder.publishAddress.setText(vendorInfo.getPublisherLocation());
    //图片
    VolleyHelper.setNetworkImage(pieceListHolder.pImage,
            QNImageUtils.getQNSmallMidImg(vendorInfo.getShowImg()));
    // A new touch listener is made on every bind, so it carries the position of the latest bind.
    pieceListHolder.pImage.setOnTouchListener(new OnCircleRadiusImageViewTouchListener(
            pieceListHolder, touchListener, position));
    // A non-empty title is shown through CommonUtil.getTitle together with the product name.
    // Otherwise the title is built as "用于" followed by the names of the use categories.
    if (!TextUtils.isEmpty(vendorInfo.getTitle())) {
      pieceListHolder.txtTitle.setText(CommonUtil.getTitle(vendorInfo.getProName(), vendorInfo.getTitle()));
    } else {
      StringBuilder useBuilder = new StringBuilder();
      if (!TextUtils.isEmpty(vendorInfo.getUseIds())) {
        String[] ids = StringUtils.changeDBtoStr(vendorInfo.getUseIds());
        for (String s : ids) {
          // Integer.parseInt throws on any id that is not a number.
          useBuilder.append(CategoryUtils.get(Integer.parseInt(s)).getCategoryName());
          useBuilder.append("、");
        }
        if (useBuilder.length() > 0) {
          // This drops the trailing separator: categories named A and B give "A、B、", which becomes
          // "A、B".
          useBuilder.deleteCharAt(useBuilder.length() - 1);
        }
      }
      // The title is set even when it is empty, so a recycled row never keeps the previous item's
      // text.
      if (useBuilder.length() > 0) {
        pieceListHolder.txtTitle.setText("用于" + useBuilder.toString());
      } else {
        pieceListHolder.txtTitle.setText("");
      }
    }
    // When the record has use ids, the material line lists category names for those ids joined
    // with the logged-in user's buy use ids. Otherwise it shows the category name of the material
    // id.
    if (!TextUtils.isEmpty(vendorInfo.getUseIds())) {
      String useIdStr = "";
      if (!TextUtils.isEmpty(vendorInfo.getUseIds())) {
        List<String> useIds = CommonUtil.joinIds(PPApplication.app().getLoginUser().getBuyUseIds(), vendorInfo.getUseIds());
        useIdStr = CommonUtil.getCategoryNamesByIds(useIds.toArray(new String[0]), "、");
      }
      if (useIdStr.length() > 0) {
        pieceListHolder.material.setText(useIdStr);
      } else {
        pieceListHolder.material.setText("");
      }
    } else {
      pieceListHolder.material.setText(CategoryUtils.get(vendorInfo.getMaterialId()).getCategoryName());
    }
  }

  @Override
  public int getSubItemCount() {
    // A null list yields zero rows, so binding is never asked for an index.
    return mDataList == null ? 0 : mDataList.size();
  }

  /**
   * ButterKnife.bind fills these fields through the generated binding class.
   */
  public static class VendorListHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txtTitle) TextView txtTitle;
    @BindView(R.id.tv_material) TextView material;
    @BindView(R.id.buyPrice) TextView buyPrice;
    @BindView(R.id.buyCountUnit) TextView buyCountUnit;
    @BindView(R.id.publishAddress) TextView publishAddress;
    @BindView(R.id.rl_txttitleandimg) View container;
    @BindView(R.id.pImage) PPNetImageView pImage;

    public VendorListHolder(View itemView) {
      super(itemView);
      // Binding must happen before the next line, which reads pImage.
      ButterKnife.bind(this, itemView);
      // This makes the image square, half the screen width minus 8dp per side. For example, a
      // screen width of 1080 with dip2px(8) returning 24 gives 516 for both width and height.
      pImage.getLayoutParams().width = SrnUtil.getSrcWidth() / 2 - SrnUtil.dip2px(8);
      pImage.getLayoutParams().height = SrnUtil.getSrcWidth() / 2 - SrnUtil.dip2px(8);
    }
  }
}
