/*
 * Lists requirement records for one status at a time, chosen by three radio tabs, with paging and
 * refresh state from PPBaseListActivity. initView sets the first tab's underline, starts the first
 * load, and only then attaches the tab listener. onListRefresh fetches a page for the current
 * status, builds the adapter from the first non-empty result and passes later pages to
 * insertNewListData. isLoading stays true for the whole request, and the tab listener refuses
 * switches while it is set. Tapping a row opens XQDetailActivity with that row's id.
 */
package com.dalderel.m.pige.cgSample.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.cgSample.adapter.XQListItemAdapter;
import com.dalderel.m.pige.cgSample.controller.XQController;
import com.dalderel.m.pige.cgSample.model.XQModel;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class XQListActivity extends PPBaseListActivity implements ItemClickProxy {

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    @BindView(R.id.rb_dcl)
    RadioButton rbWfDCL;//未处理

    @BindView(R.id.rb_ycl)
    RadioButton rbYCL;//已处理

    @BindView(R.id.rb_closed)
    RadioButton rbClosed;//已关闭

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.txtTotalCount)
    TextView txtTotalCount;

    @BindView(R.id.list_empty_layout)
    View listEmptyLayout;

    private List<XQModel> dataList;

    /**
     * Status sent to the list request: 1 for rb_dcl, 2 for rb_ycl and 99 for rb_closed; starts on
     * 1.
     */
    private int status = 1;

    /**
     * Starts true, so tab changes are rejected until the first request finishes.
     */
    private boolean isLoading = true;

    /**
     * Underline drawable created by setRadioButtonStatus; updateRadioButtonStatus reads it, so it
     * must be set first.
     */
    private Drawable drawable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dc_xq_list);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.pp_ab_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.pp_ab_back) {
            finish();
        }
    }

    private void initView() {
        initChildViewCommon();
        progressBar.setVisibility(View.VISIBLE);
        // The load starts, and setRadioButtonStatus checks the first tab, before the listener is
        // attached, so that initial check does not trigger a second request.
        onListRefresh();
        setRadioButtonStatus(status);
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);

        ViewUtil.setBoldRecyclerViewItemDecoration(recyclerView);
    }

    RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            // While a request is running, the tap is undone by re-checking the button for the
            // current status, and no request is made.
            if (isLoading) {
                MsgUtil.toast("数据正在加载中，请稍后");
                setRadioButtonStatus(status);
                return;
            }
            switch (i) {
                case R.id.rb_closed:
                    updateRadioButtonStatus(rbClosed);
                    status = 99;
                    break;
                case R.id.rb_dcl:
                    updateRadioButtonStatus(rbWfDCL);
                    status = 1;
                    break;
                case R.id.rb_ycl:
                    updateRadioButtonStatus(rbYCL);
                    status = 2;
                    break;
            }
            // resetPage is called before onListRefresh, so the request for the new status uses the
            // reset page values.
            resetPage();
            onListRefresh();
        }
    };


    @Override
    protected void onListRefresh() {
        isLoading = true;
        XQController.list(status, page, pageCount, new JsonSerializerProxyForList<XQModel>() {
            @Override
            public void success(List<XQModel> categoryModelList, Header[] headers, String responseString) {
                if (NetUtil.requestSuccess(responseString, "加载打样信息失败，请重新打开此画面")) {
                    // The total from the response's "total" field (0 if absent) is shown only
                    // while there is no adapter yet, that is, on the first successful load.
                    if (mAdapter == null) {
                        try {
                            JSONObject object = new JSONObject(responseString);
                            int totalCount = object.optInt("total", 0);
                            txtTotalCount.setText(Html.fromHtml("近一年共计询价 <font color='#0096d7'>" + totalCount + "</font> 次"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // A null or empty page changes no data; showListNoDataPic then decides whether
                    // the empty layout appears.
                    if (categoryModelList != null && categoryModelList.size() > 0) {
                        if (mAdapter == null) {
                            dataList = categoryModelList;
                            createListView(dataList);
                            // A first page of fewer than 20 rows, e.g. 12, turns off loading more
                            // from the bottom.
                            if (categoryModelList.size() < 20) {
                                mAdapter.setBottomRefreshable(false);
                            }
                        } else {
                            // Later pages go through insertNewListData with dataList, the list the
                            // adapter was created from.
                            insertNewListData(dataList, categoryModelList);
                        }
                    }
                    ViewUtil.showListNoDataPic(categoryModelList, recyclerView, mAdapter, listEmptyLayout, page);
                }
            }

            @Override
            public void failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                NetUtil.requestSuccess(responseString, "加载打样信息失败，请重新打开此画面");
            }

            @Override
            public void onFinish() {
                // Once the request ends, this clears the spinner, ends the refresh indicator and
                // allows tab switching again.
                progressBar.setVisibility(View.GONE);
                onFinishRefresh();
                isLoading = false;
            }
        });
    }

    private void createListView(List<XQModel> dataList) {
        mAdapter = new XQListItemAdapter(dataList, this);
        mAdapter.setListener(this);
        recyclerView.setAdapter(mAdapter);
    }

    private void setRadioButtonStatus(int status) {
        drawable = getResources().getDrawable(R.drawable.radio_btn_bottom_red_line, null);
        // setCompoundDrawables draws a drawable at its existing bounds, so the bounds are set to
        // its own minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switch (status) {
            case 1:
                updateRadioButtonStatus(rbWfDCL);
                break;
            case 2:
                updateRadioButtonStatus(rbYCL);
                break;
            case 99:
                updateRadioButtonStatus(rbClosed);
                break;
        }
    }

    /**
     * Clears the underline from all three tabs, then gives it only to the chosen one and checks
     * that one.
     */
    private void updateRadioButtonStatus(RadioButton radioButton) {
        rbYCL.setCompoundDrawables(null, null, null, null);
        rbWfDCL.setCompoundDrawables(null, null, null, null);
        rbClosed.setCompoundDrawables(null, null, null, null);
        radioButton.setCompoundDrawables(null, null, null, drawable);
        radioButton.setChecked(true);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        XQListItemAdapter.XQItemHolder itemHolder = (XQListItemAdapter.XQItemHolder) viewHolder;
        // position indexes dataList directly; only ACTION_SHOW_DETAIL is handled, and it opens the
        // detail screen with the row's id under XQ_ID.
        XQModel xqModel = dataList.get(position);
        switch (itemHolder.getActionType()) {
            case XQListItemAdapter.ACTION_SHOW_DETAIL:
                Intent intent = new Intent(this, XQDetailActivity.class);
                intent.putExtra(XQDetailActivity.XQ_ID, xqModel.getId());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Views are unbound before the base class finishes destroying the activity.
        unbinder.unbind();
        super.onDestroy();
    }
}
