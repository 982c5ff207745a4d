/*
 * Abstract MediaSource3 base whose getUri throws NullPointerException unless a subclass, such as
 * UriSource, overrides it.
 */
package unnamed;

import android.net.Uri;

abstract class BaseSource extends MediaSource3 {
    public BaseSource() {}

    @Override
    public Uri getUri() {
        throw null;
    }
}
