package com.orange.korean.dramas.files;

import java.io.File;

public class FileDeleter {

    /**
     * Returns whether the file is gone afterwards.
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        // The result of delete() is not used; exists() decides, so a path with no file also gives
        // true.
        file.delete();
        return !file.exists();
    }

    /**
     * Deletes the folder with everything in it and returns whether it is gone afterwards.
     */
    public static boolean deleteDirectory(String path) {
        File dir = new File(path);
        // Null when the path is no folder or can't be listed; then only the path itself is
        // deleted.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirectory(file.getPath());
                } else {
                    file.delete();
                }
            }
        }
        // A folder can be deleted only once empty, hence the contents go first.
        dir.delete();
        return !dir.exists();
    }
}
