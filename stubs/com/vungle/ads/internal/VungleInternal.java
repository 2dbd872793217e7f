// Stand-in for the Vungle SDK (not served): only what unnamed/LazyInitTask.java names.
package com.vungle.ads.internal;

import com.vungle.ads.BidTokenCallback;

import kotlin.Lazy;

public class VungleInternal {
    public static void a(BidTokenCallback callback, Lazy<?> lazy) {
    }
}
