// Stand-in for the AppLovin SDK (not served): only what unnamed/MediationRequestCallback.java names.
package com.applovin.impl;

public class r4 {
}
