// Stand-in for the Google Mobile Ads SDK (not served): no ad is ever served.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
