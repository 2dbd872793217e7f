/*
 * Starts a WebTriggerParams builder from the given registration Uri, returning a new builder on
 * each call.
 */
package unnamed;

import android.adservices.measurement.WebTriggerParams;
import android.net.Uri;

public abstract class WebTriggerParamsFactory {
    public static WebTriggerParams.Builder createWebTriggerParamsBuilder(Uri registrationUri) {
        return new WebTriggerParams.Builder(registrationUri);
    }
}
