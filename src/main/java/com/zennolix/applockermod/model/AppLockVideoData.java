/*
 * Serializable holder for a video's full path and file name.
 */
package com.zennolix.applockermod.model;

import java.io.Serializable;

public class AppLockVideoData implements Serializable {
    private static final long serialVersionUID = 1797860026700764929L;
    public String videoFullPath, videoName;
}
