/*
 * Extends LatencyAction so that, when its timings are collected, it also logs a client config
 * message and the recorded tick timestamps through an action logger. addValue drops incomplete
 * pairs, and createEntry records each entry and fixes a wall-clock offset. getTimings maps the
 * action label to a numeric code, turns each stored pair into ClientConfig2 fields through its
 * CsiParamWriter, and logs that config with every positive tick shifted by the offset. Nothing is
 * logged when there are no entries or the label has no code.
 */
package unnamed;

import android.os.SystemClock;

import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

// CSI latency tracker: accrues timing data and writes it to GEL when timings are collected
final class CsiLatencyTracker extends LatencyAction {
    /**
     * Supplies the clock used for the offset and the logger factory used in getTimings.
     */
    private final ClientEventRegistry config;
    /**
     * When true, labels missing from the watch table are also looked up in the browse table.
     */
    private final boolean fallbackEnabled;
    /**
     * Set on every createEntry, so it holds the most recently created entry's value shifted by the
     * shared offset.
     */
    private long elapsedOffset;
    /**
     * Wall-clock milliseconds minus elapsedRealtime, computed once and shared by every tracker; 0
     * marks it as not yet computed.
     */
    private static long baseOffset;

    public CsiLatencyTracker(String actionType, ClientEventRegistry config, boolean fallbackEnabled) {
        super(actionType);
        this.config = config;
        this.fallbackEnabled = fallbackEnabled;
    }

    @Override
    public final void addValue(String key, String value) {
        // Pairs with a null or empty key or value never reach the parent's value map.
        if (key == null || value == null || key.isEmpty() || value.isEmpty()) {
            long now = LatencyTrackerImpl.baseOffset;
        } else {
            super.addValue(key, value);
        }
    }

    @Override
    public final Callback4 createEntry(long startTime) {
        Callback4 callback = new Callback4(startTime, null, null);
        long offset = CsiLatencyTracker.baseOffset;
        // The first entry created in the process computes the offset; later entries reuse it.
        if (offset == 0L) {
            long epochMilli = this.config.clock.getInstant().toEpochMilli();
            offset = epochMilli - SystemClock.elapsedRealtime();
            CsiLatencyTracker.baseOffset = offset;
        }
        // Example: an offset of 999,600 plus an entry value of 500 gives 1,000,100.
        this.elapsedOffset = offset + (Long) callback.value;
        return callback;
    }

    @Override
    public final Map getTimings(ApiHelpers helpers) {
        Map timings = super.getTimings(helpers);
        // entries is the parent's list; with no entries only the parent's timings are returned and
        // nothing is logged.
        if (!entries.isEmpty()) {
            int code = CsiUtil.lookupCode(this.label, this.fallbackEnabled);
            // Code 0 means the label is in neither table, or only in the browse table with
            // fallback off, so logging is skipped.
            if (code != 0) {
                LatencyActionLoggerFactory loggerFactory = (LatencyActionLoggerFactory) this.config.visitorProvider.get();
                Map values = this.getValues();
                GeneratedMessageLite.Builder builder = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
                for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    // Same filter as addValue, applied again to whatever getValues returns.
                    if (key != null && value != null && !key.isEmpty() && !value.isEmpty()) {
                        CsiParamWriter writer = (CsiParamWriter) CsiUtil.paramWriters.get(key);
                        // A key with no registered writer is reported as a warning and skipped;
                        // the remaining pairs are still written.
                        if (writer == null) {
                            String errorContext = String.format("for key = %s", key);
                            String msg = "Csi-on-Gel: Unrecognize LatencyActionInfo ".concat(String.valueOf(errorContext));
                            LogLevel level = LogLevel.WARNING;
                            CsiUtil.logWarning(msg, new Exception(), level);
                        } else {
                            try {
                                writer.write(value, builder);
                            } catch (RuntimeException e) {
                                String errorContext = String.format("for %s = %s", key, value);
                                String msg = "Csi-on-Gel: Failed to parse LatencyActionInfo ".concat(String.valueOf(errorContext));
                                LogLevel level = LogLevel.WARNING;
                                CsiUtil.logWarning(msg, e, level);
                            }
                        }
                    }
                }
                ClientConfig2 clientConfig = (ClientConfig2) builder.build();
                ActionLoggerInstance instance = loggerFactory.createLogger(code);
                instance.setStartTime(this.elapsedOffset);
                for (Callback4 entry : (LinkedList<Callback4>) entries) {
                    Long timestamp = (Long) entry.value;
                    // Ticks of zero or less are left out; kept ticks use the same offset as the
                    // start time, so counters and start share one clock.
                    if (timestamp > 0L) {
                        String valuePairKey = (String) entry.label;
                        long epochMicros = timestamp + CsiLatencyTracker.baseOffset;
                        instance.setCounter(valuePairKey, epochMicros);
                    }
                }
                instance.log(clientConfig);
            }
        }
        return timings;
    }
}
