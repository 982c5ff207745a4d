/*
 * Feeds StitchedSegment values into StitchedSegmentIndex and reads back its segments map as
 * "start-end:video" strings. Each test checks how a new segment is fitted in. Touching segments of
 * one video join, and a segment inside another splits it. A later segment replaces what it covers.
 * cachedRange is cleared only when a new segment overlaps it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$VideoRegion;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** The index of a stitched video's segments: kept free of overlaps, touching parts of one source merged. */
public class StitchedSegmentIndexTest {
    private final StitchedSegmentIndex index = new StitchedSegmentIndex();

    /**
     * Region and the 1280 by 720 size are the same for every segment, so merging here turns only
     * on times and video id.
     */
    private static StitchedSegment segment(long startMs, long endMs, String videoId) {
        return new StitchedSegment(startMs, endMs, videoId, StitchedSegmentsMetadataOuterClass$VideoRegion.DEFAULT_INSTANCE, 1280, 720);
    }

    // Each stored segment as "start-end:video", in order.
    private List<String> stored() {
        List<String> out = new ArrayList<>();
        // Walks the map in its own iteration order, so the list shows the stored order; every key
        // must equal its segment's startMs.
        for (Object entry : index.segments.entrySet()) {
            StitchedSegment value = (StitchedSegment) ((Map.Entry) entry).getValue();
            assertEquals(((Map.Entry) entry).getKey(), value.startMs);
            out.add(value.startMs + "-" + value.endMs + ":" + value.videoId);
        }
        return out;
    }

    @Test
    public void inOrderSegmentsMergeOnlyWhenTheyTouchAndShareTheSource() {
        index.addSegment(segment(0, 100, "a"));
        index.addSegment(segment(100, 250, "a"));
        // 250-300:b touches the end of 0-250:a but has another video, so it stays apart. 400-500:b
        // shares video b but leaves a gap after 300, so it stays apart too.
        index.addSegment(segment(250, 300, "b"));
        index.addSegment(segment(400, 500, "b"));

        assertEquals(List.of("0-250:a", "250-300:b", "400-500:b"), stored());
    }

    @Test
    public void aSegmentInsideAnotherSplitsIt() {
        index.addSegment(segment(0, 1000, "a"));
        // b takes 200–500 out of a, leaving a's two ends as separate segments, 0-200 and 500-1000.
        index.addSegment(segment(200, 500, "b"));

        assertEquals(List.of("0-200:a", "200-500:b", "500-1000:a"), stored());
    }

    @Test
    public void aLateSegmentReplacesThoseItCoversAndJoinsItsNeighbours() {
        index.addSegment(segment(0, 100, "a"));
        index.addSegment(segment(100, 200, "b"));
        index.addSegment(segment(200, 350, "c"));
        index.addSegment(segment(300, 400, "a"));
        // Trace: 300-400:a has already trimmed c to 200-300. 100-300:a then covers b and that rest
        // of c, and it touches 0-100:a and 300-400:a, so all three join into 0-400:a.
        index.addSegment(segment(100, 300, "a"));

        assertEquals(List.of("0-400:a"), stored());
        // The index goes on from the end of its data.
        index.addSegment(segment(400, 450, "a"));
        assertEquals(List.of("0-450:a"), stored());
    }

    @Test
    public void aSegmentAlreadyCoveredChangesNothingNotEvenTheCachedRange() {
        index.addSegment(segment(0, 1000, "a"));
        index.addSegment(segment(1000, 1200, "b"));
        // The cache is set by hand to 300–600, inside the existing 0-1000:a.
        index.cachedRange = new TimedValue(300, 600, segment(300, 600, "a"));
        // The same video over a range it already covers leaves both the map and the cache as they
        // were.
        index.addSegment(segment(300, 600, "a"));

        assertEquals(List.of("0-1000:a", "1000-1200:b"), stored());
        assertNotNull(index.cachedRange);
    }

    @Test
    public void theCachedRangeIsDroppedOnlyWhenANewSegmentOverlapsIt() {
        index.addSegment(segment(0, 100, "a"));
        index.cachedRange = new TimedValue(100, 200, segment(100, 200, "b"));
        // 200-300 starts where the cached 100–200 ends, so there is no overlap and the cache
        // stays. 150-250 does overlap and clears it.
        index.addSegment(segment(200, 300, "b"));
        assertNotNull(index.cachedRange);

        index.addSegment(segment(150, 250, "c"));
        assertNull(index.cachedRange);
    }
}
