/*
 * Renders one editable row per colour-card purchase entry and reports each delete, add, minus and
 * amount edit to a single ItemClickProxy. Before each report it tags the holder with an action
 * code, and the proxy reads that code back from the holder. The adapter never changes the list
 * itself. currentEditPosition, set from outside, marks the row whose zero amount is shown as an
 * empty field. Each holder keeps its own TextWatcher so a rebind can detach the previous one
 * before the field text is reset.
 */
package com.dalderel.m.pige.stockInfo.adapter;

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

public class SInfoDetailBuyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Action codes are stored on InnerVH before a proxy call so the receiver can tell which
     * control fired.
     */
    public static final int ACTION_TYPE_DELETE = 1;
    public static final int ACTION_TYPE_ADD = 2;
    public static final int ACTION_TYPE_MILNUS = 3;
    public static final int ACTION_TYPE_FOCUS = 4;
    public static final int ACTION_TYPE_CHANGE_TEXT = 5;
    /**
     * getItemViewType returns this value for every position, so onCreateViewHolder takes the
     * InnerVH branch.
     */
    private static final int ViewType_Data = 2;
    private Context mContext;
    private List<ColorCardInfoForBuy> dataModels;
    private ItemClickProxy itemClickProxy = null;
    /**
     * Text placed in the fallback TextView row that is built when a view type other than
     * ViewType_Data is requested.
     */
    private String emptyString = "";
    /**
     * Index of the row whose zero amount is rendered blank instead of as 0; the default -1 matches
     * no row.
     */
    private int currentEditPosition = -1;

    /**
     * The caller's list is kept by reference, so later changes to it appear once RecyclerView is
     * notified.
     */
    public SInfoDetailBuyAdapter(Context context, List<ColorCardInfoForBuy> models, int heightType, int currentEditPosition) {
        this.mContext = context;
        this.dataModels = models;
        this.currentEditPosition = currentEditPosition;
    }

    public void setEmptyString(String emptyString) {
        this.emptyString = emptyString;
    }

    public int getCurrentEditPosition() {
        return currentEditPosition;
    }

    public void setCurrentEditPosition(int currentEditPosition) {
        this.currentEditPosition = currentEditPosition;
    }

    @Override
    public int getItemViewType(int position) {
        return ViewType_Data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ViewType_Data) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.sinfo_detail_buy_info, null);
            return new InnerVH(view);
        } else {
            TextView view = new TextView(mContext);
            view.setText(emptyString);
            return new InnerEmptyVH(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof InnerVH) {
            final InnerVH innerVH = (InnerVH) holder;
            final ColorCardInfoForBuy buyStock = dataModels.get(position);
            String text = "";
            // The label is the colour's category name followed by the card number; without a
            // colour, a fixed prefix is placed before the card number instead.
            if (buyStock.getColor() != null) {
                text = buyStock.getColor().getCategoryName() + buyStock.getColorCardNo();
            } else {
                text = "色号" + buyStock.getColorCardNo();
            }
            innerVH.txtLeatherColor.setText(text);
            // The old watcher must be detached before setText, or filling the field during a
            // rebind would look like a user edit and send ACTION_TYPE_CHANGE_TEXT for this row.
            if (innerVH.amountWatcher != null) {
                innerVH.etBuyAmount.removeTextChangedListener(innerVH.amountWatcher);
            }
            innerVH.etBuyAmount.setText(StringUtils.formatDouble(buyStock.getBuyCount()));
            // For the row being edited, a zero count shows an empty field so typing does not start
            // after a 0; no event fires because the new watcher is attached only afterwards.
            if (currentEditPosition == position && buyStock.getBuyCount().doubleValue() == 0) {
                innerVH.etBuyAmount.setText("");
            }

            innerVH.txtTotalPrice.setText((StringUtils.formatPrice(buyStock.getOrderMoney(), true)));
            // 删除
            innerVH.imgBtnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickProxy) {
                        innerVH.setActionType(ACTION_TYPE_DELETE);
                        // getAdapterPosition is read at click time, so the reported index follows
                        // the row even if items moved since this bind.
                        itemClickProxy.onItemClick(innerVH, innerVH.getAdapterPosition());
                    }
                }
            });
            // 增加
            innerVH.eAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    innerVH.setActionType(ACTION_TYPE_ADD);
                    itemClickProxy.onItemClick(innerVH, innerVH.getAdapterPosition());
                }
            });
            // 减少
            innerVH.eMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    innerVH.setActionType(ACTION_TYPE_MILNUS);
                    itemClickProxy.onItemClick(innerVH, innerVH.getAdapterPosition());
                }
            });
            // 输入框变化
            innerVH.amountWatcher = new TextWatcher() {
                // Holds the field text captured just before each change, for comparison in
                // afterTextChanged.
                String oldBuyAmount = null;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    oldBuyAmount = innerVH.etBuyAmount.getText().toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Returns early when the text is unchanged or when a lone 0 is cleared to
                    // empty; for example, old "0" and new "" stops here, while old "5" and new
                    // "50" goes on to notify.
                    if (s.toString().equals(oldBuyAmount) || (oldBuyAmount.equals("0") && TextUtils.isEmpty(s.toString()))) {
                        return;
                    }

                    // The baseline moves to the new text before the proxy is told, so the next
                    // edit is compared against it.
                    oldBuyAmount = innerVH.etBuyAmount.getText().toString();
                    innerVH.setActionType(ACTION_TYPE_CHANGE_TEXT);
                    itemClickProxy.onItemClick(innerVH, innerVH.getAdapterPosition());

                }
            };
            innerVH.etBuyAmount.addTextChangedListener(innerVH.amountWatcher);
        }
    }

    @Override
    public int getItemCount() {
        // No placeholder row here: an empty list gives zero items.
        return dataModels.size();
    }


    public void setItemClickProxy(ItemClickProxy itemClickProxy) {
        this.itemClickProxy = itemClickProxy;
    }


    /**
     * Row holder with the bound views, the watcher currently attached to etBuyAmount, and the last
     * action code, which the proxy reads through getActionType.
     */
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

        TextWatcher amountWatcher;

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        public InnerVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The minimum row width is SrnUtil.getSrcWidth() less dip2px(32).
            itemView.setMinimumWidth(SrnUtil.getSrcWidth() - SrnUtil.dip2px(32));

        }
    }

    /**
     * Holder for the fallback TextView row; it has no bound fields.
     */
    public static class InnerEmptyVH extends RecyclerView.ViewHolder {
        public InnerEmptyVH(View itemView) {
            super(itemView);
        }
    }
}
