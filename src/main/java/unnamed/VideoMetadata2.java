package unnamed;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.time.Duration;
import java.util.Optional;

import java.io.IOException;

/**
 * Loads video metadata for one source the first time a getter needs it. Equality and hashing
 * depend only on the source.
 */
public final class VideoMetadata2 extends MetadataLoader {
  public static final int UNSET = 0;
  private static final TagHolder3 LOGGER = TagHolder3.forClass(VideoMetadata2.class);

  public VideoMetadata2(MediaSource3 source, Context context) {
    super(source, context);
  }

  /** Returns the height of the video in pixels, with width and height swapped for rotated video. */
  public final int getHeight() {
    load();
    // NOTE: assume non-null because it is attached by `load`.
    return ((VideoMetadata) metadata).height;
  }

  /** Returns the width of the video in pixels, with width and height swapped for rotated video. */
  public final int getWidth() {
    load();
    // NOTE: assume non-null because it is attached by `load`.
    return ((VideoMetadata) metadata).width;
  }

  /**
   * Returns the source's Uri.
   */
  public final Uri getUri() {
    return ((UriSource) source).uri;
  }

  @Override
  public final void load() {
    if (metadata != null) {
      return;
    }
    // Only the first load reaches this check; later calls return above, so cached reads work on
    // any thread.
    ThreadChecks.ensureBackgroundThread();
    try (MediaMetadataHelper metadataHelper = new MediaMetadataHelper()) {
      MediaSource3 source = this.source;
      try (TrackExtractor extractor = new TrackExtractor()) {
        metadataHelper.loadSource(source, context);
        Duration duration =
            Duration.ofMillis(MediaMetadataUtil.getLongMetadata(metadataHelper, UNSET));

        // CAPTURE_FRAMERATE is a float.
        Optional<String> captureFps =
            MediaMetadataUtil.getStringMetadata(
                metadataHelper, MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE, false);
        // A missing capture rate becomes 0. A value that is not a float throws
        // NumberFormatException, which the RuntimeException handler below catches.
        float captureFrameRate = captureFps
            .map(Float::parseFloat)
            .orElse(0f);

        int unrotatedWidth =
            MediaMetadataUtil.getIntMetadata(
                metadataHelper, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, 1, true);
        int unrotatedHeight =
            MediaMetadataUtil.getIntMetadata(
                metadataHelper, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, 1, true);

        int rotation =
            MediaMetadataUtil.getIntMetadata(
                metadataHelper, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, 0, true);
        // Only 90 and 270 swap the axes; 0, 180 or any other value keeps the stored orientation.
        // For example, a 1920x1080 stream with rotation 90 reports width 1080 and height 1920.
        boolean arePlayoutDimensionsRotated = rotation == 90 || rotation == 270;

        // METADATA_KEY_BITRATE is an int.
        int bitsPerSecond =
            MediaMetadataUtil.getIntMetadata(
                metadataHelper, MediaMetadataRetriever.METADATA_KEY_BITRATE, -1, false);

        extractor.setSource(source, context);

        // Convert to playout dimensions if rotated.
        int displayWidth = arePlayoutDimensionsRotated ? unrotatedHeight : unrotatedWidth;
        int displayHeight = arePlayoutDimensionsRotated ? unrotatedWidth : unrotatedHeight;

        metadata =
            new VideoMetadata(
                duration,
                displayWidth,
                displayHeight,
                captureFrameRate,
                bitsPerSecond,
                extractor.getTracks());
      }
    } catch (UnsupportedOperationException ex) {
      // Unsupported sources get defaults without logging; other failures are logged first. Both
      // paths leave metadata non-null, which the getters' casts rely on.
      metadata = VideoMetadata.DEFAULT;
    } catch (RuntimeException | IOException ex) {
      MediaEngineLogger logger = new MediaEngineLogger(LOGGER, LogLevel.SEVERE);
      logger.exception = ex;
      logger.attach();
      logger.log("Failed to parse video metadata");
      metadata = VideoMetadata.DEFAULT;
    }
  }

  /**
   * Equal sources mean equal instances, which matches hashCode below.
   */
  @Override
  public final boolean equals(Object o) {
    return (o instanceof VideoMetadata2) && source.equals(((VideoMetadata2) o).source);
  }

  /** Returns the duration of the video source, or zero if it could not be read. */
  public final Duration getDuration() {
    load();
    // NOTE: assume non-null because it is attached by `load`.
    return ((VideoMetadata) metadata).duration;
  }

  @Override
  public final int hashCode() {
    return source.hashCode();
  }
}
