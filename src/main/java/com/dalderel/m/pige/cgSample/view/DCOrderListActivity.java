/*
 * Shows a paged list of the user's sample orders, filtered by one status chosen through a radio
 * group, plus a company statistics panel with a summary line and a pie chart of sales per product.
 * Each list load goes through onListRefresh, which also refreshes the badge counts on three status
 * tabs when it finishes. The statistics panel runs a chain of requests: fetch companyId when it is
 * not yet known, then the summary, then the per-product sales, which are sorted and drawn in the
 * chart. The shared flags isLoading and the loading indicator's visibility keep a tab switch or a
 * statistics request from starting while another load is running.
 */
package com.dalderel.m.pige.cgSample.view;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.cgSample.adapter.DCOrderListAdapter;
import com.dalderel.m.pige.cgSample.controller.OrderController;
import com.dalderel.m.pige.cgSample.model.DCOrderBadgeNumberModel;
import com.dalderel.m.pige.cgSample.model.DCOrderListItemModel;
import com.dalderel.m.pige.cgSample.model.DCOrderSts;
import com.dalderel.m.pige.cgSample.model.DCOrderStsSales;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

import q.rorbin.badgeview.QBadgeView;

/**
 * <p>
 * 我的打样订单列表Activity
 */

public class DCOrderListActivity extends PPBaseListActivity implements ItemClickProxy, OnChartValueSelectedListener {

    /**
     * Rows shown by the list adapter. It stays null until the first non-empty page arrives, and
     * later pages are merged into it.
     */
    private List<DCOrderListItemModel> dataList;

    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    @BindView(R.id.list_empty_layout)
    View listEmptyLayout;

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.rb_web_order_sts)
    RadioButton rbWebOrderSts;

    @BindView(R.id.rb_wf_send)
    RadioButton rbWfSend;
    @BindView(R.id.rb_wf_receive)
    RadioButton rbWfReceive;
    @BindView(R.id.rb_wf_confirm)
    RadioButton rbWfConfirm;
    @BindView(R.id.rb_already_received)
    RadioButton rbAlreadyReceived;
    @BindView(R.id.rb_already_back)
    RadioButton rbAlreadyBack;
    @BindView(R.id.rb_already_cancel)
    RadioButton rbAlreadyCancel;

    @BindView(R.id.rb_wf_confirm_badge)
    Button rbWfConfirmBadge;
    @BindView(R.id.rb_wf_send_badge)
    Button rbWfSendBadge;
    @BindView(R.id.rb_wf_receive_badge)
    Button rbWfReceiveBadge;

    @BindView(R.id.viewStsContainer)
    View viewStsContainer;
    @BindView(R.id.txtOrderSts)
    TextView txtOrderSts;
    @BindView(R.id.chart1)
    PieChart chart;

    @BindView(R.id.txtStartDate)
    TextView txtStartDate;
    @BindView(R.id.txtEndDate)
    TextView txtEndDate;

    @BindView(R.id.txtOrderSummary)
    TextView txtOrderSummary;

    /**
     * Status code sent with the list request: 1, 2, 3, 4, 5 or 99, each tied to one radio button
     * in setRadioButtonStatus.
     */
    private int orderStatus = 1;
    /**
     * Starts as true so that tab switches are refused until the first list load has finished.
     */
    private boolean isLoading = true;
    /**
     * Red underline drawn below the selected tab. It is reloaded and given bounds on each
     * setRadioButtonStatus call.
     */
    private Drawable drawable;
    /**
     * -1 means not fetched yet; requestCompanyIdIfNeed asks the server whenever the value is zero
     * or less.
     */
    private int companyId = -1;
    /**
     * Per-product sales sorted by sales value, largest first. It feeds the pie chart and is passed
     * to the full list screen.
     */
    private ArrayList<DCOrderStsSales> orderStsSalesByPMBH;

    /**
     * Badge views for the three counted tabs. Each is created on the first badge response and then
     * only has its number updated.
     */
    QBadgeView dqrQBadgeView;
    QBadgeView dfhQBadgeView;
    QBadgeView dshQBadgeView;

    /**
     * Number to dial. onItemClick sets it before the permission check, and the android6CheckProxy
     * lambda reads it only when that check runs.
     */
    String phone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dc_order_list);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void getOrderBadgeNumber() {
        // Called from each list load's onFinish, so the counts also refresh after a failed load. A
        // null model leaves the badges unchanged.
        OrderController.orderBadgeNumber(new JsonSerializerProxy<DCOrderBadgeNumberModel>() {
            @Override
            public void success(DCOrderBadgeNumberModel badgeModel, Header[] headers, String response) {
                if (badgeModel == null) {
                    return;
                }
                if (dqrQBadgeView == null) {
                    dqrQBadgeView = createBadgeView(rbWfConfirmBadge, badgeModel.getDqr());
                } else {
                    dqrQBadgeView.setBadgeNumber(badgeModel.getDqr());
                }

                if (dfhQBadgeView == null) {
                    dfhQBadgeView = createBadgeView(rbWfSendBadge, badgeModel.getDfh());
                } else {
                    dfhQBadgeView.setBadgeNumber(badgeModel.getDfh());
                }

                if (dshQBadgeView == null) {
                    dshQBadgeView = createBadgeView(rbWfReceiveBadge, badgeModel.getDsh());
                } else {
                    dshQBadgeView.setBadgeNumber(badgeModel.getDsh());
                }
            }
        });
    }

    /**
     * Creates a badge view that draws number on top of target.
     */
    private QBadgeView createBadgeView(View target, int number) {
        QBadgeView qBadgeView = new QBadgeView(this);
        qBadgeView.bindTarget(target);
        qBadgeView.setBadgeNumber(number);
        return qBadgeView;
    }

    /**
     * setRadioButtonStatus checks the first tab before the listener is attached, so that check
     * does not fire onCheckedChanged. The date range defaults to one month ago through today.
     */
    private void initView() {
        initChildViewCommon();
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        onListRefresh();

        setRadioButtonStatus(orderStatus);
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);

        // Runs after the phone permission check started by makeCall, and dials whatever phone
        // holds at that moment.
        android6CheckProxy = i -> CommonUtil.doPhone(this, phone);

        txtStartDate.setText(DateUtils.formattoStr(DateUtils.addMonth(new Date(), -1), DateUtils.DF_YYYYMMDD));
        txtEndDate.setText(DateUtils.formattoStr(new Date(), DateUtils.DF_YYYYMMDD));

        initChart();
    }

    /**
     * With percent values on, each slice label shows its share of the total, not its raw amount.
     * Rotation is off, and a tap highlights a slice and calls onValueSelected.
     */
    private void initChart() {
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 10, 5, 5);

        chart.setCenterTextTypeface(Typeface.DEFAULT);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        chart.setHoleRadius(50f);
        chart.setTransparentCircleRadius(50f);

        chart.setDrawCenterText(true);

        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(true);

        //设置数值选择监听
        chart.setOnChartValueSelectedListener(this);

    }

    /**
     * Shows the slice label, then the raw sales value on a second line, as the chart's center
     * text.
     */
    private SpannableString generateCenterSpannableText(PieEntry entry) {
        String label = entry.getLabel();
        String value = entry.getValue() + "";

        SpannableString s = new SpannableString(label + "\n" + value);
        return s;
    }

    /**
     * A tapped pie slice puts its label and raw value in the chart center. A null entry is
     * ignored.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (e == null)
            return;
        Log.i("VAL SELECTED",
                "Value: " + e.getY() + ", index: " + h.getX()
                        + ", DataSet index: " + h.getDataSetIndex());

        if (e instanceof PieEntry) {
            PieEntry entry = (PieEntry)e;
            chart.setCenterText(generateCenterSpannableText(entry));
        }
    }

    @Override
    public void onNothingSelected() {
        Log.i("PieChart", "nothing selected");
    }

    /**
     * Only the first ten items are drawn, so with input already sorted descending the chart shows
     * the ten largest products. With 14 items, pmbhCount is min(10, 14) = 10.
     */
    private void setData(List<DCOrderStsSales> orderStsSalesByPMBH) {
        int take = 10;

        int pmbhCount = Math.min(take, orderStsSalesByPMBH.size());
        ArrayList<PieEntry> entries = new ArrayList<>(pmbhCount);

        for (int i = 0; i < pmbhCount; i++) {
            DCOrderStsSales sts = orderStsSalesByPMBH.get(i);
            entries.add(new PieEntry(sts.getSalesValue().floatValue(), sts.getPmbh()));
        }

        PieDataSet dataSet = new PieDataSet(entries, "产品统计");

        dataSet.setDrawIcons(false);
        //设置扇形之间的间距
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        //设置颜色
        ArrayList<Integer> colors = new ArrayList<Integer>();

        for (int i = 0; i < ColorTemplate.JOYFUL_COLORS.length; i++) {
            if (i >= 3) {
                colors.add(ColorTemplate.JOYFUL_COLORS[i]);
            }
        }

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int i = 0; i < ColorTemplate.LIBERTY_COLORS.length; i++) {
            if (i >= 1) {
                colors.add(ColorTemplate.LIBERTY_COLORS[i]);
            }
        }

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        //设置饼块文字的样式
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);//设置字体大小
        data.setValueTextColor(Color.WHITE);//设置字体颜色
        data.setValueTypeface(Typeface.DEFAULT);//设置字体

        // Clearing highlights removes a selection left from earlier data before the redraw.
        chart.setData(data);
        chart.highlightValues(null);
        chart.invalidate();
    }


    @Override
    protected void onListRefresh() {
        isLoading = true;
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);

        OrderController.orderList(this.orderStatus, this.page, this.pageCount, new JsonSerializerProxyForList<DCOrderListItemModel>() {

            @Override
            public void success(List<DCOrderListItemModel> orders, Header[] headers, String response) {
                // requestSuccess checks the response body, not just the HTTP result; the list
                // updates only when it returns true.
                boolean requestValid = NetUtil.requestSuccess(response, "加载失败，请重试");
                if (requestValid) {
                    if (orders != null && orders.size() > 0) {
                        // The first non-empty page creates the adapter. If that page has fewer
                        // than 20 rows, no more pages can exist, so loading at the bottom is
                        // turned off. Later pages go through insertNewListData.
                        if (mAdapter == null) {
                            dataList = orders;
                            createListView(dataList);
                            if (orders.size() < 20) {
                                mAdapter.setBottomRefreshable(false);
                            }
                        } else {
                            insertNewListData(dataList, orders);
                        }
                    }

                    // Only status 2 shows the remaining-amount summary, and it is summed over
                    // every row loaded so far.
                    if (orderStatus == 2) {
                        setupDFHAmount();
                    } else {
                        txtOrderSummary.setVisibility(View.GONE);
                    }

                    ViewUtil.showListNoDataPic(orders, recyclerView, mAdapter, listEmptyLayout, page);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String response, Throwable e) {
                NetUtil.requestSuccess(response, "加载打样信息失败，请重新打开此画面");
            }

            @Override
            public void onFinish() {
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                onFinishRefresh();

                getOrderBadgeNumber();
                isLoading = false;
            }
        });
    }

    /**
     * Casting to long before dividing by 100 truncates each card's meters to a whole number. For
     * example, 12.345 becomes (long)1234.5 = 1234, then 1234 / 100 = 12. A total of zero hides the
     * summary.
     */
    private void setupDFHAmount() {
        AtomicLong al = new AtomicLong(0);

        dataList.forEach(dataModel -> {
            dataModel.getColorCardList().forEach(cardProperty -> {
                long propertyAmount = (long) (cardProperty.amountInMeter() * 100) / 100;
                al.addAndGet(propertyAmount);
            });
        });

        if (al.get() > 0) {
            txtOrderSummary.setVisibility(View.VISIBLE);
            txtOrderSummary.setText(Html.fromHtml("剩余未发货: <font color='#0096d7'>" + al + "</font> 米"));
        } else {
            txtOrderSummary.setVisibility(View.GONE);
        }
    }

    /**
     * The item decoration is added once, together with the adapter, because this runs only while
     * mAdapter is null.
     */
    private void createListView(List<DCOrderListItemModel> dataList) {
        mAdapter = new DCOrderListAdapter(dataList, DCOrderListActivity.this);
        mAdapter.setListener(this);
        ViewUtil.setBoldRecyclerViewItemDecoration(recyclerView);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Returns early while the loading indicator is visible, so statistics requests don't overlap.
     * The chain runs companyId, then the summary, then the per-product data.
     */
    private void startStsRequest() {
        if (aVLoadingIndicatorView.getVisibility() == View.VISIBLE) {
            return;
        }

        requestCompanyIdIfNeed(() -> companyOrderSts(this::companyOrderStsByPMBH));
    }

    /**
     * Besides marking the tab, this sets the page size: 200 rows for status 2, so its amount
     * summary covers more orders, and 20 rows for every other status. An unknown status keeps 20
     * and changes no button.
     */
    private void setRadioButtonStatus(int status) {

        drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.radio_btn_bottom_red_line, null);
        // setCompoundDrawables does not size a drawable itself, so the bounds must be set here or
        // the underline will not show.
        Objects.requireNonNull(drawable).setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        pageCount = 20;

        switch (status) {
            case 1:
                updateRadioButtonStatus(rbWfConfirm);
                break;
            case 2:
                updateRadioButtonStatus(rbWfSend);
                pageCount = 200;
                break;
            case 3:
                updateRadioButtonStatus(rbWfReceive);
                break;
            case 4:
                updateRadioButtonStatus(rbAlreadyReceived);
                break;
            case 5:
                updateRadioButtonStatus(rbAlreadyBack);
                break;
            case 99:
                updateRadioButtonStatus(rbAlreadyCancel);
                break;
        }
    }

    /**
     * Clears the underline from all seven tabs before marking one, so only one tab is marked. If
     * the checked button changes, setChecked calls the group listener again.
     */
    private void updateRadioButtonStatus(RadioButton radioButton) {
        rbWebOrderSts.setCompoundDrawables(null, null, null, null);
        rbWfConfirm.setCompoundDrawables(null, null, null, null);
        rbWfSend.setCompoundDrawables(null, null, null, null);
        rbWfReceive.setCompoundDrawables(null, null, null, null);


        rbAlreadyReceived.setCompoundDrawables(null, null, null, null);
        rbAlreadyBack.setCompoundDrawables(null, null, null, null);
        rbAlreadyCancel.setCompoundDrawables(null, null, null, null);

        radioButton.setCompoundDrawables(null, null, null, drawable);
        radioButton.setChecked(true);
    }

    RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // While loading, the previous tab is checked again and the switch is dropped.
            if (isLoading) {
                MsgUtil.toast("数据正在加载中，请稍后");
                setRadioButtonStatus(orderStatus);
                return;
            }


            // The statistics tab swaps the list for the statistics panel and leaves orderStatus
            // unchanged, so going back to a list tab reloads with a new status.
            if (R.id.rb_web_order_sts == checkedId) {
                updateRadioButtonStatus(rbWebOrderSts);

                viewStsContainer.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);

                startStsRequest();
                return;
            } else {
                viewStsContainer.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }

            switch (checkedId) {

                case R.id.rb_wf_confirm:
                    updateRadioButtonStatus(rbWfConfirm);
                    orderStatus = 1;
                    break;
                case R.id.rb_wf_send:
                    updateRadioButtonStatus(rbWfSend);
                    orderStatus = 2;
                    break;
                case R.id.rb_wf_receive:
                    updateRadioButtonStatus(rbWfReceive);
                    orderStatus = 3;
                    break;
                case R.id.rb_already_received:
                    updateRadioButtonStatus(rbAlreadyReceived);
                    orderStatus = 4;
                    break;
                case R.id.rb_already_back:
                    updateRadioButtonStatus(rbAlreadyBack);
                    orderStatus = 5;
                    break;
                case R.id.rb_already_cancel:
                    updateRadioButtonStatus(rbAlreadyCancel);
                    orderStatus = 99;
                    break;
            }

            // Called again after the switch so that pageCount matches the new status before the
            // page resets and the reload starts.
            setRadioButtonStatus(orderStatus);
            resetPage();
            onListRefresh();
        }
    };

    @OnClick({R.id.pp_ab_back, R.id.btnSearch, R.id.txtStartDate, R.id.txtEndDate, R.id.viewShowList})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.pp_ab_back) {
            finish();
        } else if (view.getId() == R.id.viewShowList) {

            // Opening the full product list needs statistics already loaded. A null or empty list
            // only shows a toast.
            if (orderStsSalesByPMBH == null || orderStsSalesByPMBH.size() == 0) {
                MsgUtil.toast("没有产品销售统计数据, 可以尝试修改统计时间段");
                return;
            }

            Intent intent = new Intent(this, DCOrderStsByPMBHListActivity.class);
            // DCOrderStsSales objects travel as Parcelables, and this is why orderStsSalesByPMBH
            // is an ArrayList.
            intent.putParcelableArrayListExtra("orderStsSalesByPMBH", orderStsSalesByPMBH);
            startActivity(intent);
        } else if (view.getId() == R.id.btnSearch) {
            startStsRequest();
        } else if (view.getId() == R.id.txtStartDate || view.getId() == R.id.txtEndDate) {
            showDatePicker((TextView) view);
        }
    }

    /**
     * Opens the picker on the date already in the field. The text must parse with DF_YYYYMMDD, or
     * calendar.setTime gets no valid date.
     */
    private void showDatePicker(TextView ctrl) {
        Calendar calendar = Calendar.getInstance();

        Date date = DateUtils.formattoDate(ctrl.getText().toString(), DateUtils.DF_YYYYMMDD);
        calendar.setTime(date);

        new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            String format = "%s/%s/%s";

            // The picker's month is zero-based, so 1 is added, and month and day are zero-padded.
            // For example, monthOfYear 2 and dayOfMonth 5 give "03" and "05", joined as
            // year/03/05. showDatePicker parses this text again with DF_YYYYMMDD.
            String month = monthOfYear + 1 < 10 ? ("0" + (monthOfYear + 1)) : ("" + (monthOfYear + 1));
            String day = dayOfMonth < 10 ? ("0" + dayOfMonth) : ("" + dayOfMonth);

            month = String.format(format, year, month, day);
            ctrl.setText(month);

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        DCOrderListAdapter.DCOrderListHolder eholder = (DCOrderListAdapter.DCOrderListHolder) holder;
        DCOrderListItemModel currentModel = dataList.get(position);
        switch (eholder.getActionType()) {
            case DCOrderListAdapter.ACTION_TYPE_LOOK_DETAIL :
                Intent intent = new Intent(DCOrderListActivity.this, DCOrderDetailActivity.class);
                intent.putExtra("cgSampleOrderId", currentModel.getId());
                startActivity(intent);
                break;
            case DCOrderListAdapter.ACTION_TYPE_LOOK_TRACE :
                intent = new Intent(DCOrderListActivity.this, TraceActivity.class);
                intent.putExtra("cgSampleOrderId", currentModel.getId());
                // The trace screen also gets forward type 4.
                intent.putExtra("cgSampleForwardType", 4);
                startActivity(intent);
                break;
            case DCOrderListAdapter.ACTION_TYPE_BACK_INFO :
                intent = new Intent(DCOrderListActivity.this, DCOrderRejectInfoActivity.class);
                intent.putExtra("cgSampleOrderId", currentModel.getId());
                startActivity(intent);
                break;
            case DCOrderListAdapter.ACTION_TYPE_CONFIRM_ORDER : // 电子签收
                intent = new Intent(DCOrderListActivity.this, SignActivity.class);
                intent.putExtra("cgSampleOrderId", currentModel.getId());
                startActivity(intent);
                break;

            case DCOrderListAdapter.ACTION_TYPE_CALL_CLERK:
                // phone must be set before makeCall, because the permission callback dials this
                // field.
                phone = currentModel.getYwPhone();
                makeCall();
                break;

            case DCOrderListAdapter.ACTION_TYPE_RECEIVE_INFO:
                confirmReceive(currentModel.getId());
                break;

            case DCOrderListAdapter.ACTION_TYPE_SEND_INFO:
                intent = new Intent(DCOrderListActivity.this, DCOrderSendInfoActivity.class);
                intent.putExtra("cgSampleOrderId", currentModel.getId());
                startActivity(intent);

                break;
        }
    }

    /**
     * Asks for confirmation first. On success, resetFrameDate switches to the received tab.
     */
    private void confirmReceive(int orderId) {
        CustomAlertDialog.showDefaultStyle(DCOrderListActivity.this, "确定要确认收货吗？", new CustomAlertDialog.OnClickYesListener() {
            @Override
            public void doConfirm() {
                OrderController.confirmReceive(orderId, new JsonSerializerProxy<Integer>() {
                    @Override
                    public void success(Integer result, Header[] headers, String response) {
                        boolean success = NetUtil.requestSuccess(response, "确认收货失败，请稍后再试");
                        if (success) {
                            // Checking the received tab goes through onCheckedChangeListener. When
                            // the checked button changes and no load is running, that listener
                            // sets orderStatus and reloads the list.
                            resetFrameDate(rbAlreadyReceived);
                            MsgUtil.toast("确认收货成功");
                        }
                    }

                    @Override
                    public void failure(int statusCode, Header[] headers, String response, Throwable throwable) {
                        super.failure(statusCode, headers, response, throwable);
                    }
                });
            }
        });
    }

    private void makeCall() {
        CommonUtil.checkPhonePermission(DCOrderListActivity.this, android6CheckProxy);
    }

    @Override
    public void onResume() {

        // Other screens leave these preference flags to request a reload. Each flag is deleted
        // after use, so it causes only one reload.
        if (PrefUtil.readBoolean("confirmOrderUpdate", false) || PrefUtil.readBoolean("confirmOrderUpdateList", false)) {
            resetPage();
            onListRefresh();
            PrefUtil.delete("confirmOrderUpdate");
            PrefUtil.delete("confirmOrderUpdateList");

        } else if (PrefUtil.readBoolean("confirmReceiveUpdate", false)) {
            resetPage();
            onListRefresh();
            PrefUtil.delete("confirmReceiveUpdate");

        } else if (PrefUtil.readBoolean("confirmReceiveDelete", false)) {
            resetPage();
            onListRefresh();
            PrefUtil.delete("confirmReceiveDelete");
        }

        super.onResume();
    }

    /**
     * Empties the loaded rows, resets paging and selects status 4 with 20 rows per page, the same
     * values setRadioButtonStatus uses for that status.
     */
    private void resetFrameDate(RadioButton radioName) {
        if (mAdapter != null) {
            dataList.clear();
            mAdapter.notifyDataSetChanged();
        }
        resetPage();
        orderStatus = 4;
        pageCount = 20;
        updateRadioButtonStatus(radioName);
    }
    /**
     * Runs runnable at once when companyId is known. Otherwise it runs only after the id request
     * succeeds, and a failed request stops the chain.
     */
    private void requestCompanyIdIfNeed(Runnable runnable) {
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        if (companyId <= 0) {
            OrderController.companyId(PPApplication.app().getLoginUser().getTelephone(), new JsonSerializerProxy<Integer>() {

                @Override
                public void success(Integer id, Header[] headers, String response) {
                    companyId = id;
                    runnable.run();
                }

                @Override
                public void failure(int statusCode, Header[] headers, String response, Throwable throwable) {
                    super.failure(statusCode, headers, response, throwable);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                }
            });
        } else {
            runnable.run();
        }
    }

    /**
     * The summary uses only the first element of the response. runnable runs in onFinish, so the
     * per-product request follows even when the summary request fails.
     */
    private void companyOrderSts(Runnable runnable) {
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);

        OrderController.companyOrderSts(txtStartDate.getText().toString(), txtEndDate.getText().toString(), companyId, new JsonSerializerProxyForList<DCOrderSts>() {

            @Override
            public void success(List<DCOrderSts> statuses, Header[] headers, String response) {
                // Resetting to "-" first means stale figures never stay on screen after a failed
                // or rejected request.
                txtOrderSts.setText("-");

                boolean success = NetUtil.requestSuccess(response, "获取订单统计信息失败，请稍后再试");
                if (success) {
                    if (statuses != null && statuses.size() > 0) {
                        DCOrderSts sts = statuses.get(0);

                        Spanned span = Html.fromHtml("共: <font color='#0096d7'>" + sts.getOrderCount() + "</font> 单, " +
                                "<font color='#0096d7'>" + sts.getAmount() + "</font> 米, " + " 金额：" + "¥" +  sts.getSales() + "</font>");
                        txtOrderSts.setText(span);
                    } else {
                        txtOrderSts.setText("无统计数据");
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);

                runnable.run();
            }
        });
    }

    private void companyOrderStsByPMBH() {
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);

        // Uses the same date range and companyId as the summary request. The chart changes only
        // when the response passes requestSuccess.
        OrderController.companyOrderStsByPMBH(txtStartDate.getText().toString(), txtEndDate.getText().toString(), companyId, new JsonSerializerProxyForList<DCOrderStsSales>() {
            @Override
            public void success(List<DCOrderStsSales> statuses, Header[] headers, String response) {
                boolean success = NetUtil.requestSuccess(response, "获取订单统计信息失败，请稍后再试");
                if (success) {
                    // The list is copied into an ArrayList and sorted by sales value, largest
                    // first, so setData's first ten are the top sellers.
                    orderStsSalesByPMBH = new ArrayList<>(statuses);
                    orderStsSalesByPMBH.sort(Comparator.comparing(DCOrderStsSales::getSalesValue).reversed());
                    setData(orderStsSalesByPMBH);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
            }
        });
    }
}
