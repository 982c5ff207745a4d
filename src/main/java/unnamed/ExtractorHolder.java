/*
 * Owns one MediaExtractor for try-with-resources use; closing releases that extractor.
 */
package unnamed;

import android.media.MediaExtractor;

public final class ExtractorHolder implements AutoCloseable {
  public final MediaExtractor extractor = new MediaExtractor();

  @Override
  public final void close() {
    extractor.release();
  }
}
