/*
 * Contract for launching a playback on a DIAL target, cancelling it, and passing in the location
 * URI that the target returns.
 */
package unnamed;

import android.net.Uri;

public interface DialLauncher2 {

    void cancel();

    void launch(Uri uri, PlaybackDescriptor videoDescriptor, CastSessionCallbacks callback);

    void onLocation(Uri uri);
}
