/*
 * Holds a title, subtitle and artwork triple in which any field may be null. equals and hashCode
 * go field by field through java.util.Objects, so nulls compare equal to nulls.
 */
package unnamed;

import java.util.Objects;

public final class AdInfo {
    public final CharSequence title;
    public final CharSequence subtitle;
    public final ArtworkThumbnail endpoint;
    /**
     * All three fields are null. On the direct path, binding it shows the media id and the
     * placeholder artwork; on the helper path, it sets an empty subtitle and a null thumbnail.
     */
    public static final AdInfo EMPTY = new AdInfo(null, null, null);

    public AdInfo(CharSequence title, CharSequence subtitle, ArtworkThumbnail endpoint) {
        this.title = title;
        this.subtitle = subtitle;
        this.endpoint = endpoint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AdInfo) {
            AdInfo ex = (AdInfo) obj;
            return Objects.equals(this.title, ex.title) &&
                    Objects.equals(this.subtitle, ex.subtitle) &&
                    Objects.equals(this.endpoint, ex.endpoint);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.title, this.subtitle, this.endpoint);
    }
}
