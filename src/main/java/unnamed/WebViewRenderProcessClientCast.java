/*
 * Casts an untyped object to WebViewRenderProcessClient. A non-null object of another type throws
 * ClassCastException.
 */
package unnamed;

import android.webkit.WebViewRenderProcessClient;

public abstract class WebViewRenderProcessClientCast {
    public static WebViewRenderProcessClient asWebViewRenderProcessClient(Object renderProcessClient) {
        return (WebViewRenderProcessClient) renderProcessClient;
    }
}
