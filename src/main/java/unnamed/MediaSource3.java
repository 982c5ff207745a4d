/*
 * Abstract source that supplies a URI and a release hook to subclasses.
 */
package unnamed;

import android.net.Uri;

public abstract class MediaSource3 {

    public abstract Uri getUri();

    public abstract void release();
}
