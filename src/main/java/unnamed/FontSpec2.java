/*
 * Holds a font's location and style. The location is an Android Uri or a plain String, depending
 * on the constructor used. The two-argument constructor builds a Uri with the "systemfont" scheme
 * and defaults to weight 400, not italic, with index and flags 0.
 */
package unnamed;

import androidx.core.util.Preconditions;

import android.net.Uri;

import java.util.Objects;

public final class FontSpec2 {
    public final Object location;
    public final int index;
    public final int weight;
    public final boolean italic;
    public final String name;
    public final int flags;

    public FontSpec2(String authority, String name) {
        this.location = new Uri.Builder().scheme("systemfont").authority(authority).build();
        this.index = 0;
        this.weight = 400;
        this.italic = false;
        this.name = name;
        this.flags = 0;
    }

    /**
     * Casts location to Uri, so this is only valid on instances built with a Uri constructor; a
     * String location throws ClassCastException.
     */
    public final boolean isSystemFont() {
        return Objects.equals(((Uri) this.location).getScheme(), "systemfont");
    }

    public FontSpec2(Uri uri, int index, int weight, boolean italic, String name, int flags) {
        // Rejects a null uri with an exception before any field is assigned.
        Preconditions.checkNotNull(uri);
        this.location = uri;
        this.index = index;
        this.weight = weight;
        this.italic = italic;
        this.name = name;
        this.flags = flags;
    }

    public FontSpec2(String location, int weight, boolean italic, String name, int index, int flags) {
        this.location = location;
        this.weight = weight;
        this.italic = italic;
        this.name = name;
        this.index = index;
        this.flags = flags;
    }
}
