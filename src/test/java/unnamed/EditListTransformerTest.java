/*
 * Runs EditListTransformer.modifyTrack over hand-built mp4 tracks. It checks the encoder delay and
 * padding written on the audio format, whether the edit list survives, and which tracks come back
 * untouched. The helper fixes the sample rate at 44100, so edit durations and media times count
 * samples.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.media3.common.Format;
import androidx.media3.extractor.mp4.Track;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Gapless audio: a single mp4 edit-list entry turned into encoder delay and padding on the format. */
@RunWith(RobolectricTestRunner.class)
public class EditListTransformerTest {
    /**
     * Builds an AAC-mime track with the given type and parallel edit-list arrays; the fourth
     * argument is the movie timescale, which the second test varies.
     */
    private static Track track(int type, long[] durations, long[] mediaTimes) {
        Format format = new Format.Builder().setSampleMimeType("audio/mp4a-latm").setSampleRate(44100).build();
        return new Track(1, type, 44100, 44100, 1_000_000, format, 0, null, 0, durations, mediaTimes);
    }

    @Test
    public void singleEditBecomesLeadingAndTrailingTrims() {
        // Starts at sample 2112 and ends at sample 5000: 5000 % 1024 = 904, so 120 samples pad the last frame.
        Track result = new EditListTransformer(Collections.emptyList(), false)
                .modifyTrack(track(1, new long[] {2888}, new long[] {2112}));

        // The delay is the edit's media start, 2112 samples.
        assertEquals(2112, result.format.encoderDelay);
        assertEquals(120, result.format.encoderPadding);
        // With clearing off, the edit list stays on the returned track.
        assertNotNull(result.editListDurations);
    }

    @Test
    public void editDurationIsReadInMovieTimescale() {
        // Movie timescale 22050: 1444 movie units are 2888 samples, so the edit again ends at sample 5000.
        Format format = new Format.Builder().setSampleMimeType("audio/mp4a-latm").setSampleRate(44100).build();
        Track track = new Track(1, 1, 44100, 22050, 1_000_000, format, 0, null, 0, new long[] {1444}, new long[] {2112});

        // This track differs from the first only in the movie timescale, so the equal padding
        // shows the duration was scaled by 44100 / 22050 before use.
        Track result = new EditListTransformer(Collections.emptyList(), false).modifyTrack(track);

        assertEquals(120, result.format.encoderPadding);
    }

    @Test
    public void clearClippingDropsTheEditList() {
        // Passing true as the second constructor argument still sets the delay, but it removes
        // both edit-list arrays from the track.
        Track result = new EditListTransformer(Collections.emptyList(), true)
                .modifyTrack(track(1, new long[] {2888}, new long[] {2112}));

        assertEquals(2112, result.format.encoderDelay);
        assertNull(result.editListDurations);
        assertNull(result.editListMediaTimes);
    }

    @Test
    public void endOnAFrameBoundaryPadsAWholeFrame() {
        Track result = new EditListTransformer(Collections.emptyList(), false)
                .modifyTrack(track(1, new long[] {2048}, new long[] {0}));

        // The edit runs from 0 to 2048, and 2048 % 1024 = 0, yet the padding is a full 1024-sample
        // frame rather than zero.
        assertEquals(0, result.format.encoderDelay);
        assertEquals(1024, result.format.encoderPadding);
    }

    @Test
    public void otherTracksAndEditListsAreLeftAsTheyAre() {
        // One transformer with clearing on, so any change it made would also strip the edit list;
        // assertSame checks that each input comes back as the same object.
        EditListTransformer transformer = new EditListTransformer(Collections.emptyList(), true);
        // Type 2 differs from the audio type 1 used in the other tests.
        Track video = track(2, new long[] {2888}, new long[] {2112});
        Track twoEdits = track(1, new long[] {100, 2888}, new long[] {0, 2112});
        // A media time of -1 marks an empty edit.
        Track emptyEdit = track(1, new long[] {2888}, new long[] {-1});
        Track noDuration = track(1, new long[] {0}, new long[] {2112});

        assertSame(video, transformer.modifyTrack(video));
        assertSame(twoEdits, transformer.modifyTrack(twoEdits));
        assertSame(emptyEdit, transformer.modifyTrack(emptyEdit));
        assertSame(noDuration, transformer.modifyTrack(noDuration));
        // Null input yields null rather than an exception.
        assertNull(transformer.modifyTrack(null));
    }
}
