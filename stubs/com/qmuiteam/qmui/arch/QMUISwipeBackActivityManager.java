// Stand-in for QMUI arch's QMUISwipeBackActivityManager (not served here): the process-wide
// instance made once from the Application.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class QMUISwipeBackActivityManager {
    private static QMUISwipeBackActivityManager sInstance;

    private final Application application;

    private QMUISwipeBackActivityManager(Application application) {
        this.application = application;
    }

    public static void init(Application application) {
        if (sInstance == null) {
            // Unlike QMUI, registers no activity callbacks here.
            sInstance = new QMUISwipeBackActivityManager(application);
        }
    }
}
