/*
 * Shows the purchase listings published by one user, paged from /buyer/queryUserBuyInfoList,
 * together with a follow button for that user. onCreate reads the user key and the current follow
 * state from the launching intent, starts the first load and then sets up the button. Each loaded
 * page either creates the adapter or is merged into listModel, which item clicks index into.
 * Follow changes go through UserAttentionController; on completion the state field, the login
 * user's attention count and the activity result are updated, and a main-looper handler redraws
 * the button from statusGZ.
 */
package com.dalderel.m.pige.buyInfoDetail.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.model.PPBuyMarketListModel;
import com.dalderel.m.pige.buyInfoDetail.adapter.HisPurchaseAdapter;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.IF.OnLoadingCompleted;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.userInfoManage.controller.UserAttentionController;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class PPHisPurchaseActivity extends PPBaseListActivity implements ItemClickProxy {

    //用户的key
    public static final String USER_KEY = "user key";
    /**
     * Intent extra carrying the follow state both ways: read in onCreate and written back into the
     * result intent after each change.
     */
    public static final String ATTENTION = "attention";
    /**
     * ADD_GZ and CANCEL_GZ serve both as follow-state values and as the handler's message codes.
     */
    public static final int ADD_GZ = 1;
    public static final int CANCEL_GZ = 0;

    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;

    @BindView(R.id.btn_guan_zhu)
    Button btnGuanZhu;

    /**
     * Takes the first page's list object; later pages are passed to insertNewListData together
     * with it, and onItemClick looks positions up here.
     */
    private List<PPBuyMarketListModel> listModel = new ArrayList<>();
    /**
     * Stays -1 when the intent has no user key; it is sent as the userKey request parameter, so it
     * has to be set before onListRefresh runs.
     */
    private int userKey = -1;
    /**
     * Starts from the ATTENTION extra, or -1 if that is absent. Only ADD_GZ counts as followed: 0
     * and -1 both show the unfollowed button, and a click then calls addFriend.
     */
    private int statusGZ;  // add 1, cancel -1

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_his_purchase);
        unbinder = ButterKnife.bind(this);
        // Read before onListRefresh below, which builds its request from userKey.
        userKey = getIntent().getIntExtra(USER_KEY, -1);
        statusGZ = getIntent().getIntExtra(ATTENTION, -1);
        initChildViewCommon();

        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        onListRefresh();
        initViews();
    }

    private void initViews() {
        // A logged-in user viewing their own listings gets no follow button, since the login
        // user's keys equal userKey.
        boolean isOwner = PPApplication.app().getLoginUser().getKeys() == userKey ? true : false;
        if (isOwner) {
            btnGuanZhu.setVisibility(View.GONE);
        } else {
            btnGuanZhu.setVisibility(View.VISIBLE);
            // The layout's default look is kept unless the state is already followed; for example,
            // ATTENTION=1 shows the followed text and icon from the start.
            if (statusGZ == ADD_GZ) {
                changedRadioButtonStatus();
            }
        }
        btnGuanZhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (statusGZ != ADD_GZ) {
                    addFriend();
                } else {
                    deleteFriend();
                }
                // Written on every click, before the asynchronous change finishes and even when
                // the tourist check stops the request.
                PrefUtil.write("updateUserCollectionAttention", true);
            }
        });
    }

    @Override
    protected void onListRefresh() {
        super.onListRefresh();
        RecyclerLoadCtrl ctrl = new RecyclerLoadCtrl(this);
        RequestParams requestParams = new RequestParams();
        requestParams.put("page", page);
        requestParams.put("pageNo", pageCount);
        requestParams.put("userKey", userKey);
        ctrl.loadingData(requestParams, "/buyer/queryUserBuyInfoList",
                PPBuyMarketListModel.class, new RecyclerLoadCtrl.CompletedListener<PPBuyMarketListModel>() {
            @Override
            public void onListCompleted(List<PPBuyMarketListModel> list, Header[] headers, String result) {
                if (NetUtil.requestSuccess(result, "加载他的采购信息失败")) {
                    if(list != null){
                        // A null adapter means no page has been shown yet; an empty but non-null
                        // first list still creates the adapter.
                        if(mAdapter == null){
                            listModel = list;
                            createRecyclerView(listModel);
                        }else {
                            insertNewListData(listModel,list);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                onFinishRefresh();
            }
        });
    }

    private void createRecyclerView(List<PPBuyMarketListModel> list) {
        mAdapter = new HisPurchaseAdapter(this, list);
        mAdapter.setListener(this);
        mAdapter.setIsShowBottom(true);
        mAdapter.setBottomRefreshable(true);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Redraws from statusGZ alone; any value other than ADD_GZ, including -1, gives the unfollowed
     * text, colour and icon.
     */
    private void changedRadioButtonStatus() {
        if (statusGZ == ADD_GZ) {
            btnGuanZhu.setText("已关注");
            btnGuanZhu.setTextColor(getResources().getColor(R.color.theme_yellow));
            btnGuanZhu.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_attention_sellect, 0, 0, 0);
        } else {
            btnGuanZhu.setText("关注");
            btnGuanZhu.setTextColor(getResources().getColor(R.color.text_context_color));
            btnGuanZhu.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_attention_unsellect, 0, 0, 0);
        }
    }

    /**
     * Returns early, with no request and no state change, when the tourist check fails.
     */
    private void addFriend() {
        if (!CommonUtil.checkTouristLogin(this)) {
            return;
        }
        UserAttentionController controller = new UserAttentionController(this);
        controller.postAttentionChange(userKey, CANCEL_GZ, new OnLoadingCompleted() {
            @Override
            public void onCompleted(String result) {
                MsgUtil.toast("添加关注成功");

                // The message is only queued here; handleMessage reads statusGZ when the main
                // looper processes it, which is why the redraw takes its state from the field
                // rather than from the message.
                mHandler.sendEmptyMessage(ADD_GZ);

                // Keeps the cached login user's follow count in step: it goes up by one for each
                // completed follow.
                PPApplication.app().getLoginUser().setAttentionCount(PPApplication.app().getLoginUser().getAttentionCount() + 1);
                statusGZ = ADD_GZ;

                // The result carries the new state so the caller can update its own view; after a
                // follow the extra is 1.
                Intent intent = new Intent();
                intent.putExtra(ATTENTION, statusGZ);
                setResult(RESULT_OK, intent);
            }
        });
    }

    private void deleteFriend() {
        if (!CommonUtil.checkTouristLogin(this)) {
            return;
        }
        UserAttentionController controller = new UserAttentionController(this);
        controller.postAttentionChange(userKey, ADD_GZ, new OnLoadingCompleted() {
            @Override
            public void onCompleted(String result) {
                MsgUtil.toast("取消关注成功");

                mHandler.sendEmptyMessage(CANCEL_GZ);

                PPApplication.app().getLoginUser().setAttentionCount(PPApplication.app().getLoginUser().getAttentionCount() - 1);
                // An unfollow is stored as -1, not CANCEL_GZ. Both values fail the ADD_GZ test in
                // the click listener, so the next click calls addFriend.
                statusGZ = -1;

                Intent intent = new Intent();
                intent.putExtra(ATTENTION, statusGZ);
                setResult(RESULT_OK, intent);
            }
        });
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        Intent intent = new Intent(this, PPBuyDetailInfoActivity.class);
        intent.putExtra("buyInfo_key", listModel.get(position).getKeys());
        startActivity(intent);
    }

    /**
     * Back arrow in the action bar, wired up by the generated view binding.
     */
    @OnClick(R.id.pp_ab_back)
    public void onEachClick(View view) {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        unbinder.unbind();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with UMEventUtils.onResume below, so the analytics helper sees each period in
        // which the screen is visible.
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
    }


    /**
     * Bound to the main looper so that redraws requested from completion callbacks run on the UI
     * thread; both known codes lead to the same redraw, and unknown codes are ignored.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ADD_GZ:
                    changedRadioButtonStatus();
                    break;
                case CANCEL_GZ:
                    changedRadioButtonStatus();
                    break;
                default:
                    break;
            }
        }
    };
}
