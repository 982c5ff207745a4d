/*
 * MediaSource3 identified only by its URI: equality and hashing use the URI, and release does
 * nothing.
 */
package unnamed;

import android.net.Uri;

public final class UriSource extends BaseSource {
  public final Uri uri;

  public UriSource(Uri uri) {
    super();
    this.uri = uri;
  }

  @Override
  public final Uri getUri() {
    return uri;
  }

  @Override
  public final void release() {
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result;
    // Any MediaSource3 whose getUri() equals this uri counts as equal, whatever its class.
    if (obj instanceof MediaSource3) {
      MediaSource3 other = (MediaSource3)obj;
      result = this.uri.equals(other.getUri());
    } else {
      result = false;
    }

    return result;
  }

  @Override
  public final int hashCode() {
    return this.uri.hashCode();
  }

  @Override
  public final String toString() {
    return "SourceParameter{uri=" + this.uri.toString() + "}";
  }
}
