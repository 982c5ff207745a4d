/*
 * Image key that pairs a URI, resolved through a value source, with two integers. Those integers
 * come from a model's width and height or are passed in directly. Equality and hashing both use
 * the URI and the two integers.
 */
package unnamed;

import android.net.Uri;

public final class ImageCacheKey {

    private final LazyValue source;
    public final int rangeStart;
    public final int rangeEnd;

    public ImageCacheKey(ImageRepresentation model) {
        // getClass throws NullPointerException for a null model before any field is read.
        model.getClass();
        String url = model.url;
        // The URL string goes to a source whose compute step parses it into a Uri.
        source = new StringContentSource(url);
        rangeStart = model.width;
        rangeEnd = model.height;
    }

    public final Uri getUri() {
        return (Uri) source.getValue();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object instanceof ImageCacheKey) {
            ImageCacheKey key = (ImageCacheKey) object;
            // Ranges are compared whether or not a URI is present.
            return (source.getValue() == null ? key.source.getValue() == null
                    : ((Uri) source.getValue()).equals(key.source.getValue())) && rangeStart == key.rangeStart && rangeEnd == key.rangeEnd;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result;
        if (source.getValue() == null) {
            result = 0;
        } else {
            result = ((Uri) source.getValue()).hashCode();
        }
        // For a null URI with 100 and 200, this gives ((31 + 0) * 31 + 100) * 31 + 200 = 33091.
        return (((31 + result) * 31 + rangeStart) * 31) + rangeEnd;
    }

    public ImageCacheKey(Uri uri, int i, int i2) {
        // getClass throws NullPointerException for a null uri.
        uri.getClass();
        this.source = new UriContentSource(uri);
        this.rangeStart = i;
        this.rangeEnd = i2;
    }
}
