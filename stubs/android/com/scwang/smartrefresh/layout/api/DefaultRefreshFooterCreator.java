// Stand-in for SmartRefreshLayout 1.x (not served by any registry here): makes the footer of every new refresh layout.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public interface DefaultRefreshFooterCreator {

    ClassicsFooter createRefreshFooter(Context context, RefreshLayout layout);
}
