/*
 * Extends the base latency tracker so its values and timestamps also go through a latency action
 * logger. Recognised key-value pairs are written into a latencyInfo message. createCallback fixes
 * the offset between wall-clock and elapsed time, and record stores each action's end time
 * converted to epoch milliseconds. buildParams replays the start time, timestamps and latencyInfo
 * into a fresh logger. createCallback should run before record, because the offset is zero until
 * then.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Optional;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/** {@link BaseLatencyTracker} that also reports its timestamps through a latency action logger. */
final class LatencyActionTracker extends BaseLatencyTracker {
  public final boolean enabled;
  private final Map timestamps; // Epoch timestamps per action, logged with the latency action
  private final Clock5 clock;
  private final Provider csiProvider;
  private ClientConfig2 latencyInfo;
  /**
   * Wall-clock minus elapsed realtime; it stays 0 until createCallback runs, so timestamps
   * recorded earlier are stored unshifted.
   */
  private long clockOffsetMillis;
  public int actionId;
  private long startEpochMillis;

  public LatencyActionTracker(
      String name, Provider csiProvider, Clock5 clock, FlagBufferStore flags) {
    super(name);
    this.csiProvider = csiProvider;
    int baseValue = FeatureFlags6.baseValue;
    enabled = flags.getBoolean(1073814159);
    // Derived from the tracker name and the flag; a value of 0 stops buildParams from logging
    // anything.
    actionId = CsiUtil.lookupCode(name, enabled);
    timestamps = new HashMap();
    this.clock = clock;
    latencyInfo = ClientConfig2.DEFAULT_INSTANCE;
  }

  @Override
  public void addValue(String key, String value) {
    super.addValue(key, value);
    // The base tracker always receives the pair, but a null or empty key or value returns before
    // latencyInfo is touched.
    if (key == null
        || value == null
        || key.isEmpty()
        || value.isEmpty()) {
      return;
    }

    ClientConfig2 latencyInfo = this.latencyInfo;
    Map paramWriters = CsiUtil.paramWriters;
    // A key without a registered writer is only logged as a warning and changes nothing.
    if (!paramWriters.containsKey(key)) {
      String details = String.format("for key = %s", key);
      Exception error = new Exception();
      ErrorReportConfig.log(
          Severity.WARNING,
          LogCategory2.logging,
          "Csi-on-Gel: Unrecognize LatencyActionInfo ".concat(details),
          error,
          Optional.empty(),
          new CaseFunction7(18));
    } else {
      // Updates are built on a local copy. If the writer throws, the local still holds the old
      // message, so the field is written back unchanged.
      ClientConfigBuilder builder = latencyInfo.toBuilder();
      try {
        CsiParamWriter writer = (CsiParamWriter) paramWriters.get(key);
        writer.write(value, builder);
        latencyInfo = (ClientConfig2) builder.build();
      } catch (RuntimeException e) {
        String details = String.format("for key = %s and value = %s", key, value);
        ErrorReportConfig.log(
            Severity.WARNING,
            LogCategory2.logging,
            "Csi-on-Gel: Failed to parse LatencyActionInfo ".concat(details),
            e,
            Optional.empty(),
            new CaseFunction7(18));
      }
    }

    this.latencyInfo = latencyInfo;
  }

  @Override
  public Callback4 createCallback(long startTimeMillis) {
    Callback4 callback = new Callback4(startTimeMillis, null, null);
    long elapsedRealtime = SystemClock.elapsedRealtime();
    // Offset between wall-clock time and elapsed realtime.
    clockOffsetMillis = clock.getInstant().toEpochMilli() - elapsedRealtime;
    startEpochMillis = clockOffsetMillis + ((Long) callback.value);
    return callback;
  }

  @Override
  public boolean record(Callback4 callback, long endTimeMillis, String... actions) {
    boolean result = super.record(callback, endTimeMillis, actions);
    // Only successful records with a positive end time are kept, keyed by the first action, so
    // actions must not be empty in that case. A later record for the same action overwrites the
    // earlier time.
    if (result && endTimeMillis > 0) {
      timestamps.put(actions[0], endTimeMillis + clockOffsetMillis);
    }
    return result;
  }

  @Override
  public Map buildParams(ApiHelpers apiHelpers) {
    Map params = super.buildParams(apiHelpers);
    // Nothing is logged without an action code or timestamps. Otherwise each call creates a new
    // logger, and the params map is returned just as the base built it.
    if (actionId != 0 && !timestamps.isEmpty()) {
      LatencyActionLoggerFactory csiFactory = (LatencyActionLoggerFactory) csiProvider.get();
      ActionLoggerInstance logger = csiFactory.createLogger(actionId);
      logger.setStartTime(startEpochMillis);
      for (String action : (Set<String>) timestamps.keySet()) {
        logger.addTimestamp(action, (Long) timestamps.get(action));
      }
      logger.setLatencyInfo(latencyInfo);
    }
    return params;
  }
}
