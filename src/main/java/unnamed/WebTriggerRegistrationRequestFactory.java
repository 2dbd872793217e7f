/*
 * Starts a WebTriggerRegistrationRequest builder from a raw list of trigger parameters and the
 * destination Uri, passed to the constructor in that order.
 */
package unnamed;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

public abstract class WebTriggerRegistrationRequestFactory {
    public static WebTriggerRegistrationRequest.Builder createWebTriggerRegistrationRequestBuilder(List triggerParams, Uri destinationUri) {
        return new WebTriggerRegistrationRequest.Builder(triggerParams, destinationUri);
    }
}
