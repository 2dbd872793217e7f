// Stand-in for the AppLovin SDK (not served): only what unnamed/MediationRequestCallback.java names.
package com.applovin.impl;

public class g4 {
    public interface b {
        void a(boolean flag, Object object, Object error);
    }
}
