// Stand-in for pickmedialib's MediaLoader (not served here): the device's audio from MediaStore,
// read off the main thread and handed back on it.
package com.quexin.pickmedialib;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;

public final class MediaLoader {
    public interface LoadCallback {
        void onLoaded(ArrayList<MediaItem> list);
    }

    public static void load(Context context, LoadCallback callback) {
        Context app = context.getApplicationContext();
        MediaUtils.EXECUTOR.execute(() -> {
            ArrayList<MediaItem> list = new ArrayList<>();
            String[] columns = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DURATION};
            try (Cursor cursor = app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    columns, null, null, MediaStore.Audio.Media.DATE_ADDED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    list.add(new MediaItem(cursor.getString(0), cursor.getString(1), cursor.getLong(2)));
                }
            }
            MediaUtils.MAIN.post(() -> callback.onLoaded(list));
        });
    }
}
