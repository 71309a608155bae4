/*
 * Shows a read-only list of leather colour cards, turning stored colour, colour-property and
 * bottom-colour keys into display text through CategoryUtils lookups. An empty list still yields
 * one row: getItemCount reports 1 and onBindViewHolder skips that position, leaving the inflated
 * layout as it is. Each bind clears the optional text fields first, so a recycled row never keeps
 * a previous card's values.
 */
package com.dalderel.m.pige.stockInfo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.model.LeatherColorCardInfo;
import com.dalderel.m.pige.common.utils.CategoryUtils;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.StringUtils;

import java.util.List;

public class StockColorCardInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<LeatherColorCardInfo> dataModels;

    /**
     * The caller's list is kept by reference; the activity is used only to inflate rows.
     */
    public StockColorCardInfoAdapter(Activity activity, List<LeatherColorCardInfo> models, String type) {
        this.activity = activity;
        this.dataModels = models;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.stock_colorcard_list_item, null);
        return new InnerVH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // an empty list still shows one blank row
        if (holder instanceof InnerVH && position < dataModels.size()) {
            InnerVH innerVH = (InnerVH) holder;
            LeatherColorCardInfo info = dataModels.get(position);
            // Colour text is set only when both the colour and colour-property keys are present.
            // Otherwise this field is cleared on bind.
            innerVH.txtLeatherColor.setText("");
            if (info.getColor() != null && info.getColorProperty() != null) {
                String colorStr = "";
                // The colour text is the colour name plus the property name in parentheses when
                // each resolves; for example, names A and B give "A(B)", and an unknown colour key
                // with a known property gives "(B)".
                CategoryInfo colorCategory = CategoryUtils.getCategoryInfoByKey(info.getColor(), CategoryUtils.colorCategory);
                if (colorCategory != null) {
                    colorStr = colorCategory.toString();
                }
                CategoryInfo colorPropCategory = CategoryUtils.getCategoryInfoByKey(info.getColorProperty(), CategoryUtils.colorPropertyCategory);
                if (colorPropCategory != null) {
                    colorStr += "(" + colorPropCategory.toString() + ")";
                }
                innerVH.txtLeatherColor.setText(colorStr);
            }

            String amountStr = StringUtils.formatFloat(info.getAmount());
            String colorCardNo = info.getColorCardNo();
            innerVH.txtAmount.setText(amountStr);
            innerVH.txtColorCardNo.setText(colorCardNo);

            // Bottom colour is set only when its key resolves to a category. Otherwise the field
            // is cleared.
            innerVH.txtBottomColor.setText("");
            if (info.getBottomColor() != null) {
                CategoryInfo bottomColorCategory = CategoryUtils.getCategoryInfoByKey(info.getBottomColor(), CategoryUtils.bottomColorCategory);
                if (bottomColorCategory != null) {
                    innerVH.txtBottomColor.setText(bottomColorCategory.toString());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reporting 1 for an empty list is why onBindViewHolder checks the position against the
        // list size before reading it.
        return dataModels.isEmpty() ? 1 : dataModels.size();
    }


    /**
     * Row holder whose four TextViews are assigned by ButterKnife in the constructor; its minimum
     * width uses the same rule as the buy adapter's rows.
     */
    public static class InnerVH extends RecyclerView.ViewHolder {
        @BindView(R.id.txtLeatherColor)
        TextView txtLeatherColor;
        @BindView(R.id.txtAmount)
        TextView txtAmount;
        @BindView(R.id.txtColorCardNo)
        TextView txtColorCardNo;
        @BindView(R.id.txtBottomColor)
        TextView txtBottomColor;

        public InnerVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setMinimumWidth(SrnUtil.getSrcWidth() - SrnUtil.dip2px(32));
        }
    }
}
