/*
 * Creates a WindowInsets builder with no source insets on each call.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class WindowInsetsBuilderFactory {
    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }
}
