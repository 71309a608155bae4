/*
 * Hosts the shop list screen by placing a new ShopListFrag in fragment_container on every
 * onCreate, including after recreation, and hands the back key to that fragment.
 */
package com.dalderel.m.pige.textureSearch.view.activity;

import android.os.Bundle;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.textureSearch.view.fragment.ShopListFrag;

/**
 * 找厂家/找商家: 承载 ShopListFrag, 它从本页 intent 读 entranceParams
 */
public class ShopSearchActivityNew extends PPBaseActivity {

    private ShopListFrag shopListFrag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        shopListFrag = new ShopListFrag();
        // 片段自身用 id_content 放筛选, 这里用另一个容器
        fm.beginTransaction().replace(R.id.fragment_container, shopListFrag).commit();
    }

    @Override
    public void onBackPressed() {
        // 与页面返回键相同: 筛选打开时先关闭筛选
        shopListFrag.onClickBack();
    }
}
