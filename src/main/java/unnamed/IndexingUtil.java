/*
 * Static helpers for offline indexing. They read the update trigger from intent extras, map audio
 * quality to a thumbnail size and build colon-separated keys, and decide whether a video response
 * can be indexed. They also match and clear ids held by an IdHolder, check a timeline and an
 * identity tag, and convert player state numbers to names or to another numbering.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Locale;
import java.util.Set;

public final class IndexingUtil {
  static final String INDEX_UPDATE_TRIGGER = "index_update_trigger";

  /**
   * Missing extras or a missing key give 1; otherwise the stored int is passed through
   * SharedHelpers.toTriggerValue.
   */
  public static int getIndexUpdateTrigger(Bundle extras) {
    return extras != null && extras.containsKey(INDEX_UPDATE_TRIGGER)
        ? SharedHelpers.toTriggerValue(extras.getInt(INDEX_UPDATE_TRIGGER))
        : 1;
  }

  /**
   * Ordinals 1 to 3 give 48, 128 and 256; ordinal 0 and any other ordinal give -1, so
   * toThumbnailSizeString returns "-1" for them.
   */
  public static int toThumbnailSize(OfflineAudioQuality quality) {
    switch (quality.ordinal()) {
      case 1:
        return 48;
      case 2:
        return 128;
      case 3:
        return 256;
      default:
        return -1;
    }
  }

  public static String toThumbnailSizeString(OfflineAudioQuality quality) {
    return Integer.toString(toThumbnailSize(quality));
  }

  /**
   * buildThumbKey("abc", "128") gives "abc:128:thumb"; buildMasterKey gives the same shape ending
   * in ":master".
   */
  public static String buildThumbKey(String videoId, String size) {
    return String.format(Locale.US, "%s:%s:thumb", videoId, size);
  }

  public static String buildMasterKey(String videoId, String size) {
    return String.format(Locale.US, "%s:%s:master", videoId, size);
  }

  /** Logic for whether a video can be indexed. */
  public static boolean canIndex(PlayerResponse response) {
    // Requires a non-null response and a renderer that passes isAlwaysVisible; format
    // compatibility is checked only when a format is present.
    return response != null
        && response.getRenderer() != null
        && OfflineVideoUtils.isAlwaysVisible(response.getRenderer())
        && (!response.hasFormat() || response.getFormatInfo().isCompatible());
  }

  public static Set<String> wrapIds(IdHolder idHolder) {
    String id = idHolder.getId();
    Set<String> ids = ImmutableSet.of(id);

    return ids;
  }

  /**
   * Clears the holder only when the ids match. A null id throws NullPointerException at equals.
   */
  public static boolean removeIfMatches(IdHolder idHolder, String id) {
    if (id.equals(idHolder.getId())) {
      idHolder.clear();
      return true;
    }

    return false;
  }

  /** Converts a player state to its name. */
  public static String playerStateName(int playerState) {
    switch (playerState) {
      case 0:
        return "NONE";
      case 2:
        return "PLAYING";
      case 3:
        return "PAUSED";
      case 4:
        return "STOPPED";
      case 5:
        return "BUFFERING";
      case 6:
        return "PAUSED_BUFFERING";
      case 7:
        return "ENDED";
      case 8:
        return "ERROR";
      case 9:
        return "SEEKING";
      case 10:
        return "PAUSED_SEEKING";
      case 11:
        return "RENDERED_FRAME";
      default:
        // Values with no case, including 1, fall through to SharedHelpers.appendNumber with the
        // raw number.
        return SharedHelpers.appendNumber((byte) 41, playerState, "UNKNOWN(");
    }
  }

  /**
   * The mapping is many-to-one: 0, 1, 11 and unknown values give 1, and 9 and 10 both give 6. The
   * result cannot be mapped back to the input.
   */
  public static int mapPlayerState(int playerState) {
    switch (playerState) {
      case 0:
        return 1;
      case 1:
        return 1;
      case 2:
        return 2;
      case 3:
        return 3;
      case 4:
        return 10;
      case 5:
        return 4;
      case 6:
        return 5;
      case 7:
        return 7;
      case 8:
        return 8;
      case 9:
        return 6;
      case 10:
        return 6;
      case 11:
        return 1;
      default:
        return 1;
    }
  }

  /**
   * True only when a timeline exists and contains the current millis from timeProvider.
   */
  public static boolean hasDownloadFor(PlayerResponse playerResponse, Clock5 timeProvider) {
    return playerResponse != null
        && playerResponse.getTimeline() != null
        && playerResponse.getTimeline().containsTime(timeProvider.getMillis());
  }

  /**
   * Null extras give false. TextUtils.equals treats two nulls as equal, so a missing tag matches a
   * null identity tag.
   */
  public static boolean hasIdentityTag(Bundle intentExtras, OfflineNotifier offlineStore) {
    return intentExtras == null
        ? false
        : TextUtils.equals(
            intentExtras.getString("identity_aware_tag"), offlineStore.getIdentityTag());
  }
}
