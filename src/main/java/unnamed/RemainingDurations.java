/*
 * Groups small static helpers: two thin wrappers over Notification.MessagingStyle, and a query for
 * the license and playback time left in a DRM session. The constructor that takes a
 * CallbackRegistry initializes the registry's listeners.
 */
package unnamed;

import android.app.Notification;
import android.util.Pair;

import java.util.Map;
import androidx.media3.exoplayer.drm.DrmSession;

public final class RemainingDurations {

  public RemainingDurations(CallbackRegistry config) {
    ((ListenerRegistry) config.listeners).initialize();
  }

  static Notification.MessagingStyle addMessage(Notification.MessagingStyle builder,
      Notification.MessagingStyle.Message message) {
    return builder.addMessage(message);
  }

  static Notification.MessagingStyle withTitle(Notification.MessagingStyle builder, CharSequence key) {
    return builder.setConversationTitle(key);
  }

  public static Pair getRemainingDurations(DrmSession session) {
    Map<String, String> licenseDurationRemainingString = session.queryKeyStatus();
    // A null key-status map gives null instead of a pair. Otherwise the license and playback
    // entries are parsed independently, so one can be set while the other is not.
    return licenseDurationRemainingString == null
        ? null
        : new Pair<>(Long.valueOf(parseDuration(licenseDurationRemainingString, "LicenseDurationRemaining")),
            Long.valueOf(parseDuration(licenseDurationRemainingString, "PlaybackDurationRemaining")));
  }

  private static long parseDuration(Map map, String key) {
    try {
      String durationString = (String) map.get(key);
      if (durationString != null) {
        return Long.parseLong(durationString);
      }
    } catch (NumberFormatException e) {
      // Unparseable values are reported as unset.
    }
    // Missing and non-numeric entries both fall through to the same sentinel: "3600" gives 3600,
    // while an absent key or "abc" gives -9223372036854775807.
    return -9223372036854775807L;
  }

  public RemainingDurations() {}
}
