/*
 * Holds one entry of a file listing (file, name, folder path, count and time strings) and sorts it
 * by extension into a numeric flag plus an icon resource. setFlagAndIcon reads fileName, cuts the
 * extension at the last dot and tests it against inline checks and four static extension lists in
 * a fixed order, where the first match wins. The lists are shared by every instance and filled
 * lazily the first time their check runs. Set fileName before calling setFlagAndIcon, since the
 * flag and icon are derived from it alone.
 */
package com.orange.korean.dramas.entity;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import sweet.orange.korean.dramas.R;

public class HomeFileModel {
    /**
     * Extension lists shared by all instances; each stays empty until its is... method first runs,
     * which then fills it once. Entries are compared case-insensitively, so ".MP3" matches ".mp3".
     */
    private static final ArrayList<String> ZIP = new ArrayList<>();
    private static final ArrayList<String> VIDEO = new ArrayList<>();
    private static final ArrayList<String> MUSIC = new ArrayList<>();
    private static final ArrayList<String> PICTURE = new ArrayList<>();
    private String count;
    private File file;
    private String fileName;
    /**
     * Category code set by setFlagAndIcon: 1 archive or empty name, 2 PDF, 3 Word, 4 PowerPoint, 5
     * Excel, 6 video, 7 audio, 8 text, 9 picture, 10 anything else.
     */
    private int flag;
    private String folderPath;
    /**
     * Drawable resource id chosen together with flag by setFlagAndIcon.
     */
    private int icon;
    private String time;

    /**
     * Linear case-insensitive scan; the argument must include the leading dot, as setFlagAndIcon
     * passes it (for example ".mp3"), or no music entry matches.
     */
    private boolean isMusic(String fileExtension) {
        if (MUSIC.isEmpty()) {
            MUSIC.add(".mpeg");
            MUSIC.add(".mp3");
            MUSIC.add(".mpeg-4");
            MUSIC.add(".midi");
            MUSIC.add(".wma");
            MUSIC.add(".flac");
            MUSIC.add(".m4a");
            MUSIC.add(".mid");
            MUSIC.add(".xmf");
            MUSIC.add(".ogg");
            MUSIC.add(".wav");
        }
        Iterator<String> it = MUSIC.iterator();
        while (it.hasNext()) {
            if (it.next().equalsIgnoreCase(fileExtension)) {
                return true;
            }
        }
        return false;
    }

    private boolean isPicture(String fileExtension) {
        if (PICTURE.isEmpty()) {
            PICTURE.add(".gif");
            PICTURE.add(".png");
            PICTURE.add(".jpg");
            PICTURE.add(".jpeg");
            PICTURE.add(".webp");
            PICTURE.add(".bmp");
        }
        Iterator<String> it = PICTURE.iterator();
        while (it.hasNext()) {
            if (it.next().equalsIgnoreCase(fileExtension)) {
                return true;
            }
        }
        return false;
    }

    private boolean isVideo(String fileExtension) {
        if (VIDEO.isEmpty()) {
            VIDEO.add(".avi");
            VIDEO.add(".mov");
            VIDEO.add(".rmvb");
            VIDEO.add(".rm");
            VIDEO.add(".flv");
            VIDEO.add(".mp4");
            VIDEO.add(".3gp");
        }
        Iterator<String> it = VIDEO.iterator();
        while (it.hasNext()) {
            if (it.next().equalsIgnoreCase(fileExtension)) {
                return true;
            }
        }
        return false;
    }

    private boolean isZip(String fileExtension) {
        if (ZIP.isEmpty()) {
            ZIP.add(".7z");
            ZIP.add(".zip");
            ZIP.add("tar");
            ZIP.add("7z");
            ZIP.add("xz");
            ZIP.add("bzip2");
            ZIP.add("gzip");
            ZIP.add(".rar");
        }
        Iterator<String> it = ZIP.iterator();
        while (it.hasNext()) {
            if (it.next().equalsIgnoreCase(fileExtension)) {
                return true;
            }
        }
        return false;
    }

    public String getCount() {
        return this.count;
    }

    public File getFile() {
        return this.file;
    }

    public String getFileName() {
        return this.fileName;
    }

    public int getFlag() {
        return this.flag;
    }

    public String getFolderPath() {
        return this.folderPath;
    }

    public int getIcon() {
        return this.icon;
    }

    public String getTime() {
        return this.time;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setFlagAndIcon() {
        // Null or empty names get flag 1 with the unknown icon and return early, before
        // lastIndexOf could be called on null.
        if (TextUtils.isEmpty(this.fileName)) {
            setFlag(1);
            setIcon(R.mipmap.ic_file_unknown);
            return;
        }
        // Example: "Trip.MP4" has its last dot at 4, so the extension is ".MP4". It fails the
        // archive, PDF and Office checks, then isVideo matches ".mp4" ignoring case, giving flag 6
        // and the video icon.
        int dotIndex = this.fileName.lastIndexOf(".");
        // dotIndex > 0 rejects names with no dot (-1) and names whose only dot is the first
        // character, such as ".nomedia"; both fall to flag 10.
        if (dotIndex > 0) {
            // The substring keeps the dot, and only the last dot counts: for "a.tar.gz" the
            // extension is ".gz".
            String extension = this.fileName.substring(dotIndex);
            // Checks stop at the first match, so an extension listed in two places takes the
            // earlier category.
            if (isZip(extension)) {
                setFlag(1);
                setIcon(R.mipmap.ic_iswj);
            } else if (extension.equalsIgnoreCase(".PDF")) {
                setFlag(2);
                setIcon(R.mipmap.ic_file_pdf);
            } else if (extension.equalsIgnoreCase(".doc") || extension.equalsIgnoreCase(".docx")) {
                setFlag(3);
                setIcon(R.mipmap.ic_file_word);
            } else if (extension.equalsIgnoreCase(".ppt") || extension.equalsIgnoreCase(".pptx")) {
                setFlag(4);
                setIcon(R.mipmap.ic_file_ppt);
            } else if (extension.equalsIgnoreCase(".xls") || extension.equalsIgnoreCase(".xlsx")) {
                setFlag(5);
                setIcon(R.mipmap.ic_file_excel);
            } else if (isVideo(extension)) {
                setFlag(6);
                setIcon(R.mipmap.ic_file_video);
            } else if (isMusic(extension)) {
                setFlag(7);
                setIcon(R.mipmap.ic_file_music);
            } else if (extension.equalsIgnoreCase(".txt")) {
                setFlag(8);
                setIcon(R.mipmap.ic_file_text);
            } else if (isPicture(extension)) {
                setFlag(9);
            } else {
                setFlag(10);
                setIcon(R.mipmap.ic_file_unknown);
            }
        } else {
            setFlag(10);
            setIcon(R.mipmap.ic_file_unknown);
        }
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
