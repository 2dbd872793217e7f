// Stand-in for the AppLovin SDK (not served): only what unnamed/MediationRequestCallback.java names.
package com.applovin.mediation;

public interface MaxError {
}
