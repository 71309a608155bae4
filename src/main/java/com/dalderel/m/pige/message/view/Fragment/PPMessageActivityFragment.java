/*
 * Shows the message list from the server and opens PPClassifyMessageActivity for a tapped row.
 * refreshData shows the loading indicator and calls PPMessageController.requestMessages, whose
 * success callback passes the list to resetRecyclerView. That method installs a MessageAdapter
 * that reports taps to onItemClick, and it hides the indicator. onResume reloads only while the
 * "updateUserMessage" preference is true and clears it first, so another screen can ask for a
 * reload by setting it.
 */
package com.dalderel.m.pige.message.view.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.message.adapter.MessageAdapter;
import com.dalderel.m.pige.message.controller.PPMessageController;
import com.dalderel.m.pige.message.model.PPMessageDetailInfo;
import com.dalderel.m.pige.message.view.acitivty.PPClassifyMessageActivity;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

public class PPMessageActivityFragment extends PPBaseFragment implements ItemClickProxy {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;

    public List<PPMessageDetailInfo> mDataList;
    /**
     * Running sum of the unread counts of rows opened here; it is only added to in
     * openDetailFrame.
     */
    private int readMessageCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ppmessage, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initListeners();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(mLayoutManager);
        ViewUtil.setRecyclerViewItemDecoration(recyclerView);
        refreshData();
        return rootView;
    }

    private void initListeners() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void refreshData() {
        PPMessageController controller = new PPMessageController(this);
        RequestParams params = new RequestParams();
        // The indicator is hidden only by resetRecyclerView, that is, after a load that delivered
        // a list.
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        controller.requestMessages(params);
    }

    public void resetRecyclerView(List<PPMessageDetailInfo> data) {
        // Each load installs a fresh adapter; mDataList is what onItemClick indexes by position.
        mDataList = data;
        MessageAdapter adapter = new MessageAdapter(getContext(), data);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        ViewUtil.hideProgressBar(aVLoadingIndicatorView);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        openDetailFrame(mDataList.get(position), holder);
    }

    private void openDetailFrame(PPMessageDetailInfo messageInfo, RecyclerView.ViewHolder holder) {
        readMessageCount = readMessageCount + messageInfo.getNotReadCount();
        Intent intent = new Intent(getContext(), PPClassifyMessageActivity.class);
        // The type comes from the custom content when present. Without it, only SYS rows get a
        // type extra, and other rows start the activity with none.
        if (messageInfo.getCustomContentInfo() != null) {
            intent.putExtra(PPClassifyMessageActivity.MESSAGE_TYPE, messageInfo.getCustomContentInfo().getMessageType());
        } else if (messageInfo.getMessageType() == CodeBook.MessageType.SYS) {
            intent.putExtra(PPClassifyMessageActivity.MESSAGE_TYPE, CodeBook.MessageType.SYS);
        }

        // The row's unread count is passed along as well.
        intent.putExtra(PPClassifyMessageActivity.MESSAGE_CLASSIFY_NOT_READ_COUNT, messageInfo.getNotReadCount());
        getActivity().startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Defaults to true when nothing is stored, so the first resume after onCreateView loads
        // again and then clears the flag. PPClassifyMessageFragment sets it back to true after
        // marking a message read.
        boolean updateUserMessage = PrefUtil.readBoolean("updateUserMessage", true);
        if (updateUserMessage) {
            // Cleared before reloading, so later resumes skip the request until the flag is set
            // again.
            PrefUtil.write("updateUserMessage", false);
            refreshData();
        }
    }
}
