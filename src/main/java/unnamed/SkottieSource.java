/*
 * Holds the URI, asset name and context of a source. Copies made by the copy constructor or clone
 * share the same URI and context references.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

import java.util.Locale;

public final class SkottieSource {

  /**
   * Not final, so it can be reassigned after construction. A copy takes the value current at copy
   * time.
   */
  public Uri uri;

  public final String assetName;

  public final Context context;
  public static final ClassLogger logger = new ClassLogger("qre");
  public static final Duration FRAME_DELTA = Duration.of(33333, ChronoUnit.MICROS);

  public SkottieSource(Uri uri, Context context) {
    this.uri = uri;
    this.context = context;
    this.assetName = "";
  }

  public SkottieSource(SkottieSource src) {
    this.uri = src.uri;
    this.assetName = src.assetName;
    this.context = src.context;
  }

  @Override
  public final Object clone() {
    return new SkottieSource(this);
  }

  @Override
  public final String toString() {
    // Locale.US keeps the formatting independent of the device locale.
    return String.format(Locale.US, "SkottieSource{uri: %s, assetName: %s}", uri, assetName);
  }

}
