/*
 * Lists the color cards picked for purchase, one editable row per ColorCardInfoForBuy, and reports
 * every row action through a single ItemClickProxy. Each bind shows the color label, buy count and
 * order money, then attaches click handlers for delete, add and minus plus a text watcher on the
 * amount field. Every handler stores an ACTION_TYPE_ code on the holder before calling the proxy
 * with the holder and its adapter position, so the proxy reads getActionType to learn what
 * happened. currentEditPosition, set by the caller, marks the row whose zero count is shown as an
 * empty field.
 */
package com.dalderel.m.pige.vendorInfo.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.model.ColorCardInfoForBuy;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;

import java.util.List;

public class VInfoDetailBuyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ColorCardInfoForBuy> dataModels;
    private ItemClickProxy itemClickProxy = null;
    private String emptyString = "";
    /**
     * -1 matches no position, so no row gets the empty-field treatment until a caller sets one.
     */
    private int currentEditPosition = -1;

    public void setEmptyString(String str) {
        emptyString = str;
    }

    public int getCurrentEditPosition() {
        return this.currentEditPosition;
    }

    public void setCurrentEditPosition(int pos) {
        this.currentEditPosition = pos;
    }

    public VInfoDetailBuyAdapter(Context context, List<ColorCardInfoForBuy> list, int itemWidth, int currentEditPosition) {
        this.mContext = context;
        this.dataModels = list;
        this.currentEditPosition = currentEditPosition;
    }

    /**
     * Values the proxy reads back from InnerVH.getActionType to tell row actions apart.
     */
    public static final int ACTION_TYPE_DELETE = 1;
    public static final int ACTION_TYPE_ADD = 2;
    public static final int ACTION_TYPE_MILNUS = 3;
    public static final int ACTION_TYPE_FOCUS = 4;
    public static final int ACTION_TYPE_CHANGE_TEXT = 5;

    private static final int ViewType_Data = 2;

    public static class InnerEmptyVH extends RecyclerView.ViewHolder {
        public InnerEmptyVH(View v) {
            super(v);
        }
    }

    public static class InnerVH extends RecyclerView.ViewHolder {
        @BindView(R.id.txtLeatherColor)
        TextView txtLeatherColor;
        @BindView(R.id.etBuyAmount)
        public EditText etBuyAmount;
        @BindView(R.id.txtTotalPrice)
        public TextView txtTotalPrice;
        @BindView(R.id.delete)
        ImageButton imgBtnDelete;
        @BindView(R.id.e_minus)
        TextView eMinus;
        @BindView(R.id.e_add)
        TextView eAdd;
        private int actionType;
        /**
         * Kept on the holder so the next bind of a recycled holder can remove it before rewriting
         * the amount.
         */
        TextWatcher amountWatcher;

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        public InnerVH(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // Each row is at least the screen width minus SrnUtil.dip2px(32f) wide.
            int screenWidth = SrnUtil.getSrcWidth();
            int padding = SrnUtil.dip2px(32f);
            v.setMinimumWidth(screenWidth - padding);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The other branch builds a bare TextView that shows emptyString.
        if (viewType == ViewType_Data) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.vinfo_detail_buy_info, null);
            InnerVH holder = new InnerVH(v);
            return holder;
        }
        else {
            TextView emptyView = new TextView(mContext);
            emptyView.setText(emptyString);
            InnerEmptyVH holder = new InnerEmptyVH(emptyView);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof InnerVH) {
            final InnerVH innerVH = (InnerVH) holder;
            ColorCardInfoForBuy ccfb = dataModels.get(position);
            // With a color, the label is its category name followed by the card number; without
            // one, a fixed literal prefix precedes the number.
            String strColor = ccfb.getColor() != null ? ccfb.getColor().getCategoryName() + ccfb.getColorCardNo() :
                    "色号" + ccfb.getColorCardNo();
            innerVH.txtLeatherColor.setText(strColor);
            // The old watcher has to come off first; otherwise rewriting the amount for a recycled
            // holder would fire afterTextChanged and report a change for a row the user never
            // edited.
            innerVH.etBuyAmount.removeTextChangedListener(innerVH.amountWatcher);
            innerVH.etBuyAmount.setText(StringUtils.formatDouble(ccfb.getBuyCount()));
            // For the row being edited, a count of 0 is shown as an empty field instead of the
            // formatted zero.
            if (currentEditPosition == position && ccfb.getBuyCount().doubleValue() == 0) {
                innerVH.etBuyAmount.setText("");
            }
            innerVH.txtTotalPrice.setText(StringUtils.formatPrice(ccfb.getOrderMoney(), true));
            innerVH.imgBtnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickProxy != null) {
                        innerVH.setActionType(ACTION_TYPE_DELETE);
                        // getAdapterPosition is read at click time rather than the bound position,
                        // so the index stays right after rows above are removed.
                        itemClickProxy.onItemClick(innerVH, innerVH.getAdapterPosition());
                    }
                }
            });
            // Unlike delete, add and minus call itemClickProxy without a null check, so the proxy
            // must be set before these rows are tapped.
            innerVH.eAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    innerVH.setActionType(ACTION_TYPE_ADD);
                    itemClickProxy.onItemClick(innerVH, innerVH.getAdapterPosition());
                }
            });

            innerVH.eMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    innerVH.setActionType(ACTION_TYPE_MILNUS);
                    itemClickProxy.onItemClick(innerVH, innerVH.getAdapterPosition());
                }
            });

            innerVH.amountWatcher = new TextWatcher() {
                // Per-holder snapshot of the text as it stood before the current edit, refreshed
                // by beforeTextChanged on every change.
                String oldBuyAmount = null;

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    oldBuyAmount = innerVH.etBuyAmount.getText().toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The setText calls in onBindViewHolder run before this watcher is attached,
                    // so only edits made after binding are reported.
                    if (!editable.toString().equals(oldBuyAmount)) {
                        // clearing a "0" is not reported as a change
                        if (oldBuyAmount.equals("0") && TextUtils.isEmpty(editable.toString())) {
                            return;
                        }
                        // Example: typing 5 after 2 gives old "2" and new "25", so the proxy gets
                        // ACTION_TYPE_CHANGE_TEXT and oldBuyAmount becomes "25".
                        oldBuyAmount = innerVH.etBuyAmount.getText().toString();
                        innerVH.setActionType(ACTION_TYPE_CHANGE_TEXT);
                        itemClickProxy.onItemClick(innerVH, innerVH.getAdapterPosition());
                    }
                }
            };
            innerVH.etBuyAmount.addTextChangedListener(innerVH.amountWatcher);
        }
    }

    @Override
    public int getItemCount() {
        return dataModels.size();
    }

    public void setItemClickProxy(ItemClickProxy proxy) {
        itemClickProxy = proxy;
    }

    /**
     * One view type for every position, so onCreateViewHolder always inflates a data row.
     */
    public int getItemViewType(int position) {
        return ViewType_Data;
    }
}
