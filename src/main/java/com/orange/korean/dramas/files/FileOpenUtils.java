/*
 * Opens a local file in another app through an ACTION_VIEW intent, with a MIME type chosen by the
 * public method called. Most methods hand a type to openFileWithType, which adds NEW_TASK and an
 * optional category. openAudio and openVideo build their own intent instead, with CLEAR_TOP and
 * two integer extras. On Android N and later, each path wraps the file in a FileProvider content
 * URI under the authority package name plus ".provider" and grants access to the matching apps.
 * Earlier versions pass a file URI directly.
 */
package com.orange.korean.dramas.files;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

public class FileOpenUtils {
    /**
     * Must run after setDataAndType, because the activity query matches the intent's data and
     * type. Each matching package gets read and write access to the URI, and nothing is granted
     * when no activity matches.
     */
    private static void grantUriPermissions(Context context, Uri uri, Intent intent) {
        List<ResolveInfo> resInfoList = context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(
                    packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }

    // 以 */* 类型打开任意文件
    public static void openFile(Context context, File file) {
        openFileWithType(context, file, "*/*", null);
    }

    /**
     * Unlike openFileWithType, this adds CLEAR_TOP rather than NEW_TASK and puts the oneshot and
     * configchange extras, both 0, on the intent.
     */
    public static void openAudio(Context context, File audioFile) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FileProvider.getUriForFile throws IllegalArgumentException when the file lies
            // outside the paths configured for that provider.
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", audioFile);
            intent.setDataAndType(contentUri, "audio/*");
            grantUriPermissions(context, contentUri, intent);
        } else {
            Uri uri = Uri.fromFile(audioFile);
            intent.setDataAndType(uri, "audio/*");
        }
        // If no app handles the intent, startActivity throws ActivityNotFoundException, and this
        // method does not catch it.
        context.startActivity(intent);
    }

    /**
     * Each typed opener differs only in MIME type, and each one adds CATEGORY_DEFAULT.
     */
    public static void openExcel(Context context, File file) {
        openFileWithType(context, file, "application/vnd.ms-excel", Intent.CATEGORY_DEFAULT);
    }

    /**
     * A null or empty category adds no category, which is how openFile sends a bare intent.
     */
    private static void openFileWithType(
            Context context, File file, String type, String category) {
        Intent intent = new Intent();
        // NEW_TASK lets a context that is not an activity, such as an application context, start
        // the viewer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        if (!TextUtils.isEmpty(category)) {
            intent.addCategory(category);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            intent.setDataAndType(contentUri, type);
            grantUriPermissions(context, contentUri, intent);
        } else {
            // Before N, the intent carries the raw file path and no URI permission is granted.
            intent.setDataAndType(Uri.fromFile(file), type);
        }
        context.startActivity(intent);
    }

    public static void openImage(Context context, File file) {
        openFileWithType(context, file, "image/*", Intent.CATEGORY_DEFAULT);
    }

    public static void openPdf(Context context, File file) {
        openFileWithType(context, file, "application/pdf", Intent.CATEGORY_DEFAULT);
    }

    public static void openPowerPoint(Context context, File file) {
        openFileWithType(context, file, "application/vnd.ms-powerpoint", Intent.CATEGORY_DEFAULT);
    }

    public static void openText(Context context, File file) {
        openFileWithType(context, file, "text/plain", Intent.CATEGORY_DEFAULT);
    }

    public static void openVideo(Context context, File videoFile) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", videoFile);
            intent.setDataAndType(contentUri, "video/*");
            grantUriPermissions(context, contentUri, intent);
        } else {
            Uri uri = Uri.fromFile(videoFile);
            intent.setDataAndType(uri, "video/*");
        }
        context.startActivity(intent);
    }

    public static void openWord(Context context, File file) {
        openFileWithType(context, file, "application/msword", Intent.CATEGORY_DEFAULT);
    }
}
