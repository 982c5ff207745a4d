/*
 * Formats MediaEventRecord lists with EventLogFormatter.formatTime and compares the whole string.
 * The string is an "e;" prefix, then, for each event, its offset from the start time, type letter,
 * any details and player letter, joined with semicolons.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.media3.exoplayer.ExoPlaybackException;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventLogFormatterTest {

    /**
     * All six event fields are passed through, so the tests can vary the surface type and the info
     * object.
     */
    private static MediaEvent2 event(MediaEventType type, long at, PlayerType player, int surface,
            SurfaceType view, Object info) {
        return new MediaEventRecord(type, at, player, surface, view, info);
    }

    @Test
    public void writesOffsetsInSecondsTypeLettersAndPlayerLetters() {
        String log = new EventLogFormatter(Arrays.asList(
                event(MediaEventType.LOAD_VIDEO, 12_500, PlayerType.ANDROID_BASE_EXOPLAYER, 0, SurfaceType.NONE, null),
                event(MediaEventType.SET_SURFACE, 13_000, PlayerType.ANDROID_EXOPLAYER_V2, 42, SurfaceType.NONE, null),
                event(MediaEventType.STOP_VIDEO, 14_000, PlayerType.PLATYPUS, 0, SurfaceType.NONE, null)))
                .formatTime(10_000);
        // 12500 - 10000 = 2500 ms prints as 2.5; the surface event also carries its surface
        // number, 42, after its letter.
        assertEquals("e;2.5-jA;3.0-g42B;4.0-kC", log);
    }

    @Test
    public void emptyBatchIsOnlyThePrefix() {
        // With no events only the prefix is written, whatever the start time.
        assertEquals("e;", new EventLogFormatter(Collections.emptyList()).formatTime(0));
    }

    @Test
    public void eventBeforeTheStartTimeHasNoOffset() {
        String log = new EventLogFormatter(Collections.singletonList(
                event(MediaEventType.SURFACE_CREATED, 900, PlayerType.ANDROID_BASE_EXOPLAYER, 0, SurfaceType.NONE, null)))
                .formatTime(1_000);
        // 900 is before the start time of 1000, so the offset is left out and the entry starts
        // with a dash.
        assertEquals("e;-mA", log);
    }

    @Test
    public void detailsOfViewTypeNullSurfaceAndDecoderErrorEvents() {
        ExoPlaybackException error = ExoPlaybackException.createForUnexpected(new IllegalStateException());
        // Placing every event 1500 ms before the exception's own timestamp fixes the decoder
        // error's detail at 1.5.
        long start = error.timestampMs - 1_500;
        String log = new EventLogFormatter(Arrays.asList(
                event(MediaEventType.SET_MEDIA_VIEW_TYPE, start, PlayerType.ANDROID_BASE_EXOPLAYER, 0, SurfaceType.SECURE_SURFACE, "trace"),
                event(MediaEventType.SET_NULL_SURFACE, start, PlayerType.ANDROID_BASE_EXOPLAYER, 0, SurfaceType.NONE, "why"),
                event(MediaEventType.DECODER_ERROR, start, PlayerType.ANDROID_BASE_EXOPLAYER, 0, SurfaceType.NONE, error)))
                .formatTime(start);
        // Each offset is 0.0. The view-type event adds a number and its info text, the
        // null-surface event adds its info text, and the decoder error adds 1.5, the seconds from
        // the event time to the exception's timestamp.
        assertEquals("e;0.0-e5-traceA;0.0-h-whyA;0.0-r1.5A", log);
    }
}
