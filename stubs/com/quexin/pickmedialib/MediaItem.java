// Stand-in for pickmedialib's MediaItem (not served here): one audio file of the device.
package com.quexin.pickmedialib;

public class MediaItem {
    private final String path;
    private final String name;
    private final long duration;

    MediaItem(String path, String name, long duration) {
        this.path = path;
        this.name = name;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    /** Milliseconds. */
    public long getDuration() {
        return duration;
    }

    public String getName() {
        return name;
    }
}
