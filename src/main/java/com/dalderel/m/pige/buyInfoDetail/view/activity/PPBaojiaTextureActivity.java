/*
 * Shows PPbaojiaTextureFragment in the fragment_container of a generic host layout and adds no
 * logic of its own.
 */
package com.dalderel.m.pige.buyInfoDetail.view.activity;

import android.os.Bundle;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.buyInfoDetail.view.fragment.PPbaojiaTextureFragment;

/**
 * 报价时从我的纹路中选择, 选中的 PPTextureInfo 由 PPbaojiaTextureFragment 返回
 */
public class PPBaojiaTextureActivity extends PPBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the transaction, so that fragment_container exists when
        // the committed replace runs.
        setContentView(R.layout.activity_fragment_host);
        // 片段自身用 id_content 放筛选, 这里用另一个容器
        fm.beginTransaction().replace(R.id.fragment_container, new PPbaojiaTextureFragment()).commit();
    }
}
