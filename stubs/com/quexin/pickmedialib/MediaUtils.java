// Stand-in for pickmedialib's MediaUtils (not served here): the device's images and videos from
// MediaStore, read off the main thread and handed back on it.
package com.quexin.pickmedialib;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class MediaUtils {
    static final Executor EXECUTOR = Executors.newCachedThreadPool();
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface Callback {
        void onResult(ArrayList<MediaModel> list);
    }

    public static void loadMedia(Context context, Callback callback) {
        Context app = context.getApplicationContext();
        EXECUTOR.execute(() -> {
            ArrayList<MediaModel> list = new ArrayList<>();
            query(app, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, list);
            query(app, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, list);
            MAIN.post(() -> callback.onResult(list));
        });
    }

    private static void query(Context context, Uri uri, ArrayList<MediaModel> list) {
        String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME};
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new MediaModel(cursor.getString(0), cursor.getString(1)));
            }
        }
    }
}
