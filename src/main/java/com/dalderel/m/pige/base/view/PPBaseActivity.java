/*
 * Base activity that locks screens to portrait and keeps every live instance in a static list,
 * added in onCreate and removed in onDestroy, so deleteActivity can finish them all. If the system
 * restores saved state, it finishes all tracked activities and ends the process instead of
 * rebuilding the screen.
 */
package com.dalderel.m.pige.base.view;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.Unbinder;

import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.common.IF.OnFragInteractionListener;

import java.util.ArrayList;
import java.util.List;

public class PPBaseActivity extends AppCompatActivity implements OnFragInteractionListener {

    public static final int PUB_TYPE_UNPUB = 0;//未发布
    public static final int PUB_TYPE_PUBLISHING = 1;//已发布，审核中
    public static final int PUB_TYPE_SUCCESS = 2;//审核通过，已上架

    public FragmentManager fm = getSupportFragmentManager();

    protected PPBaseController controller = null;
    protected Unbinder unbinder = null;

    /**
     * Shared by all subclasses across the process; an entry stays until its activity's onDestroy
     * runs.
     */
    protected static ArrayList<PPBaseActivity> activityList = new ArrayList<>();

    public ArrayList<PPBaseActivity> getActivityList() {
        return activityList;
    }

    public void addActivityList(PPBaseActivity activity) {
        activityList.add(activity);
    }

    public void removeActivityList(PPBaseActivity activity) {
        activityList.remove(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivityList(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 设置竖屏显示
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // 状态恢复时关闭所有页面并结束进程
        deleteActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    @Override
    protected void onDestroy() {
        removeActivityList(this);
        super.onDestroy();
    }

    public static void deleteActivity() {
        // finish only requests closing, and removal from the list happens later in onDestroy, so
        // the list is not changed during this loop.
        for (PPBaseActivity activity : activityList) {
            activity.finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Empty default; subclasses override it to receive calls from attached PPBaseFragment
     * instances.
     */
    @Override
    public void onFragmentInteraction(PPBaseFragment ppBaseFragment, Object... paras) {

    }
}
