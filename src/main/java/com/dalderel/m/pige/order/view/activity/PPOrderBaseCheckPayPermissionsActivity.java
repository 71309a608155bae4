/*
 * Base activity for order screens that handles the phone-call permission result for request code
 * 3. A grant shows a toast asking the user to tap the call button again. A denial without "don't
 * ask again" shows a dialog that can request the permission again. A denial with it shows an
 * info-only dialog that points to app settings. Every result, handled or not, is then passed to
 * the superclass.
 */
package com.dalderel.m.pige.order.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.dalderel.m.pige.base.view.PPBaseActivity;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.utils.MsgUtil;
import com.dalderel.m.pige.common.utils.UMEventUtils;

/**
 * Silences the lint check for activity classes that are missing from the manifest.
 */
@SuppressLint("Registered")
public class PPOrderBaseCheckPayPermissionsActivity extends PPBaseActivity {

    public PPOrderBaseCheckPayPermissionsActivity() {

    }

    // 申请权限结果回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // An empty results array, as for a cancelled request, is ignored. Only the first result is
        // checked, since only CALL_PHONE is requested.
        if (requestCode == 3 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 用户同意打拨打电话
                MsgUtil.toast("授权成功,再次点击\"电话按钮\"即可拨打电话");
            } else {
                // The rationale flag is true only after a plain denial, so it separates the dialog
                // that can ask again from the settings hint.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.CALL_PHONE)) {
                    // 用户不同意授权拨打电话，且没有选择 “禁止再询问”
                    CustomAlertDialog dialog = new CustomAlertDialog(PPOrderBaseCheckPayPermissionsActivity.this, "拨打电话需要赋予访问打电话的权限，不授权将无法正常工作！", "知道了", "去授权", true, false, "");
                    dialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
                        @Override
                        public void doConfirm() {
                            // The request reuses code 3, so its result comes back through this
                            // same method.
                            ActivityCompat.requestPermissions(PPOrderBaseCheckPayPermissionsActivity.this,
                                    new String[]{Manifest.permission.CALL_PHONE},3);

                        }
                    });
                    // The dialog cannot be cancelled, so the user must pick one of its two
                    // buttons.
                    dialog.setCancelable(false);
                    dialog.show();
                } else {
                    // 用户不同意授权拨打电话，且选择 “禁止再询问”
                    CustomAlertDialog dialog = new CustomAlertDialog(PPOrderBaseCheckPayPermissionsActivity.this, "您已经禁止了皮皮哥拨打电话的权限，请在应用管理中打开皮皮哥的拨打电话的权限", "知道了", true, false, "");
                    dialog.setActionType(CustomAlertDialog.ACTION_TYPE_INFO);
                    dialog.show();

                }
            }
        }

        // Called for every request code after any dialog is shown, so superclass and fragment
        // handling still run.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMEventUtils.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMEventUtils.onResume(this);
    }
}
