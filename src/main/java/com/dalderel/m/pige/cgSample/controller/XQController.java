/*
 * Static request builders for XQ records. list posts a paged, status-filtered query scoped to the
 * logged-in user's phone, and detail posts a single id. Both go through NetUtil.postDC with the
 * model class and the caller's proxy.
 */
package com.dalderel.m.pige.cgSample.controller;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.cgSample.model.XQDetailModel;
import com.dalderel.m.pige.cgSample.model.XQModel;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;

public class XQController extends PPBaseController {
    public XQController(PPBaseFragment fragment) {
        super(fragment);
    }

    public XQController(PPBaseActivity activity) {
        super(activity);
    }

    /**
     * The phone is read from the login user at call time, so this needs a logged-in user; page and
     * pageNo are sent unchanged.
     */
    public static void list(int status, int page, int pageNo, JsonSerializerProxyForList<XQModel> proxy) {
        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("pageNo", pageNo);
        params.put("status", status);
        params.put("phone", PPApplication.app().getLoginUser().getTelephone());
        NetUtil.postDC("/app/xq/list/condition", params, XQModel.class, proxy);
    }

    public static void detail(int id, JsonSerializerProxy<XQDetailModel> proxy) {
        RequestParams params = new RequestParams();
        // The id is sent under the key xqID, and no phone is attached.
        params.put("xqID", id);
        NetUtil.postDC("/app/xq/detail", params, XQDetailModel.class, proxy);
    }
}
