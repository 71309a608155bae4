/*
 * Shows, for one exhibition hall named by the zhanTingId extra, how many textures were browsed and
 * how many guests visited over a day range, with a list of per-texture visit rows below. The range
 * is held in the startTime and endTime strings, which begin with yyyyMMdd. The radio buttons
 * switch it between today, yesterday and the day before, and the time-select screen returns a
 * custom range. Every range change calls onListRefresh, which posts the range to the server and
 * rebuilds the adapter from the reply. Item taps read the stored reply to open texture details or
 * that texture's own visit list, passing the current range along.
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
import com.dalderel.m.pige.texture.view.activity.PPTextureDetailActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.PPBaseListActivity;
import com.dalderel.m.pige.zhanTing.adapter.ProVistListAdapter;
import com.dalderel.m.pige.zhanTing.model.UserVisitInfo;
import com.dalderel.m.pige.zhanTing.model.ZhanTingProVisitInfo;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Date;

/**
 * Uses swipeContainer, recyclerView, mAdapter, unbinder, initChildViewCommon and the refresh hooks
 * without declaring them, so they come from PPBaseListActivity or above; it registers itself as
 * the adapter's click proxy.
 */
public class PorVisitListActivity extends PPBaseListActivity implements ItemClickProxy {

    /**
     * Placeholder shown in place of flList when a successful reply has an empty visit list.
     */
    @BindView(R.id.img_not_data)
    View imgNotData;

    /**
     * Hall id from the launching intent, 0 when the extra is absent; it is sent with every request
     * and forwarded nowhere else.
     */
    int zhanTingId;

    String zhanTingName;

    /**
     * Underline marker moved under whichever time choice is active; its bounds are fixed once in
     * initChildViews.
     */
    private Drawable drawable;
    /**
     * Resolved theme colour, applied to the custom-time button once a custom range is picked.
     */
    private int red;
    /**
     * Request code that onActivityResult matches to recognise the time-select screen's reply.
     */
    public static final int TIME_SELECT_REQUEST = 1;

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
    @BindView(R.id.rg_time)
    RadioGroup rgTime;
    @BindView(R.id.rb_today)
    RadioButton rbToday;
    @BindView(R.id.rb_yesterday)
    RadioButton rbYesterday;
    @BindView(R.id.rb_befor_yesterday)
    RadioButton rbBeforYesterday;

    /**
     * Start of the queried range; onTimeSelect reads its first eight characters as yyyy, MM and
     * dd, so it must hold at least that many.
     */
    String startTime;

    String endTime;

    /**
     * Last successful reply; onItemClick indexes its visit list, the same list handed to the
     * adapter, so row positions match.
     */
    private ZhanTingProVisitInfo zhanTingProVisitInfo;
    /**
     * Counts refresh requests so a reply can tell whether a newer request has started since it was
     * sent.
     */
    private int refreshSeq;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_visit_list);
        // Binding must follow setContentView, because the generated binder looks the views up
        // under the window's decor view.
        unbinder = ButterKnife.bind(this);
        initChildViews();
    }

    private void initChildViews() {
        zhanTingId = getIntent().getIntExtra("zhanTingId", 0);
        zhanTingName = getIntent().getStringExtra("zhanTingName");
        tvTitle.setText("按纹路统计");
        drawable = getResources().getDrawable(R.drawable.radio_btn_bottom_red_line, null);
        // setCompoundDrawables draws with the drawable's own bounds, so without this call the
        // underline would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        red = CommonUtil.getColorByResId(this, R.color.theme_red);
        initChildViewCommon();
        initialEvent();
        // Seeds the range before the first refresh below, since no radio change has fired yet to
        // set it.
        startTime = DateUtils.formattoStr(new Date(), DateUtils.DF_YYYYMMDD_NO_COMMON + "000000");
        endTime = DateUtils.formattoStr(new Date(), DateUtils.DF_YYYYMMDD_NO_COMMON + "235959");
        // Each reply is one object carrying the whole list, so paging is off and every refresh
        // replaces the list.
        swipeContainer.setEnableLoadMore(false);
        onListRefresh();
    }

    private void initialEvent() {
        rgTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case sets the chosen button's text to 16 and the others to 14, moves the
                // underline, and shifts the day by 0, -1 or -2 with addDay; for yesterday, the
                // date one day back gets 000000 and 235959 appended to cover the whole day.
                switch (checkedId) {
                    case R.id.rb_today: {
                        rbToday.setTextSize(16);
                        rbYesterday.setTextSize(14);
                        rbBeforYesterday.setTextSize(14);
                        rbToday.setCompoundDrawables(null, null, null, drawable);
                        rbYesterday.setCompoundDrawables(null, null, null, null);
                        rbBeforYesterday.setCompoundDrawables(null, null, null, null);
                        startTime = DateUtils.formattoStr(new Date(), DateUtils.DF_YYYYMMDD_NO_COMMON) + "000000";
                        endTime = DateUtils.formattoStr(new Date(), DateUtils.DF_YYYYMMDD_NO_COMMON) + "235959";
                        break;
                    }
                    case R.id.rb_yesterday: {
                        rbToday.setTextSize(14);
                        rbYesterday.setTextSize(16);
                        rbBeforYesterday.setTextSize(14);
                        rbToday.setCompoundDrawables(null, null, null, null);
                        rbYesterday.setCompoundDrawables(null, null, null, drawable);
                        rbBeforYesterday.setCompoundDrawables(null, null, null, null);
                        startTime = DateUtils.formattoStr(DateUtils.addDay(new Date(), -1), DateUtils.DF_YYYYMMDD_NO_COMMON) + "000000";
                        endTime =  DateUtils.formattoStr(DateUtils.addDay(new Date(), -1), DateUtils.DF_YYYYMMDD_NO_COMMON) + "235959";
                        break;
                    }
                    case R.id.rb_befor_yesterday: {
                        rbToday.setTextSize(14);
                        rbYesterday.setTextSize(14);
                        rbBeforYesterday.setTextSize(16);
                        rbToday.setCompoundDrawables(null, null, null, null);
                        rbYesterday.setCompoundDrawables(null, null, null, null);
                        rbBeforYesterday.setCompoundDrawables(null, null, null, drawable);
                        startTime = DateUtils.formattoStr(DateUtils.addDay(new Date(), -2), DateUtils.DF_YYYYMMDD_NO_COMMON) + "000000";
                        endTime =  DateUtils.formattoStr(DateUtils.addDay(new Date(), -2), DateUtils.DF_YYYYMMDD_NO_COMMON) + "235959";
                        break;
                    }
                }
                // Runs on every check change; an id outside the three cases leaves the range as it
                // was and re-queries it.
                onListRefresh();
            }
        });
    }

    @Override
    protected void onListRefresh() {
        super.onListRefresh();
        RecyclerLoadCtrl dataCtrl = new RecyclerLoadCtrl(PorVisitListActivity.this);
        // Example: two quick taps give seq 1 and 2; if reply 1 arrives after request 2 was sent,
        // refreshSeq is 2 and reply 1 is dropped.
        final int seq = ++refreshSeq;
        RequestParams params = new RequestParams();
        params.put("userKey", PPApplication.app().getLoginUser().getKeys());
        params.put("zhanTingId", zhanTingId);
        params.put("startTime", startTime);
        params.put("endTime",  endTime);
        // Reset before the request so an empty-state view from an earlier range does not linger
        // while loading.
        flList.setVisibility(View.VISIBLE);
        imgNotData.setVisibility(View.GONE);
        dataCtrl.loadingSingleData(params, "/zhanTing/getOneZhanTingProVisit", ZhanTingProVisitInfo.class, new RecyclerLoadCtrl.SingleCompletedListener<ZhanTingProVisitInfo>() {
            @Override
            public void onSingleCompleted(ZhanTingProVisitInfo response, Header[] headers, String responseStr) {
                // Stale replies change nothing, but onFinish below still ends the refresh.
                if (seq != refreshSeq) {
                    return;
                }
                // Only a successful reply with a body updates the counts, the stored reply and the
                // list; otherwise all of them keep their earlier state.
                if (NetUtil.requestSuccess(responseStr, "加载用户浏览信息失败")) {
                    if (response == null) {
                        return;
                    }
                    PorVisitListActivity.this.zhanTingProVisitInfo = response;
                    tvVisitTextureCount.setText("共有" + response.getVisitProCount() + "个纹路被浏览");
                    tvVisitGuestCount.setText("访客共" + response.getVisitGuest() + "人");
                    if (CommonUtil.isEmptyList(response.getUserVisitList())) {
                        flList.setVisibility(View.GONE);
                        imgNotData.setVisibility(View.VISIBLE);
                    } else {
                        flList.setVisibility(View.VISIBLE);
                        imgNotData.setVisibility(View.GONE);
                    }
                    // A new adapter is built on each successful reply rather than updating the old
                    // one, with the footer and bottom refresh turned off.
                    mAdapter = new ProVistListAdapter(PorVisitListActivity.this, response.getUserVisitList());
                    mAdapter.setListener(PorVisitListActivity.this);
                    mAdapter.setBottomRefreshable(false);
                    mAdapter.setIsShowBottom(false);
                    recyclerView.setAdapter(mAdapter);
                }
            }

            @Override
            public void onFinish() {
                // Called whatever the outcome, including stale or failed replies, so the refresh
                // indicator always stops.
                onFinishRefresh();
            }
        });
    }

    @OnClick(R.id.tv_select_time)
    public void onTimeSelect(View view) {
        Intent intent = new Intent(this, TimeSelectActivity.class);
        // Turns the stored yyyyMMdd prefix into the yyyy/MM/dd form passed to the picker; the time
        // suffix is dropped.
        intent.putExtra(TimeSelectActivity.START_TIME, startTime.substring(0, 4) + "/"
                + startTime.substring(4, 6) + "/" + startTime.substring(6, 8) );
        intent.putExtra(TimeSelectActivity.END_TIME, endTime.substring(0, 4) + "/"
                + endTime.substring(4, 6) + "/" + endTime.substring(6, 8) );
        startActivityForResult(intent, TIME_SELECT_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TIME_SELECT_REQUEST: {
                    // These locals shadow the fields, which is why the fields are set through
                    // PorVisitListActivity.this below.
                    String startTime = data.getStringExtra(TimeSelectActivity.START_TIME);
                    String endTime = data.getStringExtra(TimeSelectActivity.END_TIME);
                    tvTime.setText(startTime + " - " + endTime);
                    // Reverses the picker's format: slashes are removed and 000000 or 235959
                    // appended, so the range runs from the start of the first day to the end of
                    // the last.
                    PorVisitListActivity.this.startTime = startTime.replace("/", "") + "000000";
                    PorVisitListActivity.this.endTime = endTime.replace("/", "") + "235959";
                    // Switches the header from the radio choices to the chosen range text and
                    // marks the custom button with the theme colour and underline.
                    rgTime.setVisibility(View.GONE);
                    tvTime.setVisibility(View.VISIBLE);
                    tvSelectTime.setTextColor(red);
                    tvSelectTime.setCompoundDrawables(null, null, null, drawable);
                    onListRefresh();
                    break;
                }
            }
        }

        // Delegates every result to the superclass, including non-OK results and other request
        // codes.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.pp_ab_back)
    public void backBtnClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        // zhanTingProVisitInfo is set in the same success path that creates the adapter, so it
        // exists whenever a row can be tapped.
        UserVisitInfo item =  zhanTingProVisitInfo.getUserVisitList().get(position);
        ProVistListAdapter.InnerViewHolder vh = (ProVistListAdapter.InnerViewHolder) holder;
        // 0: open the texture detail, 1: open the visit list of this texture
        switch (vh.getActionType()) {
            case 0: {
                // The detail screen takes a list of ids and a start index, so a single-element
                // list opened at index 0 shows just this texture.
                ArrayList<Integer> idList = new ArrayList<>();
                idList.add(item.getProId());
                Intent intent = new Intent(this, PPTextureDetailActivity.class);
                intent.putIntegerArrayListExtra("textureDetailInfoKeys", idList);
                intent.putExtra("textureDetailInfoIndex", 0);
                intent.putExtra("zhanTingId", item.getZhanTingId());
                startActivity(intent);
                break;
            }
            case 1: {
                Intent intent = new Intent(this, OneProVisitListActivity.class);
                intent.putExtra("textureId", item.getProId());
                intent.putExtra("zhanTingId", item.getZhanTingId());
                // Forwards the current range so the per-texture list covers the same period as
                // this screen.
                intent.putExtra("startTime",  startTime);
                intent.putExtra("endTime", endTime);
                startActivity(intent);
            }
        }
    }
}
