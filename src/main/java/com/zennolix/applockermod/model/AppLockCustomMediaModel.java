package com.zennolix.applockermod.model;

/**
 * One photo in the device lists and in the vault; Gson stores lists of it, so it keeps a no-arg
 * constructor.
 */
public class AppLockCustomMediaModel {
    private int mediaId;
    private String mediaName;
    private String path;
    private String thumbNailPath;
    private String size;

    /**
     * There is no getter, but Gson reads fields directly, so the id is still stored with the list.
     */
    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbNailPath() {
        return thumbNailPath;
    }

    public void setThumbNailPath(String thumbNailPath) {
        this.thumbNailPath = thumbNailPath;
    }

    public String getSize() {
        return size;
    }

    /**
     * Kept as text; no unit or number format is applied here.
     */
    public void setSize(String size) {
        this.size = size;
    }
}
