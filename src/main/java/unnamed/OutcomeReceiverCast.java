/*
 * Casts an Object to the raw OutcomeReceiver type; a mismatched type throws ClassCastException.
 */
package unnamed;

import android.os.OutcomeReceiver;

public abstract class OutcomeReceiverCast {
    public static OutcomeReceiver asOutcomeReceiver(Object callback) {
        return (OutcomeReceiver) callback;
    }
}
