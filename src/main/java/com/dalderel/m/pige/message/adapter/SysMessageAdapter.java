/*
 * Lists message detail records as plain rows that show only a formatted date and the content text,
 * with no click handling. Each holder fills its view fields once through ButterKnife. Binding then
 * reads the record at each position from the caller's list.
 */
package com.dalderel.m.pige.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.message.model.PPMessageDetailInfo;

import java.util.List;

public class SysMessageAdapter extends RecyclerView.Adapter<SysMessageAdapter.MsgAdapterViewHolder> {

    Context mContext;
    List<PPMessageDetailInfo> mDataList;

    public SysMessageAdapter(Context mContext, List<PPMessageDetailInfo> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
    }

    @Override
    public SysMessageAdapter.MsgAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.sys_message_info_list, null);
        SysMessageAdapter.MsgAdapterViewHolder viewHolder = new SysMessageAdapter.MsgAdapterViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SysMessageAdapter.MsgAdapterViewHolder holder, int position) {

        // Both text views are set on every bind, so a recycled holder does not keep an earlier
        // record's text.
        PPMessageDetailInfo ppMessageInfo = mDataList.get(position);

        // Uses the same DF_YYYYMMDDHHMM pattern as the classified message list.
        holder.receiveDate.setText(DateUtils.formattoStr(ppMessageInfo.getCreateDate(), DateUtils.DF_YYYYMMDDHHMM));
        holder.messageContent.setText(ppMessageInfo.getMessageContent());
    }

    @Override
    public int getItemCount() {
        // The count is the current size of the list passed to the constructor, which is held by
        // reference.
        return mDataList.size();
    }

    public static class MsgAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.receive_date)
        TextView receiveDate;
        @BindView(R.id.message_content)
        TextView messageContent;

        public MsgAdapterViewHolder(View itemView) {
            super(itemView);
            // This fills receiveDate and messageContent before onBindViewHolder can use them.
            ButterKnife.bind(this, itemView);

        }
    }

}
