/*
 * Narrows an Object to OnBackInvokedCallback with a plain cast. A non-null object of the wrong
 * type throws ClassCastException.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public abstract class OnBackInvokedCallbackCast {
    public static OnBackInvokedCallback asOnBackInvokedCallback(Object onBackInvokedCallback) {
        return (OnBackInvokedCallback) onBackInvokedCallback;
    }
}
