// Stand-in for the Vungle SDK (not served): only what unnamed/LazyInitTask.java names.
package com.vungle.ads;

public interface BidTokenCallback {
}
