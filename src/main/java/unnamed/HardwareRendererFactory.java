/*
 * Creates a new HardwareRenderer with its default constructor on each call.
 */
package unnamed;

import android.graphics.HardwareRenderer;

public abstract class HardwareRendererFactory {
    public static HardwareRenderer createHardwareRenderer() {
        return new HardwareRenderer();
    }
}
