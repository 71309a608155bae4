/*
 * Lists search history entries, each a map holding a searchKey and a searchRange, and shows both
 * texts in one row. A row whose searchRange differs from the range given to the constructor still
 * takes a position, but its layout is hidden. A tap on a row reports the holder and its current
 * adapter position to the listener set by setListener.
 */
package com.dalderel.m.pige.main.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;

import java.util.List;
import java.util.Map;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.InnerViewHolder> {

    protected ItemClickProxy listener;

    private Context context;
    private List<Map<String, String>> listHistory;

    /**
     * The range whose entries stay visible; each entry's searchRange is compared with it using
     * equals.
     */
    private String searchRange;

    public SearchHistoryAdapter(Context mcContext, List<Map<String, String>> mListHistory, String mSearchRange) {

        context = mcContext;
        listHistory = mListHistory;
        searchRange = mSearchRange;
    }

    /**
     * Can be set after the holders exist, because each click handler reads listener only when it
     * fires.
     */
    public void setListener(ItemClickProxy listener) {
        this.listener = listener;
    }

    @Override
    public InnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_home_search_adapter_item, parent, false);
        InnerViewHolder innerViewHolder = new InnerViewHolder(view);
        return innerViewHolder;
    }

    @Override
    public void onBindViewHolder(SearchHistoryAdapter.InnerViewHolder holder, int position) {

        Map<String, String> itemData = listHistory.get(position);
        holder.tvHistoryKey.setText(itemData.get("searchKey"));
        holder.tvHistoryRange.setText(itemData.get("searchRange"));
        // get("searchRange") is dereferenced, so every entry needs that key. Entries of another
        // range are hidden rather than removed, so getItemCount still counts them.
        if (itemData.get("searchRange").equals(searchRange)) {
            holder.rlHistory.setVisibility(View.VISIBLE);
        } else {
            holder.rlHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return listHistory == null ? 0 : listHistory.size();
    }

    public class InnerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_history)
        RelativeLayout rlHistory;
        @BindView(R.id.tv_history_search_key)
        TextView tvHistoryKey;
        @BindView(R.id.tv_history_search_range)
        TextView tvHistoryRange;

        public InnerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The whole row is clickable; a click with no listener set is ignored.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(InnerViewHolder.this, getAdapterPosition());
                    }
                }
            });
        }

    }
}
