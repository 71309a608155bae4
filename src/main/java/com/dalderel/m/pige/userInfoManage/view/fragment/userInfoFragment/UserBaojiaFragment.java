/*
 * Lists the signed-in user's quotations, filtered by acceptance status through three radio tabs,
 * and loads them page by page with RecyclerLoadCtrl. A tab change or a return from the edit screen
 * resets page and adapter and bumps listRequestSeq, so late responses from an earlier request are
 * dropped. Row taps are dispatched by the holder's action type to edit, call, delete or detail
 * screens; the detail path first fetches the buy info and picks the matching quote. Visitors get
 * the empty layout and no request. Inside PPHomeActivity the back button needs a second press
 * within two seconds to exit.
 */
package com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.base.view.PPListBaseFragment;
import com.dalderel.m.pige.buyInfoDetail.model.PPBDetailInfoModel;
import com.dalderel.m.pige.buyInfoDetail.model.PPBaoJiaListModel;
import com.dalderel.m.pige.buyInfoDetail.model.PPBaoJiaModel;
import com.dalderel.m.pige.buyInfoDetail.view.activity.PPBaoJiaActivity;
import com.dalderel.m.pige.buyInfoDetail.view.activity.PPBaoJiaDetailInfoActivity;
import com.dalderel.m.pige.buyInfoDetail.view.activity.PPBuyDetailInfoActivity;
import com.dalderel.m.pige.buyList.view.activity.BuyListActivity;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.IF.ItemTouchListener;
import com.dalderel.m.pige.common.IF.OnLoadingCompleted;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.main.Model.PPBuyInfo;
import com.dalderel.m.pige.main.view.activity.PPHomeActivity;
import com.dalderel.m.pige.userInfoManage.adapter.PPBaoJiaListInfoAdapter;
import com.dalderel.m.pige.userInfoManage.adapter.viewHolder.UserBaoJiaHolder;
import com.dalderel.m.pige.userInfoManage.controller.UserBaoJiaController;
import com.dalderel.m.pige.userInfoManage.view.activity.UserBaoJiaActivityNew;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class UserBaojiaFragment extends PPListBaseFragment implements ItemClickProxy, ItemTouchListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.pp_ab_back)
    ImageButton pp_ab_back;
    @BindView(R.id.pp_ab_title)
    TextView title;
    @BindView(R.id.radio_group_sample_order)
    RadioGroup radioGroup;
    @BindView(R.id.bei_cai_na)
    RadioButton rbtnBeiCaina;
    @BindView(R.id.wei_bei_cai_na)
    RadioButton rbtnWeiBeiCaina;
    @BindView(R.id.dai_cai_na)
    RadioButton rbtnDaiCaina;
    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    @BindView(R.id.view_no_data_pic)
    View viewNoDataPic;
    @BindView(R.id.list_empty_layout)
    View listEmptyLayout;
    @BindView(R.id.view_no_search_and_have_pub_pic)
    View viewNoSearchAndHavePubPic;

    /**
     * Stored by the PHONE action before checkPhonePermissions runs, and read later by doPhoneCall.
     */
    String phoneNumber;

    private Drawable drawable;

    /**
     * Set on the UI thread and cleared on the Timer's thread, hence volatile.
     */
    private volatile boolean isQuit = false;
    /**
     * One Timer serves the fragment's whole life; onDestroy cancels it.
     */
    private Timer timer = new Timer();
    /**
     * Incremented on every list reset; each load captures the current value and ignores its
     * response if the value has moved on.
     */
    private int listRequestSeq = 0;

    /**
     * Set to the first page's list in createAdapter; positions from row events index into it, and
     * deletes remove from it.
     */
    private List<PPBaoJiaModel> mDataList;
    /**
     * One of the CodeBook.AcceptStatus values, sent as the request's status and given to the
     * adapter; the first load uses DAI_CAINA.
     */
    private int status;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = inflater.inflate(R.layout.fragment_my_baojia, container, false);
        unbinder = ButterKnife.bind(this, view);
        status = CodeBook.AcceptStatus.DAI_CAINA;
        initChildViews();
        return view;
    }

    private void initChildViews() {
        title.setText("我的报价");
        // On the home screen this fragment is a tab, so the back arrow is hidden.
        if (getActivity() instanceof PPHomeActivity) {
            pp_ab_back.setVisibility(View.INVISIBLE);
        }
        initChildViewCommon();
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        // Visitors see the empty layout with the publish picture; onListRefresh also returns early
        // for them.
        if (CommonUtil.isVisitorLogin()) {
            listEmptyLayout.setVisibility(View.VISIBLE);
            viewNoSearchAndHavePubPic.setVisibility(View.VISIBLE);
            viewNoDataPic.setVisibility(View.GONE);
        } else {
            onListRefresh();
        }

        addListeners();

        // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set
        // here or the tab underline would have zero size.
        drawable = getResources().getDrawable(R.drawable.radio_btn_bottom_red_line, null);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    }

    @Override
    public void onListRefresh() {
        if (CommonUtil.isVisitorLogin()) { return; }

        super.onListRefresh();
        // Captured now so the callback can tell whether a tab change or reload has happened since.
        final int seq = listRequestSeq;
        RecyclerLoadCtrl recyclerLoadCtrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("pageNo", 20);
        params.put("status", status);

        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        recyclerLoadCtrl.loadingData(params, "/buyer/queryMyOfferInfoList", PPBaoJiaModel.class, new RecyclerLoadCtrl.CompletedListener<PPBaoJiaModel>() {
            @Override
            public void onListCompleted(List<PPBaoJiaModel> list, Header[] headers, String responseValue) {
                // Example: load starts with seq 0, the user switches tab so listRequestSeq becomes
                // 1; the late response sees 0 != 1 and is discarded.
                if (seq != listRequestSeq) {
                    return;
                }
                if (NetUtil.requestSuccess(responseValue, "加载我的报价失败，请重新打开此画面")) {
                    if (list != null) {
                        // A null adapter means page 1 after a reset, so a new adapter is built;
                        // otherwise the page is appended to mDataList.
                        if (mAdapter == null) {
                            createAdapter(list);
                        } else {
                            inertNewListData(mDataList, list);
                        }
                    }
                    // The publish prompt in the empty state is offered only on the DAI_CAINA tab.
                    boolean isShowPub = (status == CodeBook.AcceptStatus.DAI_CAINA);
                    ViewUtil.showListNoDataPicWithPub(list, recyclerView, mAdapter, listEmptyLayout,
                            page, viewNoDataPic, viewNoSearchAndHavePubPic, isShowPub);
                }
            }

            @Override
            public void onFinish() {
                // Runs even when onListCompleted dropped a stale response, so the indicator and
                // refresh state are still cleared.
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                onFinishRefresh();
            }
        });
    }

    private void createAdapter(List<PPBaoJiaModel> list) {
        mDataList = list;
        mAdapter = new PPBaoJiaListInfoAdapter(getContext(), list, status);
        mAdapter.setListener(this);
        mAdapter.setTouchListener(this);
        // Lets the adapter's bottom row request the next page.
        mAdapter.setBottomRefreshable(true);
        recyclerView.setAdapter(mAdapter);
    }

    private void addListeners() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // All three tabs are reset to 14 sp with no underline, then only the checked one
                // gets 16 sp and the red line; without the reset, earlier highlights would remain.
                rbtnDaiCaina.setCompoundDrawables(null, null, null, null);
                rbtnBeiCaina.setCompoundDrawables(null, null, null, null);
                rbtnWeiBeiCaina.setCompoundDrawables(null, null, null, null);

                rbtnDaiCaina.setTextSize(14);
                rbtnBeiCaina.setTextSize(14);
                rbtnWeiBeiCaina.setTextSize(14);
                switch (i) {
                    case R.id.bei_cai_na:
                        changeListWithStatus(CodeBook.AcceptStatus.BEI_CAINA);
                        rbtnBeiCaina.setTextSize(16);
                        rbtnBeiCaina.setCompoundDrawables(null, null, null, drawable);
                        break;
                    case R.id.dai_cai_na:
                        changeListWithStatus(CodeBook.AcceptStatus.DAI_CAINA);
                        rbtnDaiCaina.setTextSize(16);
                        rbtnDaiCaina.setCompoundDrawables(null, null, null, drawable);
                        break;
                    case R.id.wei_bei_cai_na:
                        changeListWithStatus(CodeBook.AcceptStatus.WEIBEI_CAINA);
                        rbtnWeiBeiCaina.setTextSize(16);
                        rbtnWeiBeiCaina.setCompoundDrawables(null, null, null, drawable);
                        break;
                }
            }
        });
    }

    /**
     * Page goes back to 1, and the adapter is cleared so the next response builds a fresh one for
     * the new status; the seq bump drops any load still in flight.
     */
    private void changeListWithStatus(int value) {
        status = value;
        page = 1;
        mAdapter = null;
        listRequestSeq++;
        onListRefresh();
    }

    @Override
    public void onItemTouch(RecyclerView.ViewHolder viewHolder, int position, int mode) {
        // Any touch mode opens the buy detail for that row; mode is not used.
        gotoPPBuyDetailInfoActivity(mDataList.get(position));

    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        // The adapter's holders must be UserBaoJiaHolder for this cast; the holder reports which
        // control in the row was tapped.
        int actionType = ((UserBaoJiaHolder) viewHolder).getActionType();
        PPBaoJiaModel baoJiaModel = new PPBaoJiaModel();
        if (!TextUtils.isEmpty(mDataList.getClass().toString())) {
            baoJiaModel = mDataList.get(position);
        }

        // Unknown action types do nothing.
        switch (actionType) {
            case CodeBook.ActionTypeBaoJia.ALTER_BAOJIA:
                // Request code 1 is matched in onActivityResult, where an OK result reloads the
                // list.
                gotoPPBaoJiaActivity(baoJiaModel, 3);
                break;
            case CodeBook.ActionTypeBaoJia.PHONE:
                phoneNumber = baoJiaModel.getPublishBuyerTelephone();
                checkPhonePermissions();
                break;
            case CodeBook.ActionTypeBaoJia.DELETE_BAOJIA:
                deleteMyBaoJiaItem(baoJiaModel, position);
                break;
            case CodeBook.ActionTypeBaoJia.GOTO_DETAIL:
                gotoPPBuyDetailInfoActivity(baoJiaModel);
                break;
            case CodeBook.ActionTypeBaoJia.CLICK_TYPE_JUMP_TO_BAOJIA:
                gotoBaojiaDetail(baoJiaModel);
                break;
        }
    }

    private void gotoBaojiaDetail(PPBaoJiaModel baoJiaModel) {
        requestBDetailInfo(baoJiaModel);
    }

    /**
     * Posts the quote's buy info key and the logged-in user's key, then searches the returned
     * quote list for the tapped quote.
     */
    public void requestBDetailInfo(PPBaoJiaModel baoJiaModel) {
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        RequestParams params = new RequestParams();
        params.put("cgId", baoJiaModel.getBuyInfoKey());
        params.put("userKey", PPApplication.app().getLoginUser().getKeys());

        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        NetUtil.post("/buyer/buyDetailInfo", params, PPBDetailInfoModel.class, new JsonSerializerProxy<PPBDetailInfoModel>() {
            @Override
            public void success(PPBDetailInfoModel pPBDetailInfoModel, Header[] headers, String responseValue) {
                if (NetUtil.requestSuccess(responseValue, "加载报价消息失败，请稍后再试")) {
                    // Only the entry with the tapped quotation's key opens a detail screen. If
                    // none matches, nothing opens.
                    for (PPBaoJiaListModel pPBaoJiaModel : pPBDetailInfoModel.getBaoJiaListModelList()) {
                        if (pPBaoJiaModel.getKeys() != baoJiaModel.getKeys()) continue;
                        Intent intent = new Intent(getContext(), PPBaoJiaDetailInfoActivity.class);
                        // The detail screen receives the publisher key as cgUserId and the buy
                        // info's status.
                        pPBaoJiaModel.setCgUserId(pPBDetailInfoModel.getPublisherKey());
                        intent.putExtra(pPBaoJiaModel.getClass().getSimpleName(), pPBaoJiaModel);
                        intent.putExtra(PPBaoJiaDetailInfoActivity.BUY_INFO_STATUS_KEY, pPBDetailInfoModel.getBuyInfoStatus());
                        startActivity(intent);
                        break;
                    }
                }
                // Hidden whether or not a quote matched.
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }

            @Override
            public void failure(int i, Header[] headers, String responseValue, Throwable error) {
                NetUtil.requestSuccess(responseValue, "加载报价消息失败，请稍后再试");
                // Failure also hides the indicator, so it never stays spinning.
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }
        });
    }

    private void gotoPPBaoJiaActivity(PPBaoJiaModel updateInfo, int viewType) {
        PPBuyInfo buyInfo = new PPBuyInfo();
        // The edit screen gets a PPBuyInfo that carries only the price unit, plus the quote
        // itself.
        buyInfo.setProUnit(updateInfo.getPriceUnit());

        Intent intent = new Intent(getContext(), PPBaoJiaActivity.class);
        intent.putExtra("viewType", viewType);
        intent.putExtra(updateInfo.getClass().getSimpleName(), updateInfo);
        intent.putExtra(PPBuyInfo.class.getName(), buyInfo);
        startActivityForResult(intent, 1);
        // Replaces the default transition with the bottom slide-in and slide-out animations.
        getActivity().overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
    }

    private void gotoPPBuyDetailInfoActivity(PPBaoJiaModel baoJiaModel) {
        Intent intent = new Intent(getContext(), PPBuyDetailInfoActivity.class);
        intent.putExtra("buyInfo_key", baoJiaModel.getBuyInfoKey());
        startActivity(intent);
    }

    /**
     * Nothing is deleted until the user confirms the dialog; the controller request runs only from
     * doConfirm.
     */
    private void deleteMyBaoJiaItem(PPBaoJiaModel info, int position) {
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(getContext(), "确认删除当前报价信息吗？", "取消", "确认", true, false, "");
        customAlertDialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
            @Override
            public void doConfirm() {
                new UserBaoJiaController((PPBaseActivity) getActivity())
                        .deleteMyBaoJiaInfo(info.getKeys(), new OnLoadingCompleted() {
                            @Override
                            public void onCompleted(String responseValue) {
                                if (mDataList != null) {
                                    // The row that holds the deleted quote now is removed.
                                    int index = mDataList.indexOf(info);
                                    if (index >= 0) {
                                        mDataList.remove(index);
                                        mAdapter.notifyItemRemoved(index);
                                    }
                                    // An emptied list triggers a new load for the current page and
                                    // status.
                                    if (mDataList.isEmpty()) {
                                        onListRefresh();
                                    }
                                    // Local counters: 10 points are taken off and the count is the
                                    // score divided by 100, e.g. 250 becomes 240 and the count 2.
                                    int useScore = PrefUtil.readInt("可用积分");
                                    useScore -= 10;
                                    int currNum = useScore / 100;
                                    PrefUtil.write("可用积分", useScore);
                                    PrefUtil.write("已抽奖次数", currNum);

                                }
                            }
                        });


            }
        });
        customAlertDialog.show();
    }

    /**
     * Only PPHomeActivity and UserBaoJiaActivityNew are handled; any other host fails the cast in
     * the else branch.
     */
    public void checkPhonePermissions() {
        if (getActivity() instanceof PPHomeActivity) {
            PPHomeActivity activity = (PPHomeActivity) getActivity();
            CommonUtil.checkPhonePermission(activity, activity.android6CheckProxy);
        } else {
            UserBaoJiaActivityNew activityNew = (UserBaoJiaActivityNew) getActivity();
            CommonUtil.checkPhonePermission(activityNew, activityNew.android6CheckProxy);
        }
    }

    public void doPhoneCall() {
        // Dials the number stored by the most recent PHONE action.
        CommonUtil.doPhone(getContext(), phoneNumber);
    }

    @OnClick(R.id.send_order)
    public void gotoBaojia(View view) {
        // The send_order button opens the buy list, where new quotes can be made.
        startActivity(new Intent(getActivity(), BuyListActivity.class));
    }

    @OnClick(R.id.pp_ab_back)
    public void backBtnClick(View view) {
        if (getActivity() instanceof PPHomeActivity) {
            PPHomeActivity activity = (PPHomeActivity) getActivity();
            // The first press arms isQuit and shows the toast; a second press while it is still
            // set exits.
            if (!isQuit) {
                isQuit = true;
                MsgUtil.toast("再按一次退出程序");

                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        isQuit = false;
                    }
                };
                // Example: press at 0 ms arms isQuit; a press at 1500 ms exits, but a press at
                // 2500 ms finds it cleared and only toasts again.
                timer.schedule(timerTask, 2000);
            } else {
                activity.finish();
                // Besides finishing the home activity, PPBaseActivity's deleteActivity is called.
                PPBaseActivity.deleteActivity();
            }
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the edit screen started in gotoPPBaoJiaActivity.
        if ((requestCode == 1) && (resultCode == Activity.RESULT_OK)) {
            onDataInitial();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Same reset as changeListWithStatus but keeps the current status, so the open tab reloads
     * from page 1.
     */
    public void onDataInitial() {
        page = 1;
        mAdapter = null;
        listRequestSeq++;
        onListRefresh();
    }

    @Override
    public void onDestroy() {
        // Cancelling discards a pending isQuit reset and ends the Timer's thread along with the
        // fragment.
        timer.cancel();
        super.onDestroy();
    }
}
