/*
 * Checks StreamingCueRange, which offers a CueRangeEvent to a ResultObserver when playback enters
 * or exits its range. The writer here records each offered event and throws while failWrites is
 * set. That lets the tests check the event type, the range object the event carries, filtering by
 * a set of event types, and that a throwing writer does not escape enter or exit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A cue range that streams its enter and exit to a writer as cue range events. */
@RunWith(RobolectricTestRunner.class)
public class StreamingCueRangeTest {
    /**
     * Events in the order they were offered.
     */
    private final List<CueRangeEvent> written = new ArrayList<>();
    /**
     * While true, offer throws IllegalStateException instead of recording the event.
     */
    private boolean failWrites;

    private final ResultObserver writer = new ResultObserver() {
        @Override public boolean offer(Object value) {
            if (failWrites) {
                throw new IllegalStateException("closed");
            }
            written.add((CueRangeEvent) value);
            return true;
        }

        @Override public void onError(Throwable throwable) {}

        @Override public void notifyDone() {}

        // The other observer methods do nothing, so only offer leaves a trace.
        @Override public void addListener(Consumer listener) {}
    };

    /**
     * copyOnWrite gives the builder its own instance, whose fields can be written directly before
     * build().
     */
    private static CueRangeProto proto(long start, long end) {
        GeneratedMessageLite.Builder builder = CueRangeProto.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        CueRangeProto range = (CueRangeProto) BuilderAccess.instance(builder);
        range.startMs = start;
        range.endMs = end;
        range.bitField0 |= 3;
        return (CueRangeProto) builder.build();
    }

    @Test
    public void enterAndExitAreWrittenWithTheRange() {
        CueRangeProto proto = proto(1000, 5000);
        StreamingCueRange range = new StreamingCueRange(proto, Collections.emptySet(), writer, false);
        // The bounds come from the proto's start and end times.
        assertEquals(CueBounds.of(1000, 5000), range.getBounds());

        // Entering at 1000 and exiting at 5000 give one event each, in call order.
        range.enter(true, false, false, 1000);
        range.exit(5000);

        assertEquals(2, written.size());
        assertEquals(CueRangeEventType.CUE_RANGE_EVENT_TYPE_ENTER.number, written.get(0).type);
        assertEquals(CueRangeEventType.CUE_RANGE_EVENT_TYPE_EXIT.number, written.get(1).type);
        // Both events carry the very proto object passed in, not a copy.
        assertSame(proto, written.get(0).range);
        assertSame(proto, written.get(1).range);
        assertEquals(3, written.get(1).flags);
    }

    @Test
    public void onlyTheListedEventTypesAreWritten() {
        // An empty set, as in the first test, lets every type through; a set holding only EXIT
        // drops the enter event.
        StreamingCueRange range = new StreamingCueRange(proto(0, 10), EnumSet.of(CueRangeEventType.CUE_RANGE_EVENT_TYPE_EXIT), writer, false);

        range.enter(true, false, false, 0);
        range.exit(10);

        assertEquals(1, written.size());
        assertEquals(CueRangeEventType.CUE_RANGE_EVENT_TYPE_EXIT.number, written.get(0).type);
    }

    @Test
    public void aFailingWriterDoesNotBreakPlayback() {
        StreamingCueRange range = new StreamingCueRange(proto(0, 10), Collections.emptySet(), writer, false);
        // While writes fail, offer throws for both enter and exit, yet neither call throws out and
        // nothing is recorded. The later exit is written normally, leaving one event.
        failWrites = true;

        range.enter(true, false, false, 0);
        range.exit(10);
        failWrites = false;
        range.exit(10);

        assertEquals(1, written.size());
    }
}
