/*
 * Returns a WindowInsets builder seeded with the values of the given insets, so a modified copy
 * can be built.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class WindowInsetsBuilderCopyFactory {
    public static WindowInsets.Builder createWindowInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
}
