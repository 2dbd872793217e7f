/*
 * Creates a new WebView TracingConfig builder each time it is called.
 */
package unnamed;

import android.webkit.TracingConfig;

public abstract class TracingConfigFactory {
    public static TracingConfig.Builder createTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }
}
