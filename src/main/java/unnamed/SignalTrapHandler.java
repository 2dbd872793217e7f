/*
 * Handles each delivered signal by passing it straight to SignalTrap.load, with no processing of
 * its own.
 */
package unnamed;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalTrapHandler implements SignalHandler {
    @Override
    public void handle(Signal signal) {
        SignalTrap.load(signal);
    }
}
