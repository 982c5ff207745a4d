/*
 * Builds TimedMediaChunk, an abstract Media3 Chunk, as an anonymous subclass with no-op loading,
 * and checks how its times are stored. C.TIME_UNSET reaches Chunk's public startTimeUs and
 * endTimeUs fields as 0, while the chunk's own getters still return TIME_UNSET. Known times pass
 * through both, and the duration is their difference.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.Chunk;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A media chunk's times: unset times reach the player's chunk as 0 while the chunk keeps them unset. */
@RunWith(RobolectricTestRunner.class)
public class TimedMediaChunkTest {
    private static TimedMediaChunk chunk(long startTimeUs, long endTimeUs) {
        // The byte source, spec and empty format exist only to satisfy the constructor, since load
        // is never called here.
        return new TimedMediaChunk(new ByteArrayDataSource(new byte[1]), new DataSpec(Uri.parse("https://example.test/seg")),
                new Format.Builder().build(), 0, null, startTimeUs, endTimeUs, 3, 900) {
            @Override public boolean isLoadCompleted() { return false; }
            @Override public void cancelLoad() {}
            @Override public void load() {}
        };
    }

    @Test
    public void unsetTimesReachThePlayerAsZero() {
        TimedMediaChunk chunk = chunk(C.TIME_UNSET, C.TIME_UNSET);

        // Casting to Chunk reads the superclass fields rather than anything declared in
        // TimedMediaChunk.
        assertEquals(0, ((Chunk) chunk).startTimeUs);
        assertEquals(0, ((Chunk) chunk).endTimeUs);
        assertEquals(C.TIME_UNSET, chunk.getStartTimeUs());
        assertEquals(C.TIME_UNSET, chunk.getEndTimeUs());
    }

    @Test
    public void knownTimesReachBoth() {
        TimedMediaChunk chunk = chunk(1_000, 5_000);

        // 5000 - 1000 = 4000 microseconds.
        assertEquals(4_000, chunk.getDurationUs());
        assertEquals(1_000, chunk.getStartTimeUs());
        assertEquals(5_000, chunk.getEndTimeUs());
    }
}
