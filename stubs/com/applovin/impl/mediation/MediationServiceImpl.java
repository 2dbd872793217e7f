// Stand-in for the AppLovin SDK (not served): only what unnamed/MediationRequestCallback.java names.
package com.applovin.impl.mediation;

import com.applovin.impl.q4;
import com.applovin.impl.r4;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

public class MediationServiceImpl {
    public static void g(MediationServiceImpl mediationService, long start, g adapterWrapper, String adUnitId, r4 adListener, MaxAdFormat adFormat, q4.a errorCallback, boolean flag, String message, MaxError error) {
    }
}
