/*
 * Throws ClassCastException for any non-null argument and returns normally only when given null.
 */
package unnamed;

public abstract class NullCheckHelper {
    public static void requireNull(Object nullToCheckFor) {
        if (nullToCheckFor != null) {
            throw new ClassCastException();
        }
    }
}
