package unnamed;

import android.os.Parcelable;

import java.time.Instant;
import java.util.List;

/**
 * The app's model of a player response: the parsed response proto with the time it was received.
 * WatchResponseModel is the implementation; callers hold it by this type, compare it, cache it and
 * pass it through parcels.
 */
public interface PlayerResponse extends Parcelable {
  /** Null when the response has no title. */
  String getTitle();

  String getAuthor();

  /** Empty rather than null when absent. */
  String getClickTrackingParams();

  String getBadgeText();

  String getStreamUrl();

  String getDescription();

  String getVideoId();

  List getCommentRenderers();

  List getMetadataList();

  void setAutoplayEnabled(boolean autoplay);

  boolean hasMediaBreak();

  boolean isPrivate();

  boolean isFromCache();

  boolean hasSkipAd();

  boolean isPlaybackAllowed();

  boolean hasPrivateFlag();

  boolean hasRequestConfig();

  /** Whether the response proto carries its streaming data. */
  boolean hasStreamingData();

  boolean isDeferredLoad();

  boolean isCaptionsEnabled();

  boolean hasEndscreen();

  boolean isDownloadable();

  boolean isLowLatency();

  boolean hasMultipleQualities();

  boolean isEmbeddable();

  boolean isAutoplayOn();

  int getDurationSeconds();

  boolean isPrivateVideo();

  /** The response proto's bytes. */
  byte[] getSerializedBytes();

  byte[] serialize();

  TrackingMessage[] getFormats();

  int getLiveStatus();

  int getWidth();

  int getHeight();

  long getDurationMs();

  /** When the response was received, in epoch milliseconds. */
  long getTimestampMs();

  /** The follow-up response carried inside this one, or null. */
  PlayerResponse getNextModel();

  RangeMetrics getTrackingInfo();

  PlaybackConfig getStreamRoute();

  /**
   * When the response was received, or null when that time is not known (PlaybackStartPositionResolver
   * logs it as the player response's received timestamp and then measures freshness from now).
   */
  Instant getReceivedAt();

  String getSessionId();
}
