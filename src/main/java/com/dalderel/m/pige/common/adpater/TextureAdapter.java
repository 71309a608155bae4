/*
 * Shows CategoryInfo names in one of two layouts, fixed at construction: single-select or
 * multi-select. In single mode a tap on a name only forwards the holder and position to the
 * listener. In multi mode the tap also toggles a check icon and the row background, and records
 * the position in selectedPositions. onBindViewHolder reads that set, so recycled rows are drawn
 * in the right state. Position 0 uses its own pair of checked and unchecked drawables, and all
 * other rows share another pair.
 */
package com.dalderel.m.pige.common.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.model.CategoryInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TextureAdapter extends RecyclerView.Adapter {
    private List<CategoryInfo> list;
    private Context context;
    private ItemClickProxy listener;
    private boolean isMultiSelect;
    /**
     * Holds the adapter positions of checked rows. Multi-mode clicks write to it and binding reads
     * from it.
     */
    private Set<Integer> selectedPositions = new HashSet<>();

    public void setListener(ItemClickProxy listener) {
        this.listener = listener;
    }

    public TextureAdapter(Context context, List<CategoryInfo> list, boolean isMultiSelect) {
        this.context = context;
        this.list = list;
        this.isMultiSelect = isMultiSelect;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used; the layout depends only on isMultiSelect.
        if (!isMultiSelect) {
            View v = LayoutInflater.from(context).inflate(R.layout.custom_texture_info_dialog_single_item, parent, false);
            return new InnerSingleVH(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.custom_texture_info_dialog_multi_item, parent, false);
            return new InnerMultiVH(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!isMultiSelect) {
            InnerSingleVH vh = (InnerSingleVH) holder;
            String mText = list.get(position).getCategoryName();
            vh.tv.setText(mText);
        } else {
            InnerMultiVH vh = (InnerMultiVH) holder;
            String mText = list.get(position).getCategoryName();
            vh.tv.setText(mText);
            // The set, not the recycled view's icon, decides the drawn state. For example, a
            // reused holder showing a tick for position 3 is reset if position 7 is not in the
            // set.
            boolean checked = selectedPositions.contains(position);
            vh.imgSelect.setVisibility(checked ? View.VISIBLE : View.GONE);
            // The first row gets its own drawable pair, checked or unchecked, to match the click
            // handler below.
            if (position == 0) {
                vh.tv.setBackgroundDrawable(context.getResources().getDrawable(checked ? R.drawable.bg_top_ca_white_to_gray_no_border_checked : R.drawable.bg_top_ca_white_to_gray_no_border_unchecked, null));
            } else {
                vh.tv.setBackgroundDrawable(context.getResources().getDrawable(checked ? R.drawable.bg_ra_white_to_gray_pressed : R.drawable.bg_ra_white_to_gray_default, null));
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private class InnerSingleVH extends RecyclerView.ViewHolder {
        public TextView tv;

        InnerSingleVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tv = itemView.findViewById(R.id.tv);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(InnerSingleVH.this, getAdapterPosition());
                    }
                }
            });
        }
    }

    private class InnerMultiVH extends RecyclerView.ViewHolder {
        public TextView tv;
        ImageView imgSelect;

        InnerMultiVH(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv);
            imgSelect = itemView.findViewById(R.id.icon);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling only happens when a listener is set. The listener runs before the
                    // toggle, so during the call selectedPositions still holds the old state.
                    if (listener != null) {
                        listener.onItemClick(InnerMultiVH.this, getAdapterPosition());
                        // The icon's visibility is the row's current state: GONE means unchecked,
                        // so this tap checks it.
                        if (imgSelect.getVisibility() == View.GONE) {
                            imgSelect.setVisibility(View.VISIBLE);
                            selectedPositions.add(getAdapterPosition());
                            if (getAdapterPosition() == 0) {
                                tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_top_ca_white_to_gray_no_border_checked, null));
                            } else {
                                tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_ra_white_to_gray_pressed, null));
                            }
                        } else {
                            imgSelect.setVisibility(View.GONE);
                            // Boxed Integer removal takes the position out of the set as a value,
                            // not as an index.
                            selectedPositions.remove(getAdapterPosition());
                            if (getAdapterPosition() == 0) {
                                tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_top_ca_white_to_gray_no_border_unchecked, null));
                            } else {
                                tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_ra_white_to_gray_default, null));
                            }
                        }
                    }
                }
            });
        }
    }
}
