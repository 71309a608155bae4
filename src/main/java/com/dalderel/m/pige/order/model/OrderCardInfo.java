/*
 * Order-side subtype of ColorCardInfoForBuy that adds no fields of its own. listFromSuper turns
 * parent instances into this type by copying properties one at a time. The Parcelable members pass
 * all parceling to the parent, so both directions use the parent's format.
 */
package com.dalderel.m.pige.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalderel.m.pige.common.model.ColorCardInfoForBuy;

import java.util.ArrayList;
import java.util.List;

public class OrderCardInfo extends ColorCardInfoForBuy {

    /**
     * Creates a fresh OrderCardInfo for each element and copies only the twelve properties set
     * below through the parent's getters and setters. A null or empty input returns an empty list,
     * never null, so callers can iterate without a check.
     */
    public static ArrayList<OrderCardInfo> listFromSuper(List<ColorCardInfoForBuy> superList) {
        ArrayList<OrderCardInfo> list = new ArrayList<>();
        if (superList != null && !superList.isEmpty()) {
            for (ColorCardInfoForBuy colorCardInfoForBuy : superList) {
                OrderCardInfo orderCardInfo = new OrderCardInfo();
                orderCardInfo.setKeys(colorCardInfoForBuy.getKeys());
                orderCardInfo.setAmount(colorCardInfoForBuy.getAmount());
                orderCardInfo.setColorProperty(colorCardInfoForBuy.getColorProperty());
                orderCardInfo.setColor(colorCardInfoForBuy.getColor());
                orderCardInfo.setColorCardNo(colorCardInfoForBuy.getColorCardNo());
                orderCardInfo.setBottomColor(colorCardInfoForBuy.getBottomColor());
                orderCardInfo.setBuyCount(colorCardInfoForBuy.getBuyCount());
                orderCardInfo.setCardId(colorCardInfoForBuy.getCardId());
                orderCardInfo.setOrderMoney(colorCardInfoForBuy.getOrderMoney());
                orderCardInfo.setOrderProductId(colorCardInfoForBuy.getOrderProductId());
                orderCardInfo.setProductPrice(colorCardInfoForBuy.getProductPrice());
                orderCardInfo.setCreateType(colorCardInfoForBuy.getCreateType());
                list.add(orderCardInfo);
            }
        }
        return list;
    }

    public OrderCardInfo() {
    }

    protected OrderCardInfo(Parcel in) {
        super(in);
    }

    /**
     * OrderProductInfo passes this to createTypedArrayList to rebuild its card list.
     */
    public static final Parcelable.Creator<OrderCardInfo> CREATOR = new Parcelable.Creator<OrderCardInfo>() {
        @Override
        public OrderCardInfo createFromParcel(Parcel in) {
            return new OrderCardInfo(in);
        }

        @Override
        public OrderCardInfo[] newArray(int size) {
            return new OrderCardInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only what the parent writes, which matches the super(in) read in the Parcel
        // constructor. A field added here must be written here and read there in the same order.
        super.writeToParcel(dest, flags);
    }
}
