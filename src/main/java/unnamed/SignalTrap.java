package unnamed;

import android.util.Log;

import sun.misc.Signal;

/**
 * Logs each signal that SignalTrapHandler receives.
 */
public abstract class SignalTrap {
    /**
     * Logs only; the signal is neither handled nor re-raised here.
     */
    public static void load(Signal signal) {
        Log.w("SignalTrap", "signal " + signal.getName() + " (" + signal.getNumber() + ")");
    }
}
