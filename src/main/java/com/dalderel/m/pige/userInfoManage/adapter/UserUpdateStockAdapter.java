/*
 * Lists leather color cards, each with an editable amount, and records which cards the user
 * changed. Binding shows each card's color label, its amount and the length unit name. A focus
 * listener on each amount field tracks the field being edited. When the field loses focus, the
 * listener parses its text into the card's amount and records the card in changedMap by position.
 * Callers read the edits through getChangedMap, and the focused field and its position through the
 * other getters.
 */
package com.dalderel.m.pige.userInfoManage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.model.LeatherColorCardInfo;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserUpdateStockAdapter extends RecyclerView.Adapter {

    private List<LeatherColorCardInfo> mDataList;
    private Context mContext;
    /**
     * Keyed by the adapter position at the time of the edit, not by card, and created empty by the
     * constructor. setChangedMap replaces it, and later edits go into the new map.
     */
    private Map<Integer, LeatherColorCardInfo> changedMap;
    private int lengthUnit;
    /**
     * Set while an amount field has focus and cleared when it loses focus with a valid position. A
     * row that has lost its position when focus leaves keeps it set.
     */
    private EditText currentEditText;
    /**
     * Holds the position from when focus was gained; it is not reset when focus leaves.
     */
    private int currentPosition;

    public EditText getCurrentEditText() {
        return currentEditText;
    }

    public void setCurrentEditText(EditText currentEditText) {
        this.currentEditText = currentEditText;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public Map<Integer, LeatherColorCardInfo> getChangedMap() {
        return changedMap;
    }

    public void setChangedMap(Map<Integer, LeatherColorCardInfo> changedMap) {
        this.changedMap = changedMap;
    }

    public UserUpdateStockAdapter(Context context, List<LeatherColorCardInfo> list, int unit) {
        mDataList = list;
        mContext = context;
        lengthUnit = unit;
        initialMap();
    }

    private void initialMap() {
        changedMap = new HashMap<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.user_update_stock_item, parent, false);
        return new InnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LeatherColorCardInfo mCardInfo = mDataList.get(position);
        InnerViewHolder viewHolder = (InnerViewHolder) holder;
        // The label joins the color category lookup with the card number. A card without a color
        // category shows its number alone.
        String color = mCardInfo.getColor() != null ? CategoryUtils.get(mCardInfo.getColor().getKeys()) + mCardInfo.getColorCardNo() : mCardInfo.getColorCardNo();
        viewHolder.color.setText(color);
        // Shows the stored amount, so an edit already parsed on focus loss survives rebinding of
        // the row.
        viewHolder.count.setText(StringUtils.formatFloat(mCardInfo.getAmount()));
        // Every row shows the same unit, chosen once by the constructor's unit code.
        viewHolder.unit.setText(CodeBook.LengthUnit.get(lengthUnit));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDataList == null ? 0 : mDataList.size();
    }

    public class InnerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.unit)
        public TextView unit;
        @BindView(R.id.color)
        public TextView color;
        @BindView(R.id.count)
        public EditText count;

        public InnerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            count.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    // Gaining focus only records the field and its position; the amount is not
                    // read until focus leaves.
                    if (b) {
                        currentEditText = count;
                        currentPosition = getAdapterPosition();
                    } else if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // The list entry is updated in place, so the list and changedMap hold the
                        // same object. A second edit of a row replaces its map entry. A row that
                        // was recycled or removed has no position and is left as it is, and so is
                        // an entry whose field was cleared or holds no number.
                        LeatherColorCardInfo changeInfo = mDataList.get(getAdapterPosition());
                        try {
                            changeInfo.setAmount(Float.parseFloat(count.getText().toString()));
                            changedMap.put(getAdapterPosition(), changeInfo);
                        } catch (NumberFormatException e) {
                            // the entry keeps its amount
                        }
                        // Runs whether or not parsing succeeded, since the catch swallows the
                        // error.
                        currentEditText = null;
                    }
                }
            });
        }
    }
}
