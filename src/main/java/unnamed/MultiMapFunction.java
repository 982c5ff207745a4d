/*
 * Each instance is fixed to one branch of apply, and that branch casts its input to the type it
 * expects, so a wrong input type throws ClassCastException. Several branches build protobuf-lite
 * messages: they call copyOnWrite on the builder before each field write and set that field's
 * presence bit. Cases 9 and 10 log a warning with the input as cause and return fallback crossfade
 * values, and case 18 sets the static SyncHelper.initialized flag.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.base.Function;

import java.time.Duration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import com.google.protobuf.BuilderAccess;

/** Applies one of several small mappings, chosen by the case id given at construction. */
public final class MultiMapFunction implements Function {
    private final int caseId;

    public MultiMapFunction(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object input) {
        int kind = caseId;
        Integer value = null;
        // The -1 result shared by cases 15 and 16. Case 17 and the default branch overwrite it
        // with their own result.
        Object fallback = -1;
        boolean falseValue = false;
        switch (kind) {
            case 0:
                return ((ConfigProvider) input).getConfig();
            case 1:
                return (Map) ((Collection) input).stream()
                        .collect(MapCollectors.toMap(new MapEntryFunction(18), new MapEntryFunction(19)));
            case 2:
                return ((SnapshotProvider) input).getSnapshot();
            case 3:
                // True only for a count of two or more.
                return ((CountedItem) input).count > 1 ? true : falseValue;
            case 4:
                {
                    CounterState state = (CounterState) input;
                    // Builds a fresh CounterState with presence bit 1 set and count zero, so the
                    // input state's own values are not used.
                    var builder = CounterState.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(builder);
                    CounterState instance = (CounterState) BuilderAccess.instance(builder);
                    instance.flags |= 1;
                    instance.count = 0;
                    return (CounterState) builder.build();
                }
            case 5:
                return ((PlaybackPrefs) input).crossfadePrefs;
            case 6:
                return ((CrossfadePrefs) input).enabled;
            case 7:
                {
                    CrossfadePrefs prefs = (CrossfadePrefs) input;
                    Duration minDuration = CrossfadeDurations.minDuration;
                    long durationSecs = prefs.durationSecs;
                    // Clamps the stored seconds into the minimum-to-maximum crossfade range. For
                    // example, with a range of 1 to 12, the value 20 becomes 12 and 0 becomes 1.
                    long clamped = Math.max(CrossfadeDurations.minDuration.toSeconds(),
                            Math.min(durationSecs, CrossfadeDurations.maxDuration.toSeconds()));
                    int seconds = (int) clamped;
                    // Rejects a clamped value that does not fit in an int, which can happen only
                    // if the range bounds themselves exceed int.
                    if (clamped != seconds) {
                        throw new ArithmeticException();
                    }
                    return seconds;
                }
            case 8:
                // Positive seconds give true, and zero or negative give false.
                return ((DurationRecord) input).seconds > 0 ? true : falseValue;
            case 9:
                SharedHelpers.logWithCause(MusicPlaybackPrefsStoreHelper.LOG.atWarning(), input,
                        "Failed to get crossfade enabled preference.",
                        "com/google/android/apps/youtube/music/settings/utils/MusicPlaybackPrefsStoreHelper",
                        "getCrossfadeEnabled", '\u0081', "MusicPlaybackPrefsStoreHelper.java");
                // Fallback after a failed read: crossfade counts as disabled.
                return Boolean.FALSE;
            case 10:
                SharedHelpers.logWithCause(MusicPlaybackPrefsStoreHelper.LOG.atWarning(), input,
                        "Failed to get crossfade duration secs.",
                        "com/google/android/apps/youtube/music/settings/utils/MusicPlaybackPrefsStoreHelper",
                        "getCrossfadeDurationSecs", '\u008e', "MusicPlaybackPrefsStoreHelper.java");
                // Fallback after a failed read: the default crossfade duration in whole seconds,
                // converted with an int range check.
                return SharedHelpers.toIntChecked(CrossfadeDurations.defaultDuration.toSeconds());
            case 11:
                return (WriteStatus) input == WriteStatus.SUCCESSFUL ? true : falseValue;
            case 12:
                {
                    List list = (List) input;
                    break;
                }
            case 13:
                return ((ItemSequence) input).asList();
            case 14:
                return SyncHelper.convert((SyncEntry) input);
            case 15:
                {
                    IOException error = (IOException) input;
                    boolean initialized = SyncHelper.initialized;
                    int defaultValue = SyncConstants.defaultValue;
                    // Turns any IOException into a present Optional holding -1.
                    return Optional.of(fallback);
                }
            case 16:
                {
                    Optional maybe = (Optional) input;
                    boolean initialized = SyncHelper.initialized;
                    // A present, non-negative Integer is returned through value. An absent or
                    // negative one gives -1, so 5 gives 5 and -3 gives -1.
                    if (maybe.isPresent()) {
                        value = (Integer) maybe.get();
                        if (value.intValue() < 0) {
                            return fallback;
                        }
                        break;
                    }
                    return fallback;
                }
            case 17:
                {
                    List list = (List) input;
                    boolean initialized = SyncHelper.initialized;
                    ArrayList filtered = new ArrayList<>();
                    fallback = filtered;
                    // Keeps items whose state is not hidden. A missing state is read from the
                    // default instance, so its hidden field decides.
                    for (SyncItem item : (List<SyncItem>) list) {
                        ItemState state = item.details.state;
                        if (state == null) {
                            state = ItemState.DEFAULT_INSTANCE;
                        }
                        if (!state.hidden) {
                            filtered.add(item);
                        }
                    }
                    return fallback;
                }
            case 18:
                {
                    Void unused = (Void) input;
                    // Marks sync as initialized, and the branch then returns null.
                    SyncHelper.initialized = true;
                    break;
                }
            case 19:
                {
                    SyncRecord record = (SyncRecord) input;
                    // An inactive record gives an absent Optional. Otherwise the report is built
                    // with presence bits 1, 2, 4 and 8 set in turn.
                    if (!SyncStatusChecker.isActive(record.status)) {
                        return Optional.absent();
                    }
                    var builder = SyncReport.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(builder);
                    SyncReport instance = (SyncReport) BuilderAccess.instance(builder);
                    instance.flags |= 1;
                    instance.enabled = true;
                    TimeValue timestamp = record.timestamp;
                    // A missing timestamp is converted from the default TimeValue instance
                    // instead.
                    long timestampMillis = TimeValues.toMillis(timestamp == null ? TimeValue.DEFAULT_INSTANCE : timestamp);
                    BuilderAccess.copyOnWrite(builder);
                    SyncReport instance1 = (SyncReport) BuilderAccess.instance(builder);
                    instance1.flags |= 2;
                    instance1.timestampMillis = timestampMillis;
                    boolean active = SyncStatusChecker.isActive(record.status);
                    BuilderAccess.copyOnWrite(builder);
                    SyncReport instance2 = (SyncReport) BuilderAccess.instance(builder);
                    instance2.flags |= 4;
                    instance2.active = active;
                    BuilderAccess.copyOnWrite(builder);
                    SyncReport instance3 = (SyncReport) BuilderAccess.instance(builder);
                    instance3.flags |= 8;
                    // pending is always written as false.
                    instance3.pending = false;
                    SyncReport report = (SyncReport) builder.build();
                    return Optional.of(Objects.requireNonNull(report));
                }
            default:
                // Any caseId outside 0 to 19 unwraps a SyncResponse and replaces a null record
                // with SyncRecord.DEFAULT_INSTANCE.
                fallback = ((SyncResponse) input).record;
                if (fallback == null) {
                    return SyncRecord.DEFAULT_INSTANCE;
                }
                return fallback;
        }
        // Reached by case 16 with a non-negative value and by case 18, which returns null.
        return value;
    }
}
