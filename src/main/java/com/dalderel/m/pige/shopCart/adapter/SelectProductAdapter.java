/*
 * Shows the colour cards of one shopping cart entry as swipeable rows in a RecyclerView, each with
 * a title, a buy count and a total price. Clicks on add, minus, the count and delete are not
 * handled here: the holder tags itself with an action code and hands itself and its adapter
 * position to the ItemClickProxy given through setListener. A private holder method can also send
 * a new buy count to the server through ShopCartController and refresh that row once the server
 * reports success.
 */
package com.dalderel.m.pige.shopCart.adapter;

import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.swipe.SwipeLayout;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.http.ResponseBean;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.volley.PPVolleyAdapter;
import com.dalderel.m.pige.shopCart.controller.ShopCartController;
import com.dalderel.m.pige.shopCart.model.OrderShopCarCardInfo;
import com.dalderel.m.pige.shopCart.model.ShopCarProductInfo;

import cz.msebera.android.httpclient.Header;

import java.math.BigDecimal;
import java.util.List;

public class SelectProductAdapter extends PPVolleyAdapter {
    /**
     * Receives every row click; while it is null, taps on the row controls do nothing.
     */
    protected ItemClickProxy listener;
    /**
     * The caller's own list, read by position both in onBindViewHolder and in the holder's
     * changeAmount.
     */
    List<OrderShopCarCardInfo> mDataList;
    private ShopCarProductInfo model;

    public ItemClickProxy getListener() {
        return listener;
    }

    public void setListener(ItemClickProxy listener) {
        this.listener = listener;
    }

    public ShopCarProductInfo getModel() {
        return model;
    }

    public void setModel(ShopCarProductInfo model) {
        this.model = model;
    }


    /**
     * Action codes a holder reports through getUpdateType while the listener runs; 0 means no
     * action is in progress.
     */
    public final static int ACTION_TYPE_ADD = 101;
    public final static int ACTION_TYPE_MINUS = 102;
    public final static int ACTION_TYPE_FOCUS = 103;
    public final static int UPDATE_TYPE_DELETE = 104;


    public class SelectPVH extends RecyclerView.ViewHolder {

        @BindView(R.id.txtLeatherColor)
        TextView txtLeatherColor;
        @BindView(R.id.txtTotalPrice)
        TextView txtTotalPrice;
        @BindView(R.id.recyclerview_swipe)
        SwipeLayout recyclerview_swipe;

        /**
         * 减
         */
        @BindView(R.id.e_minus)
        TextView eMinus;
        /**
         * 购买数
         */
        @BindView(R.id.tv_buy_amount)
        TextView tvBuyAmount;
        /**
         * 加
         */
        @BindView(R.id.e_add)
        TextView eAdd;

        @BindView(R.id.delete_tv)
        ImageButton delete_tv;

        /**
         * Holds an action code only for the length of one listener call and is reset to 0 right
         * after, so a listener must read it inside onItemClick itself.
         */
        int updateType;

        public int getUpdateType() {
            return updateType;
        }

        public void setUpdateType(int updateType) {
            this.updateType = updateType;
        }

        boolean editing = false;

        public SelectPVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Sets each row's minimum width to the screen width minus 32 dp converted to pixels.
            itemView.setMinimumWidth(SrnUtil.getSrcWidth() - SrnUtil.dip2px(32));

            eAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The code is set before and cleared after the callback, so a listener reading
                    // getUpdateType sees ACTION_TYPE_ADD only during this call.
                    if (listener != null) {
                        setUpdateType(ACTION_TYPE_ADD);
                        listener.onItemClick(SelectPVH.this, getAdapterPosition());
                        setUpdateType(0);
                        editing = false;
                    }
                }
            });

            eMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        setUpdateType(ACTION_TYPE_MINUS);
                        listener.onItemClick(SelectPVH.this, getAdapterPosition());
                        setUpdateType(0);
                        editing = false;
                    }
                }
            });

            // Unlike add and minus, the count and delete clicks leave editing as it was.
            tvBuyAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        setUpdateType(ACTION_TYPE_FOCUS);
                        listener.onItemClick(SelectPVH.this, getAdapterPosition());
                        setUpdateType(0);
                    }
                }
            });

            delete_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        setUpdateType(UPDATE_TYPE_DELETE);
                        listener.onItemClick(SelectPVH.this, getAdapterPosition());
                        setUpdateType(0);
                    }
                }
            });

        }

        /**
         * Adds appendNum to the count shown in the row, not the one in the model, and clamps at
         * zero; for example text 3 with appendNum -5 gives max(0, -2) = 0. The text must parse as
         * a number, or Double.valueOf throws before any request is made.
         */
        private void changeAmount(int appendNum) {
            final OrderShopCarCardInfo mdl = mDataList.get(getAdapterPosition());
            final Double buyAmount = Math.max(0, Double.valueOf((tvBuyAmount.getText().toString())) + appendNum);

            // The dialog stays up until onFinish below dismisses it.
            final ProgressDialog pd = MsgUtil.show(itemView.getContext());
            // No activity is passed to the controller; the card is identified to the server by its
            // keys.
            new ShopCartController(null).updateShopCartBuyAmount(mdl.getKeys(), buyAmount, new JsonSerializerProxy<ResponseBean>() {
                @Override
                public void success(ResponseBean data, Header[] headers, String responseString) {
                    boolean isRequestSuccess = NetUtil.requestSuccess(responseString, "更新皮革车信息失败，请稍候重试");
                    // The model and the text change only after the check passes, so a failed
                    // update leaves the old count on screen.
                    if (isRequestSuccess) {
                        // 更新当前供应商订单信息

                        mdl.setBuyCount(buyAmount);

                        tvBuyAmount.setText(StringUtils.formatFloatWithOutCommon(buyAmount));
                        // Total is product price plus price fluctuation, times the card's amount;
                        // for example 10 + 2 with amount 5 gives 60.
                        txtTotalPrice.setText(StringUtils.formatPrice(BigDecimalUtils.add(mdl.getProductPrice(), mdl.getPriceFluctuation()).multiply(new BigDecimal(mdl.getAmount())), true));
                    }
                }

                @Override
                public void failure(int statusCode, Header[] headers, String responseString, Throwable error) {
                    // Runs the same response check and message as on success; no row state changes
                    // here.
                    NetUtil.requestSuccess(responseString, "更新皮革车信息失败，请稍候重试");
                }

                @Override
                public void onFinish() {
                    pd.dismiss();
                }
            });
        }
    }

    public boolean isEditModel() {
        return editModel;
    }

    /**
     * Only stored and read back; changing it does not rebind any row.
     */
    private boolean editModel;

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to it appear on
     * the next bind.
     */
    public SelectProductAdapter(List<OrderShopCarCardInfo> mDataList, int position, ShopCarProductInfo model) {
        this.model = model;
        this.mDataList = mDataList;
    }

    @Override
    public SelectPVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_cart_select_product, null);
        return new SelectPVH(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectPVH holder1 = (SelectPVH) holder;
        OrderShopCarCardInfo mdl = mDataList.get(position);

        // Title is the colour's category name followed by the colour card number, or the card
        // number alone when the card has no colour.
        String titleStr = mdl.getColor() != null ? CategoryUtils.get(mdl.getColor().getKeys()).getCategoryName() + mdl.getColorCardNo() : mdl.getColorCardNo();
        holder1.txtLeatherColor.setText(titleStr);
        holder1.tvBuyAmount.setText(StringUtils.formatFloatWithOutCommon(mdl.getBuyCount()));
        // Binding shows the stored order money, whereas changeAmount recomputes the total from
        // price and amount.
        holder1.txtTotalPrice.setText(StringUtils.formatPrice(mdl.getOrderMoney(), true));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setEditModel(boolean editModel) {
        this.editModel = editModel;
    }

    public void setCanSwipe(boolean canSwipe) {
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView reuses a holder
        // only for the same position.
        return position;
    }


}
