/*
 * Abstract pairing of a thumbnail Bitmap with an ItemList of metadata.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class NowPlayingEntry {
    public abstract Bitmap getThumbnail();

    public abstract ItemList getMetadata();
}
