/*
 * Feeds PlaybackCueHelper.collectCueRanges a small in-memory Subtitle and records each emitted cue
 * group as "text@start+duration". The output options choose what is emitted: all cues, only those
 * from a position on, or those followed by the earlier part that remains. An event's cues run
 * until the next event time, and a start inside a cue trims its front.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.media3.common.C;
import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser.OutputOptions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A subtitle's event timeline cut into timed cue groups from a start position on. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackCueHelperTest {
    private final Cue a = new Cue.Builder().setText("a").build();
    private final Cue b = new Cue.Builder().setText("b").build();

    /** Event i shows shown[i] until the next event; events past shown show nothing. */
    private static Subtitle subtitle(long[] times, Cue... shown) {
        // getNextEventTimeIndex answers the first event strictly after timeUs, or C.INDEX_UNSET
        // past the end; getCues uses the last event at or before timeUs.
        return new Subtitle() {
            @Override public int getNextEventTimeIndex(long timeUs) {
                for (int i = 0; i < times.length; i++) {
                    if (times[i] > timeUs) return i;
                }
                return C.INDEX_UNSET;
            }
            @Override public int getEventTimeCount() { return times.length; }
            @Override public long getEventTime(int index) { return times[index]; }
            @Override public List<Cue> getCues(long timeUs) {
                for (int i = times.length - 1; i >= 0; i--) {
                    // An event beyond shown, or one with a null entry, shows no cues, and that is
                    // how a cue is closed.
                    if (times[i] <= timeUs) return i < shown.length && shown[i] != null ? List.of(shown[i]) : Collections.emptyList();
                }
                return Collections.emptyList();
            }
        };
    }

    /**
     * a shows from 1000 to 2000 and b from 2000 to 3000; the event at 3000 has no cues and yields
     * no entry.
     */
    private final Subtitle ab = subtitle(new long[] {1000, 2000, 3000}, a, b);

    private static List<String> collect(Subtitle subtitle, OutputOptions options) {
        List<String> out = new ArrayList<>();
        PlaybackCueHelper.collectCueRanges(subtitle, options,
                o -> { CuesWithTiming c = (CuesWithTiming) o; out.add(c.cues.get(0).text + "@" + c.startTimeUs + "+" + c.durationUs); });
        return out;
    }

    @Test
    public void allCuesRunEachToTheNextEvent() {
        assertEquals(List.of("a@1000+1000", "b@2000+1000"), collect(ab, OutputOptions.allCues()));
    }

    @Test
    public void aStartInsideACueSplitsItAndOnlyTheRemainingModeAddsTheEarlierPart() {
        // From 1500, a keeps the span from 1500 to 2000, a duration of 500. The remaining mode
        // then adds a's part from 1000 to 1500 after the later cues.
        assertEquals(List.of("a@1500+500", "b@2000+1000"), collect(ab, OutputOptions.onlyCuesAfter(1500)));
        assertEquals(List.of("a@1500+500", "b@2000+1000", "a@1000+500"),
                collect(ab, OutputOptions.cuesAfterThenRemainingCuesBefore(1500)));
    }

    @Test
    public void aStartOnAnEventBeginsWithThatEventsCues() {
        // A start equal to b's event time splits nothing, so the earlier a comes back whole as
        // 1000+1000.
        assertEquals(List.of("b@2000+1000"), collect(ab, OutputOptions.onlyCuesAfter(2000)));
        assertEquals(List.of("b@2000+1000", "a@1000+1000"),
                collect(ab, OutputOptions.cuesAfterThenRemainingCuesBefore(2000)));
        assertEquals(List.of(), collect(ab, OutputOptions.onlyCuesAfter(5000)));
    }

    @Test
    public void duplicateEventTimesAreSkippedAndCuesAtTheLastEventAreABrokenTimeline() {
        Subtitle twice = subtitle(new long[] {1000, 1000, 2000}, a, a);
        // The second event at 1000 adds no boundary, so a is emitted once, from 1000 to the event
        // at 2000.
        assertEquals(List.of("a@1000+1000"), collect(twice, OutputOptions.allCues()));
        Subtitle open = subtitle(new long[] {1000, 2000}, a, b);
        // b is shown at 2000, the last event time, and no later event ends it, so collection
        // throws.
        assertThrows(IllegalStateException.class, () -> collect(open, OutputOptions.allCues()));
    }
}
