/*
 * Turns generic colour-card purchase records into the shop cart's own card type and lets that type
 * travel through a Parcel. Parcelling is fully delegated to ColorCardInfoForBuy, so the subclass
 * adds no data of its own. Its separate CREATOR lets typed lists rebuild OrderShopCarCardInfo
 * instances rather than base-class ones.
 */
package com.dalderel.m.pige.shopCart.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalderel.m.pige.common.model.ColorCardInfoForBuy;

import java.util.ArrayList;
import java.util.List;

public class OrderShopCarCardInfo extends ColorCardInfoForBuy {

    /**
     * Copies each record field by field through setters into a new instance and keeps the input
     * order. A null or empty input yields an empty list, never null, so callers can iterate the
     * result without a check.
     */
    public static ArrayList<OrderShopCarCardInfo> listFromSuper(List<ColorCardInfoForBuy> superList) {
        ArrayList<OrderShopCarCardInfo> list = new ArrayList<OrderShopCarCardInfo>();
        if (superList != null && !superList.isEmpty()) {
            for (ColorCardInfoForBuy cardInfo : superList) {
                OrderShopCarCardInfo orderShopCarCardInfo = new OrderShopCarCardInfo();
                orderShopCarCardInfo.setKeys(cardInfo.getKeys());
                orderShopCarCardInfo.setAmount(cardInfo.getAmount());
                orderShopCarCardInfo.setColorProperty(cardInfo.getColorProperty());
                orderShopCarCardInfo.setColor(cardInfo.getColor());
                orderShopCarCardInfo.setColorCardNo(cardInfo.getColorCardNo());
                orderShopCarCardInfo.setBottomColor(cardInfo.getBottomColor());
                orderShopCarCardInfo.setBuyCount(cardInfo.getBuyCount());
                orderShopCarCardInfo.setCardId(cardInfo.getCardId());
                orderShopCarCardInfo.setOrderMoney(cardInfo.getOrderMoney());
                orderShopCarCardInfo.setOrderProductId(cardInfo.getOrderProductId());
                orderShopCarCardInfo.setProductPrice(cardInfo.getProductPrice());
                orderShopCarCardInfo.setCreateType(cardInfo.getCreateType());
                list.add(orderShopCarCardInfo);
            }
        }
        return list;
    }

    public OrderShopCarCardInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No extra fields are written, so the Parcel constructor only needs to call super(in) to
        // stay in step with this method.
        super.writeToParcel(dest, flags);
    }

    protected OrderShopCarCardInfo(Parcel in) {
        super(in);
    }

    /**
     * ShopCarProductInfo uses this creator when it reads its card list, so the elements come back
     * as this subclass.
     */
    public static final Parcelable.Creator<OrderShopCarCardInfo> CREATOR = new Parcelable.Creator<OrderShopCarCardInfo>() {
        @Override
        public OrderShopCarCardInfo createFromParcel(Parcel source) {
            return new OrderShopCarCardInfo(source);
        }

        @Override
        public OrderShopCarCardInfo[] newArray(int size) {
            return new OrderShopCarCardInfo[size];
        }
    };
}
