/*
 * Shows the logged-in user's own purchase requests in a paged RecyclerView, split into four status
 * tabs held in a RadioGroup. Picking a tab restyles the buttons and resets the page and adapter.
 * It also raises a sequence counter and reloads through onListRefresh, which posts page, status
 * and user key to the buy list endpoint. A reply either builds a fresh UserBuysAdapter or appends
 * to mDataList, and replies from an older sequence are dropped. Row clicks are routed by action
 * type to the detail, edit, close, quote list, close reason or republish flows. onResume reloads
 * once whenever a stored flag asks for it.
 */
package com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.model.PPMyBuyMarketListModel;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.base.view.PPListBaseFragment;
import com.dalderel.m.pige.buyInfoDetail.model.PPBDetailInfoModel;
import com.dalderel.m.pige.buyInfoDetail.model.PPBaoJiaListModel;
import com.dalderel.m.pige.buyInfoDetail.view.activity.PPBaoJiaDetailInfoActivity;
import com.dalderel.m.pige.buyInfoDetail.view.activity.PPBaoJiaListActivity;
import com.dalderel.m.pige.buyInfoDetail.view.activity.PPBuyDetailInfoActivity;
import com.dalderel.m.pige.buyList.view.activity.BuyListActivity;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.IF.ItemTouchListener;
import com.dalderel.m.pige.common.IF.OnLoadingCompleted;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.http.ResponseBean;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.StringUtils;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.main.view.activity.PPHomeActivity;
import com.dalderel.m.pige.publishBuy.view.activity.PPPubBuyActivity;
import com.dalderel.m.pige.publishBuy.view.activity.PurchaseClosedActivity;
import com.dalderel.m.pige.userInfoManage.adapter.UserBuysAdapter;
import com.dalderel.m.pige.userInfoManage.controller.UserBuyController;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class UserBuysFragment extends PPListBaseFragment implements ItemClickProxy, ItemTouchListener {
    /**
     * The four status tabs; their change listener is set in initChildViews, and the first tab is
     * the one styled as selected at start.
     */
    @BindView(R.id.radio_group_sample_order)
    RadioGroup radioGroup;
    @BindView(R.id.pp_ab_back)
    ImageButton pp_ab_back;
    @BindView(R.id.pp_ab_title)
    TextView title;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.pp_ab_publish)
    ImageView pp_ab_publish;

    @BindView(R.id.indicator1)
    RadioButton rbtnAccept;
    @BindView(R.id.indicator2)
    RadioButton rbtnWait;
    @BindView(R.id.indicator3)
    RadioButton rbtnComplete;
    @BindView(R.id.indicator4)
    RadioButton rbtnClosed;
    @BindView(R.id.list_empty_layout)
    View listEmptyLayout;

    /**
     * 显示没有数据dialog
     */
    @BindView(R.id.view_no_data_pic)
    View viewNoDataPic;
    /**
     * 显示有搜索 结果和发布信息dialog
     */
    @BindView(R.id.view_no_search_and_have_pub_pic)
    View viewNoSearchAndHavePubPic;

    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;

    @BindView(R.id.pp_ab_show)
    TextView pp_ab_show;

    /**
     * Status sent with every list request and handed to each new adapter; it starts as
     * QUOTATION_ACCEPT to match the first tab.
     */
    private int status = CodeBook.MyPurchase.QUOTATION_ACCEPT;
    /**
     * Underline shared by all four tab buttons; setCompoundDrawables draws nothing unless bounds
     * were set, so onCreateView sets them once.
     */
    private Drawable drawable;
    /**
     * The same list object is given to UserBuysAdapter, so removals here stay in step with
     * notifyItemRemoved, and click positions index straight into it.
     */
    private List<PPMyBuyMarketListModel> mDataList;
    /**
     * Set only in the tab listener, so it keeps the int default 0 until the first tab change;
     * gotoBuysActivity passes it to the detail screen.
     */
    private int purchaseStatus;//采购状态--报价中，待开单，已完成，已关闭
    /**
     * Volatile because the Timer thread resets it while the UI thread reads it in backBtnClick.
     */
    private volatile boolean isQuit = false;
    /**
     * One Timer for the fragment's lifetime, used for the double-press back window and cancelled
     * in onDestroy.
     */
    private Timer timer = new Timer();
    /**
     * Raised on every list reset; each request captures its value so a reply that arrives after a
     * tab change or reload is ignored.
     */
    private int listRequestSeq = 0;
    /**
     * Extra key under which gotoBuysActivity passes purchaseStatus.
     */
    public static final String PURCHASE_STATUS = "purchase status";
    public static final String CLOSED_REASON = "Closed Reason";  //采购信息关闭原因

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = inflater.inflate(R.layout.activity_my_buys_new, container, false);
        unbinder = ButterKnife.bind(this, view);
        drawable = getResources()
                .getDrawable(R.drawable.radio_btn_bottom_red_line, null);
        // Uses the drawable's minimum size as its bounds, which setCompoundDrawables needs in
        // order to draw it.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        initChildViews();
        return view;
    }

    private void initChildViews() {
        title.setText("我的采购");
        pp_ab_publish.setVisibility(View.VISIBLE);
        pp_ab_show.setVisibility(View.VISIBLE);
        // Inside the home activity the back button is hidden; the back handler still supports that
        // host with a double-press exit.
        if (getActivity() instanceof PPHomeActivity)
            pp_ab_back.setVisibility(View.GONE);

        // The show button stays visible only when the user is neither Manufacturer nor Vendor and
        // the host is PPHomeActivity.
        if (CommonUtil.getLoginUserType() == CodeBook.UserType.Manufacturer ||
                CommonUtil.getLoginUserType() == CodeBook.UserType.Vendor) {
            pp_ab_show.setVisibility(View.GONE);
        } else if (!(getActivity() instanceof PPHomeActivity)) {
            pp_ab_show.setVisibility(View.GONE);
        }
        initChildViewCommon();
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        // Visitors get the empty layout and no request; onListRefresh also returns at once for
        // visitors.
        if (CommonUtil.isVisitorLogin()) {
            listEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            onListRefresh();
        }
        // The listener fires only on later changes, so the first tab gets its bold text here to
        // match the initial status.
        rbtnAccept.getPaint().setFakeBoldText(true);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every button is first reset to plain 14sp text with no underline, so only the
                // checked one ends up highlighted.
                rbtnAccept.setCompoundDrawables(null, null, null, null);
                rbtnWait.setCompoundDrawables(null, null, null, null);
                rbtnComplete.setCompoundDrawables(null, null, null, null);
                rbtnClosed.setCompoundDrawables(null, null, null, null);
                rbtnAccept.setTextSize(14);
                rbtnWait.setTextSize(14);
                rbtnComplete.setTextSize(14);
                rbtnClosed.setTextSize(14);
                rbtnAccept.getPaint().setFakeBoldText(false);
                rbtnWait.getPaint().setFakeBoldText(false);
                rbtnComplete.getPaint().setFakeBoldText(false);
                rbtnClosed.getPaint().setFakeBoldText(false);
                switch (checkedId) {
                    case R.id.indicator1:
                        rbtnAccept.getPaint().setFakeBoldText(true);
                        rbtnAccept.setTextSize(16);
                        rbtnAccept.setCompoundDrawables(null, null, null, drawable);
                        // The reload starts before purchaseStatus is set; purchaseStatus is read
                        // only later, when a row is opened.
                        changedListWithStatus(CodeBook.MyPurchase.QUOTATION_ACCEPT);
                        purchaseStatus = CodeBook.MyPurchase.QUOTATION_ACCEPT;
                        break;
                    case R.id.indicator2:
                        rbtnWait.setTextSize(16);
                        rbtnWait.getPaint().setFakeBoldText(true);
                        rbtnWait.setCompoundDrawables(null, null, null, drawable);
                        changedListWithStatus(CodeBook.MyPurchase.WAITING_ACCEPT);
                        purchaseStatus = CodeBook.MyPurchase.WAITING_ACCEPT;
                        break;
                    case R.id.indicator3:
                        rbtnComplete.setTextSize(16);
                        rbtnComplete.getPaint().setFakeBoldText(true);
                        rbtnComplete.setCompoundDrawables(null, null, null, drawable);
                        changedListWithStatus(CodeBook.MyPurchase.PURCHASE_COMPLETE);
                        purchaseStatus = CodeBook.MyPurchase.PURCHASE_COMPLETE;
                        break;
                    case R.id.indicator4:
                        rbtnClosed.setTextSize(16);
                        rbtnClosed.getPaint().setFakeBoldText(true);
                        rbtnClosed.setCompoundDrawables(null, null, null, drawable);
                        changedListWithStatus(CodeBook.MyPurchase.PURCHASE_CLOSED);
                        purchaseStatus = CodeBook.MyPurchase.PURCHASE_CLOSED;
                        break;
                }
            }
        });
    }

    private void changedListWithStatus(int status) {
        // Page 1 and a null adapter make the next good reply build a new adapter instead of
        // appending to the previous tab's rows.
        page = 1;
        mAdapter = null;
        listRequestSeq++;
        this.status = status;
        onListRefresh();
    }

    @Override
    public void onListRefresh() {
        if (CommonUtil.isVisitorLogin()) return;
        super.onListRefresh();
        // Captured now and compared in the callback; for example, if tab 2 is picked while a tab 1
        // request runs, the count moves from 0 to 1 and the tab 1 reply is discarded.
        final int seq = listRequestSeq;
        RecyclerLoadCtrl loadCtrl = new RecyclerLoadCtrl(this);

        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("pageNo", 20);
        params.put("status", status);
        params.put("filter", "");
        if (CommonUtil.isVisitorLogin()) {
            params.put("loginUser", -1);
        } else {
            // The list is filtered by the logged-in user's key, so only that user's purchases come
            // back.
            params.put("loginUser", PPApplication.app().getLoginUser().getKeys());
        }
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        loadCtrl.loadingData(params, "/buyer/queryMyBuyInfoList", PPMyBuyMarketListModel.class, new RecyclerLoadCtrl.CompletedListener<PPMyBuyMarketListModel>() {
            @Override
            public void onListCompleted(List<PPMyBuyMarketListModel> list, Header[] headers, String responseString) {
                // A stale reply returns here without touching the list, but onFinish still runs,
                // so the spinner is hidden.
                if (seq != listRequestSeq) {
                    return;
                }
                if (NetUtil.requestSuccess(responseString, "加载我的采购信息失败")) {
                    if (list != null) {
                        // A null adapter means the first page after a reset, so the reply becomes
                        // mDataList; later pages go through inertNewListData with both lists.
                        if (mAdapter == null) {
                            mDataList = list;
                            mAdapter = new UserBuysAdapter(getContext(), mDataList, status);
                            mAdapter.setBottomRefreshable(true);
                            mAdapter.setListener(UserBuysFragment.this);
                            mAdapter.setTouchListener(UserBuysFragment.this);
                            recyclerView.setAdapter(mAdapter);
                        } else inertNewListData(mDataList, list);
                    }
                    // The publish prompt in the empty view is offered only on the quotation tab.
                    boolean showPub = status == CodeBook.MyPurchase.QUOTATION_ACCEPT ? true : false;
                    // Runs even when the list is null, so the empty-state views still reflect this
                    // page.
                    ViewUtil.showListNoDataPicWithPub(list, recyclerView, mAdapter, listEmptyLayout, page, viewNoDataPic, viewNoSearchAndHavePubPic, showPub);
                }
            }

            @Override
            public void onFinish() {
                // Runs after every request, stale or not, so the spinner and refresh state are
                // always cleared.
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                onFinishRefresh();
            }
        });
    }

    @Override
    public void onItemTouch(RecyclerView.ViewHolder holder, int position, int action) {
        // The position is read from mDataList first; only action value 3 on an InnerViewHolder
        // opens the detail screen, and other touches do nothing.
        final PPMyBuyMarketListModel buyItem = mDataList.get(position);
        if (holder instanceof UserBuysAdapter.InnerViewHolder) {
            if (action == 3) {
                gotoBuysActivity(buyItem);
            }
        }
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        // The holder must be an InnerViewHolder or the cast throws; its action type selects the
        // flow below.
        int type = ((UserBuysAdapter.InnerViewHolder) holder).getActionType();
        PPMyBuyMarketListModel buyItem = mDataList.get(position);
        // Types with no case do nothing; ACCEPT and LOOK_BAOJIA both open the quote list.
        switch (type) {
            case UserBuysAdapter.CLICK_TYPE_JUMP://进入报价界面
                gotoBuysActivity(buyItem);
                break;
            case UserBuysAdapter.CLICK_TYPE_EDIT://编辑采购信息
                doEditPurchase(buyItem);
                break;
            case UserBuysAdapter.CLICK_TYPE_CLOSE://关闭采购信息
                doClosePurchase(position, buyItem);
                break;
            case UserBuysAdapter.CLICK_TYPE_ACCEPT://报价列表
                gotoBaojiaList(buyItem);
                break;
            case UserBuysAdapter.CLICK_TYPE_CHECK://查看关闭理由
                gotoCheckReason(buyItem);
                break;
            case UserBuysAdapter.CLICK_TYPE_REPUB://重发
                gotoRepublish(buyItem);
                break;
            case UserBuysAdapter.CLICK_TYPE_LOOK_BAOJIA:
                gotoBaojiaList(buyItem);
                break;
            case UserBuysAdapter.CLICK_TYPE_JUMP_TO_BAOJIA://查看报价详情
                gotoBaojiaDetail(buyItem);
                break;
        }
    }

    /**
     * 重新获取采购详情，查看该条采购的报价详情
     *
     * @param cgItem
     */
    private void gotoBaojiaDetail(PPMyBuyMarketListModel cgItem) {
        requestBDetailInfo(cgItem);
    }

    /**
     * Posts the purchase key and user key, then opens the detail of the first quote whose status
     * reads "0"; if no quote matches, nothing opens.
     */
    public void requestBDetailInfo(final PPMyBuyMarketListModel info) {
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        RequestParams params = new RequestParams();
        params.put("cgId", info.getKeys());
        params.put("userKey", PPApplication.app().getLoginUser().getKeys());
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        NetUtil.post("/buyer/buyDetailInfo", params, PPBDetailInfoModel.class, new JsonSerializerProxy<PPBDetailInfoModel>() {
            @Override
            public void success(PPBDetailInfoModel model, Header[] headers, String responseString) {
                if (NetUtil.requestSuccess(responseString, "加载报价消息失败，请稍后再试")) {
                    for (PPBaoJiaListModel baoJiaListModel : model.getBaoJiaListModelList()) {
                        if ("0".equals(StringUtils.toStr(baoJiaListModel.getStatus()))) {
                            Intent intent = new Intent(getContext(), PPBaoJiaDetailInfoActivity.class);
                            // The quote gets the purchase publisher's key before it is passed on
                            // to the detail screen.
                            baoJiaListModel.setCgUserId(model.getPublisherKey());
                            // The extra key is the model's simple class name, so the receiver must
                            // read it by that same name.
                            intent.putExtra(baoJiaListModel.getClass().getSimpleName(), baoJiaListModel);
                            intent.putExtra(PPBaoJiaDetailInfoActivity.BUY_INFO_STATUS_KEY, info.getBuyInfoStatus());
                            startActivity(intent);
                            break;
                        }
                    }
                }
                // The spinner is hidden whether or not a matching quote was found.
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }

            @Override
            public void failure(int statusCode, Header[] headers, String
                    responseString, Throwable error) {
                // The failure path sends the response through requestSuccess with the same failure
                // text as success does; its return value is ignored.
                NetUtil.requestSuccess(responseString, "加载报价消息失败，请稍后再试");
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }
        });
    }

    /**
     * 进入到某条采购信息界面
     *
     * @param model 采购信息模型
     */
    private void gotoBuysActivity(PPMyBuyMarketListModel model) {
        // Opens the purchase detail with the current tab's purchaseStatus and the purchase key
        // under "buyInfo_key".
        Intent intent = new Intent(getContext(), PPBuyDetailInfoActivity.class);
        intent.putExtra(PURCHASE_STATUS, purchaseStatus);
        intent.putExtra("buyInfo_key", model.getKeys());
        startActivity(intent);
    }

    /**
     * 去编辑采购信息
     *
     * @param model 采购信息实体
     */
    private void doEditPurchase(PPMyBuyMarketListModel model) {
        // Purchases that already have one or more quotes cannot be edited; otherwise the key and
        // update action go to UserBuyController.
        if (model.getBaojiaCount() > 0) {
            MsgUtil.toast("已经被报价的采购不能修改");
            return;
        }
        UserBuyController controller = new UserBuyController((PPBaseActivity) getActivity());
        controller.requestBDetailInfo(model.getKeys(), PPPubBuyActivity.ACTION_TYPE_UPDATE);
    }


    /**
     * 关闭采购信息
     *
     * @param position 点击采购信息位置
     */

    private void doClosePurchase(final int position, final PPMyBuyMarketListModel info) {
        // Nothing is sent until the user confirms; deleteMyBuyInfo is called only from doConfirm.
        final CustomAlertDialog dialog = new CustomAlertDialog(getContext(), "确认关闭当前采购信息吗？", "取消", "确认",
                true, false, "");
        dialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
            @Override
            public void doConfirm() {
                UserBuyController controller = new UserBuyController((PPBaseActivity) getActivity());
                controller.deleteMyBuyInfo(info.getKeys(), new OnLoadingCompleted() {
                    @Override
                    public void onCompleted(String responseString) {
                        // An empty response shows the failure toast and leaves the list and the
                        // empty-state views unchanged.
                        if (!TextUtils.isEmpty(responseString)) {
                            ResponseBean bean = new Gson().fromJson(responseString, ResponseBean.class);
                            // Only status "OK" changes local data; any other status shows the
                            // server's error message.
                            if ("OK".equals(bean.getStatus())) {
                                if (mDataList != null) {
                                    // The row that holds the closed purchase now is removed
                                    // from both the list and the adapter, so they keep the same
                                    // indexes.
                                    int index = mDataList.indexOf(info);
                                    // The index is looked up again rather than using the click
                                    // position, which may have shifted after earlier removals; -1
                                    // means the row is already gone, so nothing is removed.
                                    if (index >= 0) {
                                        mDataList.remove(index);
                                        mAdapter.notifyItemRemoved(index);
                                    }
                                }
                                // For example, a stored 250 becomes 230 and 2 is written as the
                                // count; a stored 10 becomes -10 and the count is 0, because Java
                                // integer division truncates toward zero.
                                int curr = PrefUtil.readInt("可用积分") - 20;
                                int count = curr / 100;
                                PrefUtil.write("可用积分", curr);
                                PrefUtil.write("已抽奖次数", count);
                            } else
                                MsgUtil.toast(bean.getErrorMessage());
                            // The empty-state views are refreshed after both success and error, so
                            // removing the last row shows the empty picture.
                            boolean showPub = status == CodeBook.MyPurchase.QUOTATION_ACCEPT ? true : false;
                            ViewUtil.showListNoDataPicWithPub(mDataList, recyclerView, mAdapter, listEmptyLayout, page, viewNoDataPic, viewNoSearchAndHavePubPic, showPub);
                        } else MsgUtil.toast("关闭采购失败");
                    }
                });
            }
        });
        dialog.show();
    }

    private void gotoAcceptQuotation(PPMyBuyMarketListModel model) {
        gotoBuysActivity(model);
    }

    //跳转到显示关闭理由的界面
    private void gotoCheckReason(PPMyBuyMarketListModel model) {
        // The whole model is passed under CLOSED_REASON; the closed screen reads the reason from
        // it.
        Intent intent = new Intent(getActivity(), PurchaseClosedActivity.class);
        intent.putExtra(CLOSED_REASON, model);
        startActivity(intent);
    }

    //已关闭采购,重发采购动作
    private void gotoRepublish(PPMyBuyMarketListModel model) {
        // Same controller call as editing, but with the republish action and no quote-count check.
        UserBuyController controller = new UserBuyController((PPBaseActivity) getActivity());
        controller.requestBDetailInfo(model.getKeys(), PPPubBuyActivity.ACTION_TYPE_REPUBLISH);
    }

    /**
     * 进入到报价列表界面
     */
    private void gotoBaojiaList(PPMyBuyMarketListModel model) {
        // The purchase key goes under "cgKey", and the activity is started from the context, not
        // the fragment.
        Intent intent = new Intent(getContext(), PPBaoJiaListActivity.class);
        intent.putExtra("cgKey", model.getKeys());
        getContext().startActivity(intent);
    }

    @OnClick(R.id.pp_ab_back)
    public void backBtnClick(View view) {
        // Inside the home activity a first press shows a toast and opens a 2000 ms window; for
        // example, presses at 0 and 1500 ms exit, while presses at 0 and 2500 ms just show the
        // toast again.
        if (getActivity() instanceof PPHomeActivity) {
            PPHomeActivity activity = (PPHomeActivity) getActivity();
            // 判断两次点击的间隔，如果大于2000，则不退出程序
            if (!isQuit) {
                isQuit = true;
                MsgUtil.toast("再按一次退出程序");
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        isQuit = false;
                    }
                };
                // The task runs on the Timer's own thread and only clears the flag.
                timer.schedule(task, 2000);
            } else {
                activity.finish();
                // After finishing the host, PPBaseActivity.deleteActivity is called as well.
                PPBaseActivity.deleteActivity();
            }
        } else
            getActivity().finish();
    }

    @OnClick({2131231010, 2131231945})
    public void butPublishClick(View view) {
        // Proceeds only when the tourist check passes; then the operation-limit check runs, and a
        // limited user gets a dialog instead.
        if (CommonUtil.checkTouristLogin(this))
            CommonUtil.userBeforeOperateCheck(new NetUtil.RequestCallBack() {
                @Override
                public void onCallBack(boolean limited, String message) {
                    if (limited) {//被限制后处理
                        CommonUtil.showDialogWhenLimited(getContext());
                    } else {//没有被限制，开始下一步操作
                        final NetUtil.RequestCallBack companyCallBack = new NetUtil.RequestCallBack() {
                            @Override
                            public void onCallBack(boolean finished, String message) {
                                // The publish screen opens with request code 56 only when the
                                // company-info callback reports finished as false.
                                if (!finished) {
                                    Intent intent = new Intent(getContext(), PPPubBuyActivity.class);
                                    startActivityForResult(intent, 56);
                                }
                            }

                            @Override
                            public void onFinishCallBack() {

                            }
                        };
                        CommonUtil.showDialogWhenCompanyInfoNotComleted(getContext(), companyCallBack);
                    }
                }

                @Override
                public void onFinishCallBack() {

                }
            });
    }

    /**
     * 重新加载采购列表
     */
    public void oDataRefresh() {
        // Same reset as a tab change but keeps the current status, so the active tab reloads from
        // page 1.
        page = 1;
        mAdapter = null;
        listRequestSeq++;
        onListRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared at once, so each write of it causes one reload; the reload is posted
        // 500 ms later on the main looper.
        boolean needUpdateData = PrefUtil.readBoolean("updateUserBuy", false);
        if (needUpdateData) {
            PrefUtil.write("updateUserBuy", Boolean.FALSE);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    oDataRefresh();
                }
            }, 500);
        }
    }

    @OnClick(R.id.pp_ab_show)
    public void showBuyMarket() {
        // Records an event through UMEventUtils, then opens the full buy list.
        UMEventUtils.onEvent(getActivity(), "B_WDCG_CGSC");
        startActivity(new Intent(getActivity(), BuyListActivity.class));
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer drops any pending reset of isQuit; the timer is not used after this
        // point.
        timer.cancel();
        super.onDestroy();
    }
}
