/*
 * Static helpers for a locker app: copying files, building vault folder paths, listing the image
 * vault as media models, checking connectivity, running services and permissions, and formatting a
 * playback duration. The image and video vaults sit under the app's private files folder, while
 * the player folder is on shared external storage. The copy routine keeps its stream, buffer and
 * byte counters in static fields that persist between calls, and each call reassigns them before
 * use.
 */
package com.zennolix.applockermod.Utils;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.zennolix.applockermod.model.AppLockCustomMediaModel;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

public abstract class AppLockUtil {

    /**
     * Working state for copyFileToOther: each copy reallocates the buffer and reassigns the
     * counters and stream at its start.
     */
    private static byte[] dBuffer;
    private static int dBufferSize;
    private static int dBytesAvailable;
    private static int dBytesRead;
    private static FileInputStream dFileInputStream = null;
    /**
     * Largest chunk read per pass, 1 MiB (1024 * 1024 bytes).
     */
    private static int dMaxBufferSize = 1048576;

    public static boolean checkPostNotiIsGrantedOrNot(Context launcherActivity) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices report it
        // as granted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(launcherActivity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Streams the source into destPath in chunks and returns true only when the loop and both
     * closes finish without an exception. The destination is opened, and so created or truncated,
     * before the source, so a missing source leaves an output file that the catch block then
     * deletes.
     */
    public static boolean copyFileToOther(String sourcePath, String destPath) {
        boolean Flag = false;
        DataOutputStream dos = null;
        try {
            File sourceLocation = new File(sourcePath);
            dos = new DataOutputStream(new FileOutputStream(new File(destPath)));
            dFileInputStream = new FileInputStream(sourceLocation);
            // Each chunk is sized from available(), capped at 1 MiB. For a 2.5 MiB file this reads
            // 1 MiB, 1 MiB and 0.5 MiB; then available() gives 0, a read of length 0 returns 0 and
            // the loop ends. An empty source skips the loop, leaves an empty copy and returns
            // true.
            dBytesAvailable = dFileInputStream.available();
            dBufferSize = Math.min(dBytesAvailable, dMaxBufferSize);
            // The buffer is sized once, from the first chunk; later chunks are no larger because
            // they are capped by the same limit and by fewer remaining bytes.
            dBuffer = new byte[dBufferSize];
            dBytesRead = dFileInputStream.read(dBuffer, 0, dBufferSize);
            while (dBytesRead > 0) {
                dos.write(dBuffer, 0, dBufferSize);
                dBytesAvailable = dFileInputStream.available();
                dBufferSize = Math.min(dBytesAvailable, dMaxBufferSize);
                dBytesRead = dFileInputStream.read(dBuffer, 0, dBufferSize);
            }
            dFileInputStream.close();
            dos.close();
            Flag = true;

        } catch (Exception e) {
            e.printStackTrace();
            // A failed copy closes its streams and removes the partial output it wrote, so no
            // broken copy is left behind.
            try {
                if (dFileInputStream != null) dFileInputStream.close();
                if (dos != null) {
                    dos.close();
                    new File(destPath).delete();
                }
            } catch (Exception closeError) {
                closeError.printStackTrace();
            }
        }
        return Flag;
    }

    /**
     * mkdirs also creates any missing parent folders; its result is ignored, so a failure to
     * create is not reported.
     */
    public static void createDirectory(String path) {
        File myNewFolder = new File(path);
        if (!myNewFolder.exists()) {
            myNewFolder.mkdirs();
        }
    }

    /**
     * Deletes only the entries directly inside path and keeps the folder itself; File.delete fails
     * on a non-empty subfolder, so nested content stays. A path that is not a directory is left
     * alone.
     */
    public static void deleteDirectory(String path) {
        File dir = new File(path);
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                new File(dir, children[i]).delete();
            }
        }
    }

    /**
     * Creates the vault folder if needed and maps each entry to a model whose thumbnail path is
     * the file's absolute path and whose name is the file name, in the order listFiles returns.
     * Callers must handle null, which comes back both for an empty vault and for any exception,
     * such as listFiles returning null.
     */
    public static ArrayList<AppLockCustomMediaModel> getImageVaultData(Context mContext) {
        ArrayList<AppLockCustomMediaModel> mCustomFolderPathList = new ArrayList<>();
        try {
            File folder = new File(getImageVaultPath(mContext));
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File[] files = folder.listFiles();
            if (files.length > 0) {
                for (File f : files) {
                    AppLockCustomMediaModel mCustomFolderModel = new AppLockCustomMediaModel();
                    mCustomFolderModel.setThumbNailPath(f.getAbsolutePath());
                    mCustomFolderModel.setMediaName(f.getName());
                    mCustomFolderPathList.add(mCustomFolderModel);
                }
            } else {
                return null;
            }


        } catch (Exception e) {
            Log.d("Privateimage", "exception- " + e.getMessage());
            e.printStackTrace();
            return null;
        }
        return mCustomFolderPathList;
    }

    /**
     * Image vault folder inside the app's internal files directory, which needs no storage
     * permission.
     */
    public static String getImageVaultPath(Context mContext) {
        return mContext.getFilesDir().getAbsolutePath() + "/.AppLockVault/Images";
    }


    /**
     * Unlike the two vault paths, this one is on shared external storage and takes no Context.
     */
    public static String getPlayerPath() {
        return Environment.getExternalStorageDirectory() + "/.AppLockVault/Player";
    }

    public static String getVideoVaultPath(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/.AppLockVault/Videos";
    }

    /**
     * True as soon as any network the manager lists is in the CONNECTED state, whether or not it
     * is the active one.
     */
    public static boolean isConnectingToInternet(Context _context) {
        ConnectivityManager connectivity = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Matches by fully qualified class name against the running services the system reports,
     * asking for as many as it will list.
     */
    public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when there is an active network and it reports connected; no active network gives
     * false.
     */
    public static Boolean isNetworkAvailable(Context baseContext) {
        ConnectivityManager cm = (ConnectivityManager) baseContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        if (isConnected)
            return true;
        else
            return false;
    }

    /**
     * Formats a duration as m:ss, or h:mm:ss from one hour up; minutes are zero-padded only when
     * hours are shown. For example 3,725,000 ms is 1 hour, 2 minutes and 5 seconds, giving
     * "1:02:05", while 65,000 ms gives "1:05".
     */
    public static String milliSecondsToTimer(long milliSeconds) {
        String finalTimerString = "";
        String secondsString = "";
        // Convert total duration into time
        int hours = (int) (milliSeconds / (1000 * 60 * 60));
        // Minutes and seconds come from the remainder past whole hours: 3,725,000 ms leaves
        // 125,000 ms, which is 2 minutes and 5 seconds.
        int minutes = (int) ((milliSeconds % (1000 * 60 * 60)) / (1000 * 60));
        int seconds = (int) ((milliSeconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);
        // Add hours if there
        if (hours > 0) {
            finalTimerString = hours + ":" + (minutes < 10 ? "0" : "");
        }
        // Prepending 0 to seconds if it is one digit
        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }
        finalTimerString = finalTimerString + minutes + ":" + secondsString;
        // return timer string
        return finalTimerString;
    }

    /**
     * Reads the usage-stats app-op for this app's own uid; only MODE_ALLOWED counts as granted, so
     * MODE_DEFAULT and the other modes give false.
     */
    public static boolean usageAccessGranted(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = null;
            AppOpsManager appOpsManager = (AppOpsManager) context
                    .getSystemService(Context.APP_OPS_SERVICE);
            applicationInfo = packageManager.getApplicationInfo(
                    context.getPackageName(), 0);
            int mode=0;
            // From Android 10 the same check goes through unsafeCheckOpNoThrow, which replaced
            // checkOpNoThrow there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mode = appOpsManager.unsafeCheckOpNoThrow(
                        AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid,
                        context.getPackageName());
            } else {
                mode = appOpsManager.checkOpNoThrow(
                        AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid,
                        context.getPackageName());
            }
            return (mode == AppOpsManager.MODE_ALLOWED);
        }
        catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package can still throw the checked NameNotFoundException,
            // which is reported as not granted.
            return false;
        }
    }
}
