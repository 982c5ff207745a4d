/*
 * Wraps a fake Subtitle in an OffsetSubtitleBuffer through setSource and checks how times are
 * shifted in both directions. When the third argument is Long.MAX_VALUE the buffer time serves as
 * the offset; otherwise that argument is the offset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.Subtitle;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** A decoded subtitle presented in playback time: queries shifted back by the offset, event times forward. */
public class OffsetSubtitleBufferTest {
    // Events at 0 and 1000 us in the subtitle's own time; records the times it is asked about.
    private static final class SourceSubtitle implements Subtitle {
        final List<Long> queries = new ArrayList<>();
        final List<Cue> cues = new ArrayList<>();

        /**
         * Gives the index of the first event after timeUs: 0 before the first event, 1 up to 1000
         * us, and -1 once past both events.
         */
        @Override
        public int getNextEventTimeIndex(long timeUs) {
            queries.add(timeUs);
            return timeUs < 0 ? 0 : timeUs < 1000 ? 1 : -1;
        }

        @Override
        public int getEventTimeCount() {
            return 2;
        }

        @Override
        public long getEventTime(int index) {
            return index * 1000L;
        }

        @Override
        public List<Cue> getCues(long timeUs) {
            queries.add(timeUs);
            return cues;
        }
    }

    /**
     * Overrides release with a no-op so the buffer can be created directly.
     */
    private static OffsetSubtitleBuffer buffer() {
        return new OffsetSubtitleBuffer() {
            @Override
            public void release() {}
        };
    }

    @Test
    public void withoutASubsampleOffsetTheBufferTimeShiftsTheEvents() {
        SourceSubtitle source = new SourceSubtitle();
        OffsetSubtitleBuffer buffer = buffer();
        // Long.MAX_VALUE as the third argument means no separate offset, so the 5,000,000 us
        // buffer time becomes the shift.
        buffer.setSource(5_000_000, source, Long.MAX_VALUE);

        assertEquals(5_000_000, buffer.timeUs);
        assertEquals(2, buffer.getEventTimeCount());
        // Event 1, at 1000 us in subtitle time, plus the 5,000,000 us shift gives 5,001,000.
        assertEquals(5_001_000, buffer.getEventTime(1));
        assertEquals(1, buffer.getNextEventTimeIndex(5_000_500));
        assertSame(source.cues, buffer.getCues(5_000_700));
        // Both queries reached the source shifted back: 5,000,500 − 5,000,000 = 500 and 5,000,700
        // − 5,000,000 = 700.
        assertEquals(List.of(500L, 700L), source.queries);
    }

    @Test
    public void aSubsampleOffsetIsUsedInsteadOfTheBufferTime() {
        SourceSubtitle source = new SourceSubtitle();
        OffsetSubtitleBuffer buffer = buffer();
        buffer.setSource(5_000_000, source, 2_000_000);

        assertEquals(2_000_000, buffer.getEventTime(0));
        // 2,001,000 − 2,000,000 = 1000, which the source treats as past both events, so -1 comes
        // back unchanged.
        assertEquals(-1, buffer.getNextEventTimeIndex(2_001_000));
        assertEquals(List.of(1000L), source.queries);
    }

    @Test
    public void clearDropsTheSource() {
        OffsetSubtitleBuffer buffer = buffer();
        buffer.setSource(5_000_000, new SourceSubtitle(), Long.MAX_VALUE);

        buffer.clear();

        // After clear the buffer holds no source, so reading the event count fails with a
        // NullPointerException.
        assertThrows(NullPointerException.class, buffer::getEventTimeCount);
    }
}
