/*
 * Gets one file indexed by the media scanner service: the constructor connects, the connection
 * callback asks for the scan, and the completion callback disconnects, so each instance handles
 * one path.
 */
package com.zennolix.applockermod.helper;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Scans one file into the MediaStore as soon as it is constructed, then disconnects.
 */
public class AppLockSingleMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    private final MediaScannerConnection connection;
    private final String path;

    public AppLockSingleMediaScanner(Context context, String path) {
        this.path = path;
        connection = new MediaScannerConnection(context, this);
        connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // A null MIME type has the scanner infer the type from the file's extension.
        connection.scanFile(path, null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        connection.disconnect();
    }
}
