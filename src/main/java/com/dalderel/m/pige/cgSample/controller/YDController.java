/*
 * Static request builders for YD records that follow the pattern of the order calls. The paged,
 * status-filtered list and the detail lookup are both scoped to the logged-in user's phone, while
 * the history list is keyed by id alone. Each one fills a RequestParams and posts it through
 * NetUtil.postDC with the expected model class and the caller's proxy.
 */
package com.dalderel.m.pige.cgSample.controller;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.cgSample.model.TranceInfo;
import com.dalderel.m.pige.cgSample.model.YDDetailInfo;
import com.dalderel.m.pige.cgSample.model.YDListItemModel;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;

public class YDController extends PPBaseController {
    public YDController(PPBaseFragment fragment) {
        super(fragment);
    }

    public YDController(PPBaseActivity activity) {
        super(activity);
    }

    public static void ydList(int status, int page, int pageNo, JsonSerializerProxyForList<YDListItemModel> proxy) {
        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("pageNo", pageNo);
        params.put("status", status);
        params.put("phone", PPApplication.app().getLoginUser().getTelephone());
        NetUtil.postDC("/customer/yd/list", params, YDListItemModel.class, proxy);
    }

    /**
     * History entries reuse the TranceInfo model from OrderController.traceList, but here the id
     * is sent under ydId.
     */
    public static void traceList(int ydId, JsonSerializerProxyForList<TranceInfo> proxy) {
        RequestParams params = new RequestParams();
        params.put("ydId", ydId);
        NetUtil.postDC("/customer/yd/history/list", params, TranceInfo.class, proxy);
    }

    public static void ydDetail(int ydId, JsonSerializerProxy<YDDetailInfo> proxy) {
        RequestParams params = new RequestParams();
        params.put("ydId", ydId);
        // Unlike traceList, the detail call also sends the login user's phone, so it needs a
        // logged-in user.
        params.put("phone", PPApplication.app().getLoginUser().getTelephone());
        NetUtil.postDC("/customer/yd/detail", params, YDDetailInfo.class, proxy);
    }
}
