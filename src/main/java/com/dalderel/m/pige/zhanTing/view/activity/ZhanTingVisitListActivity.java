/*
 * Shows visit statistics for one exhibition hall within a chosen time range: visit and guest
 * counts and a list of visits. The range is held in startTime and endTime as digit strings ending
 * in 000000 and 235959. The today, yesterday and day-before radio buttons, or a custom range from
 * TimeSelectActivity, rewrite them and then call onListRefresh. onListRefresh posts the user key,
 * hall id and range, and a sequence number lets only the newest request's response update the
 * screen. Each applied response rebuilds the adapter and switches between the list and the no-data
 * image.
 */
package com.dalderel.m.pige.zhanTing.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.TimeSelectActivity;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.DateUtils;
import com.dalderel.m.pige.main.Controller.RecyclerLoadCtrl;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;
import com.dalderel.m.pige.zhanTing.adapter.ZhanTingVistListAdapter;
import com.dalderel.m.pige.zhanTing.model.ProZhanTingVisitInfo;

import cz.msebera.android.httpclient.Header;

import java.util.Date;

public class ZhanTingVisitListActivity extends PPBaseListActivity implements ItemClickProxy {

    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.pp_ab_title)
    TextView tvTitle;
    @BindView(R.id.tv_visit_texture_count)
    TextView tvVisitTextureCount;
    @BindView(R.id.tv_visit_guest_count)
    TextView tvVisitGuestCount;
    @BindView(R.id.fl_list)
    View flList;
    @BindView(R.id.img_not_data)
    View imgNotData;
    @BindView(R.id.rg_time)
    RadioGroup rgTime;
    @BindView(R.id.rb_today)
    RadioButton rbToday;
    @BindView(R.id.rb_yesterday)
    RadioButton rbYesterday;
    @BindView(R.id.rb_befor_yesterday)
    RadioButton rbBeforYesterday;


    /**
     * Hall id from the launching intent, defaulting to 0; it is sent with every request.
     */
    int zhanTingId;
    String zhanTingName;
    /**
     * Range bounds whose first eight characters are treated as year, month and day digits.
     * onTimeSelect slices them and onActivityResult rebuilds them, so both must keep that layout.
     */
    String startTime, endTime;

    /**
     * Underline marking the active time choice; the radio buttons and tvSelectTime share it.
     */
    private Drawable drawable;
    private int red;


    private ProZhanTingVisitInfo proZhanTingVisitInfo;
    /**
     * Counts requests sent; each callback compares it with the value captured at send time.
     */
    private int refreshSeq;

    /**
     * Request code that onActivityResult checks for the custom range picker.
     */
    public static final int TIME_SELECT_REQUEST = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhanting_visit_list);
        unbinder = ButterKnife.bind(this);

        initChildViews();
    }

    private void initChildViews() {
        zhanTingId = getIntent().getIntExtra("zhanTingId", 0);
        zhanTingName = getIntent().getStringExtra("zhanTingName");
        tvTitle.setText("最近访客记录");
        drawable = getResources().getDrawable(R.drawable.radio_btn_bottom_red_line, null);
        // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set once
        // here to its minimum size before any use.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        red = CommonUtil.getColorByResId(this, R.color.theme_red);
        initChildViewCommon();
        initialEvent();
        startTime = DateUtils.formattoStr(new Date(), DateUtils.DF_YYYYMMDD_NO_COMMON + "000000");
        endTime = DateUtils.formattoStr(new Date(), DateUtils.DF_YYYYMMDD_NO_COMMON + "235959");
        // Load-more is off, because each range comes back as one response from loadingSingleData.
        swipeContainer.setEnableLoadMore(false);
        onListRefresh();
    }

    private void initialEvent() {
        rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each case sets the chosen button's text to size 16 and moves the underline to
                // it, sets the others to 14 with no drawable, and makes the range run from 000000
                // to 235959 of that day. The day counts back 0, 1 or 2 days with addDay.
                switch (i) {
                    case R.id.rb_today:
                        rbToday.setTextSize(16);
                        rbYesterday.setTextSize(14);
                        rbBeforYesterday.setTextSize(14);

                        rbToday.setCompoundDrawables(null, null, null, drawable);
                        rbYesterday.setCompoundDrawables(null, null, null, null);
                        rbBeforYesterday.setCompoundDrawables(null, null, null, null);

                        startTime = DateUtils.formattoStr(new Date(), DateUtils.DF_YYYYMMDD_NO_COMMON) + "000000";
                        endTime = DateUtils.formattoStr(new Date(), DateUtils.DF_YYYYMMDD_NO_COMMON) + "235959";
                        break;
                    case R.id.rb_yesterday:
                        rbToday.setTextSize(14);
                        rbYesterday.setTextSize(16);
                        rbBeforYesterday.setTextSize(14);

                        rbToday.setCompoundDrawables(null, null, null, null);
                        rbYesterday.setCompoundDrawables(null, null, null, drawable);
                        rbBeforYesterday.setCompoundDrawables(null, null, null, null);
                        startTime = DateUtils.formattoStr(DateUtils.addDay(new Date(), -1), DateUtils.DF_YYYYMMDD_NO_COMMON) + "000000";
                        endTime = DateUtils.formattoStr(DateUtils.addDay(new Date(), -1), DateUtils.DF_YYYYMMDD_NO_COMMON) + "235959";
                        break;
                    case R.id.rb_befor_yesterday:
                        rbToday.setTextSize(14);
                        rbYesterday.setTextSize(14);
                        rbBeforYesterday.setTextSize(16);

                        rbToday.setCompoundDrawables(null, null, null, null);
                        rbYesterday.setCompoundDrawables(null, null, null, null);
                        rbBeforYesterday.setCompoundDrawables(null, null, null, drawable);
                        startTime = DateUtils.formattoStr(DateUtils.addDay(new Date(), -2), DateUtils.DF_YYYYMMDD_NO_COMMON) + "000000";
                        endTime = DateUtils.formattoStr(DateUtils.addDay(new Date(), -2), DateUtils.DF_YYYYMMDD_NO_COMMON) + "235959";
                        break;
                }
                // Runs for any checked id, so an unlisted id reloads with the range unchanged.
                onListRefresh();
            }
        });
    }

    @Override
    protected void onListRefresh() {
        super.onListRefresh();

        RecyclerLoadCtrl ctrl = new RecyclerLoadCtrl(this);
        // Example: tapping yesterday then today sends seq 2 and then 3. If the answer for 2
        // arrives after 3 was sent, 2 != refreshSeq and it is dropped, so an older range never
        // overwrites a newer one.
        final int seq = ++refreshSeq;
        RequestParams httpParams = new RequestParams();
        httpParams.put("userKey", PPApplication.app().getLoginUser().getKeys());
        httpParams.put("zhanTingId", zhanTingId);
        httpParams.put("startTime", startTime);
        httpParams.put("endTime", endTime);
        // Resets to the list view before loading so that a no-data image from an earlier range is
        // not left showing. A failed or null response keeps this state and the old counts.
        flList.setVisibility(View.VISIBLE);
        imgNotData.setVisibility(View.GONE);
        ctrl.loadingSingleData(httpParams, "/zhanTing/getShopZhanTingVisitList", ProZhanTingVisitInfo.class, new RecyclerLoadCtrl.SingleCompletedListener<ProZhanTingVisitInfo>() {
            @Override
            public void onSingleCompleted(ProZhanTingVisitInfo orgVisitInfo, Header[] headers, String response) {
                if (seq != refreshSeq) {
                    return;
                }
                if (NetUtil.requestSuccess(response, "加载用户浏览信息失败") && orgVisitInfo != null) {
                    proZhanTingVisitInfo = orgVisitInfo;
                    tvVisitTextureCount.setText("共浏览我的纹路" + orgVisitInfo.getProVisitCount() + "次");
                    tvVisitGuestCount.setText("访客共" + orgVisitInfo.getProVisitGuestCount() + "人");
                    // A missing or empty visit list swaps the list container for the no-data
                    // image; the counts above are still shown.
                    if (CommonUtil.isEmptyList(orgVisitInfo.getShopZhanTingVisitInfo())) {
                        flList.setVisibility(View.GONE);
                        imgNotData.setVisibility(View.VISIBLE);
                    } else {
                        flList.setVisibility(View.VISIBLE);
                        imgNotData.setVisibility(View.GONE);
                    }
                    // A new adapter is built for every applied response, so the list always holds
                    // only the latest range's visits.
                    mAdapter = new ZhanTingVistListAdapter(ZhanTingVisitListActivity.this, orgVisitInfo.getShopZhanTingVisitInfo());
                    mAdapter.setListener(ZhanTingVisitListActivity.this);
                    mAdapter.setBottomRefreshable(false);
                    mAdapter.setIsShowBottom(false);
                    recyclerView.setAdapter(mAdapter);
                }
            }

            @Override
            public void onFinish() {
                onFinishRefresh();
            }
        });
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {

    }


    @OnClick(R.id.tv_select_time)
    public void onTimeSelect(View v) {
        Intent intent = new Intent(this, TimeSelectActivity.class);
        // The picker gets characters 0 to 4, 4 to 6 and 6 to 8 joined by slashes, so a
        // 14-character bound becomes a 10-character yyyy/MM/dd string.
        intent.putExtra(TimeSelectActivity.START_TIME, startTime.substring(0, 4) + "/" + startTime.substring(4, 6) + "/" + startTime.substring(6, 8));
        intent.putExtra(TimeSelectActivity.END_TIME, endTime.substring(0, 4) + "/" + endTime.substring(4, 6) + "/" + endTime.substring(6, 8));
        startActivityForResult(intent, TIME_SELECT_REQUEST);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == TIME_SELECT_REQUEST) {
            // These locals shadow the fields. The picker's yyyy/MM/dd strings are shown as they
            // are, then the slashes are removed and day-start or day-end times appended, so both
            // end days are covered in full.
            String startTime = data.getStringExtra(TimeSelectActivity.START_TIME);
            String endTime = data.getStringExtra(TimeSelectActivity.END_TIME);
            tvTime.setText(startTime + " - " + endTime);
            this.startTime = startTime.replace("/", "") + "000000";
            this.endTime = endTime.replace("/", "") + "235959";
            // A custom range hides the day buttons, shows the chosen range in tvTime, and marks
            // tvSelectTime in red with the underline.
            rgTime.setVisibility(View.GONE);
            tvTime.setVisibility(View.VISIBLE);
            tvSelectTime.setTextColor(red);
            tvSelectTime.setCompoundDrawables(null, null, null, drawable);
            onListRefresh();
        }

        // super still receives every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.pp_ab_back)
    public void backBtnClick(View v) {
        // The action-bar back button takes the same path as the system back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
