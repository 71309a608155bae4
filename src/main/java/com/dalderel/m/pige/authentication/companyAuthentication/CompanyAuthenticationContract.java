/*
 * Defines the two sides of the company authentication screen. The presenter loads saved data,
 * uploads the form fields and reacts to image selection. The view shows progress, fills in the
 * data, triggers a permission check and shows a yes/no dialog whose listeners are supplied by the
 * caller.
 */
package com.dalderel.m.pige.authentication.companyAuthentication;

import com.dalderel.m.pige.authentication.companyAuthentication.data.CompanyAuthenticationDataBean;
import com.dalderel.m.pige.base.mvp.BasePresenter;
import com.dalderel.m.pige.base.mvp.BaseView;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;

public interface CompanyAuthenticationContract {

    interface Presenter extends BasePresenter {
        void loadData();     // 获取保存的信息

        /**
         * 上传认证信息
         *
         */
        void upload(CompanyAuthenticationDataBean bean, String imgUrl, String companyName, String businessLicenceCode,
                    String contactName, String superiority, String address, int areaId, int authStatus);

        /**
         * Receives the view that was tapped, so one method can serve more than one image slot.
         */
        void onImageSelect(android.view.View targetView);
    }

    interface View extends BaseView<Presenter> {

        void showProcessBar(boolean show);

        void showData(CompanyAuthenticationDataBean data);

        /**
         * Pairs with the hosting activity's permission proxy, whose success callback asks the
         * fragment to add a picture.
         */
        void checkPermissions();

        /**
         * The view only shows the dialog; what yes and no do is decided by the listeners the
         * caller passes in.
         */
        void showConfirmDialog(CustomAlertDialog.OnClickYesListener yesListener,
                               CustomAlertDialog.OnClickNoListener noListener);
    }

}
