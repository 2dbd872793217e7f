/*
 * Creates a new AdData builder on every call, for the caller to fill in.
 */
package unnamed;

import android.adservices.common.AdData;

public abstract class AdDataFactory {
    public static AdData.Builder createAdDataBuilder() {
        return new AdData.Builder();
    }
}
