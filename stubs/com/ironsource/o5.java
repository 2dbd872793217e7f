// Stand-in for the IronSource SDK (not served): only what unnamed/AdLoadTask.java names.
package com.ironsource;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

public class o5 {
    public static class a {
        public static void c(o5 adUnit, c0 configuration, hw listener, List<?> instances, Map<?, ?> extras, String placementId, l5 callback, JSONObject payload, JSONObject metadata, int bidType, long timeoutMillis, int retryCount, String token) {
        }
    }
}
