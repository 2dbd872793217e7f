/*
 * Adapts the three-argument callback interface g4.b into a single static call on
 * MediationServiceImpl. The call combines the service, the start value and the ad-unit details
 * captured at construction with the result arguments delivered to a.
 */
package unnamed;

import com.applovin.impl.g4;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.q4;
import com.applovin.impl.r4;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

public final class MediationRequestCallback implements g4.b {
    public final MediationServiceImpl mediationService;
    public final long start;
    public final com.applovin.impl.mediation.g adapterWrapper;
    public final String adUnitId;
    public final r4 adListener;
    public final MaxAdFormat adFormat;
    public final q4.a errorCallback;

    public MediationRequestCallback(MediationServiceImpl mediationService, long start, com.applovin.impl.mediation.g adapterWrapper, String adUnitId, r4 adListener, MaxAdFormat adFormat, q4.a errorCallback) {
        this.mediationService = mediationService;
        this.start = start;
        this.adapterWrapper = adapterWrapper;
        this.adUnitId = adUnitId;
        this.adListener = adListener;
        this.adFormat = adFormat;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void a(boolean flag, Object object, Object error) {
        // The untyped result arguments are cast to String and MaxError. A non-null value of any
        // other type throws ClassCastException at this point, while null passes through to the
        // static call.
        MediationServiceImpl.g(this.mediationService, this.start, this.adapterWrapper, this.adUnitId, this.adListener, this.adFormat, this.errorCallback, flag, (String) object, (MaxError) error);
    }
}
