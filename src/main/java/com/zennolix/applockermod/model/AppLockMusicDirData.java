/*
 * Pairs a folder's display name with its path; only folderPath is public.
 */
package com.zennolix.applockermod.model;

public class AppLockMusicDirData {
    String folderName;
    public String folderPath;

    public AppLockMusicDirData(String folderName, String folderPath) {
        this.folderName = folderName;
        this.folderPath = folderPath;
    }
}
