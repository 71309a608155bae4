// Stand-in for SmartRefreshLayout 1.x (not served by any registry here): the refresh layout as its creators and listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /**
     * 第一个颜色为头尾背景，第二个为文字颜色
     */
    void setPrimaryColorsId(int... colorIds);

    void setHeaderHeight(float dp);

    void setFooterHeight(float dp);
}
