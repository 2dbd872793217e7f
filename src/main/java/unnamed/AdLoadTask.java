/*
 * Stores thirteen values at construction and, when run by whatever thread or executor receives it,
 * passes them unchanged to a single static call. Every field is final and public, so a task's
 * arguments are fixed once it is built and other code can read them.
 */
package unnamed;

import com.ironsource.c0;
import com.ironsource.hw;
import com.ironsource.l5;
import com.ironsource.o5;
import com.ironsource.o5.a;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class AdLoadTask implements Runnable {
    public final o5 adUnit;
    public final c0 configuration;
    public final hw listener;
    public final List instances;
    public final Map extras;
    public final String placementId;
    public final l5 callback;
    public final JSONObject payload;
    public final JSONObject metadata;
    public final int bidType;
    public final long timeoutMillis;
    public final int retryCount;
    public final String token;

    public AdLoadTask(o5 adUnit, c0 configuration, hw listener, List instances, Map extras, String placementId, l5 callback, JSONObject payload, JSONObject metadata, int bidType, long timeoutMillis, int retryCount, String token) {
        this.adUnit = adUnit;
        this.configuration = configuration;
        this.listener = listener;
        this.instances = instances;
        this.extras = extras;
        this.placementId = placementId;
        this.callback = callback;
        this.payload = payload;
        this.metadata = metadata;
        this.bidType = bidType;
        this.timeoutMillis = timeoutMillis;
        this.retryCount = retryCount;
        this.token = token;
    }

    @Override
    public final void run() {
        // Forwards the arguments in exactly the constructor's order. Several of them share a type,
        // such as the two JSONObject and the two int values, so reordering parameters here or in
        // the constructor would silently send values to the wrong slots.
        a.c(this.adUnit, this.configuration, this.listener, this.instances, this.extras, this.placementId, this.callback, this.payload, this.metadata, this.bidType, this.timeoutMillis, this.retryCount, this.token);
    }
}
