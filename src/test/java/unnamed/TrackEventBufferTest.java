package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Consumer;
import androidx.media3.common.Format;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** A media period's track events: held until a sink is set, then passed straight to it. */
public class TrackEventBufferTest {
    // Records the calls it gets.
    private static final class Sink implements TrackEventSink {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onComplete() {
            calls.add("complete");
        }

        @Override
        public void onEvent(TrackType trackType, Format trackFormat, long timeUs, String formatKey) {
            calls.add(trackType.name() + "@" + timeUs + ":" + formatKey);
        }
    }

    @Test
    public void eventsBeforeTheSinkAreHeldInOrder() {
        TrackEventBuffer buffer = new TrackEventBuffer();

        buffer.onEvent(TrackType.TRACK_TYPE_AUDIO, null, 1000, "251");
        buffer.onComplete();

        assertEquals(2, buffer.pendingEvents.size());
        // Replaying the held events on a sink gives the calls in the order they came.
        Sink sink = new Sink();
        for (Object event : buffer.pendingEvents) {
            ((Consumer) event).accept(sink);
        }
        assertEquals(List.of("TRACK_TYPE_AUDIO@1000:251", "complete"), sink.calls);
    }

    @Test
    public void eventsAfterTheSinkGoStraightToIt() {
        TrackEventBuffer buffer = new TrackEventBuffer();
        Sink sink = new Sink();
        buffer.delegate = sink;

        buffer.onEvent(TrackType.TRACK_TYPE_VIDEO, null, 2000, "137");
        buffer.onComplete();

        assertEquals(List.of("TRACK_TYPE_VIDEO@2000:137", "complete"), sink.calls);
        assertTrue(buffer.pendingEvents.isEmpty());
    }
}
