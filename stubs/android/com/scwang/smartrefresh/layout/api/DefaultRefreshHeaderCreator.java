// Stand-in for SmartRefreshLayout 1.x (not served by any registry here): makes the header of every new refresh layout.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public interface DefaultRefreshHeaderCreator {

    ClassicsHeader createRefreshHeader(Context context, RefreshLayout layout);
}
