/*
 * Drives the shopping cart list. A flat list of view models holds company header rows, each
 * followed by its product rows, and each product row hosts a nested SelectProductAdapter of card
 * rows. Binding fills product rows, reprices their cards and sizes the nested list. Listeners
 * write selection and fold state into the models and report to an ItemClickProxy with a temporary
 * update type. Card actions come back through ShopCartItemVH.onItemClick, which deletes cards or
 * changes counts, sends the change through ShopCartController and refreshes the row or the whole
 * fragment list.
 */
package com.dalderel.m.pige.shopCart.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.adpater.PPListInfoAdapter;
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.http.ResponseBean;
import com.dalderel.m.pige.common.utils.BigDecimalUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.main.view.activity.PPHomeActivity;
import com.dalderel.m.pige.order.model.viewModel.PPOrderViewModel;
import com.dalderel.m.pige.shopCart.controller.ShopCartController;
import com.dalderel.m.pige.shopCart.model.CompanyOrderShopCarInfo;
import com.dalderel.m.pige.shopCart.model.OrderShopCarCardInfo;
import com.dalderel.m.pige.shopCart.model.ShopCarProductInfo;
import com.dalderel.m.pige.shopCart.view.fragment.ShopCartFragment;

import cz.msebera.android.httpclient.Header;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShopCartSwipeAdapter extends PPListInfoAdapter {

    /**
     * A holder carries these update types only while it calls listener.onItemClick, then resets to
     * UPDATE_TYPE_NONE, so the listener must read getUpdateType during that call.
     */
    public final static int UPDATE_TYPE_NONE = 0;
    public final static int UPDATE_TYPE_CHECKED = 3;
    public final static int SHOW_PRODUCT_INFO = 4;
    public final static int FOLD_PRODUCT_INFO = 5;
    protected ItemClickProxy listener;
    private Context context;
    /**
     * Last text entered in the quantity dialog. The positive button stores it, and
     * changeAmountInput parses it and then rewrites it from the computed amount through
     * BigDecimalUtils.toPlainStr.
     */
    private String proAmount = "";
    private Float amountAfter;
    /**
     * The checkbox and fold listeners test this flag; the title click listener does not.
     */
    private boolean isBinding = false;
    /**
     * One flag per buy-count request: true is appended when a request starts, and onFinish swaps
     * the last entry for false. The list therefore keeps one false per finished request, and
     * isAllRequstBack reports true only when no entry is still true.
     */
    private ArrayList<Boolean> requstingList = new ArrayList<Boolean>();
    /**
     * Fragment that owns the list; the adapter uses its selectedMap, onListRefresh,
     * setTotalInfoView and activity list.
     */
    private ShopCartFragment mFrag;
    /**
     * Flat row list given to the constructor. Each entry's viewType picks the holder, and getObj
     * holds a CompanyOrderShopCarInfo for headers or a ShopCarProductInfo for products. Removing a
     * row here changes the caller's list as well, since the same list object is kept.
     */
    List<PPOrderViewModel> mDataList;

    public ShopCartSwipeAdapter(List<PPOrderViewModel> mDataList, ShopCartFragment mFrag) {
        super();
        this.mFrag = mFrag;
        this.mDataList = mDataList;
    }

    /**
     * Row view types read from each model's getViewType; any value other than VT_HEADER inflates a
     * product row. VT_CONTENT has the same value, 5, as FOLD_PRODUCT_INFO, which the fold button
     * tests.
     */
    public final static int VT_HEADER = 4;
    public final static int VT_CONTENT = 5;
    public ItemClickProxy getListener() {
        return listener;
    }

    @Override
    public void setListener(ItemClickProxy listener) {
        this.listener = listener;
    }
    @Override
    public RecyclerView.ViewHolder onSubCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for the quantity dialog in onItemClick, which inflates its layout and builds the
        // dialog with this context.
        context = parent.getContext();
        RecyclerView.ViewHolder holder = null;
        View view = null;
        if(viewType  ==  VT_HEADER) {
            view = LayoutInflater.from(context).inflate(R.layout.shop_cart_header, parent, false);
            holder = new ShopCartHeaderVH(view);
        }
        else {
            view = LayoutInflater.from(context).inflate(R.layout.shopcart_list_item, parent, false);
            // Image size limits and the nested list's layout manager are set once per new holder
            // here, while the nested adapter is replaced on every bind.
            holder = new ShopCartItemVH(view);
            ((ShopCartItemVH) holder).pImage.setpMaxWidth(100);
            ((ShopCartItemVH) holder).pImage.setpMaxHeight(100);
            setSelectProducts((ShopCartItemVH) holder);
        }
        return holder;
    }

    @Override
    public void onSubBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //防止在绑定的时候，点击checkbox 引起监听事件回调。
        isBinding = true;
        PPOrderViewModel model = mDataList.get(position);
        if(holder instanceof  ShopCartItemVH) {
            ShopCartItemVH itemVH = (ShopCartItemVH) holder;
            ShopCarProductInfo obj = (ShopCarProductInfo) model.getObj();
            //防止图片刷新
            if(TextUtils.isEmpty(itemVH.pImage.getImageURL()) || !itemVH.pImage.getImageURL().equals(QNImageUtils.getQNSmallImg(obj.getShowImg()))) {
                VolleyHelper.setNetworkImage(itemVH.pImage, QNImageUtils.getQNSmallImg(obj.getShowImg()));
            }
            itemVH.txtTitle.setText(StringUtils.toStr(obj.getTitle()));
            itemVH.txtBuyAmountUnit.setText(CodeBook.LengthUnit.get(obj.getProUnit()));
            itemVH.txtColorNum.setText(CommonUtil.getPingMing(obj.getProName(), obj.getCodeNum()));
            itemVH.txtBasePrice.setText("\u53c2\u8003\u4ef7:" + StringUtils.formatPrice(obj.getDealPrice(), true));
            // When isEdit is true the nested card list is hidden, and when it is false the list is
            // shown, so the edit flag acts as the folded state; the button label below follows the
            // same flag.
            if(model.isEdit()) {
                itemVH.selectColorRecyclerView.setVisibility(View.GONE);
            }
            else {
                itemVH.selectColorRecyclerView.setVisibility(View.VISIBLE);
            }
            // setSelectProductAdapter reprices every card before setTotalInfo sums them, so the
            // totals shown use prices computed in this bind.
            setSelectProductAdapter(itemVH, obj, model.isEdit());
            setTotalInfo(obj, itemVH);
            itemVH.select.setChecked(model.isSelected());
            if(model.isEdit()) {
                itemVH.headerEdit.setText("\u67e5\u770b\u8be6\u60c5");
            }
            else {
                itemVH.headerEdit.setText("\u6536\u8d77\u8be6\u60c5");
            }
        }
        else {
            ShopCartHeaderVH itemVH = (ShopCartHeaderVH) holder;
            CompanyOrderShopCarInfo obj = (CompanyOrderShopCarInfo) model.getObj();
            // A header whose company has a null or empty product list is hidden but stays in
            // mDataList, so the positions of later rows do not shift.
            if(obj.getShopCarProductInfoList() == null || obj.getShopCarProductInfoList().size() == 0) {
                itemVH.itemView.setVisibility(View.GONE);
            }
            else {
                itemVH.itemView.setVisibility(View.VISIBLE);
                itemVH.company.setText(obj.getUser().getCompany());
                itemVH.company.setChecked(model.isSelected());
            }
        }
        isBinding = false;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the model's own view type, so the code that fills mDataList decides which rows
        // are headers.
        return mDataList.get(position).getViewType();
    }

    @Override
    public int getSubItemCount() {
        return mDataList.size();
    }

    /**
     * Holder for one product row. It also serves as the ItemClickProxy of its nested
     * SelectProductAdapter, so card-row actions arrive in onItemClick together with this row's
     * adapter position.
     */
    public class ShopCartItemVH extends RecyclerView.ViewHolder implements ItemClickProxy {
        @BindView(R.id.pImage)
        public CircleRadiusImageView pImage;
        @BindView(R.id.txtTitle)
        public TextView txtTitle;
        @BindView(R.id.select)
        CheckBox select;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.txtBuyAmountUnit)
        TextView txtBuyAmountUnit;
        @BindView(R.id.txtBuyAmount)
        TextView txtBuyAmount;
        @BindView(R.id.txtColorNum)
        TextView txtColorNum;
        @BindView(R.id.txtBasePrice)
        TextView txtBasePrice;
        @BindView(R.id.selectColorRecyclerView)
        RecyclerView selectColorRecyclerView;
        @BindView(R.id.headerEdit)
        Button headerEdit;

        SelectProductAdapter selectedAdapter;
        /**
         * Holds a non-zero value only around a listener call; see the update type constants.
         */
        int updateType;

        public int getUpdateType() {
            return updateType;
        }

        public void setUpdateType(int updateType) {
            this.updateType = updateType;
        }

        public ShopCartItemVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Writes the new selection into the model at this row's current position, then reports
            // UPDATE_TYPE_CHECKED to the listener; the model is updated even when no listener is
            // set.
            select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(!isBinding) {
                        int position = getAdapterPosition();
                        mDataList.get(position).setSelected(isChecked);
                        if(listener != null) {
                            setUpdateType(UPDATE_TYPE_CHECKED);
                            listener.onItemClick(ShopCartItemVH.this, getAdapterPosition());
                            setUpdateType(UPDATE_TYPE_NONE);
                        }
                    }
                }
            });
            // This listener neither checks isBinding nor changes the model; it only reports
            // SHOW_PRODUCT_INFO.
            txtTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        setUpdateType(SHOW_PRODUCT_INFO);
                        listener.onItemClick(ShopCartItemVH.this, getAdapterPosition());
                        setUpdateType(UPDATE_TYPE_NONE);
                    }
                }
            });

            // Toggles fold state for product rows. With viewType 5 (FOLD_PRODUCT_INFO, equal to
            // VT_CONTENT), the model's edit flag flips and is stored in the fragment's selectedMap
            // under keys|productId|proType, for example "k1|42|0". The row is redrawn in every
            // case, which rebuilds the nested list with the new visibility and label.
            headerEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!isBinding) {
                        int position = getAdapterPosition();
                        PPOrderViewModel model = mDataList.get(position);
                        if(model.getViewType() == FOLD_PRODUCT_INFO) {
                            boolean isEdit = model.isEdit();
                            model.setEdit(!isEdit);
                            ShopCarProductInfo obj = (ShopCarProductInfo) model.getObj();
                            String key = obj.getKeys() + "|" + obj.getProductId() + "|" + obj.getProType();
                            mFrag.selectedMap.put(key, !isEdit);
                        }
                        notifyItemChanged(position);
                    }

                }
            });
        }

        /**
         * Receives card-row actions from the nested SelectProductAdapter. The holder must be a
         * SelectPVH, position is the card's index in this product's card list, and oldPos is this
         * product row's index in mDataList.
         */
        @Override
        public void onItemClick(final RecyclerView.ViewHolder holder, final int position) {

            SelectProductAdapter.SelectPVH pHolder = (SelectProductAdapter.SelectPVH) holder;
            int itemClickType = pHolder.getUpdateType();
            final int oldPos = getAdapterPosition();
            PPOrderViewModel model = mDataList.get(oldPos);
            final ShopCarProductInfo carInfo = (ShopCarProductInfo) model.getObj();
            // Raw list of this product's cards, captured as final for use in the dialog and
            // network callbacks.
            final List orderCardList = carInfo.getOrderShopCarInfo();
            // 104: delete, 101: add one, 102: subtract one, 103: input amount
            if(itemClickType == SelectProductAdapter.UPDATE_TYPE_DELETE) {
                CustomAlertDialog dialog = new CustomAlertDialog(holder.itemView.getContext(), "\u786e\u8ba4\u8981\u5220\u9664\u5417\uff1f", "\u8fd4\u56de", "\u786e\u5b9a", true, false, "");
                dialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
                    @Override
                    public void doConfirm() {
                        ShopCartController ctrl = new ShopCartController(null);
                        final ProgressDialog progressDialog = MsgUtil.show(holder.itemView.getContext());
                        // A product with one card is deleted as a whole through the product's
                        // keys; otherwise only the chosen card is deleted through the card's keys.
                        // On success the card is removed locally, and an emptied list removes the
                        // product row.
                        if(orderCardList.size() == 1) {
                            ctrl.deleteShopCart(carInfo.getKeys(), new JsonSerializerProxy<ResponseBean>() {
                                @Override public void success(ResponseBean bean, Header[] h, String result) {
                                    if(NetUtil.requestSuccess(result, "\u5220\u9664\u76ae\u9769\u8f66\u4fe1\u606f\u5931\u8d25")) {
                                        orderCardList.remove(position);
                                        notifyDataChangeForAdapter(orderCardList, carInfo, oldPos);
                                        // Both branches lower the stored cart count by one after a
                                        // successful delete.
                                        resetShopCarCount();
                                    }
                                }

                                @Override
                                public void failure(int statusCode, Header[] h, String result, Throwable throwable) {
                                    super.failure(statusCode, h, result, throwable);
                                    NetUtil.requestSuccess(result, "\u5220\u9664\u76ae\u9769\u8f66\u4fe1\u606f\u5931\u8d25");
                                }

                                @Override
                                public void onFinish() {
                                    progressDialog.dismiss();
                                }

                            });
                        }
                        else {
                            ctrl.deleteShopCartColorCard(((OrderShopCarCardInfo) orderCardList.get(position)).getKeys(), new JsonSerializerProxy<ResponseBean>() {
                                @Override public void success(ResponseBean bean, Header[] h, String result) {
                                    if(NetUtil.requestSuccess(result, "\u5220\u9664\u76ae\u9769\u8f66\u4fe1\u606f\u5931\u8d25")) {
                                        orderCardList.remove(position);
                                        // The remaining cards are repriced before the row is
                                        // refreshed.
                                        resetPriceAndMoney(carInfo.getOrderShopCarInfo(), carInfo);
                                        notifyDataChangeForAdapter(orderCardList, carInfo, oldPos);
                                        resetShopCarCount();
                                    }
                                }

                                @Override
                                public void failure(int statusCode, Header[] h, String result, Throwable throwable) {
                                    super.failure(statusCode, h, result, throwable);
                                    NetUtil.requestSuccess(result, "\u5220\u9664\u76ae\u9769\u8f66\u4fe1\u606f\u5931\u8d25");
                                }

                                @Override
                                public void onFinish() {
                                    progressDialog.dismiss();
                                }
                            });
                        }
                    }
                });
                dialog.show();

            }
            else if(itemClickType == SelectProductAdapter.ACTION_TYPE_ADD) {
                // The step is +1 or -1 on the card's buy count; changeAmount enforces the lower
                // limit.
                changeAmount(1, carInfo, position, holder, oldPos);
            }
            else if(itemClickType == SelectProductAdapter.ACTION_TYPE_MINUS) {
                changeAmount(-1, carInfo, position, holder, oldPos);
            }
            else if(itemClickType == SelectProductAdapter.ACTION_TYPE_FOCUS) {
                // The dialog starts with the card's current count and the cursor at its end.
                View customView = LayoutInflater.from(context).inflate(R.layout.dialog_order_money_layout, null);
                final EditText edtAmount = (EditText) customView.findViewById(R.id.input);
                edtAmount.setText(pHolder.tvBuyAmount.getText().toString());
                edtAmount.setSelection(pHolder.tvBuyAmount.getText().toString().length());
                AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                        .setTitle("\u8d2d\u4e70\u6570\u91cf").setView(customView)
                        .setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ViewUtil.hiddenSoftKeyboard(edtAmount);
                                // Text that is not a number leaves amount at zero, so it is
                                // refused by the same check as zero and negative values: "abc",
                                // "0" and "-2" show the toast, while "2.5" goes on to
                                // changeAmountInput.
                                proAmount = edtAmount.getText().toString();
                                BigDecimal amount = BigDecimal.ZERO;
                                try {
                                    amount = new BigDecimal(proAmount);
                                } catch(Exception ex) {
                                    Log.d("\u4fee\u6539\u76ae\u9769\u8f66\u6570\u91cf", "\u6570\u91cf\u683c\u5f0f\u5316\u51fa\u9519");
                                }
                                if(BigDecimal.ZERO.compareTo(amount) >= 0) {
                                    MsgUtil.toast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u6570\u91cf");
                                    return;
                                }
                                // Unit 0 tells changeAmountInput to use the typed value in
                                // proAmount instead of stepping the stored count.
                                changeAmountInput(0, carInfo, position, holder, oldPos);
                            }
                        }).setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                dialog.create().show();
            }
        }

        /**
         * Lowers the logged-in user's cart count by one with zero as the floor (3 becomes 2; 1 and
         * 0 both become 0), then asks each open PPHomeActivity to redraw its count.
         */
        private void resetShopCarCount() {
            int carCount = PPApplication.app().getLoginUser().getShopCarCount();
            PPApplication.app().getLoginUser().setShopCarCount(carCount - 1 > 0 ? PPApplication.app().getLoginUser().getShopCarCount() - 1 : 0);
            for(PPBaseActivity activity : mFrag.activity.getActivityList()) {
                if(activity instanceof PPHomeActivity) {
                    ((PPHomeActivity) activity).initShopCarCount();

                }
            }
        }

        /**
         * Applies a step of +1 or -1 to one card's buy count. A minus step that would drop the
         * count below 1 is refused with a toast: 1 - 1 = 0 is refused, while 2.5 - 1 = 1.5 is
         * allowed. Unit 0 with a stored count of 0 resets the count to 1 and sends it.
         */
        private void changeAmount(int unit, ShopCarProductInfo carInfo, int position, RecyclerView.ViewHolder holder, int oldPos) {
            if(!(holder instanceof SelectProductAdapter.SelectPVH)) {
                return;
            }
            SelectProductAdapter.SelectPVH pHolder = (SelectProductAdapter.SelectPVH) holder;
            ArrayList<OrderShopCarCardInfo> cardInfoList = carInfo.getOrderShopCarInfo();
            OrderShopCarCardInfo cardInfo = cardInfoList.get(position);
            Double beforeAmount = carInfo.getOrderShopCarInfo().get(position).getBuyCount();
            if(unit != 0) {
                // The minus step is refused when it would take the count below 1.
                if(beforeAmount + unit < 1D && unit < 0) {
                    MsgUtil.toast("\u5df2\u7ecf\u51cf\u5230\u6700\u5c0f");
                    return;
                }
            }
            else {
                if(beforeAmount == 0) {
                    MsgUtil.toast("\u5df2\u4f4e\u4e8e\u6700\u5c0f\u8d2d\u4e70\u91cf(1)");
                    cardInfo.setBuyCount(1D);
                    resetPriceAndMoney(carInfo.getOrderShopCarInfo(), carInfo);
                    updateShopCartBuyAmount(cardInfo, cardInfo.getBuyCount(), cardInfoList, carInfo, oldPos);
                    return;
                }
            }
            // Clamped at 0.
            Double amountAfter = Math.max(0, beforeAmount + unit);
            // While any count request is still pending, the click is dropped before the model
            // changes.
            if(!isAllRequstBack()) {
                MsgUtil.toast("\u60a8\u7684\u624b\u901f\u592a\u5feb\u5566");
                return;
            }
            // The model is updated and repriced before the request is sent, so the refreshed row
            // shows the new count and money; a server error leads to a full list reload.
            cardInfo.setBuyCount(amountAfter);
            resetPriceAndMoney(carInfo.getOrderShopCarInfo(), carInfo);
            updateShopCartBuyAmount(cardInfo, amountAfter, cardInfoList, carInfo, oldPos);
        }

        /**
         * Sets a card's count from the typed text in proAmount rather than from a step; the dialog
         * calls it with unit 0 after refusing non-numeric and non-positive input. When proAmount
         * is empty, the stored count is used instead.
         */
        private void changeAmountInput(int unit, ShopCarProductInfo carInfo, int position, RecyclerView.ViewHolder holder, int oldPos) {
            if(!(holder instanceof SelectProductAdapter.SelectPVH)) {
                return;
            }
            SelectProductAdapter.SelectPVH pHolder = (SelectProductAdapter.SelectPVH) holder;
            ArrayList<OrderShopCarCardInfo> cardInfoList = carInfo.getOrderShopCarInfo();
            OrderShopCarCardInfo cardInfo = cardInfoList.get(position);
            Double beforeAmount = carInfo.getOrderShopCarInfo().get(position).getBuyCount();
            BigDecimal beforeBig = new BigDecimal(String.valueOf(beforeAmount));
            BigDecimalUtils.toPlainStr(beforeBig);
            if(!TextUtils.isEmpty(proAmount)) {
                // Text such as "12.5" from the dialog becomes 12.5 and replaces the stored count.
                beforeAmount = Double.parseDouble(proAmount);
            }
            if(unit != 0) {
                if(Double.compare(beforeAmount, 1D) == 0 && unit < 0) {
                    MsgUtil.toast("\u5df2\u7ecf\u51cf\u5230\u6700\u5c0f");
                    return;
                }
            }
            else {
                if(beforeAmount == 0) {
                    MsgUtil.toast("\u5df2\u4f4e\u4e8e\u6700\u5c0f\u8d2d\u4e70\u91cf(1)");
                    cardInfo.setBuyCount(1D);
                    resetPriceAndMoney(carInfo.getOrderShopCarInfo(), carInfo);
                    updateShopCartBuyAmount(cardInfo, cardInfo.getBuyCount(), cardInfoList, carInfo, oldPos);
                    return;
                }
            }
            // With unit 0 this is the typed value itself, so 12.5 stays 12.5; it is then written
            // back to proAmount as a plain decimal string.
            Double amountAfter = Math.max(0, beforeAmount + unit);
            BigDecimal amountBig = new BigDecimal(String.valueOf(amountAfter));
            proAmount = BigDecimalUtils.toPlainStr(amountBig);
            // The model is repriced before updateShopCartBuyAmount, which is where a pending
            // request stops the send.
            cardInfo.setBuyCount(amountAfter);
            resetPriceAndMoney(carInfo.getOrderShopCarInfo(), carInfo);
            updateShopCartBuyAmount(cardInfo, amountAfter, cardInfoList, carInfo, oldPos);
        }

        /**
         * Sends one card's new count after marking a pending flag. Success refreshes the product
         * row, while a server-reported error or a failed request reloads the whole list through
         * the fragment. If a request is already pending, it only shows a toast.
         */
        private void updateShopCartBuyAmount(OrderShopCarCardInfo cardInfo, Double amount, final ArrayList<OrderShopCarCardInfo> cardInfoList, final ShopCarProductInfo carInfo, int oldPos) {
            if(isAllRequstBack()) {
                ShopCartController ctrl = new ShopCartController(null);
                final int pos = oldPos;
                requstingList.add(true);
                ctrl.updateShopCartBuyAmount(cardInfo.getKeys(), amount, new JsonSerializerProxy<ResponseBean>() {
                    @Override
                    public void onProgress(long bytesWritten, long totalSize) {
                        super.onProgress(bytesWritten, totalSize);
                    }

                    @Override
                    public void success(ResponseBean bean, Header[] h, String result) {
                        if(NetUtil.requestSuccess(result, "\u66f4\u65b0\u76ae\u9769\u8f66\u4fe1\u606f\u5931\u8d25\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5")) {
                            notifyDataChangeForAdapter(cardInfoList, carInfo, pos);
                        }
                        else {
                            mFrag.onListRefresh();
                        }
                    }

                    @Override
                    public void failure(int statusCode, Header[] h, String result, Throwable throwable) {
                        NetUtil.requestSuccess(result, "\u66f4\u65b0\u76ae\u9769\u8f66\u4fe1\u606f\u5931\u8d25\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5");
                        mFrag.onListRefresh();
                    }

                    @Override
                    public void onFinish() {
                        // Swaps the pending flag for false when the request ends, which lets
                        // isAllRequstBack return true again.
                        requstingList.remove(requstingList.size() - 1);
                        requstingList.add(false);
                    }
                });
            }
            else {
                MsgUtil.toast("\u60a8\u7684\u624b\u901f\u592a\u5feb\u5566");
            }

        }

        /**
         * Returns true when no pending flag is set, including when no request has been made yet.
         */
        private boolean isAllRequstBack() {
            for(Boolean requesting : requstingList) {
                if(requesting)
                    return false;
            }
            return true;
        }

        /**
         * When the product's last card is gone, the row is removed from mDataList and the fragment
         * reloads its list; otherwise only the row is redrawn. The fragment's totals view is
         * refreshed in both cases.
         */
        private void notifyDataChangeForAdapter(List<OrderShopCarCardInfo> cardInfoList, ShopCarProductInfo carInfo, int oldPos) {
            if(cardInfoList.isEmpty()) {
                mDataList.remove(oldPos);
                mFrag.onListRefresh();
            }
            else {
                notifyItemChanged(oldPos);
            }
            mFrag.setTotalInfoView();
        }

    }

    /**
     * Holder for a company row, whose checkbox selects or clears that company's product rows.
     */
    public class ShopCartHeaderVH extends RecyclerView.ViewHolder {
        @BindView(R.id.chkCompany)
        CheckBox company;
        int updateType;

        public int getUpdateType() {
            return updateType;
        }

        public void setUpdateType(int updateType) {
            this.updateType = updateType;
        }

        public ShopCartHeaderVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            company.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(!isBinding) {
                        // Sets the header and each following VT_CONTENT row to the new state,
                        // stopping at the next non-content row or at the end. For example, with a
                        // header at 2, products at 3 and 4 and a header at 5, rows 3 and 4 are
                        // set, i ends at 3, and rows 2 to 5 are redrawn. A header in the last
                        // position returns before its own model changes.
                        int position = getAdapterPosition();
                        if(position == mDataList.size() - 1) return;
                        PPOrderViewModel model = mDataList.get(position);
                        model.setSelected(isChecked);
                        PPOrderViewModel nextModel = mDataList.get(position + 1);
                        int i = 1;
                        while(nextModel.getViewType() == VT_CONTENT) {
                            nextModel.setSelected(isChecked);
                            i++;
                            if(position + i >= mDataList.size()) break;
                            nextModel = mDataList.get(position + i);
                        }
                        // The range count is i + 1, so the row right after the last product,
                        // usually the next header, is redrawn too.
                        notifyItemRangeChanged(position, i + 1);
                        if(listener != null) {
                            setUpdateType(UPDATE_TYPE_CHECKED);
                            listener.onItemClick(ShopCartHeaderVH.this, getAdapterPosition());
                            setUpdateType(UPDATE_TYPE_NONE);
                        }
                    }

                }
            });
        }

    }

    /**
     * Called once per new product holder; it gives the nested card list a vertical
     * LinearLayoutManager and the shared item decoration.
     */
    public void setSelectProducts(ShopCartItemVH holder) {
        LinearLayoutManager manager = new LinearLayoutManager(holder.itemView.getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.selectColorRecyclerView.setLayoutManager(manager);
        ViewUtil.setRecyclerViewItemDecoration(holder.selectColorRecyclerView);
    }

    /**
     * Reprices the cards, then gives the nested list a new SelectProductAdapter on each bind, with
     * this holder as its listener and the fold flag as its edit model. The list height is fixed to
     * fit every card row: 3 cards at an item height of 48 px with 8 px top and bottom padding
     * gives 3 × 48 + 16 = 160 px.
     */
    private void setSelectProductAdapter(ShopCartItemVH holder, ShopCarProductInfo obj, boolean model) {
        resetPriceAndMoney(obj.getOrderShopCarInfo(), obj);
        holder.selectedAdapter = new SelectProductAdapter(obj.getOrderShopCarInfo(), obj.getProUnit(), obj);
        holder.selectedAdapter.setListener(holder);
        holder.selectedAdapter.setEditModel(model);
        holder.selectColorRecyclerView.setAdapter(holder.selectedAdapter);
        ViewGroup.LayoutParams layoutParams = holder.selectColorRecyclerView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        int itemHeight = holder.itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.d_select_p_item_height);
        layoutParams.height = obj.getOrderShopCarInfo().size() * itemHeight + holder.selectColorRecyclerView.getPaddingBottom() + holder.selectColorRecyclerView.getPaddingTop();
        holder.selectColorRecyclerView.setLayoutParams(layoutParams);
    }

    /**
     * Passes the summed buy count to getBuyPrice, which returns the product's deal price, and then
     * prices each card from it.
     */
    private void resetPriceAndMoney(List<OrderShopCarCardInfo> list, ShopCarProductInfo parent) {
        Double totalCount = calculateTotalBuyAmount(list);
        resetPrice(list, totalCount, parent);
    }

    private BigDecimal getBuyPrice(ShopCarProductInfo carInfo, Double buyAmount) {
        return carInfo.getProType() == 0 ? carInfo.getDealPrice() : carInfo.getDealPrice();
    }

    private Double calculateTotalBuyAmount(List<OrderShopCarCardInfo> list) {
        Double count = 0D;
        for(OrderShopCarCardInfo info : list) {
            count += info.getBuyCount();
        }
        return count;
    }

    /**
     * 重新设置订单数量的价格和金额
     */
    private void resetPrice(List<OrderShopCarCardInfo> list, Double totalCount, ShopCarProductInfo carInfo) {
        // Each card costs the deal price plus its own price fluctuation, and its money is count
        // times that price: deal 10, fluctuation 2 and count 3 give price 12 and money 36. The
        // count goes through String.valueOf so that 0.1 becomes exactly 0.1 as a BigDecimal rather
        // than its binary expansion.
        BigDecimal buyPrice = getBuyPrice(carInfo, totalCount);
        for(OrderShopCarCardInfo info : list) {
            info.setProductPrice(BigDecimalUtils.add(buyPrice, info.getPriceFluctuation()));
            info.setOrderMoney(new BigDecimal(String.valueOf(info.getBuyCount())).multiply(info.getProductPrice()));
        }

    }

    /**
     * Shows the product's summed card counts and summed card money; each card's money comes from
     * CommonUtil.calculateSingleItemMoney, not from the orderMoney set in resetPrice.
     */
    private void setTotalInfo(ShopCarProductInfo obj, ShopCartItemVH holder) {
        Double totalBuyAmount = 0D;
        BigDecimal totalOrderMoney = BigDecimal.ZERO;
        for(OrderShopCarCardInfo info : obj.getOrderShopCarInfo()) {
            totalBuyAmount += info.getBuyCount();
            totalOrderMoney = BigDecimalUtils.add(totalOrderMoney, CommonUtil.calculateSingleItemMoney(info));
        }
        holder.txtBuyAmount.setText(StringUtils.formatFloatWithOutCommon(totalBuyAmount));
        holder.txtPrice.setText(StringUtils.formatPrice(totalOrderMoney, true));
    }

}
