/*
 * Shows a list of message detail records in a RecyclerView, one inflated row per record, and
 * reports taps and long presses to a single ItemClickProxy. Creating a row attaches both listeners
 * once per holder. Binding then fills the date, title, content, unread marker and detail prompt
 * from the record at that position. Before reporting, each listener writes an action code into the
 * holder, so the proxy reads getActionType to tell a detail request (tap) from a delete request
 * (long press).
 */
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
import com.dalderel.m.pige.common.customView.CircleRadiusImageView;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.QNImageUtils;
import com.dalderel.m.pige.common.volley.VolleyHelper;
import com.dalderel.m.pige.message.model.PPMessageDetailInfo;

import java.util.List;

public class ClassifyMessageAdapter extends RecyclerView.Adapter<ClassifyMessageAdapter.MsgAdapterViewHolder> {

    /**
     * These codes are written into the holder before each callback. ACTION_TYPE_DELETE is derived
     * as 1 + 1 = 2, which keeps it distinct from the tap code.
     */
    public static int ACTION_TYPE_SHOW_DETAIL = 1;
    public static int ACTION_TYPE_DELETE = ACTION_TYPE_SHOW_DETAIL + 1;
    Context mContext;
    List<PPMessageDetailInfo> mDataList;

    /**
     * Stays null until setListener is called. While it is null, taps do nothing and long presses
     * are consumed without a callback.
     */
    protected ItemClickProxy listener;

    public void setListener(ItemClickProxy listener) {
        this.listener = listener;
    }
    public ClassifyMessageAdapter(Context mContext, List<PPMessageDetailInfo> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
    }

    @Override
    public ClassifyMessageAdapter.MsgAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // without adding it to the parent here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_message_info_list, parent, false);
        MsgAdapterViewHolder viewHolder = new MsgAdapterViewHolder(view);
        // The listeners are attached when the holder is created, not on each bind, so they stay
        // with the holder when it is recycled. They read the position at click time through
        // getAdapterPosition instead of storing one.
        viewHolder.itemView.setOnClickListener (new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 if(listener != null) {
                     // The action code must be set before onItemClick, because the proxy receives
                     // only the holder and the position.
                     viewHolder.setActionType(ACTION_TYPE_SHOW_DETAIL);
                     listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
                 }
             }
         });
         viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
             @Override
             public boolean onLongClick(View v) {
                 if(listener != null) {
                     viewHolder.setActionType(ACTION_TYPE_DELETE);
                     listener.onItemClick(viewHolder, viewHolder.getAdapterPosition());
                 }
                 // Returning true consumes the long press even when no listener is set, so the tap
                 // listener does not also fire.
                 return true;
             }
         });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ClassifyMessageAdapter.MsgAdapterViewHolder holder, int position) {
        PPMessageDetailInfo ppMessageInfo = mDataList.get(position);
        holder.receiveDate.setText(DateUtils.formattoStr(ppMessageInfo.getCreateDate(), DateUtils.DF_YYYYMMDDHHMM));
        holder.messageTypeTitle.setText(ppMessageInfo.getMessageTitle());
        holder.messageContent.setText(ppMessageInfo.getMessageContent());

        // Both branches set visibility, which a recycled holder needs. The marker shows only when
        // isRead equals ISREAD_NO; any other value hides it.
        if (ppMessageInfo.getIsRead() == CodeBook.IsRead.ISREAD_NO) {
            holder.readFlagImg.setVisibility(View.VISIBLE);
        }else{
            holder.readFlagImg.setVisibility(View.GONE);
        }
        // System messages show the detail prompt only for the eleven classifications listed. Any
        // other message type always shows the prompt and loads a thumbnail.
        if (ppMessageInfo.getMessageType() == CodeBook.MessageType.SYS) {
            if(ppMessageInfo.getMessageClassify()==CodeBook.MessageClassify.MESSAGECLASSIFY_CHECK_USER_AUTH_INFO
                ||ppMessageInfo.getMessageClassify()==CodeBook.MessageClassify.MESSAGECLASSIFY_CHECK_USER_BASE_INFO
                ||ppMessageInfo.getMessageClassify()==CodeBook.MessageClassify.MESSAGECLASSIFY_REAL_NAMW_CHECK_FAIL
                ||ppMessageInfo.getMessageClassify()==CodeBook.MessageClassify.MESSAGECLASSIFY_COMPANY_CHECK_SUCCESS
                ||ppMessageInfo.getMessageClassify()==CodeBook.MessageClassify.MESSAGECLASSIFY_REAL_NAMW_CHECK_SUCCESS
                ||ppMessageInfo.getMessageClassify()==CodeBook.MessageClassify.MESSAGECLASSIFY_LIMIT_FUNCIION_CHECK_SUCCESS
                ||ppMessageInfo.getMessageClassify()==CodeBook.MessageClassify.MESSAGECLASSIFY_FREE_PHOTO_COMPLETED
                ||ppMessageInfo.getMessageClassify()==CodeBook.MessageClassify.MESSAGECLASSIFY_GET_FREE_UPLOAD_SERVICE
                ||ppMessageInfo.getMessageClassify()==CodeBook.MessageClassify.MESSAGECLASSIFY_GIFT_UPGRAGE_TIPS
                ||ppMessageInfo.getMessageClassify()==CodeBook.MessageClassify.MESSAGECLASSIFY_SHOP_SORT_CHANGED_TIPS
                ||ppMessageInfo.getMessageClassify()==CodeBook.MessageClassify.MESSAGECLASSIFY_PAY_ACCOUNT_FAIL){
                // Picks the caption. The six success and tip classifications share the first
                // caption, and the free-upload and pay-account-failure classifications each get
                // their own. The three that remain fall to the last caption; for example,
                // REAL_NAMW_CHECK_FAIL passes the outer test but fails this test and both else-if
                // tests.
                if(ppMessageInfo.getMessageClassify()==CodeBook.MessageClassify.MESSAGECLASSIFY_COMPANY_CHECK_SUCCESS
                    ||ppMessageInfo.getMessageClassify()==CodeBook.MessageClassify.MESSAGECLASSIFY_REAL_NAMW_CHECK_SUCCESS
                    ||ppMessageInfo.getMessageClassify()==CodeBook.MessageClassify.MESSAGECLASSIFY_LIMIT_FUNCIION_CHECK_SUCCESS
                    ||ppMessageInfo.getMessageClassify()==CodeBook.MessageClassify.MESSAGECLASSIFY_FREE_PHOTO_COMPLETED
                    ||ppMessageInfo.getMessageClassify()==CodeBook.MessageClassify.MESSAGECLASSIFY_GIFT_UPGRAGE_TIPS
                    ||ppMessageInfo.getMessageClassify()==CodeBook.MessageClassify.MESSAGECLASSIFY_SHOP_SORT_CHANGED_TIPS){
                    holder.showDetailtv.setText("点击查看");
                }else if(ppMessageInfo.getMessageClassify()==CodeBook.MessageClassify.MESSAGECLASSIFY_GET_FREE_UPLOAD_SERVICE){
                    holder.showDetailtv.setText("点击前往申请");
                }else if(ppMessageInfo.getMessageClassify()==CodeBook.MessageClassify.MESSAGECLASSIFY_PAY_ACCOUNT_FAIL){
                    holder.showDetailtv.setText("重新提交");
                }else{
                    holder.showDetailtv.setText("点击修改");
                }
                holder.showDetailImg.setVisibility(View.VISIBLE);
                holder.showDetailtv.setVisibility(View.VISIBLE);
            }else {
                // A system message outside the listed classifications hides both prompt views.
                holder.showDetailImg.setVisibility(View.GONE);
                holder.showDetailtv.setVisibility(View.GONE);
            }
        }else{
            // Only non-system rows set the image here. The URL goes through QNImageUtils before
            // VolleyHelper loads it into the view.
            VolleyHelper.setNetworkImage(holder.image, QNImageUtils.getQNSmallMidImg(ppMessageInfo.getShowImgUrl()));
            holder.showDetailImg.setVisibility(View.VISIBLE);
            holder.showDetailtv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the caller's list, which is held by reference and not copied.
        return mDataList.size();
    }

    /**
     * Its annotated fields are filled by ClassifyMessageAdapter$MsgAdapterViewHolder_ViewBinding
     * when ButterKnife.bind runs.
     */
    public static class MsgAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.receive_date)
        TextView receiveDate;
        @BindView(R.id.message_type_title)
        TextView messageTypeTitle;
        @BindView(R.id.image)
        CircleRadiusImageView image;
        @BindView(R.id.message_content)
        TextView messageContent;
        @BindView(R.id.readFlagImg)
        ImageView readFlagImg;
        @BindView(R.id.showDetailImg)
        ImageView showDetailImg;
        @BindView(R.id.showDetailtv)
        TextView showDetailtv;

        public int getActionType() {
            return actionType;
        }

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        /**
         * Starts at 0 and holds the code of the last tap or long press on this holder.
         */
        public int actionType;

        public MsgAdapterViewHolder(View itemView) {
            super(itemView);
            // This must run in the constructor so the view fields are set before onBindViewHolder
            // uses them.
            ButterKnife.bind(this, itemView);

        }
    }

}
