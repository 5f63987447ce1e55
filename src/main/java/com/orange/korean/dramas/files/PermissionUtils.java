package com.orange.korean.dramas.files;

import android.app.Activity;

import g.c.a.d_2;
import g.c.a.j_2;

import java.util.List;

public class PermissionUtils {

    public static void requestPermissions(Activity activity,
                                          PermissionCallback callback,
                                          String... permissions) {
        // The callback object keeps its own showedDialog flag, so each call to requestPermissions
        // shows the settings dialog at most once.
        j_2.l(activity)
                .g(permissions)
                .h(new d_2() {
                    boolean showedDialog = false;

                    @Override
                    public void a(List<String> permissions, boolean allGranted) {
                        // When only some permissions are granted, this branch shows the settings
                        // prompt, and onGranted is not called.
                        if (allGranted) {
                            if (callback != null) {
                                callback.onGranted();
                            }
                        } else if (!showedDialog) {
                            showGoToSettingsDialog(activity, permissions);
                            showedDialog = true;
                        }
                    }

                    @Override
                    public void b(List<String> permissions, boolean never) {
                        // The denial path shares the flag with the partial-grant path. A second
                        // report from either path won't open a second dialog.
                        if (!showedDialog) {
                            showGoToSettingsDialog(activity, permissions);
                            showedDialog = true;
                        }
                    }
                });
    }

    private static void showGoToSettingsDialog(Activity activity,
                                               List<String> permissions) {
        com.qmuiteam.qmui.widget.dialog.b.a builder = new com.qmuiteam.qmui.widget.dialog.b.a(activity);
        builder.z("未授予相关权限，功能无法正常使用，是否去授权？");
        builder.c("否", (dialog, index) -> dialog.dismiss());
        builder.c("是", (dialog, index) -> {
            dialog.dismiss();
            // j_2.j receives the list of permissions still missing that was passed to the dialog.
            j_2.j(activity, permissions);
        });
        builder.t();
    }

    public interface PermissionCallback {
        void onGranted();
    }
}
