/*
 * Casts an untyped object to OnHeaderDecodedListener. A non-null object of another type throws
 * ClassCastException, while null passes through unchanged.
 */
package unnamed;

import android.graphics.ImageDecoder;

public abstract class ImageDecoderListenerCast {
    public static ImageDecoder.OnHeaderDecodedListener asImageDecoderListener(Object listener) {
        return (ImageDecoder.OnHeaderDecodedListener) listener;
    }
}
