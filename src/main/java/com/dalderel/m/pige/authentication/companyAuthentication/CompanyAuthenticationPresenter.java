/*
 * Connects the company authentication view with a data repository. It registers itself on the view
 * when built, loads data on start and passes the result, or null on failure, to the view. For
 * upload it shows a progress bar, forwards every form value to the repository and reacts to the
 * callback. A successful upload marks the logged-in user as company-authenticated and in progress,
 * stores a preference flag and finishes the hosting activity.
 */
package com.dalderel.m.pige.authentication.companyAuthentication;

import android.view.View;

import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.authentication.companyAuthentication.data.CompanyAuthenticationDataBean;
import com.dalderel.m.pige.authentication.companyAuthentication.data.model.CompanyAuthenticationDataModelIf;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.utils.PrefUtil;

public class CompanyAuthenticationPresenter implements CompanyAuthenticationContract.Presenter {

  private final CompanyAuthenticationDataModelIf repository;
  private final CompanyAuthenticationContract.View view;

  /**
   * The view receives this presenter before the constructor returns, so it must accept
   * setPresenter while construction is still under way.
   */
  public CompanyAuthenticationPresenter(CompanyAuthenticationDataModelIf repository, CompanyAuthenticationContract.View view) {
    this.repository = repository;
    this.view = view;
    view.setPresenter(this);
  }

  @Override
  public void start() {
    loadData();
  }

  @Override
  public void loadData() {
    repository.loadData(new CompanyAuthenticationDataModelIf.LoadDataCallback() {
      @Override
      public void onSucess(CompanyAuthenticationDataBean bean) {
        view.showData(bean);
      }

      // Failure is reported as showData(null), so showData has to handle a null bean as well as a
      // loaded one.
      @Override
      public void onFaild() {
        view.showData(null);
      }
    });
  }

  /**
   * The clicked view argument is not used; selecting an image only asks the view to check
   * permissions.
   */
  @Override
  public void onImageSelect(View view) {
    this.view.checkPermissions();
  }

  @Override
  public void upload(CompanyAuthenticationDataBean bean, String imgUrl, String companyName, String businessLicenceCode,
                     String contactName, String superiority, String address, int areaId, int authStatus) {
    // The bar is turned off only in onFaild; on success it stays on and the activity is finished
    // instead.
    view.showProcessBar(true);
    repository.upload(bean, imgUrl, companyName, businessLicenceCode, contactName, superiority, address,
        areaId, authStatus, new CompanyAuthenticationDataModelIf.PublishDataCallback() {
      @Override
      public void onSucess() {
        // The preference flag and the user's auth type and status are written before the activity
        // finishes, so screens shown afterwards read the updated state.
        PrefUtil.write("updateUserInfoSuccessStatus", true);
        PPApplication.app().getLoginUser().setAuthType(CodeBook.AuthType.COMPANY);
        PPApplication.app().getLoginUser().setAuthStatus(CodeBook.AuthStatus.AUTHSTATUS_ING);
        // Only a view that is the fragment gets its activity finished; any other view
        // implementation stays open after success.
        if (view instanceof CompanyAuthenticationFragment) {
          ((CompanyAuthenticationFragment) view).getActivity().finish();
        }
      }

      @Override
      public void onFaild() {
        view.showProcessBar(false);
      }

      // The repository decides when a confirmation is needed and supplies both listeners; the
      // presenter only hands them to the view.
      @Override
      public void onConfirmDialogShow(CustomAlertDialog.OnClickYesListener yesListener, CustomAlertDialog.OnClickNoListener noListener) {
        view.showConfirmDialog(yesListener, noListener);
      }
    });
  }

}
