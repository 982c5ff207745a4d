/*
 * Abstract pairing of a thumbnail Bitmap with the DetailRecord it was loaded for.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class RecentlyPlayedEntry {
    public abstract Bitmap getThumbnail();

    public abstract DetailRecord getMetadata();
}
