package com.orange.korean.dramas.files;

import java.io.File;
import java.io.IOException;

public class FileDeleter {

    /**
     * Returns whether the file is gone afterwards.
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        file.delete();
        return !file.exists();
    }

    /**
     * Deletes the folder with everything in it and returns whether it is gone afterwards. A link
     * to a folder is removed itself; the folder it points to is left alone.
     */
    public static boolean deleteDirectory(String path) {
        File dir = new File(path);
        File[] files = isLink(dir) ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirectory(file.getPath());
                } else {
                    file.delete();
                }
            }
        }
        dir.delete();
        return !dir.exists();
    }

    private static boolean isLink(File file) {
        try {
            File inParent = new File(file.getAbsoluteFile().getParentFile().getCanonicalFile(), file.getName());
            return !inParent.getCanonicalFile().equals(inParent.getAbsoluteFile());
        } catch (IOException e) {
            return true;
        }
    }
}
