/*
 * Lists the company names of UserLogisticsInfo entries in a plain list with no selection state.
 * Tapping a name forwards the holder and its current position to an ItemClickProxy, if one is set.
 * The caller decides what the tap does.
 */
package com.dalderel.m.pige.common.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.userInfoManage.model.UserLogisticsInfo;

import java.util.List;

public class SuoYangLogisticsAdapter extends RecyclerView.Adapter {
    private List<UserLogisticsInfo> list;
    private Context context;

    public void setListener(ItemClickProxy listener) {
        this.listener = listener;
    }

    /**
     * May stay null, in which case taps are ignored.
     */
    private ItemClickProxy listener;

    public SuoYangLogisticsAdapter(Context context, List<UserLogisticsInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.custom_suo_yang_logistics_list_dialog_item, parent, false);
        return new InnerVH(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InnerVH vh = (InnerVH) holder;
        UserLogisticsInfo info = list.get(position);
        // A null entry leaves the holder's text unchanged.
        if (info != null) {
            vh.tv.setText(info.getCompanyName());
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class InnerVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv)
        TextView tv;

        public InnerVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the name text reacts to taps, not the rest of the row.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // getAdapterPosition gives the row's position at tap time, not the
                        // position it had when bound.
                        listener.onItemClick(InnerVH.this, getAdapterPosition());
                    }
                }
            });
        }
    }
}
