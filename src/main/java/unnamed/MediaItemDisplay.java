/*
 * Plain mutable holder pairing a source item with its title, subtitle, artwork URI, live flag and
 * duration.
 */
package unnamed;

import android.net.Uri;

import androidx.car.app.model.CarText;

public final class MediaItemDisplay {
    public PersonInfo sourceItem;
    public CarText title;
    public String subtitle;
    public Uri artworkUri;
    public boolean isLive;
    public long durationMs;
}
