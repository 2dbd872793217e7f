/*
 * Returns a new builder for a JoinCustomAudienceRequest each time it is called.
 */
package unnamed;

import android.adservices.customaudience.JoinCustomAudienceRequest;

public abstract class JoinCustomAudienceRequestFactory {
    public static JoinCustomAudienceRequest.Builder createJoinCustomAudienceRequestBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }
}
