/*
 * Handles runtime permission results for subclasses, which store their request code with
 * setInputRequestCode and may set android6CheckProxy before requesting. Only results carrying that
 * code are checked. Each denied permission raises a CustomAlertDialog whose text is picked by the
 * stored code: it either offers to ask again or explains that the feature can't be used. When
 * every permission in the result was granted, the proxy's onSuccess gets the request code.
 */
package com.dalderel.m.pige.base.view;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.Android6CheckProxy;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;

public class PPAndroid6BaseActivity extends PPBaseActivity {

    /**
     * Callback told when a matching request comes back fully granted; while it is null, no success
     * is reported.
     */
    public Android6CheckProxy android6CheckProxy = null;

    /**
     * Only results whose code equals this value are handled, so it has to match the code passed
     * when requesting.
     */
    private int inputRequestCode;

    public void setInputRequestCode(int inputRequestCode) {
        this.inputRequestCode = inputRequestCode;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results with any other request code get only the superclass handling above.
        if (requestCode == inputRequestCode) {
            boolean allowed = true;
            // permissions and grantResults are read in step by index, and a dialog is shown for
            // each denied entry, so two denials give two dialogs.
            for (int index = 0; index < permissions.length; index++) {
                final String onePermissionCode = permissions[index];
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                    allowed = false;
                    // When the system says a rationale should be shown, the dialog offers to
                    // request again; otherwise only an informational dialog appears.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, onePermissionCode)) {
                        String message = "";
                        // The message is chosen by the stored request code, not by the individual
                        // permission; a code matching no branch leaves it empty.
                        if (inputRequestCode == CodeBook.Permission.STORAGE) {
                            message = "皮皮哥需要赋予访问存储的权限，不授权该功能将无法正常工作！";
                        } else if (inputRequestCode == CodeBook.Permission.CAMERA) {
                            message = "皮皮哥需要赋予访问相机的权限，不授权该功能将无法正常工作！";
                        } else if (inputRequestCode == CodeBook.Permission.PHONE) {
                            message = "皮皮哥需要赋予拨打电话的权限，不授权该功能将无法正常工作！";
                        } else if (inputRequestCode == CodeBook.Permission.CAMERA_AND_STORAGE) {
                            message = "皮皮哥需要赋予访问存储和相机的权限，不授权该功能将无法正常工作！";
                        } else if (inputRequestCode == CodeBook.Permission.SMS) {
                            message = "皮皮哥需要赋予访问短信的权限，不授权该功能将无法正常工作！";
                        } else if (inputRequestCode == CodeBook.Permission.READ_PHONE_STATUS) {
                            message = "皮皮哥需要赋予访问手机状态的权限，不授权该功能将无法正常工作！";
                        }
                        CustomAlertDialog customAlertDialog = new CustomAlertDialog(this, message, "知道了",
                                "去授权", true, false, "");
                        customAlertDialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
                            @Override
                            public void doConfirm() {
                                // Asks again for just this one permission under the same code, so
                                // its result comes back through this method.
                                ActivityCompat.requestPermissions(PPAndroid6BaseActivity.this, new String[]{onePermissionCode}, inputRequestCode);
                            }
                        });
                        customAlertDialog.setCancelable(false);
                        customAlertDialog.show();
                    } else {
                        String message = "";
                        if (inputRequestCode == CodeBook.Permission.STORAGE) {
                            message = "您已经禁止了皮皮哥的存储权限，";
                        } else if (inputRequestCode == CodeBook.Permission.CAMERA) {
                            message = "您已经禁止了皮皮哥的访问相机权限，";
                        } else if (inputRequestCode == CodeBook.Permission.PHONE) {
                            message = "您已经禁止了皮皮哥的拨打电话权限，";
                        } else if (inputRequestCode == CodeBook.Permission.CAMERA_AND_STORAGE) {
                            message = "您已经禁止了皮皮哥的访问存储和相机权限，";
                        } else if (inputRequestCode == CodeBook.Permission.SMS) {
                            message = "您已经禁止了皮皮哥的访问短信权限，";
                        } else if (inputRequestCode == CodeBook.Permission.READ_PHONE_STATUS) {
                            message = "您已经禁止了皮皮哥的访问手机状态权限，";
                        }
                        // A code-specific prefix is joined to a fixed ending saying the feature
                        // can't be used for now; no confirm listener is attached, so nothing is
                        // requested again.
                        CustomAlertDialog customAlertDialog = new CustomAlertDialog(this, message + "暂时无法使用此功能",
                                "知道了", true, false, "");
                        customAlertDialog.setActionType(CustomAlertDialog.ACTION_TYPE_INFO);
                        customAlertDialog.show();
                    }
                }
            }

            // onSuccess fires only when every permission in this result was granted. An empty
            // permissions array (an interrupted request) does not count as allowed.
            if (allowed && permissions.length > 0 && android6CheckProxy != null) {
                android6CheckProxy.onSuccess(requestCode);
            }
        }
    }
}
