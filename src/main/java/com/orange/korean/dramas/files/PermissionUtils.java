package com.orange.korean.dramas.files;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

public class PermissionUtils {

    public static void requestPermissions(Activity activity,
                                          PermissionCallback callback,
                                          String... permissions) {
        // The callback object keeps its own showedDialog flag, so each call to requestPermissions
        // shows the settings dialog at most once.
        XXPermissions.with(activity)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    boolean showedDialog = false;

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // When only some permissions are granted, onGranted is not called; onDenied
                        // follows with the missing ones and shows the settings prompt.
                        if (allGranted) {
                            if (callback != null) {
                                callback.onGranted();
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A second denial report won't open a second dialog.
                        if (!showedDialog) {
                            showGoToSettingsDialog(activity, permissions);
                            showedDialog = true;
                        }
                    }
                });
    }

    private static void showGoToSettingsDialog(Activity activity,
                                               List<String> permissions) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
        builder.setMessage("未授予相关权限，功能无法正常使用，是否去授权？");
        builder.addAction("否", (dialog, index) -> dialog.dismiss());
        builder.addAction("是", (dialog, index) -> {
            dialog.dismiss();
            // The settings page opens for the permissions still missing, as passed to the dialog.
            XXPermissions.startPermissionActivity(activity, permissions);
        });
        builder.show();
    }

    public interface PermissionCallback {
        void onGranted();
    }
}
