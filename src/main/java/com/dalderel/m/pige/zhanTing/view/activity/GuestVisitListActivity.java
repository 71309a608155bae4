/*
 * Shows the guests who visited one zhanTing during a time window, where the zhanTing id arrives as
 * an intent extra. The window is picked either with a today/yesterday/day-before radio group or
 * with a custom range from TimeSelectActivity. Each choice rewrites the startTime/endTime strings
 * and calls onListRefresh, which posts them to the guest-visit endpoint and rebuilds the adapter
 * from the reply. A sequence counter drops replies that arrive after a newer request has started.
 * Tapping a row opens OneUserZTVisitListActivity for that visitor.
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
import com.dalderel.m.pige.zhanTing.adapter.GuestSubVistListAdapter;
import com.dalderel.m.pige.zhanTing.model.UserVisitInfo;
import com.dalderel.m.pige.zhanTing.model.ZhanTingProVisitInfo;

import cz.msebera.android.httpclient.Header;

import java.util.Date;

/**
 * It implements ItemClickProxy so that the adapter can call onItemClick on this activity when a
 * row is tapped.
 */
public class GuestVisitListActivity extends PPBaseListActivity implements ItemClickProxy {

    @BindView(R.id.pp_ab_title)
    TextView tvTitle;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_visit_texture_count)
    TextView tvVisitTextureCount;
    @BindView(R.id.tv_visit_guest_count)
    TextView tvVisitGuestCount;
    @BindView(R.id.fl_list)
    View flList;
    @BindView(R.id.img_not_data)
    View imgNotData;
    @BindView(R.id.rb_today)
    RadioButton rbToday;
    @BindView(R.id.rb_yesterday)
    RadioButton rbYesterday;
    @BindView(R.id.rb_befor_yesterday)
    RadioButton rbBeforYesterday;
    @BindView(R.id.rg_time)
    RadioGroup rgTime;

    /**
     * Each bound is a date string plus a six-digit time suffix. onTimeSelect cuts characters 0-4,
     * 4-6 and 6-8 into a slash-separated date, so the first eight characters must be the year,
     * month and day digits in that layout.
     */
    String startTime;
    String endTime;
    /**
     * A single underline Drawable is moved between the radio buttons and tvSelectTime. Its bounds
     * are set once in initChildViews, because setCompoundDrawables draws with the bounds the
     * drawable already has.
     */
    private Drawable drawable;
    private int red;

    private ZhanTingProVisitInfo zhanTingProVisitInfo;
    /**
     * This goes up by one on each refresh. A reply is applied only if its captured value still
     * equals this field.
     */
    private int refreshSeq;

    /**
     * This reads 0 if the launching intent did not carry a "zhanTingId" extra.
     */
    int zhanTingId;
    String zhanTingName;

    /**
     * The request code matched in onActivityResult to tell the time-picker result apart from any
     * other result.
     */
    public static final int TIME_SELECT_REQUEST = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_visit_list);
        // Binding must happen before initChildViews, because that method dereferences the bound
        // views at once.
        unbinder = ButterKnife.bind(this);
        initChildViews();
    }

    private void initChildViews() {
        zhanTingId = getIntent().getIntExtra("zhanTingId", 0);
        zhanTingName = getIntent().getStringExtra("zhanTingName");

        tvTitle.setText("按访客统计");

        drawable = getResources().getDrawable(R.drawable.radio_btn_bottom_red_line, null);
        // Without explicit bounds, setCompoundDrawables would get a drawable with empty bounds,
        // and the underline would not appear.
        drawable.setBounds(0,0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
        red = CommonUtil.getColorByResId(this,R.color.theme_red);

        initChildViewCommon();

        initialEvent();

        // The starting window is the current day, so the first load below runs before the user has
        // touched the radio group or the time picker.
        startTime = DateUtils.formattoStr(new Date(), DateUtils.DF_YYYYMMDD_NO_COMMON+"000000");
        endTime = DateUtils.formattoStr(new Date(), DateUtils.DF_YYYYMMDD_NO_COMMON+"235959");

        // The whole visitor list comes back in one reply, so paging is turned off here, and the
        // adapter's bottom-loading flags are turned off too.
        swipeContainer.setEnableLoadMore(false);
        onListRefresh();
    }

    private void initialEvent() {
        rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case makes the chosen button 16 in size and the other two 14, moves the
                // underline to the chosen button, and sets the window to that whole day shifted by
                // 0, -1 or -2 days. An id not in the list leaves the window as it was and still
                // refreshes.
                switch (checkedId) {
                    case R.id.rb_today:
                        rbToday.setTextSize(16);
                        rbYesterday.setTextSize(14);
                        rbBeforYesterday.setTextSize(14);
                        rbToday.setCompoundDrawables(null,null, null, drawable);
                        rbYesterday.setCompoundDrawables(null,null, null, null);
                        rbBeforYesterday.setCompoundDrawables(null,null, null, null);
                        startTime = DateUtils.formattoStr(new Date(), DateUtils.DF_YYYYMMDD_NO_COMMON)+"000000";
                        endTime = DateUtils.formattoStr(new Date(), DateUtils.DF_YYYYMMDD_NO_COMMON)+"235959";
                        break;
                    case R.id.rb_yesterday:
                        rbToday.setTextSize(14);
                        rbYesterday.setTextSize(16);
                        rbBeforYesterday.setTextSize(14);
                        rbToday.setCompoundDrawables(null,null, null, null);
                        rbYesterday.setCompoundDrawables(null,null, null, drawable);
                        rbBeforYesterday.setCompoundDrawables(null,null, null, null);
                        // For the button one day back, addDay(now, -1) is formatted for both
                        // bounds, so the range runs from that day's 000000 to its 235959.
                        startTime = DateUtils.formattoStr(DateUtils.addDay(new Date(), -1), DateUtils.DF_YYYYMMDD_NO_COMMON)+"000000";
                        endTime = DateUtils.formattoStr(DateUtils.addDay(new Date(), -1), DateUtils.DF_YYYYMMDD_NO_COMMON)+"235959";
                        break;
                    case R.id.rb_befor_yesterday:
                        rbToday.setTextSize(14);
                        rbYesterday.setTextSize(14);
                        rbBeforYesterday.setTextSize(16);
                        rbToday.setCompoundDrawables(null,null, null, null);
                        rbYesterday.setCompoundDrawables(null,null, null, null);
                        rbBeforYesterday.setCompoundDrawables(null,null, null, drawable);
                        startTime = DateUtils.formattoStr(DateUtils.addDay(new Date(), -2), DateUtils.DF_YYYYMMDD_NO_COMMON)+"000000";
                        endTime = DateUtils.formattoStr(DateUtils.addDay(new Date(), -2), DateUtils.DF_YYYYMMDD_NO_COMMON)+"235959";
                        break;
                }
                // Every change of the radio selection starts a new request with the window that
                // was just set.
                onListRefresh();
            }
        });
    }

    @Override
    protected void onListRefresh() {
        super.onListRefresh();
        RecyclerLoadCtrl ctrl = new RecyclerLoadCtrl(this);
        // The captured value lets the callback tell whether a later refresh has already started.
        // Example: picking "yesterday" (seq 2) and then the day before (seq 3) makes a late reply
        // for seq 2 fail the check and get dropped.
        final int seq = ++refreshSeq;
        RequestParams params = new RequestParams();
        // This needs a logged-in user, because getLoginUser() is dereferenced right away.
        params.put("userKey", PPApplication.app().getLoginUser().getKeys());
        params.put("zhanTingId", zhanTingId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);

        // The list is shown and the no-data image hidden before the reply arrives, so an empty
        // state from an earlier window does not stay on screen during the load.
        flList.setVisibility(View.VISIBLE);
        imgNotData.setVisibility(View.GONE);

        ctrl.loadingSingleData(params, "/zhanTing/getOneZhanTingGuestVisit", ZhanTingProVisitInfo.class, new RecyclerLoadCtrl.SingleCompletedListener<ZhanTingProVisitInfo>() {
            @Override
            public void onSingleCompleted(ZhanTingProVisitInfo responseInfo, Header[] headers, String response) {
                // A stale reply returns before it can touch the views or zhanTingProVisitInfo, but
                // onFinish below still ends the refresh indicator.
                if (seq != refreshSeq) {
                    return;
                }
                // On failure or a null body, every view keeps whatever the last successful load
                // put in it.
                if (NetUtil.requestSuccess(response, "加载用户浏览信息失败")
                        && responseInfo != null) {
                    // The stored reply is what onItemClick indexes into, so it must be the same
                    // object whose list goes to the adapter below.
                    zhanTingProVisitInfo = responseInfo;
                    tvVisitTextureCount.setText("共浏览我的纹路" + responseInfo.getVisitTotalCount() + "次");
                    tvVisitGuestCount.setText("访客共" + responseInfo.getVisitGuest() + "人");

                    // This covers both a null list and an empty list: in either case the list view
                    // is swapped for the no-data image.
                    if (CommonUtil.isEmptyList(responseInfo.getUserVisitList())) {
                        flList.setVisibility(View.GONE);
                        imgNotData.setVisibility(View.VISIBLE);
                    } else {
                        flList.setVisibility(View.VISIBLE);
                        imgNotData.setVisibility(View.GONE);
                    }

                    // A new adapter is built for each reply instead of the old one being updated.
                    // Its positions therefore match indexes in zhanTingProVisitInfo's list.
                    mAdapter = new GuestSubVistListAdapter(GuestVisitListActivity.this, responseInfo.getUserVisitList());
                    mAdapter.setListener(GuestVisitListActivity.this);
                    mAdapter.setBottomRefreshable(false);
                    mAdapter.setIsShowBottom(false);
                    recyclerView.setAdapter(mAdapter);
                }
            }

            @Override
            public void onFinish() {
                // This runs without the seq check, so the refresh indicator stops even for a reply
                // that was dropped.
                onFinishRefresh();
            }
        });
    }

    @OnClick(R.id.tv_select_time)
    public void onTimeSelect(View view) {
        Intent timeSelectIntent = new Intent(this, TimeSelectActivity.class);
        // This turns the stored bounds into the slash-separated form given to the picker, built
        // from the first eight characters of each.
        timeSelectIntent.putExtra(TimeSelectActivity.START_TIME, startTime.substring(0, 4) +
                "/" + startTime.substring(4, 6) +
                "/" + startTime.substring(6, 8));
        timeSelectIntent.putExtra(TimeSelectActivity.END_TIME, endTime.substring(0, 4) +
                "/" + endTime.substring(4, 6) +
                "/" + endTime.substring(6, 8));

        startActivityForResult(timeSelectIntent, TIME_SELECT_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a confirmed result for TIME_SELECT_REQUEST is handled here. The code then expects
        // both extras to be present in slash-separated date form.
        if (resultCode == RESULT_OK && requestCode == TIME_SELECT_REQUEST) {
            String startTimeStr = data.getStringExtra(TimeSelectActivity.START_TIME);
            String endTimeStr = data.getStringExtra(TimeSelectActivity.END_TIME);
            tvTime.setText(startTimeStr + " - " + endTimeStr);

            // The slashes are removed to get back the compact date digits, and then the whole-day
            // suffixes are added, matching the format the radio buttons produce.
            startTime = startTimeStr.replace("/", "") + "000000";
            endTime = endTimeStr.replace("/", "") + "235959";
            // Once a custom range is applied, the radio group is hidden and the range label shown
            // in its place. Nothing in this class makes the radio group visible again.
            rgTime.setVisibility(View.GONE);
            tvTime.setVisibility(View.VISIBLE);
            tvSelectTime.setTextColor(red);
            tvSelectTime.setCompoundDrawables(null,null, null, drawable);

            onListRefresh();
        }
        // The base class always receives the result, whether or not this activity handled it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.pp_ab_back)
    public void backBtnClick(View view){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        // The position indexes the list held by the last applied reply, which is the same list the
        // current adapter was built from.
        UserVisitInfo visitInfo = zhanTingProVisitInfo.getUserVisitList().get(position);
        Intent onUserVisitIntent = new Intent(this, OneUserZTVisitListActivity.class);
        // The zhanTingId and zhanTingName come from the tapped row, not from this activity's
        // fields.
        onUserVisitIntent.putExtra("zhanTingId", visitInfo.getZhanTingId());
        onUserVisitIntent.putExtra("zhanTingName", visitInfo.getZhanTingName());
        onUserVisitIntent.putExtra("visitUserId", visitInfo.getUserId());
        startActivity(onUserVisitIntent);
    }
}
