// Stand-in for pickmedialib's MediaModel (not served here): one image or video of the device.
package com.quexin.pickmedialib;

public class MediaModel {
    private final String path;
    private final String name;

    MediaModel(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }
}
