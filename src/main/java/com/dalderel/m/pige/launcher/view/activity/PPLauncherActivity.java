/*
 * Launch screen that shows a pager of launch fragments and closes itself once it opens any screen
 * other than the web page.
 */
package com.dalderel.m.pige.launcher.view.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.launcher.adapter.PPLaunchPagerAdapter;
import com.dalderel.m.pige.webview.view.WebViewActivity;

/**
 * 启动页: 只承载 PPLauncherFragment (协议、初始化、字典、版本检查、自动登录)
 */
public class PPLauncherActivity extends PPBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new PPLaunchPagerAdapter(getSupportFragmentManager()));
    }

    /**
     * 自动登录时 LoginController 以本页为普通 Context 打开下一画面却不关闭本页,
     * 所以打开协议网页以外的画面后关闭启动页
     */
    @Override
    public void startActivity(Intent intent) {
        // super.startActivity runs first, so finish() only follows a start call that did not
        // throw.
        super.startActivity(intent);
        // Implicit intents carry no component, so they leave the launcher open. Opening
        // WebViewActivity also keeps it open, while any other explicit target finishes it.
        ComponentName next = intent.getComponent();
        if (next != null && !WebViewActivity.class.getName().equals(next.getClassName())) {
            finish();
        }
    }
}
