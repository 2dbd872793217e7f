// Stand-in for com.andrognito:pinlockview (not served): the callbacks PinLockView reports to.
package com.andrognito.pinlockview;

public interface PinLockListener {
    void onComplete(String pin);

    void onEmpty();

    void onPinChange(int pinLength, String intermediatePin);
}
