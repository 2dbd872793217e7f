/*
 * Holds a bid-token callback and a Kotlin Lazy. When run, it passes both to the static method a of
 * VungleInternal; the Lazy's value is never read here.
 */
package unnamed;

import com.vungle.ads.BidTokenCallback;
import com.vungle.ads.internal.VungleInternal;

import kotlin.Lazy;

public final class LazyInitTask implements Runnable {
    public final BidTokenCallback callback;
    public final Lazy lazyValue;

    public LazyInitTask(BidTokenCallback bidTokenCallback, Lazy lazy) {
        this.callback = bidTokenCallback;
        this.lazyValue = lazy;
    }

    @Override
    public final void run() {
        VungleInternal.a(this.callback, this.lazyValue);
    }
}
