package app.landadex.extension.music.patches.lyrics;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Skipped segments of a video (such as non-music parts) and the mapping between the time of the
 * song itself and the time of the video that contains it.
 */
public final class SkipSegments {

    /** One skipped span of the video, in ms. */
    public record Seg(long startMs, long endMs) {
    }

    private SkipSegments() {
    }

    /** The duration left once the segments (merged and clipped to the video) are taken out. */
    public static long effectiveDurationMs(long totalMs, @Nullable List<Seg> segs) {
        long skipped = 0;
        for (Seg seg : merged(segs)) {
            long start = Math.max(0, seg.startMs());
            long end = Math.min(totalMs, seg.endMs());
            if (end > start) skipped += end - start;
        }
        return Math.max(0, totalMs - skipped);
    }

    /**
     * Maps a time in the song (the video with the segments taken out) to the video's time: each
     * segment that starts at or before the mapped point pushes it later by its length.
     */
    public static long remapTimestamp(long songMs, @Nullable List<Seg> segs) {
        long videoMs = songMs;
        for (Seg seg : merged(segs)) {
            if (seg.startMs() <= videoMs) videoMs += seg.endMs() - seg.startMs();
            else break;
        }
        return videoMs;
    }

    /** The valid segments, sorted by start, overlapping ones merged. */
    private static List<Seg> merged(@Nullable List<Seg> segs) {
        List<Seg> out = new ArrayList<>();
        if (segs == null || segs.isEmpty()) return out;
        List<Seg> sorted = new ArrayList<>();
        for (Seg seg : segs) {
            if (seg != null && seg.endMs() > seg.startMs()) sorted.add(seg);
        }
        sorted.sort((a, b) -> Long.compare(a.startMs(), b.startMs()));
        for (Seg seg : sorted) {
            if (!out.isEmpty() && seg.startMs() <= out.get(out.size() - 1).endMs()) {
                Seg last = out.remove(out.size() - 1);
                out.add(new Seg(last.startMs(), Math.max(last.endMs(), seg.endMs())));
            } else {
                out.add(seg);
            }
        }
        return out;
    }
}
