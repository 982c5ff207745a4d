/*
 * Loads AudioMetadata for one media source on a background thread and caches it in the inherited
 * metadata field. fromUri and fromString build the source through MediaSourceFactory. load() reads
 * duration, sample rate (only on API 31 and above) and tracks, and falls back to
 * AudioMetadata.EMPTY on failure. Equality and hashing delegate to the source, so loaders over
 * equal sources are equal.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.time.Duration;

import java.io.IOException;
import com.google.common.collect.ImmutableList;

public final class AudioMetadataSource extends MetadataLoader {
  private static final ClassLogger LOGGER = ClassLogger.forClass(AudioMetadataSource.class);

  static final Duration ZERO_DURATION = Duration.ZERO;
  static final ImmutableList EMPTY_TRACKS = ImmutableList.of();

  public static AudioMetadataSource fromUri(Uri uri, Context context) {
    return new AudioMetadataSource(MediaSourceFactory.create(uri), context);
  }

  public static AudioMetadataSource fromString(String uri, Context context) {
    return fromUri(Uri.parse(uri), context);
  }

  public final Uri getUri() {
    // Casts the source, so this throws ClassCastException when the loader was built with a source
    // that is not a UriSource.
    return ((UriSource) source).uri;
  }

  public AudioMetadataSource(MediaSource3 source, Context context) {
    super(source, context);
  }

  @Override
  public final void load() {
    // Any stored value, including EMPTY from an earlier failure, ends loading, so failures are not
    // retried. The main-thread check comes after this, so a cached call from the main thread is
    // allowed.
    if (metadata != null) {
      return;
    }
    ThreadUtils.checkNotOnMainThread();

    try (MediaMetadataHelper helper = new MediaMetadataHelper();
         TrackExtractor extractor = new TrackExtractor()) {
      helper.loadSource(source, context);
      // When the helper has no value, the default is ZERO_DURATION in milliseconds, so duration
      // becomes zero.
      Duration duration =
          Duration.ofMillis(
              MediaMetadataUtil.getLongMetadata(helper, ZERO_DURATION.toMillis()));

      // Stays -1 below API 31 or when the helper reports no value.
      int sampleRate = -1;
      if (canCheckSampleRate()) {
        sampleRate = MediaMetadataUtil.getIntMetadata(helper, 38, -1, false);
      }
      extractor.setSource(source, context);
      ImmutableList tracks = extractor.getTracks();
      metadata = new AudioMetadata(duration, sampleRate, tracks);
    } catch (UnsupportedOperationException e) {
      metadata = AudioMetadata.EMPTY;
    } catch (RuntimeException | IOException e) {
      MediaEngineLogger logEntry = new MediaEngineLogger(LOGGER, LogLevel.SEVERE);
      logEntry.exception = e;
      logEntry.attach();
      logEntry.log("Failed to parse audio metadata");
      metadata = AudioMetadata.EMPTY;
    }
  }

  private static boolean canCheckSampleRate() {
    return Build.VERSION.SDK_INT >= 31;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof AudioMetadataSource)) {
      return false;
    }
    AudioMetadataSource other = (AudioMetadataSource) obj;
    return source.equals(other.source);
  }

  @Override
  public final int hashCode() {
    return source.hashCode();
  }
}
