/*
 * Starts a WebSourceRegistrationRequest builder from a raw list of source parameters and the
 * top-origin Uri, passed to the constructor in that order.
 */
package unnamed;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;

import java.util.List;

public abstract class WebSourceRegistrationRequestFactory {
    public static WebSourceRegistrationRequest.Builder createWebSourceRegistrationRequestBuilder(List sourceParams, Uri topOriginUri) {
        return new WebSourceRegistrationRequest.Builder(sourceParams, topOriginUri);
    }
}
