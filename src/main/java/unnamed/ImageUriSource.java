/*
 * Image source pointing at a URI; the flag chooses EXTERNAL or INTERNAL as the source kind.
 * toString uses Locale.US so its output does not change with the device locale.
 */
package unnamed;

import android.net.Uri;

import java.util.Locale;

/** An image source backed by a URI. */
public final class ImageUriSource implements ImageSource {
  public final Uri uri;
  public final boolean isExternalUri;

  /**
   * Volatile so that a value set on one thread is seen by readers on others; it stays null until
   * assigned.
   */
  public volatile ImageMetadata metadata;

  public static final ClassLogger LOGGER = new ClassLogger("qra");

  public ImageUriSource(Uri uri, boolean isExternalUri) {
    this.uri = uri;
    this.isExternalUri = isExternalUri;
  }

public final SourceKind getSourceKind() {
    return isExternalUri ? SourceKind.EXTERNAL : SourceKind.INTERNAL;
  }

  @Override
  public final String toString() {
    return String.format(
        Locale.US,
        "ImageUriSource{uri: %s, isExternalUri: %b}",
        this.uri,
        this.isExternalUri);
  }

}
