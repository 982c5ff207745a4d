/*
 * Value source whose compute step returns the stored URI unchanged.
 */
package unnamed;

import android.net.Uri;

final class UriContentSource extends LazyValue {
    final Uri uri;

    public UriContentSource(Uri uri) {
        super();
        this.uri = uri;
    }

    @Override
    public final Object compute() {
        return uri;
    }
}
