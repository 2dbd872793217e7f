package unnamed;

/**
 * Gives callers a single place that raises this linkage error.
 */
public abstract class IncompatibleClassChangeErrorFactory {
    // Always throws; the return type only lets callers use it in a throw expression.
    public static IncompatibleClassChangeError createIncompatibleClassChangeError() {
        throw new IncompatibleClassChangeError();
    }
}
