package app.landadex.extension.music.patches.lyrics.model;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Objects;

/**
 * Cycles through the track-information frames (title, artist, ...) shown in place of a lyric
 * line. A frame stays at least the minimum time; after that it moves on with the next lyric
 * frame change, and at the latest after the maximum time.
 * <p>
 * Not thread safe; callers use one thread.
 */
public final class ArtistLineCycle {

    @Nullable
    private List<String> frames;
    private int index;
    /** When the current frame was first shown; -1 before any update. */
    private long shownSinceMs = -1L;
    @Nullable
    private Object lastKey;

    /**
     * The frame to show. A new set of frames starts again at the first one.
     */
    public String current(List<String> newFrames) {
        if (newFrames == null || newFrames.isEmpty()) return "";
        if (!newFrames.equals(frames)) {
            frames = newFrames;
            index = 0;
            shownSinceMs = -1L;
        }
        return frames.get(index % frames.size());
    }

    /**
     * Advances the cycle at {@code nowMs}. {@code key} identifies the displayed lyric frame; a
     * change of it moves to the next track frame once the current one has been shown for
     * {@code minMs}. Without a change the next frame comes after {@code maxMs}.
     */
    public void update(List<String> newFrames, Object key, long nowMs, int minMs, int maxMs) {
        if (newFrames == null || newFrames.isEmpty()) {
            reset();
            return;
        }
        if (!newFrames.equals(frames)) {
            frames = newFrames;
            index = 0;
            shownSinceMs = nowMs;
            lastKey = key;
            return;
        }
        if (shownSinceMs < 0) {
            shownSinceMs = nowMs;
            lastKey = key;
            return;
        }
        final boolean keyChanged = !Objects.equals(key, lastKey);
        lastKey = key;
        if (frames.size() < 2) return;

        final long shownMs = nowMs - shownSinceMs;
        final long min = Math.max(0, minMs);
        final long max = Math.max(min, maxMs);
        if ((keyChanged && shownMs >= min) || (max > 0 && shownMs >= max)) {
            index = (index + 1) % frames.size();
            shownSinceMs = nowMs;
        }
    }

    /** Back to the first frame, as for a new track. */
    public void reset() {
        frames = null;
        index = 0;
        shownSinceMs = -1L;
        lastKey = null;
    }
}
