package unnamed;

import android.util.Log;

import com.google.android.play.core.install.InstallState;

/**
 * Logs install state updates together with the placement and ad unit they are reported for.
 */
public final class InstallUtils {
    public static final InstallUtils INSTANCE = new InstallUtils();

    private InstallUtils() {
    }

    /**
     * Logs only. Null placement or adUnitId prints as "null"; a null installState throws.
     */
    public final void handleInstallState(InstallState installState, String placement, String adUnitId) {
        Log.d("InstallUtils", placement + " (" + adUnitId + "): status " + installState.installStatus()
                + ", error " + installState.installErrorCode());
    }
}
