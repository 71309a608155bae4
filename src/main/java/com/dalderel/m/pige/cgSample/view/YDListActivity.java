/*
 * Shows a paged list of sample records filtered by a status chosen from five radio tabs, with a
 * header summarising totals and rates. onCreate binds the views, initView marks the default tab
 * and attaches the tab listener, then onListRefresh requests the list with ydStatus, page and
 * pageCount. The first non-empty result builds the adapter and later results go to
 * insertNewListData. The first page's response also fills the summary header. The isLoading flag
 * is set at each request and cleared in onFinish, and the tab listener rejects switches while it
 * is set. Item clicks dispatch on the holder's action type to detail, trace or order screens, or
 * to a phone call.
 */
package com.dalderel.m.pige.cgSample.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.cgSample.adapter.YDListItemAdapter;
import com.dalderel.m.pige.cgSample.controller.YDController;
import com.dalderel.m.pige.cgSample.model.YDListItemModel;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;
import com.wang.avi.AVLoadingIndicatorView;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class YDListActivity extends PPBaseListActivity implements ItemClickProxy {
    @BindView(R.id.rb_wf_dqr)
    RadioButton rbWfDQR;
    @BindView(R.id.rb_wf_dayang)
    RadioButton rbWfDayang;
    @BindView(R.id.rb_wf_dsy)
    RadioButton rbWfDsy;
    @BindView(R.id.rb_completed)
    RadioButton rbCompleted;
    @BindView(R.id.rb_cancel)
    RadioButton rbCancel;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    @BindView(R.id.aVLoadingIndicatorView)
    AVLoadingIndicatorView aVLoadingIndicatorView;
    @BindView(R.id.list_empty_layout)
    View listEmptyLayout;

    @BindView(R.id.txtYDSummary)
    TextView txtYDSummary;

    /**
     * The list handed to the adapter on the first non-empty load. onItemClick indexes it by
     * adapter position, so it must stay in step with what the adapter shows.
     */
    private List<YDListItemModel> dataList;
    /**
     * Status code sent with each list request. The values 1, 2, 3, 4 and 99 each map to one tab.
     * It starts at 1, so the first tab is the one loaded first.
     */
    private int ydStatus = 1;
    private Drawable drawable;
    /**
     * Starts true so a tab switch made before the first request finishes is rejected.
     * onListRefresh sets it again and onFinish clears it.
     */
    private boolean isLoading = true;
    /**
     * Set by onItemClick just before the permission check, and read later by android6CheckProxy.
     */
    private String phone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dc_yd_list);
        // Kept so onDestroy can release the bindings.
        this.unbinder = ButterKnife.bind(this);
        initView();
        onListRefresh();
    }

    private void initView() {
        initChildViewCommon();
        aVLoadingIndicatorView.setVisibility(View.VISIBLE);
        // Runs before the listener is attached on the next line, so the setChecked inside does not
        // trigger a second refresh.
        setRadioButtonStatus(ydStatus);
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
        // The lambda reads the field phone when it runs, not now, so it dials whatever number
        // onItemClick stored last.
        android6CheckProxy = nothing -> CommonUtil.doPhone(YDListActivity.this, phone);
        ViewUtil.setBoldRecyclerViewItemDecoration(recyclerView);
    }

    @Override
    protected void onListRefresh() {
        isLoading = true;
        YDController.ydList(ydStatus, page, pageCount, new JsonSerializerProxyForList<YDListItemModel>() {
            @Override
            public void success(List<YDListItemModel> list, Header[] headers, String response) {
                if (NetUtil.requestSuccess(response, "加载打样信息失败，请重新打开此画面")) {
                    if (list != null && list.size() > 0) {
                        // A null adapter means this is the first non-empty result, so the adapter
                        // is built around list itself. With fewer than 20 rows there is no further
                        // page, so bottom refresh is switched off.
                        if (mAdapter == null) {
                            dataList = list;
                            createListView(dataList);
                            if (list.size() < 20) {
                                mAdapter.setBottomRefreshable(false);
                            }
                        } else {
                            // Later non-empty results are passed to insertNewListData together
                            // with the existing dataList.
                            insertNewListData(dataList, list);
                        }
                    }
                    // The summary header is rebuilt only from a first-page response.
                    if(page == 1){
                        setupYDCount(response);
                    }
                    // Also runs when list is null or empty, so the empty-state layout can be
                    // shown.
                    ViewUtil.showListNoDataPic(list, recyclerView, mAdapter, listEmptyLayout, page);
                }
            }
            @Override
            public void failure(int statusCode, Header[] headers, String response, Throwable throwable) {
                // The return value is discarded; only the call with the same message as the
                // success path matters here.
                NetUtil.requestSuccess(response, "加载打样信息失败，请重新打开此画面");
            }

            @Override
            public void onFinish() {
                // onFinish follows both success and failure, so the indicator is hidden and
                // isLoading cleared either way.
                ViewUtil.hideProgressBar(aVLoadingIndicatorView);
                onFinishRefresh();
                isLoading = false;
            }
        });
    }

    /**
     * 頭部顯示打樣總次數，確認率，下單率
     */
    private void setupYDCount(String response) {
        // Each count defaults to 0 when its key is missing, and a missing "extra" leaves the
        // header unchanged. Rates use truncating integer math: with 7 confirmed of 9, 7*10000/9 =
        // 7777, then /100 = 77, giving 77%. When ydCount is 0 the rate is written as 0 rather than
        // dividing by zero.
        try {
            JSONObject result = new JSONObject(response);
            if(result.has("extra")) {
                JSONObject extraObject = result.getJSONObject("extra");
                int ydCount = extraObject.optInt("ydCount", 0);
                int confirmedCount = extraObject.optInt("confirmed", 0);
                int orderCount = extraObject.optInt("orderCount", 0);
                String noText = "共打样 <font color='#0096d7'>" + ydCount;
                String ydConfirmPercent = "</font> 次, 确认率: <font color='#0096d7'>"
                        + (ydCount == 0 ? 0 : confirmedCount * 10000 / ydCount / 100) + "%</font>";
                String placeOrderPercent = ";  下单率: <font color='#0096d7'>" + (ydCount == 0 ? 0 : orderCount * 10000 / ydCount / 100) + "%</font>";
                String summary = noText + ydConfirmPercent + placeOrderPercent;
                // Html.fromHtml turns the font tags into coloured spans.
                txtYDSummary.setText(Html.fromHtml(summary));
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged; the header keeps its previous text.
            e.printStackTrace();
        }
    }

    private void createListView(List<YDListItemModel> dataList) {
        // The adapter receives this activity as listener, so taps arrive in onItemClick.
        mAdapter = new YDListItemAdapter(dataList, this);
        mAdapter.setListener(this);
        recyclerView.setAdapter(mAdapter);
    }

    private void setRadioButtonStatus(int ydStatus) {
        // The bounds are set explicitly because setCompoundDrawables draws a drawable at the
        // bounds it already has.
        drawable = getResources().getDrawable(R.drawable.radio_btn_bottom_red_line, null);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
        // Any other status code changes no tab.
        switch (ydStatus) {
            case 1:
                updateRadioButtonStatus(rbWfDQR);
                break;
            case 2:
                updateRadioButtonStatus(rbWfDayang);
                break;
            case 3:
                updateRadioButtonStatus(rbWfDsy);
                break;
            case 4:
                updateRadioButtonStatus(rbCompleted);
                break;
            case 99:
                updateRadioButtonStatus(rbCancel);
                break;
        }
    }

    /**
     * Clears the underline from all five tabs, then puts it on the chosen one. The setChecked call
     * fires the group listener once it is attached.
     */
    private void updateRadioButtonStatus(RadioButton rb) {
        rbWfDayang.setCompoundDrawables(null, null, null, null);
        rbCompleted.setCompoundDrawables(null, null, null, null);
        rbCancel.setCompoundDrawables(null, null, null, null);
        rbWfDQR.setCompoundDrawables(null, null, null, null);
        rbWfDsy.setCompoundDrawables(null, null, null, null);

        // Uses the drawable field loaded by setRadioButtonStatus, which initView calls before any
        // tab change can reach this method.
        rb.setCompoundDrawables(null, null, null, drawable);
        rb.setChecked(true);
    }

    RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Reverts the selection to ydStatus. The inner setChecked re-enters this listener with
            // the old id, and on that pass the button is already checked, so setting it again
            // fires nothing more.
            if (isLoading) {
                MsgUtil.toast("数据正在加载中，请稍后");
                setRadioButtonStatus(ydStatus);
                return;
            }
            // Each case moves the underline and records the new status before the page reset and
            // refresh below.
            switch (checkedId) {
                case R.id.rb_wf_dqr:
                    updateRadioButtonStatus(rbWfDQR);
                    ydStatus = 1;
                    break;
                case R.id.rb_wf_dayang:
                    updateRadioButtonStatus(rbWfDayang);
                    ydStatus = 2;
                    break;
                case R.id.rb_wf_dsy:
                    updateRadioButtonStatus(rbWfDsy);
                    ydStatus = 3;
                    break;
                case R.id.rb_completed:
                    updateRadioButtonStatus(rbCompleted);
                    ydStatus = 4;
                    break;
                case R.id.rb_cancel:
                    updateRadioButtonStatus(rbCancel);
                    ydStatus = 99;
                    break;
            }
            // The page is reset before the request so the new status is loaded from its start;
            // onListRefresh sets isLoading again.
            resetPage();
            onListRefresh();
        }
    };

    /**
     * Bound as a click handler on rb_wf_dayang but does nothing; tab changes are handled by
     * onCheckedChangeListener.
     */
    @OnClick(R.id.rb_wf_dayang)
    public void onViewClicked() {
    }

    @OnClick(R.id.pp_ab_back)
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.pp_ab_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        // The cast expects every holder from the adapter to be a YDListItemHolder. The holder
        // reports which action the tap asked for.
        YDListItemAdapter.YDListItemHolder ydHolder = (YDListItemAdapter.YDListItemHolder) holder;
        YDListItemModel item = dataList.get(position);
        int actionType = ydHolder.getActionType();
        Intent intent;
        switch (actionType) {
            case YDListItemAdapter.ACTION_TYPE_LOOK_DETAIL:
                intent = new Intent(this, YDDetailActivity.class);
                // The detail and trace screens get getKeys() under "cgSampleOrderId", while the
                // order screen gets getOrderId() under that same key.
                intent.putExtra("cgSampleOrderId", item.getKeys());
                startActivity(intent);
                break;
            case YDListItemAdapter.ACTION_TYPE_LOOK_TRACE:
                intent = new Intent(this, TraceActivity.class);
                intent.putExtra("cgSampleOrderId", item.getKeys());
                intent.putExtra("cgSampleForwardType", 2);
                intent.putExtra("DC_ORDER_ID_KEY_IN_TRACE", item.getOrderId());
                startActivity(intent);
                break;
            case YDListItemAdapter.ACTION_TYPE_CALL_CLERK:
                // Stored before the permission check because the proxy reads this field when it
                // dials.
                phone = item.getSalesclerkTelephone();
                makeCall();
                break;
            case YDListItemAdapter.ACTION_TYPE_LOOK_ORDER:
                intent = new Intent(this, DCOrderDetailActivity.class);
                intent.putExtra("cgSampleOrderId", item.getOrderId());
                startActivity(intent);
                break;
        }
    }

    private void makeCall() {
        CommonUtil.checkPhonePermission(this, android6CheckProxy);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unbinding comes before super, which clears the bound fields and detaches their click
        // listeners.
        unbinder.unbind();
        super.onDestroy();
    }

}
