package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;

/**
 * Controller for determining when an impression should be counted and determining whether or not it should be suppressed due to rules defined by the
 * {@link TimingRecord2}.
 *
 * <p>It is the creator's responsibility to record the fact that an impression was 'displayed' with {@link #recordImpressions(List)} when the user has
 * actually seen the element and {@link #isUnderCap(List)} when it has not yet occurred.
 */
public final class FrequencyCapController {
  private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/ui/frequencycap/FrequencyCapController");

  /**
   * Upper bound on how far back impressions count, whatever window a record asks for: one day is
   * 86,400,000 ms.
   */
  static final long MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(1);

  public static final int ZERO = 0;
  private final Clock5 clock;
  private final Lazy store;
  private final ResultSource3 accountProvider;

  public FrequencyCapController(Clock5 clock, Lazy store, ResultSource3 accountProvider) {
    this.clock = clock;
    this.store = store;
    this.accountProvider = accountProvider;
  }

  public static void logDidShowFailure(Throwable t) {
    SharedHelpers.logDebugWithCause(LOGGER.atWarning(), "Failed to store impression records.", "com/google/android/libraries/youtube/rendering/ui/frequencycap/FrequencyCapController", "didShow", 'f', "FrequencyCapController.java", t);
  }

  /**
   * Records that the represented impressions have been displayed to the client.
   */
  public final void recordImpressions(List list) {
    if (list == null || list.isEmpty()) {
      return;
    }

    // Stored times are keyed by account id plus impression id, so each account keeps its own
    // counts.
    String prefix = accountProvider.getEmpty().getId();
    long nowMillis = clock.getInstant().toEpochMilli();

    // The store update finishes asynchronously, so this method returns before the times are
    // persisted.
    FutureCallbacks.addCallback(((SettingsStore) store.get()).update(new TimestampMapper(list, prefix, nowMillis)), new ThrowableConsumer(13));
  }

  /**
   * Returns true if none of the impressions has reached its frequency cap, so that they may be displayed.
   */
  public final boolean isUnderCap(List list) {
    if (list == null || list.isEmpty()) {
      return true;
    } else {
      String prefix = accountProvider.getEmpty().getId();
      long nowMillis = clock.getInstant().toEpochMilli();
      // Waits at most 2000 ms for the stored records; otherwise ListRecord2.DEFAULT_INSTANCE is
      // used in their place.
      ListRecord2 listRecord = (ListRecord2) FutureCallbacks.getOrDefault(((SettingsStore) store.get()).read(), 2000L, TimeUnit.MILLISECONDS, ListRecord2.DEFAULT_INSTANCE);
      // When the stored record is enabled, no cap is checked and every list passes.
      if (listRecord.enabled) {
        return true;
      } else {
        Iterator it = list.iterator();
        TimingRecord2 timingRecord;
        int numRecent;
        do {
          if (!it.hasNext()) {
            return true;
          }
          timingRecord = (TimingRecord2) it.next();
          String key = prefix.concat(String.valueOf(timingRecord.id));
          IdListRecord2 recordList = IdListRecord2.DEFAULT_INSTANCE;
          IdListRecord2 recordList2 = (IdListRecord2) listRecord.kind.get(key);
          // An id with no stored times counts as zero impressions.
          recordList = recordList2 == null ? recordList : recordList2;
          long offsetMillis = listRecord.offsetUs;

          // A negative stored offset means each record's own windowSeconds is used; either value
          // is taken as seconds.
          if (offsetMillis < 0) {
            offsetMillis = timingRecord.windowSeconds;
          }

          // Count the recorded impression times that fall within the cap window.
          final long startMillis = Math.max(nowMillis - TimeUnit.SECONDS.toMillis(offsetMillis), nowMillis - FrequencyCapController.MAX_AGE_MILLIS);
          // Example: windowSeconds 3600 gives start = now − 3,600,000 ms, but 172,800 is clamped
          // to now − 86,400,000 ms. A time equal to start is not counted.
          Iterator iterator = recordList.ids.iterator();
          numRecent = 0;
          while (iterator.hasNext()) {
            if (((Long) iterator.next()) > startMillis) {
              numRecent++;
            }
          }
        } while (numRecent < timingRecord.maxCount);
        return false;
      }
    }
  }
}
