/*
 * Packs twenty-one element tests into one Predicate, picked by the id given at construction and
 * fed one captured value. The tests cover applied effects by name, files inside a directory, and
 * segments, samples, labels, records and session states matched by id, timestamp, time overlap,
 * text or slot type. Callers such as stream filters pass each element to test, which casts it to
 * the type its case expects, so an element of the wrong type throws ClassCastException.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.functions.Function1;
import java.time.Duration;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Predicate;

public final class FilterPredicate9 implements Predicate {
    /**
     * Selects the case in test. Values 0 to 19 have their own case, and any other value runs the
     * slot-type check.
     */
    private final int $r8$classId;
    public final Object captured;

    public FilterPredicate9(Object obj, int i) {
        this.$r8$classId = i;
        this.captured = obj;
    }

    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        // All ids fall through to the interface default, so and, negate and or combine the same
        // way for every variant.
        switch (this.$r8$classId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        switch (this.$r8$classId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            default:
                return Predicate.super.negate();
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        switch (this.$r8$classId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                AppliedEffectInfo appliedEffectInfo = (AppliedEffectInfo) obj;
                // Case 0 needs both a name match and a non-null effect; case 2 below checks the
                // name alone.
                if (SpanUtils.hasEffectNamed(appliedEffectInfo, (String) this.captured) && appliedEffectInfo.xenoEffect != null) {
                    return true;
                }
                return false;
            case 1:
                File file = (File) obj;
                try {
                    // The canonical path resolves relative parts and links before the prefix
                    // check. Appending the separator keeps a captured directory such as /a/b from
                    // matching /a/bc/x, because /a/bc/x doesn't start with /a/b/. A failure to
                    // resolve the path counts as no match.
                    String canonicalPath = file.getCanonicalPath();
                    String str = File.separator;
                    Object obj2 = this.captured;
                    if (canonicalPath.startsWith(String.valueOf((String) obj2).concat(str)) && file.exists() && file.canRead()) {
                        return true;
                    }
                    return false;
                } catch (IOException unused) {
                    return false;
                }
            case 2:
                return SpanUtils.hasEffectNamed((AppliedEffectInfo) obj, (String) this.captured);
            case 3:
                return ((UUID) this.captured).equals(((Segment2) obj).id);
            case 4:
                String key = ((KeyedEntry) obj).key;
                InsetsAnimationState state = (InsetsAnimationState) this.captured;
                // Content case 112 holds the color; otherwise the default instance applies.
                return key.equals((state.c == 112 ? (ColorSpec) state.content : ColorSpec.DEFAULT_INSTANCE).label);
            case 5:
                return ((InsetsAnimationState) obj).timestamp == ((MediaSample) this.captured).timestamp;
            case 6:
                // The match is whatever applyMutation on the captured repository returns for the
                // element.
                return ((EditSessionRepository) this.captured).applyMutation((Mutation) obj);
            case 7:
                TimeRange workingRange = SpanUtils.toTimeRange((InsetsAnimationState) obj);
                Duration duration = workingRange.start;
                TimeRange other = (TimeRange) this.captured;
                // Computes the overlap of the captured range and the segment's range: start is the
                // later of the two starts and end is the earlier of the two ends. For a captured
                // 2s–5s and a segment 4s–8s, start 4s is before end 5s, so the test passes. Ranges
                // that only touch, such as 2s–4s and 4s–6s, give start equal to end and fail.
                Duration intersectionStart = (Duration) ComparisonsKt.maxOf(other.start, duration);
                Duration intersectionEnd = (Duration) ComparisonsKt.minOf(other.end, workingRange.end);
                TimeRange timeRange = null;
                if (intersectionStart.compareTo(intersectionEnd) < 0) {
                    long anchor = other.anchor;
                    timeRange = new TimeRange(anchor, intersectionStart, Objects.requireNonNull(intersectionEnd.minus(intersectionStart)), null, null);
                }
                return timeRange != null;
            case 8:
                // Keeps every sample except those whose timestamp equals the mutation's segmentId.
                return ((MediaSample) obj).timestamp != ((TextStyleMutation) this.captured).segmentId;
            case 9:
                Long timestamp = ((InsetsAnimationState) obj).timestamp;
                return ((LongSet) this.captured).contains(timestamp);
            case 10:
                return ((MediaSample) obj).timestamp == ((InsetsAnimationState) this.captured).timestamp;
            case 11:
                Label2 registryLabel = (Label2) obj;
                GoogleLogger registryLogger = LabelRegistry.logger;
                return ((String) this.captured).equals(registryLabel.text);
            case 12:
                return ((Boolean) ((Function1) this.captured).invoke(obj)).booleanValue();
            case 13:
                Label2 indexLabel = (Label2) obj;
                GoogleLogger indexLogger = LabelIndex.logger;
                return ((String) this.captured).equals(indexLabel.text);
            case 14:
                return ((String) this.captured).equals(((Label2) obj).text);
            case 15:
                // Case 15 is the negation of case 18: a record passes when its name differs from
                // the captured value.
                return !((Record3) obj).name.equals(this.captured);
            case 16:
                return ((UuidState) obj).uuid.equals(this.captured);
            case 17:
                return ((UuidState) obj).uuid.equals(this.captured);
            case 18:
                return ((Record3) obj).name.equals(this.captured);
            case 19:
                return ((UuidState) obj).uuid.equals(this.captured);
            default:
                // Any id outside 0 to 19 lands here. The state passes when its configured slot
                // type equals any type in the captured list, and an empty list never passes.
                ImmutableList itemList = (ImmutableList) this.captured;
                SessionState sessionState = (SessionState) obj;
                Iterator iterator = itemList.listIterator(0);
                while (iterator.hasNext()) {
                    SlotType slotType = (SlotType) iterator.next();
                    ConfigEntry config = sessionState.config;
                    if (config == null) {
                        // A missing config is read as the default instance, so its slot number is
                        // still looked up.
                        config = ConfigEntry.defaultInstance;
                    }
                    SlotType configuredSlotType = SlotType.forNumber(config.slotTypeNumber);
                    if (configuredSlotType == null) {
                        // Unknown slot numbers become SLOT_TYPE_UNSPECIFIED, so a list containing
                        // that value also matches states whose number isn't recognized.
                        configuredSlotType = SlotType.SLOT_TYPE_UNSPECIFIED;
                    }
                    if (configuredSlotType == slotType) {
                        return true;
                    }
                }
                return false;
        }
    }
}
