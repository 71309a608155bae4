/*
 * Shows a list of SysLogisticsInfo companies, each with a check box, and keeps the selection in
 * the static CustomTextureDialog.listSelect shared with other code. Checking a row adds a new
 * UserLogisticsInfo carrying that row's keys and company name. Unchecking removes every entry with
 * that id. Each item's isSelect flag mirrors its box and lets the check listener ignore changes
 * that are already recorded. The constructor empties the shared list, so building a new adapter
 * drops any earlier selection.
 */
package com.dalderel.m.pige.common.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.customView.CustomTextureDialog;
import com.dalderel.m.pige.userInfoManage.model.SysLogisticsInfo;
import com.dalderel.m.pige.userInfoManage.model.UserLogisticsInfo;

import java.util.ArrayList;
import java.util.List;

public class AllLogisticsAdapter extends RecyclerView.Adapter {
    private List<SysLogisticsInfo> list;
    private Context context;

    public AllLogisticsAdapter(Context context, List<SysLogisticsInfo> list) {
        this.context = context;
        this.list = list;
        // The shared list is created on first use and cleared after that, so each adapter starts
        // with nothing selected.
        if (CustomTextureDialog.listSelect == null) {
            CustomTextureDialog.listSelect = new ArrayList<>();
        } else {
            CustomTextureDialog.listSelect.clear();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.custom_all_logistics_list_dialog_item, parent, false);
        return new InnerVH(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InnerVH vh = (InnerVH) holder;
        SysLogisticsInfo info = list.get(position);
        if (info != null) {
            vh.tv.setText(info.getCompanyName());
            // setChecked fires the holder's listener, but isSelect already equals the new value,
            // so that listener returns at once and binding never edits listSelect.
            if (info.isSelect()) {
                vh.cb.setChecked(true);
            } else {
                vh.cb.setChecked(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class InnerVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_02)
        TextView tv;
        @BindView(R.id.cb)
        CheckBox cb;

        public InnerVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A tap anywhere on the row flips the box, so it takes the same listener path as a tap
            // on the box itself.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cb.setChecked(!cb.isChecked());
                }
            });
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    SysLogisticsInfo itemLogisticsInfo = list.get(getAdapterPosition());
                    // This guard drops calls caused by binding or repeated state, which prevents
                    // duplicate adds. For example, binding a selected item calls setChecked(true),
                    // and isSelect is already true.
                    if (itemLogisticsInfo.isSelect() == isChecked) {
                        return;
                    }
                    UserLogisticsInfo selectedLogisticsInfo = new UserLogisticsInfo();
                    if (isChecked) {
                        selectedLogisticsInfo.setLogisticsId(itemLogisticsInfo.getKeys());
                        selectedLogisticsInfo.setCompanyName(itemLogisticsInfo.getCompanyName());
                        CustomTextureDialog.listSelect.add(selectedLogisticsInfo);
                        itemLogisticsInfo.setSelect(true);
                    } else {
                        // The loop walks backwards so that removing index i does not shift entries
                        // not yet visited. Every entry whose id matches (by ==) is removed, not
                        // just the first.
                        for (int i = CustomTextureDialog.listSelect.size() - 1; i >= 0; i--) {
                            if (CustomTextureDialog.listSelect.get(i).getLogisticsId() == itemLogisticsInfo.getKeys()) {
                                CustomTextureDialog.listSelect.remove(i);
                            }
                        }
                        itemLogisticsInfo.setSelect(false);
                    }
                }
            });
        }
    }
}
