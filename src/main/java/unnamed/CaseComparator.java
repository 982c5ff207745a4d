/*
 * Implements many unrelated orderings behind one Comparator, and the case number given to the
 * constructor picks which one applies for the comparator's whole life. Each case casts both
 * arguments to the type it expects and compares one or two of their fields. Cases 6, 11 and 15 put
 * larger values first by swapping operands. Any case number without its own branch, negatives
 * included, orders map entries by their String keys. An argument of the wrong type fails at the
 * cast with ClassCastException.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import android.app.ApplicationExitInfo;
import android.service.notification.StatusBarNotification;

import java.time.Duration;

import java.util.Comparator;
import java.util.Map;
import androidx.fragment.app.Fragment;

public final class CaseComparator implements Comparator {
    /**
     * Fixed at construction, so every compare call on one instance uses the same branch and stays
     * consistent across a sort.
     */
    private final int caseId;

    public CaseComparator(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final int compare(Object a, Object b) {
        // The branch is chosen per call from caseId, so both arguments must be of the type that
        // branch casts to.
        switch (caseId) {

            // 0: Float comparison
            case 0:
                return Float.compare((Float) a, (Float) b);

            // 1: SortableEntry sortKey compare
            case 1: {
                SortableEntry ea = (SortableEntry) a;
                SortableEntry eb = (SortableEntry) b;
                // Kotlin's compareValues puts a null key before any non-null key and otherwise
                // uses the keys' natural order.
                return ComparisonsKt.compareValues(ea.sortKey, eb.sortKey);
            }

            // 2: segments by startTime
            case 2: {
                TimelineSegment sa = (AudioSegment) a;
                TimelineSegment sb = (AudioSegment) b;
                int defaultValue = SegmentDefaults.DEFAULT_VALUE;
                // Ascending by start time, using the natural order of the startTime values.
                return sa.startTime.compareTo(sb.startTime);
            }

            // 3: OrderedRecord rank compare
            case 3: {
                OrderedRecord ra = (OrderedRecord) a;
                OrderedRecord rb = (OrderedRecord) b;
                // Ascending by rank: ranks 3 and 5 give -2, so the rank-3 record sorts first.
                return ra.rank - rb.rank;
            }

            // 4: DurationProto start -> Duration compare
            case 4: {
                InsetsAnimationState wa = (InsetsAnimationState) a;
                InsetsAnimationState wb = (InsetsAnimationState) b;
                // A missing startBounds is replaced by the default proto Duration, which is zero
                // length, so a record without bounds sorts as zero rather than failing on null.
                com.google.protobuf.Duration da = wa.startBounds == null ? com.google.protobuf.Duration.getDefaultInstance() : wa.startBounds;
                da.getClass();
                Duration dra = AssetDetailTypes.toDuration(da);
                com.google.protobuf.Duration db = wb.startBounds == null ? com.google.protobuf.Duration.getDefaultInstance() : wb.startBounds;
                db.getClass();
                Duration drb = AssetDetailTypes.toDuration(db);
                // Both sides are converted to java.time.Duration first, so the ordering is that of
                // java.time durations.
                return ComparisonsKt.compareValues(dra, drb);
            }

            // 5: AdStateMapper values cannot be compared
            case 5: {
                AdStateMapper wa = (AdStateMapper) a;
                AdStateMapper wb = (AdStateMapper) b;
                throw null;
            }

            // 6: map entries by CounterRecord timestamp, later first
            case 6: {
                Map.Entry ea6 = (Map.Entry) a;
                Map.Entry eb6 = (Map.Entry) b;
                int defaultFlag = MdxDeviceStore.DEFAULT_FLAG;
                // Only the values are read and keys play no part, so two entries with the same
                // timestamp tie whatever their keys.
                CounterRecord va = (CounterRecord) ea6.getValue();
                CounterRecord vb = (CounterRecord) eb6.getValue();
                // Later timestamps sort first. Equal timestamps return 0.
                return Long.compare(vb.timestamp, va.timestamp);
            }

            // 7: DeviceId value string compare
            case 7: {
                DeviceId da = (DeviceId) a;
                DeviceId db = (DeviceId) b;
                // String.compareTo orders by UTF-16 code unit, so uppercase letters sort before
                // lowercase: "B" comes before "a".
                return da.value.compareTo(db.value);
            }

            // 8: Integer compare by difference
            case 8: {
                Integer ia = (Integer) a;
                Integer ib = (Integer) b;
                int defaultValue = ResourceHelper2.DEFAULT_VALUE;
                return ia - ib;
            }

            // 9: StatusBarNotification compare by postTime
            case 9: {
                StatusBarNotification na = (StatusBarNotification) a;
                StatusBarNotification nb = (StatusBarNotification) b;
                // Ascending by post time, so the oldest notification comes first.
                return Long.compare(na.getPostTime(), nb.getPostTime());
            }

            // 10: TopicSubscription compare by topic string
            case 10: {
                TopicSubscription wa = (TopicSubscription) a;
                TopicSubscription wb = (TopicSubscription) b;
                return wa.topic.compareTo(wb.topic);
            }

            // 11: Entry<?, Long> value compare, descending
            case 11: {
                Map.Entry ea11 = (Map.Entry) a;
                Map.Entry eb11 = (Map.Entry) b;
                // Operands are swapped: if a holds 7 and b holds 3, the call is 3.compareTo(7),
                // which gives -1, so the entry with 7 sorts first.
                return ((Long) eb11.getValue()).compareTo((Long) ea11.getValue());
            }

            // 12: Integer compare by difference
            case 12: {
                Integer ia = (Integer) a;
                Integer ib = (Integer) b;
                return ia - ib;
            }

            // 13: CaptionTrack sortIndex compare
            case 13: {
                CaptionTrack ca = (CaptionTrack) a;
                CaptionTrack cb = (CaptionTrack) b;
                // Ascending by sortIndex: indexes 2 and 4 give -2, so index 2 comes first.
                return ca.sortIndex - cb.sortIndex;
            }

            // 14: IntPair compare (first then second)
            case 14: {
                IntPair pa = (IntPair) a;
                IntPair pb = (IntPair) b;
                int af = pa.first, bf = pb.first;
                // The first fields decide unless they are equal. (1,9) against (2,0) returns
                // negative from the first field. (2,5) against (2,3) falls through and returns
                // positive from the second.
                if (af != bf) return Integer.compare(af, bf);
                return Integer.compare(pa.second, pb.second);
            }

            // 15: image sort by area descending: Integer.compare(b.area, a.area)
            case 15: {
                ImageRepresentation ia = (ImageRepresentation) a;
                ImageRepresentation ib = (ImageRepresentation) b;
                // Area is width times height, with b's area passed first, so larger images lead:
                // 100x50 (5000) sorts before 80x60 (4800).
                return Integer.compare(ib.width * ib.height, ia.width * ia.height);
            }

            // 16: CollectionUtils compare (compares first fields)
            case 16: {
                PairHolder wa = (PairHolder) a;
                PairHolder wb = (PairHolder) b;
                // Only the first fields are compared, so holders with equal first values tie; a
                // null first value sorts before any non-null one.
                return ComparisonsKt.compareValues(wa.first, wb.first);
            }

            // 17: ApplicationExitInfo compare by timestamp
            case 17: {
                ApplicationExitInfo ea = (ApplicationExitInfo) a;
                ApplicationExitInfo eb = (ApplicationExitInfo) b;
                // Ascending by exit timestamp, so the oldest exit record comes first.
                return Long.compare(ea.getTimestamp(), eb.getTimestamp());
            }

            // 18: FetchOptions2 sortValue compare
            case 18: {
                FetchOptions2 fa = (FetchOptions2) a;
                FetchOptions2 fb = (FetchOptions2) b;
                // Ascending by sortValue, using Long.compare.
                return Long.compare(fa.sortValue, fb.sortValue);
            }

            // default: compare map-entry keys (String)
            default: {
                Map.Entry mea = (Map.Entry) a;
                Map.Entry meb = (Map.Entry) b;
                // A null key on either side throws NullPointerException, through the call on mea's
                // key or through String.compareTo(null).
                return ((String) mea.getKey()).compareTo((String) meb.getKey());
            }
        }
    }
}
