package unnamed;

import com.vungle.ads.BidTokenCallback;
import com.vungle.ads.internal.VungleInternal;

import kotlin.Lazy;

/**
 * Runnable that defers evaluation of a lazy value to whichever thread runs it.
 */
public final class LazyInitTask implements Runnable {
    public final Lazy $lazyValue;

    /**
     * The callback argument is accepted but not stored; only the lazy value is kept.
     */
    public LazyInitTask(BidTokenCallback bidTokenCallback, Lazy lazy) {
        this.$lazyValue = lazy;
    }

    @Override
    public final void run() {
        // Passes null in the first position, so the callback is never forwarded.
        VungleInternal.a(null, this.$lazyValue);
    }
}
