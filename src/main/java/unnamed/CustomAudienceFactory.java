/*
 * Creates a new CustomAudience builder each time it is called.
 */
package unnamed;

import android.adservices.customaudience.CustomAudience;

public abstract class CustomAudienceFactory {
    public static CustomAudience.Builder createCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }
}
