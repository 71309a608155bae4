/*
 * A screen for choosing a start date and an end date. The two strings arrive as intent extras and
 * are shown in two text views, and tapping either view opens a date picker that overwrites its
 * text. The action-bar button returns both current texts under the same keys with RESULT_OK; the
 * back button finishes without setting a result.
 */
package com.dalderel.m.pige.common.customView;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.utils.DateUtils;

import java.util.Calendar;

public class TimeSelectActivity extends PPBaseActivity {

    /**
     * Used both as the extras keys a caller sends in and as the keys of the result Intent in
     * onDone.
     */
    public static String START_TIME = "startTime";
    public static String END_TIME = "endTime";

    String startTime;
    String endTime;

    @BindView(R.id.pp_ab_title)
    TextView tvTitle;
    @BindView(R.id.pp_ab_action)
    TextView tvDone;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_select);
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitle.setText("选择时间");
        tvDone.setText("完成");
        startTime = getIntent().getStringExtra(START_TIME);
        endTime = getIntent().getStringExtra(END_TIME);
        tvDone.setVisibility(View.VISIBLE);
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
    }


    @OnClick({R.id.tv_end_time, R.id.tv_start_time})
    public void onTimeClick(View view) {
        Calendar  selectCal = Calendar.getInstance();
        switch (view.getId()) {
            case R.id.tv_start_time:
                // The picker opens on the date parsed from the current text with
                // DateUtils.DF_YYYYMMDD, so the text passed in must be in a form that pattern
                // reads.
                selectCal.setTime(DateUtils.formattoDate(tvStartTime.getText().toString(), DateUtils.DF_YYYYMMDD));
                showDatePickerDialog(this, tvStartTime, selectCal);
                break;
            case R.id.tv_end_time:
                selectCal.setTime(DateUtils.formattoDate(tvEndTime.getText().toString(), DateUtils.DF_YYYYMMDD));
                showDatePickerDialog(this, tvEndTime, selectCal);
                break;
        }
    }

    @OnClick(R.id.pp_ab_back)
    public void back(View view){
       finish();
    }

    @OnClick(R.id.pp_ab_action)
    public void onDone(View view){
        Intent data = new Intent();
        // The texts are returned as shown, including any value passed in that the user never
        // changed.
        data.putExtra(START_TIME,tvStartTime.getText().toString());
        data.putExtra(END_TIME,tvEndTime.getText().toString());
        setResult(Activity.RESULT_OK,data);
        finish();
    }

    /**
     * Static, so any PPBaseActivity can reuse it; the chosen date is written straight into target.
     */
    public static void showDatePickerDialog(PPBaseActivity activity, TextView target,Calendar selectCal) {
        DatePickerDialog dialog = new DatePickerDialog(activity , (view, year, month, day) -> {
            // DatePickerDialog months are zero-based like Calendar.MONTH, so one is added; month
            // index 2 and day 7 give "/03/07" after the year.
            int displayMonth = month + 1;
            String strMonth = displayMonth < 10 ? "0" + displayMonth : "" + displayMonth;
            String strDay = day < 10 ? "0" + day : "" + day;
            target.setText(year + "/" + strMonth + "/" + strDay);
        }, selectCal.get(Calendar.YEAR), selectCal.get(Calendar.MONTH), selectCal.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }


}
