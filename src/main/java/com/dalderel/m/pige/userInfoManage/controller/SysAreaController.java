/*
 * Delivers the child areas of a parent area to SelectAddressActivity. When AreaUtils.list is
 * empty, the children are fetched by posting parentID to "/sysArea/sysAreaInfoList"; otherwise
 * they are filtered from that cached list. Both paths end in setAreaInfoAndStartNext with
 * provinceId passed through unchanged.
 */
package com.dalderel.m.pige.userInfoManage.controller;

import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.base.controller.PPBaseController;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.common.http.JsonSerializerProxyForList;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.model.SysAreaInfo;
import com.dalderel.m.pige.common.utils.AreaUtils;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.userInfoManage.view.activity.userInfoActivity.SelectAddressActivity;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class SysAreaController extends PPBaseController {


    /**
     * Set only by the SelectAddressActivity constructor. requestSelectSysAreaInfo calls it on both
     * paths, so that constructor must be used before calling it.
     */
    SelectAddressActivity selectAddressActivity;

    public SysAreaController(PPBaseFragment ppBaseFragment) {
        super(ppBaseFragment);
    }

    public SysAreaController(SelectAddressActivity view) {
        super(view);
        this.selectAddressActivity = view;

    }

    public void requestSelectSysAreaInfo(final int provinceId, final int parentId) {

        // The server is asked only while the shared cache is empty; the response is not stored
        // into AreaUtils.list here.
        if (CommonUtil.isEmptyList(AreaUtils.list)) {
            RequestParams requestParams = new RequestParams();
            requestParams.put("parentID", parentId);
            NetUtil.post("/sysArea/sysAreaInfoList", requestParams, SysAreaInfo.class, new JsonSerializerProxyForList<SysAreaInfo>() {
                @Override
                public void success(List<SysAreaInfo> areaList, Header[] headers, String response) {
                    // The areas reach the activity only if requestSuccess accepts the response.
                    if (NetUtil.requestSuccess(response, "加载地域信息失败，请稍候重试")) {
                        selectAddressActivity.setAreaInfoAndStartNext(provinceId, areaList);
                    }
                }
            });
        } else {
            List<SysAreaInfo> instances = new ArrayList<>();
            // A linear scan keeps entries whose parent id equals parentId. Example: parentId 5
            // keeps every cached area with parent 5; if none match, an empty list is passed on.
            for (SysAreaInfo info : AreaUtils.list) {
                if (info.getParentId() == parentId)
                    instances.add(info);
            }
            selectAddressActivity.setAreaInfoAndStartNext(provinceId, instances);
        }
    }
}
