/*
 * Describes one music track (ID, name, author, length, file paths, trim start and end, width
 * values and thumbnail) and carries it between Android components as a Parcelable. writeToParcel
 * and CREATOR must handle the same eleven values in the same order, because a Parcel holds no
 * field names. The selection and search flags are never parcelled, and clone makes only a partial
 * copy by hand.
 */
package com.zennolix.applockermod.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AppLockMusicRes implements Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes: int, two strings, long, string, two longs,
     * float, string, float, string.
     */
    public static final Creator<AppLockMusicRes> CREATOR = new Creator<AppLockMusicRes>() {
        public AppLockMusicRes createFromParcel(Parcel parcel) {
            AppLockMusicRes musicRes = new AppLockMusicRes();
            musicRes.musicId = parcel.readInt();
            musicRes.musicName = parcel.readString();
            musicRes.musicAuthor = parcel.readString();
            musicRes.musicTotalTime = parcel.readLong();
            musicRes.musicNativePath = parcel.readString();
            musicRes.startTime = parcel.readLong();
            musicRes.endTime = parcel.readLong();
            musicRes.musicWidth = parcel.readFloat();
            musicRes.musicAssetsPath = parcel.readString();
            musicRes.mValidWidthScale = parcel.readFloat();
            musicRes.thumbNailPath = parcel.readString();
            return musicRes;
        }

        public AppLockMusicRes[] newArray(int size) {
            return new AppLockMusicRes[size];
        }
    };

    private String musicName, musicNativePath;
    private String musicAssetsPath;
    private long musicTotalTime;
    private int musicId;
    /**
     * Neither flag is written to the Parcel, so an object rebuilt from one has both set to false.
     */
    private boolean isSelected, isSearch;

    private long startTime;
    private long endTime;
    private float musicWidth;
    private float mValidWidthScale;
    private String musicAuthor;
    private String thumbNailPath;

    /**
     * Builds a new object field by field instead of calling super.clone, so it never throws the
     * declared exception; musicWidth, mValidWidthScale, thumbNailPath and both flags keep their
     * defaults of 0, 0, null and false.
     */
    public AppLockMusicRes clone() throws CloneNotSupportedException {
        AppLockMusicRes musicRes = new AppLockMusicRes();
        musicRes.musicId = this.musicId;
        musicRes.musicName = this.musicName;
        musicRes.musicAuthor = this.musicAuthor;
        musicRes.musicTotalTime = this.musicTotalTime;
        musicRes.musicNativePath = this.musicNativePath;
        musicRes.startTime = this.startTime;
        musicRes.endTime = this.endTime;
        musicRes.musicAssetsPath = this.musicAssetsPath;
        return musicRes;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getMusicNativePath() {
        return musicNativePath;
    }

    public long getMusicTotalTime() {
        return musicTotalTime;
    }

    public String getThumbNailPath() {
        return thumbNailPath;
    }

    public void setMusicAuthor(String musicAuthor) {
        this.musicAuthor = musicAuthor;
    }

    public void setMusicId(int musicId) {
        this.musicId = musicId;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public void setMusicNativePath(String musicNativePath) {
        this.musicNativePath = musicNativePath;
    }

    public void setMusicTotalTime(long musicTotalTime) {
        this.musicTotalTime = musicTotalTime;
    }

    public void setSearch(boolean isSearch) {
        this.isSearch = isSearch;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setThumbNailPath(String thumbNailPath) {
        this.thumbNailPath = thumbNailPath;
    }

    /**
     * This order is the wire format; a new field must be added at the matching position in
     * createFromParcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(musicId);
        parcel.writeString(musicName);
        parcel.writeString(musicAuthor);
        parcel.writeLong(musicTotalTime);
        parcel.writeString(musicNativePath);
        parcel.writeLong(startTime);
        parcel.writeLong(endTime);
        parcel.writeFloat(musicWidth);
        parcel.writeString(musicAssetsPath);
        parcel.writeFloat(mValidWidthScale);
        parcel.writeString(thumbNailPath);
    }
}
