/*
 * Starts a RouteDiscoveryPreference builder from a raw list of preferred features and a flag that
 * says whether active scanning is requested.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;

import java.util.List;

public abstract class RouteDiscoveryPreferenceFactory {
    public static RouteDiscoveryPreference.Builder createRouteDiscoveryPreferenceBuilder(List preferredFeatures, boolean activeScan) {
        return new RouteDiscoveryPreference.Builder(preferredFeatures, activeScan);
    }
}
