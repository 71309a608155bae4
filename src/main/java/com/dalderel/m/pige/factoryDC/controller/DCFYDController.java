/*
 * Builds form parameters for factory-side YD requests and passes each set to NetUtil.postDC,
 * together with a path, the model class for the reply and the caller's callback. The three request
 * methods are static and read no instance state, so callers need no controller object. The
 * constructors only hand the fragment or activity to PPBaseController. The list and detail
 * requests add the logged-in user's telephone, read at the moment of the call.
 */
package com.dalderel.m.pige.factoryDC.controller;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.http.JsonSerializerProxy;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.cgSample.model.TranceInfo;
import com.dalderel.m.pige.factoryDC.model.YDDetailInfo;
import com.dalderel.m.pige.factoryDC.model.YDListItemModel;

public class DCFYDController extends PPBaseController {
    public DCFYDController(PPBaseFragment fragment) {
        super(fragment);
    }

    public DCFYDController(PPBaseActivity activity) {
        super(activity);
    }

    public static void ydList(int status, int page, int size, JsonSerializerProxyForList<YDListItemModel> callback) {
        RequestParams param = new RequestParams();
        param.put("page", page);
        // The size argument goes under the key pageNo, while the page argument goes under page.
        param.put("pageNo", size);
        param.put("status", status);
        param.put("phone", PPApplication.app().getLoginUser().getTelephone());
        NetUtil.postDC("/factory/yd/list", param, YDListItemModel.class, callback);
    }

    public static void traceList(int ydId, JsonSerializerProxyForList<TranceInfo> callback) {
        RequestParams param = new RequestParams();
        param.put("ydId", ydId);
        NetUtil.postDC("/factory/yd/history/list", param, TranceInfo.class, callback);
    }

    public static void ydDetail(int sampleId, final JsonSerializerProxy<YDDetailInfo> callback) {
        RequestParams param = new RequestParams();
        // The sampleId argument is sent under the key ydId, the same key traceList uses.
        param.put("ydId", sampleId);
        param.put("phone", PPApplication.app().getLoginUser().getTelephone());
        NetUtil.postDC("/factory/yd/detail", param, YDDetailInfo.class, callback);
    }
}
