/*
 * Returns a TrackChangeEvent builder started with the given track state value.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

public abstract class TrackChangeEventFactory {
    public static TrackChangeEvent.Builder createTrackChangeEventBuilder(int trackState) {
        return new TrackChangeEvent.Builder(trackState);
    }
}
