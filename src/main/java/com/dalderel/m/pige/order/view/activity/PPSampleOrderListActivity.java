/*
 * Shows a paged list of sample orders as either the buyer or the seller, chosen once from the
 * SAMPLE_ORDER_KEY extra, with four radio tabs that each map to a buyer status (1 to 4) and a
 * seller status (51 to 54). A tab change stores the status in sampleOrderStatus and calls
 * refreshList, which drops the adapter, resets paging and bumps a generation counter before
 * onListRefresh posts the request. The response either builds a new adapter or appends to
 * mDataList. Item clicks are routed by the tapped control's action type to a buyer or seller click
 * helper, with a yes/no dialog before deleting or confirming receipt. On every resume the seller's
 * pending counts are fetched for the tab badges, and a stored preference flag can force one
 * reload.
 */
package com.dalderel.m.pige.order.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.User;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.UMEventUtils;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.main.view.Fragment.PPUserCenterFrag;
import com.dalderel.m.pige.order.adapter.BuyerSampleOrderClick;
import com.dalderel.m.pige.order.adapter.SampleOrderListAdapter;
import com.dalderel.m.pige.order.adapter.SellerSampleOrderClick;
import com.dalderel.m.pige.order.model.SampleOrderListInfo;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;
import com.dalderel.m.pige.userInfoManage.view.fragment.userInfoFragment.UserShopFragment;

import cz.msebera.android.httpclient.Header;

import java.util.List;

/**
 * Registers itself as the adapter's click listener in setRecyclerView, so onItemClick receives the
 * row control taps.
 */
public class PPSampleOrderListActivity extends PPBaseListActivity implements ItemClickProxy {
    /**
     * Request code for the logistics entry screen; only a RESULT_OK result with this code triggers
     * a reload in onActivityResult.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * Values for actionType, which initTitle and initSampleOrderStatus set from the opening
     * screen's class name.
     */
    public static final int ACTION_TYPE_BUY = 1;
    public static final int ACTION_TYPE_SELL = 2;

    @BindView(R.id.pp_ab_title)
    TextView tvTitle;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;

    @BindView(R.id.radio_group_sample_order)
    RadioGroup radioGroup;
    @BindView(R.id.rb_orderWFSend)
    RadioButton rbWaitForSend;
    @BindView(R.id.rb_orderWFReceive)
    RadioButton rbWaitForReceive;
    @BindView(R.id.rb_orderCompleted)
    RadioButton rbCompleted;
    @BindView(R.id.rb_orderClosed)
    RadioButton rbClosed;
    @BindView(R.id.red_line1)
    ImageView imgRedLine1;
    @BindView(R.id.red_line2)
    ImageView imgRedLine2;
    @BindView(R.id.red_line3)
    ImageView imgRedLine3;
    @BindView(R.id.red_line4)
    ImageView imgRedLine4;
    // 用于提示用户，卖家尚有未处理订单
    @BindView(R.id.tv_red_point_1)
    TextView tvRedPoint1;
    /**
     * Badge over the second tab, filled from the seller's second pending count in
     * isShowUndisposedCount.
     */
    @BindView(R.id.tv_red_point_2)
    TextView tvRedPoint2;

    /**
     * Passed to ViewUtil.showListNoDataPic together with the list and page after each successful
     * load.
     */
    @BindView(R.id.list_empty_layout)
    View listEmptyLayout;


    /**
     * Class name of the screen that opened this one, read from the SAMPLE_ORDER_KEY extra and
     * compared against two fragment class names to pick buyer or seller mode.
     */
    private String fragment;
    private int actionType = 0;
    /**
     * Sent as orderStatus in every list request and given to each new adapter; it mirrors
     * buyOrderStatus or sellOrderStatus depending on actionType.
     */
    private int sampleOrderStatus = 0;
    private int buyOrderStatus = 0;// 买家的订单状态
    private int sellOrderStatus = 0;// 卖家的订单状态
    /**
     * Rows behind the adapter: replaced when a new adapter is built, grown by inertNewListData for
     * later pages, and indexed by onItemClick.
     */
    private List<SampleOrderListInfo> mDataList;
    /**
     * Bumped by refreshList, so responses of list requests sent before it are ignored.
     */
    private int listRequestGeneration = 0;
    /**
     * Intent extra key whose value is expected to be the class name of the opening screen.
     */
    public static final String SAMPLE_ORDER_KEY = "sample_order_key";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pp_sample_order_list_activity);
        // Views must be bound before initView, which writes to the title, tabs and progress views;
        // the unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // initTitle must come first because it sets the fragment field that initSampleOrderStatus
        // compares.
        initTitle();
        initSampleOrderStatus();
        addSelectedListener();
        initChildViewCommon();
        // The spinner stays visible until the first request's onFinish hides it.
        rlProgress.setVisibility(View.VISIBLE);
        // The first load uses the default tab status chosen in initSampleOrderStatus.
        onListRefresh();
    }

    private void initTitle() {
        fragment = getIntent().getStringExtra(SAMPLE_ORDER_KEY);
        // Two separate checks: a class name that matches neither leaves the title untouched and
        // actionType at 0.
        if(fragment.equals(PPUserCenterFrag.class.getName())) {
            //用户样单主页
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText("我索取的样单");
            actionType = ACTION_TYPE_BUY;
        }
        if (fragment.equals(UserShopFragment.class.getName())) {
            //商户样单管理
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText("我卖出的样单");
            actionType = ACTION_TYPE_SELL;
        }
    }

    private void initSampleOrderStatus() {
        // Defaults match the first tab, the same pair (1 for buyers, 51 for sellers) that tab
        // passes to setSampleOrderStatus.
        buyOrderStatus = 1;
        sellOrderStatus = 51;

        if(fragment.equals(PPUserCenterFrag.class.getName())) {
            //用户样单主页
            actionType = ACTION_TYPE_BUY;
            sampleOrderStatus = buyOrderStatus;
        }
        if (fragment.equals(UserShopFragment.class.getName())) {
            //商户样单管理
            actionType = ACTION_TYPE_SELL;
            sampleOrderStatus = sellOrderStatus;
        }
    }

    private void addSelectedListener() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case enlarges the checked tab's text to 16 and shows only its own red
                // underline, then maps the tab to its buyer and seller status pair.
                switch (checkedId) {
                    case R.id.rb_orderWFSend:
                        rbWaitForSend.setTextSize(16);
                        rbWaitForReceive.setTextSize(14);
                        rbCompleted.setTextSize(14);
                        rbClosed.setTextSize(14);
                        imgRedLine1.setVisibility(View.VISIBLE);
                        imgRedLine2.setVisibility(View.INVISIBLE);
                        imgRedLine3.setVisibility(View.INVISIBLE);
                        imgRedLine4.setVisibility(View.INVISIBLE);
                        setSampleOrderStatus(1, 51);
                        break;

                    case R.id.rb_orderWFReceive:
                        rbWaitForSend.setTextSize(14);
                        rbWaitForReceive.setTextSize(16);
                        rbCompleted.setTextSize(14);
                        rbClosed.setTextSize(14);
                        imgRedLine1.setVisibility(View.INVISIBLE);
                        imgRedLine2.setVisibility(View.VISIBLE);
                        imgRedLine3.setVisibility(View.INVISIBLE);
                        imgRedLine4.setVisibility(View.INVISIBLE);
                        setSampleOrderStatus(2, 52);
                        break;

                    case R.id.rb_orderCompleted:
                        rbWaitForSend.setTextSize(14);
                        rbWaitForReceive.setTextSize(14);
                        rbCompleted.setTextSize(16);
                        rbClosed.setTextSize(14);
                        imgRedLine1.setVisibility(View.INVISIBLE);
                        imgRedLine2.setVisibility(View.INVISIBLE);
                        imgRedLine3.setVisibility(View.VISIBLE);
                        imgRedLine4.setVisibility(View.INVISIBLE);
                        setSampleOrderStatus(3, 53);
                        break;

                    case R.id.rb_orderClosed:
                        rbWaitForSend.setTextSize(14);
                        rbWaitForReceive.setTextSize(14);
                        rbCompleted.setTextSize(14);
                        rbClosed.setTextSize(16);
                        imgRedLine1.setVisibility(View.INVISIBLE);
                        imgRedLine2.setVisibility(View.INVISIBLE);
                        imgRedLine3.setVisibility(View.INVISIBLE);
                        imgRedLine4.setVisibility(View.VISIBLE);
                        setSampleOrderStatus(4, 54);
                        break;

                    default:
                        break;
                }
                // Runs for every checked change; an unknown id leaves the status unchanged and
                // simply reloads the same list.
                refreshList();
            }
        });
    }

    /**
     * Stores only the value for the current side, so tab switches as a seller leave buyOrderStatus
     * alone; e.g. the completed tab as a seller gives sellOrderStatus = sampleOrderStatus = 53.
     */
    private void setSampleOrderStatus(int buysamplestatus, int sellSampleStatus) {
        if(actionType == ACTION_TYPE_BUY) {
            buyOrderStatus = buysamplestatus;
            sampleOrderStatus = buyOrderStatus;
        }else {
            sellOrderStatus = sellSampleStatus;
            sampleOrderStatus = sellOrderStatus;
        }
    }

    public void refreshList() {
        // With no adapter, the next successful response builds a new one instead of appending, so
        // old rows and the old status are dropped.
        mAdapter = null;
        // Paging restarts at the first page.
        page = 1;
        listRequestGeneration++;
        onListRefresh();
    }

    @Override
    public void onListRefresh() {
        // The base refresh runs first; page and pageCount used below are fields of the base list
        // activity.
        super.onListRefresh();
        RequestParams requestParams = new RequestParams();
        requestParams.put("page", page);
        // pageCount is sent under the key pageNo, alongside page.
        requestParams.put("pageNo", pageCount);
        requestParams.put("orderStatus", sampleOrderStatus);
        // Captures the generation at send time so the callback can tell whether refreshList ran in
        // the meantime.
        final int generation = listRequestGeneration;
        NetUtil.post("/cardOrder/selectGetCardOrderInfo", requestParams, SampleOrderListInfo.class, new JsonSerializerProxyForList<SampleOrderListInfo>() {
            @Override
            public void success(List<SampleOrderListInfo> sampleOrderListInfos, Header[] headers, String s) {
                // A stale response is dropped before it touches mDataList, but onFinish still runs
                // for it.
                if (generation != listRequestGeneration) {
                    return;
                }
                if(NetUtil.requestSuccess(s, "加载样单信息失败，请稍候重试")) {

                    // An empty page changes no data; the empty view helper below still receives
                    // the list and the page.
                    if(!CommonUtil.isEmptyList(sampleOrderListInfos)) {

                        if (mAdapter == null) {
                            mDataList = sampleOrderListInfos;
                            setRecyclerView();
                        } else {
                            // Later pages are appended to the existing mDataList, which the
                            // adapter already holds.
                            inertNewListData(mDataList, sampleOrderListInfos);
                        }
                    }

                    ViewUtil.showListNoDataPic(sampleOrderListInfos, recyclerView, mAdapter, listEmptyLayout, page);
                }
            }
            @Override
            public void failure(int statusCode, Header[] headers, String errorResponse, Throwable e) {
                // Only the error body and the fixed message are passed on; the list and the page
                // are left as they were.
                NetUtil.requestSuccess(errorResponse, "加载样单信息失败，请稍候重试");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and failure, stale or not, so the refresh state and the
                // spinner are cleared either way.
                onFinishRefresh();
                // unbind in onDestroy nulls the views, so a response that arrives after that skips
                // the spinner.
                if (rlProgress != null) {
                    rlProgress.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setRecyclerView() {
        // The adapter keeps the status it was built with; a tab switch gets a fresh adapter
        // because refreshList nulls this one.
        mAdapter = new SampleOrderListAdapter(this, mDataList, sampleOrderStatus);
        mAdapter.setListener(this);
        mAdapter.setBottomRefreshable(true);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        // The holder's action type tells which control in the row was tapped; position indexes
        // mDataList, the list backing the adapter.
        SampleOrderListAdapter.InnerViewHolder viewHolder = (SampleOrderListAdapter.InnerViewHolder) holder;
        SampleOrderListInfo sampleOrderListInfo = mDataList.get(position);
        // Only ACTION_TYPE_SELL goes to the seller helper; any other actionType is handled as a
        // buyer.
        if(actionType == ACTION_TYPE_SELL) {
            SellerSampleOrderClick sampleOrderClick = new SellerSampleOrderClick(this, sampleOrderListInfo, rlProgress);
            doSellSampleOrderClick(sampleOrderListInfo, viewHolder.getActionType(), sampleOrderClick);
        } else {
            BuyerSampleOrderClick sampleOrderClick = new BuyerSampleOrderClick(this, sampleOrderListInfo, rlProgress);
            doBuySampleOrderClick(viewHolder.getActionType(), sampleOrderClick);
        }
    }

    /**
     * Here actionType is the tapped control's type, shadowing the field of the same name.
     */
    private void doSellSampleOrderClick(SampleOrderListInfo sampleOrderListInfo, int actionType, SellerSampleOrderClick sampleOrderClick) {
        switch (actionType) {
            case SampleOrderListAdapter.DETAIL_INFO: //查看样单
                sampleOrderClick.go2Detail();
                break;
            case SampleOrderListAdapter.SELL_CLOSE_ORDER: //关闭样单
                sampleOrderClick.closeSamplerOrder();
                break;
            case SampleOrderListAdapter.PRODUCT_DETAIL_INFO: //查看货号
                sampleOrderClick.go2ProductDetail();
                break;
            case SampleOrderListAdapter.SELL_SEND_CONFIRM://填写物流
                // Opens the logistics entry screen for this order with REQUEST_CODE, so a
                // RESULT_OK return reloads the list from page one.
                Intent intent = new Intent(this, PPOrderConfirmSendActivity.class);
                intent.putExtra("bizId", sampleOrderListInfo.getSampleOrderKey());
                intent.putExtra("proType", 4);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case SampleOrderListAdapter.SELL_DELIVERY_INFO://查看物流
                sampleOrderClick.logistics();
                break;
            case SampleOrderListAdapter.SELL_DELETE://删除订单
                // Deletion runs only when the user taps yes; the other button does nothing.
                final CustomAlertDialog closeDialog = new CustomAlertDialog(this, "是否确认删除？", "否", "是", true, false,"");
                closeDialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
                    @Override
                    public void doConfirm() {
                        sampleOrderClick.delete();
                    }
                });
                closeDialog.show();
                break;
            default:
                break;
        }
    }

    private void doBuySampleOrderClick(int actionType, BuyerSampleOrderClick sampleOrderClick) {
        switch (actionType) {
            case SampleOrderListAdapter.PRODUCT_DETAIL_INFO: // 查看货号按钮
                sampleOrderClick.go2ProductDetail();
                break;
            case SampleOrderListAdapter.BUY_CLOSE_ORDER: // 关闭样单
                sampleOrderClick.closeSamplerOrder();
                break;
            case SampleOrderListAdapter.DETAIL_INFO: //查看样单
                sampleOrderClick.go2Detail();
                break;
            case SampleOrderListAdapter.BUY_REMIND_SEND://提醒发货
                sampleOrderClick.remindSend();
                break;
            case SampleOrderListAdapter.BUY_DELIVERY_INFO://查看物流
                sampleOrderClick.logistics();
                break;
            case SampleOrderListAdapter.BUY_CONFIRM_RECEIVER:// 确认收货
                // Receipt is confirmed only after the yes button is tapped.
                final CustomAlertDialog closeDialog = new CustomAlertDialog(this, "是否确认收样？", "否", "是", true, false,"");
                closeDialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
                    @Override
                    public void doConfirm() {
                        sampleOrderClick.confirmReceive();
                    }
                });
                closeDialog.show();
                break;
            case SampleOrderListAdapter.BUY_DELETE: // 删除样单
                final CustomAlertDialog deleteDialog = new CustomAlertDialog(this, "是否确认删除？", "否", "是", true, false,"");
                deleteDialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
                    @Override
                    public void doConfirm() {
                        sampleOrderClick.delete();
                    }
                });
                deleteDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result or request code leaves the list as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                refreshList();
            }
        }
    }

    @OnClick(R.id.pp_ab_back)
    public void close() {
        // Bound to the back button by the view binding class.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with UMEventUtils.onResume in onResume.
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
        // Badge counts are fetched again on every resume, not only when the screen is created.
        requestUndisposedCount();
        if(PrefUtil.readBoolean("updateSampleOrderList", false)) {
            // The flag is cleared before reloading, so one write of it causes exactly one refresh.
            PrefUtil.write("updateSampleOrderList", false);
            refreshList();
        }
    }

    // 获取未处理的样单数量
    private void requestUndisposedCount() {
        RecyclerLoadCtrl loadCtrl = new RecyclerLoadCtrl(this);
        RequestParams params = new RequestParams();
        // Needs a logged-in user, since the user key comes from the application's login user.
        params.put("userKey", PPApplication.app().getLoginUser().getKeys());
        loadCtrl.loadingSingleData(params, "/user/getUserWaitHandleSimpleOrderCount", User.class, new RecyclerLoadCtrl.SingleCompletedListener<User>() {
            @Override
            public void onSingleCompleted(User user, Header[] headers, String json) {
                // A null result leaves the badges as they were.
                if(user != null) {
                    isShowUndisposedCount(user);
                }
            }

            // Left empty: this request does not touch the list's spinner or refresh state.
            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Only seller mode updates the badges; for a buyer they are left untouched. Counts above 99
     * are capped, e.g. 150 shows "99+", 7 shows "7", and 0 or less hides the badge while keeping
     * its space (INVISIBLE).
     */
    public void isShowUndisposedCount(User user) {
        int sellerWaitForSendCount = user.getSellerSampleWfSendCount();
        int sellerWaitForSendedCount = user.getSellerSampleWfSendedCount();
        if (actionType == ACTION_TYPE_SELL) {
            //卖家待发货
            if(sellerWaitForSendCount > 0) {
                tvRedPoint1.setVisibility(View.VISIBLE);
                if(sellerWaitForSendCount > 99) {
                    tvRedPoint1.setText("99+");
                } else {
                    tvRedPoint1.setText(String.valueOf(sellerWaitForSendCount));
                }
            } else {
                tvRedPoint1.setVisibility(View.INVISIBLE);
            }
            //卖家待收货
            if(sellerWaitForSendedCount > 0) {
                tvRedPoint2.setVisibility(View.VISIBLE);
                if(sellerWaitForSendedCount > 99) {
                    tvRedPoint2.setText("99+");
                } else {
                    tvRedPoint2.setText(String.valueOf(sellerWaitForSendedCount));
                }
            } else {
                tvRedPoint2.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super nulls the bound views, so later network callbacks must null-check
        // them, as onFinish does with rlProgress.
        unbinder.unbind();
    }
}
