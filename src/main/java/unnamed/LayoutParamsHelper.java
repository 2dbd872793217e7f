/*
 * Writes the display-cutout mode directly into the given window layout parameters, changing that
 * object in place rather than returning a copy.
 */
package unnamed;

import android.view.WindowManager;

public abstract class LayoutParamsHelper {
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int layoutInDisplayCutoutMode) {
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }
}
