/*
 * Wraps the given raw map in an accessibility TouchDelegateInfo through its public constructor,
 * adding no checks of its own.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

public abstract class TouchDelegateInfoFactory {
    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map touchDelegateInfo) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(touchDelegateInfo);
    }
}
