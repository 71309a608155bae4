package com.dalderel.m.pige.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.message.model.PPMessageDetailInfo;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MsgAdapterViewHolder> {

    Context mContext;
    List<PPMessageDetailInfo> mDataList;

    protected ItemClickProxy listener;

    public void setListener(ItemClickProxy listener) {
        this.listener = listener;
    }
    public MessageAdapter(Context mContext, List<PPMessageDetailInfo> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
    }

    @Override
    public MessageAdapter.MsgAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.message_info_list, null);
        MessageAdapter.MsgAdapterViewHolder holder = new MessageAdapter.MsgAdapterViewHolder(view);
        holder.itemView.setOnClickListener (v -> {
            if(listener != null) {
                listener.onItemClick(holder, holder.getAdapterPosition());
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(MessageAdapter.MsgAdapterViewHolder holder, int position) {
        PPMessageDetailInfo ppMessageInfo = mDataList.get(position);
        if (ppMessageInfo.getMessageType() == CodeBook.MessageType.SYS) {
            holder.image.setImageResource(R.drawable.icon_system_news);
            holder.messageTitle.setText("系统消息");
        }else if(CodeBook.MessageType.ORDER == ppMessageInfo.getCustomContentInfo().getMessageType()){
            holder.image.setImageResource(R.drawable.icon_ding_dan_news);
            holder.messageTitle.setText("订单消息");
        }else if(CodeBook.MessageType.VENDOR == ppMessageInfo.getCustomContentInfo().getMessageType()){
            holder.image.setImageResource(R.drawable.icon_vendor_news);
            holder.messageTitle.setText("供应消息");
        }else if(CodeBook.MessageType.STOCK == ppMessageInfo.getCustomContentInfo().getMessageType()){
            holder.image.setImageResource(R.drawable.icon_stock_news);
            holder.messageTitle.setText("尾货消息");
        }else if(CodeBook.MessageType.BUY == ppMessageInfo.getCustomContentInfo().getMessageType()){
            holder.image.setImageResource(R.drawable.icon_shop_cart_news);
            holder.messageTitle.setText("采购消息");
        }else if(CodeBook.MessageType.ACCEPT_BAOJIA == ppMessageInfo.getCustomContentInfo().getMessageType()){
            holder.image.setImageResource(R.drawable.icon_quote_news);
            holder.messageTitle.setText("接受报价消息");
        }else if(CodeBook.MessageType.SAMPLE_ORDER == ppMessageInfo.getCustomContentInfo().getMessageType()){
            holder.image.setImageResource(R.drawable.icon_yang_dan_news);
            holder.messageTitle.setText("样单消息");
        }else if(CodeBook.MessageType.TEXTURE == ppMessageInfo.getCustomContentInfo().getMessageType()){
            holder.image.setImageResource(R.drawable.news_wenlu);
            holder.messageTitle.setText("纹路消息");
        }
        holder.messageContent.setText(ppMessageInfo.getMessageContent());
        holder.messageDate.setText(DateUtils.formattoStr(ppMessageInfo.getCreateDate(), DateUtils.DF_YYYYMMDDHHMM));
        if(ppMessageInfo.getNotReadCount() > 0){
            holder.notReadCount.setVisibility(View.VISIBLE);
            holder.notReadCount.setText(StringUtils.toStr(ppMessageInfo.getNotReadCount()));
            if(ppMessageInfo.getNotReadCount() < 10) {
                holder.notReadCount.setTextSize(10);
            }
        }else{
            holder.notReadCount.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public static class MsgAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.message_title)
        public TextView messageTitle;
        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.message_content)
        public TextView messageContent;
        @BindView(R.id.message_date)
        public TextView messageDate;
        @BindView(R.id.not_read_count)
        public TextView notReadCount;

        public MsgAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
