/*
 * Declares the contract for the company authentication model. Saving works through
 * PublishDataCallback, which shows the confirmation step and receives the outcome. Loading works
 * through LoadDataCallback.
 */
package com.dalderel.m.pige.authentication.companyAuthentication.data.model;

import com.dalderel.m.pige.authentication.companyAuthentication.data.CompanyAuthenticationDataBean;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;

public interface CompanyAuthenticationDataModelIf {

    interface PublishDataCallback {
        public void onSucess();

        /**
         * The implementer must display a confirmation and call the yes or the no listener. No
         * request is sent before the yes listener runs.
         */
        public void onConfirmDialogShow(CustomAlertDialog.OnClickYesListener onClickListener,
                                        CustomAlertDialog.OnClickNoListener onClickListener2);

        public void onFaild();
    }

    /**
     * The last int chooses between a first submission (0) and an update (any other value). An
     * empty imgUrl may be filled from the bean.
     */
    void upload(CompanyAuthenticationDataBean companyAuthenticationDataBean,
                String imgUrl,
                String companyName,
                String businessLicenceCode,
                String contactName,
                String superiority,
                String address,
                int areaId,
                int companyAuthenticationStatus,
                PublishDataCallback callBack);

    interface LoadDataCallback {

        /**
         * Receives the bean parsed from the server response.
         */
        public void onSucess(CompanyAuthenticationDataBean bean);

        public void onFaild();
    }

    void loadData(LoadDataCallback callBack);

}
