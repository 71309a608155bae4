/*
 * Shows the messages of one category, picked by an integer type in the launching intent, and lets
 * the user mark them all read. onCreate reads the unread count and the type from intent extras. It
 * titles the header by matching the type against the CodeBook.MessageType constants, then places a
 * PPClassifyMessageFragment for that type. The read-all action sends the type to
 * PPMessageController.readMessages. On success it disables the action, writes a preference flag,
 * takes this category's count off the logged-in user's unread total without going below zero, and
 * swaps in a fresh fragment.
 */
package com.dalderel.m.pige.message.view.acitivty;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.message.controller.PPMessageController;
import com.dalderel.m.pige.message.model.PPMessageDetailInfo;
import com.dalderel.m.pige.message.view.Fragment.PPClassifyMessageFragment;

import java.util.List;

public class PPClassifyMessageActivity extends PPBaseActivity {
    @BindView(R.id.pp_ab_back)
    ImageButton ppAbBack;
    @BindView(R.id.pp_ab_title)
    TextView ppAbTitle;
    @BindView(R.id.pp_ab_action)
    TextView pp_ab_action;
    /**
     * Intent extra key for this category's unread count; a launch without it reads as -1.
     */
    public static String MESSAGE_CLASSIFY_NOT_READ_COUNT = "MESSAGE_CLASSIFY_NOT_READ_COUNT";
    public int notReadCount;
    /**
     * Intent extra key for the category type read here; the fragment takes the type from its own
     * MESSAGE_TYPE argument key instead.
     */
    public static String MESSAGE_TYPE = "MESSAGE_TYPE";
    public List<PPMessageDetailInfo> mDataList;
    public int messageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_message);
        unbinder = ButterKnife.bind(this);
        // The action is always shown, and is only greyed out below when there is nothing to mark
        // read.
        pp_ab_action.setVisibility(View.VISIBLE);
        pp_ab_action.setText("全部已读");
        notReadCount = getIntent().getIntExtra(MESSAGE_CLASSIFY_NOT_READ_COUNT, -1);
        // A count of zero, a negative count or a missing extra (-1) all disable read-all. This
        // runs after the binding, because Android's setOnClickListener makes a view clickable
        // again.
        if (notReadCount <= 0) {
            pp_ab_action.setTextColor(CommonUtil.getColorByResId(this, R.color.text_context_color));
            pp_ab_action.setClickable(false);
        }
        messageType = getIntent().getIntExtra(MESSAGE_TYPE, -1);
        // A missing type (-1) or one matching none of these constants falls through to the generic
        // title.
        if (messageType == CodeBook.MessageType.SYS) {
            ppAbTitle.setText("系统消息");
        } else if (CodeBook.MessageType.ORDER == messageType) {
            ppAbTitle.setText("订单消息");
        } else if (CodeBook.MessageType.BUY == messageType) {
            ppAbTitle.setText("采购消息");
        } else if (CodeBook.MessageType.VENDOR == messageType) {
            ppAbTitle.setText("供应消息");
        } else if (CodeBook.MessageType.STOCK == messageType) {
            ppAbTitle.setText("尾货消息");
        }else if (CodeBook.MessageType.SAMPLE_ORDER == messageType) {
            ppAbTitle.setText("样单消息");
        }else if (CodeBook.MessageType.TEXTURE == messageType) {
            ppAbTitle.setText("纹路消息");
        } else {
            ppAbTitle.setText("消息详细");
        }
        ppAbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initialFragment();
    }

    /**
     * The fragment reads the type from its arguments under its own MESSAGE_TYPE key. Each call
     * replaces the instance in the container and adds to the back stack, including the call after read-all.
     */
    private void initialFragment() {
        Bundle args = new Bundle();
        args.putInt(PPClassifyMessageFragment.MESSAGE_TYPE, messageType);
        PPClassifyMessageFragment messagesFragment = PPClassifyMessageFragment.newInstance(args);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, messagesFragment);
        fragmentTransaction.addToBackStack(messagesFragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    @OnClick(R.id.pp_ab_action)
    public void readAllMessage() {
        // The server receives the category under the customMessageType parameter, so one request
        // covers every message of this type.
        PPMessageController ppMessageController = new PPMessageController(this);
        RequestParams params = new RequestParams();
         params.put("customMessageType", messageType);
        ppMessageController.readMessages(params, new NetUtil.RequestCallBack() {
            @Override
            public void onCallBack(boolean isSuccess, String result) {
                // Only a result that NetUtil.requestSuccess accepts changes anything; the
                // isSuccess flag is not consulted.
                if (NetUtil.requestSuccess(result, "阅读消息失败，请稍候重试")) {
                    MsgUtil.toast("阅读所有消息成功");
                    pp_ab_action.setTextColor(CommonUtil.getColorByResId(PPClassifyMessageActivity.this, R.color.text_context_color));
                    pp_ab_action.setClickable(false);
                    // Records a true flag under the updateUserMessage preference key.
                    PrefUtil.write("updateUserMessage", true);
                    // Example: a total of 5 with notReadCount 3 becomes 2. A total of 2 with
                    // notReadCount 3 would give -1, so it is set to 0 instead.
                    if (PPApplication.app().getLoginUser().getUserNotReadMessageCount() - notReadCount >= 0) {
                        PPApplication.app().getLoginUser().setUserNotReadMessageCount(PPApplication.app().getLoginUser().getUserNotReadMessageCount() - notReadCount);
                    } else {
                        PPApplication.app().getLoginUser().setUserNotReadMessageCount(0);
                    }
                    // Replaces the list fragment so it reloads this category after the read-all
                    // request.
                    initialFragment();
                }
            }

            @Override
            public void onFinishCallBack() {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity directly, so fragments stacked by repeated initialFragment
        // calls are not popped one at a time.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Analytics pause and resume calls are paired with the activity lifecycle.
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
    }
}
