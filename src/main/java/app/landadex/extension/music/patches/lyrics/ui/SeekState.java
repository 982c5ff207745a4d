package app.landadex.extension.music.patches.lyrics.ui;

/**
 * Holds the lyrics-sync playback-position state and the forward/backward jump
 * detection helpers.
 *
 * <p>{@link #resolvePosition} keeps returning a tapped lyric's seek target during a
 * short grace window, until the live position confirms the seek has landed or the
 * window expires.
 */
final class SeekState {

    /** A jump larger than this in a single poll is treated as an explicit seek, not natural playback. */
    static final long FORWARD_JUMP_MS = 1000L;

    /** A backward jump larger than this is an explicit seek back; smaller dips are position jitter. */
    static final long BACKWARD_JUMP_MS = 600L;

    /** A position below this, coming from mid-track, is treated as a restart to the start of the track. */
    static final long RESTART_POSITION_MS = 200L;

    /** Minimum time after a tapped seek before the live position can confirm that the seek landed. */
    private static final long SEEK_SETTLE_MIN_MS = 150L;

    /** After this long the grace window of a tapped seek expires. */
    private static final long SEEK_SETTLE_MAX_MS = 1500L;

    /** A live position up to this far before the seek target counts as having reached it. */
    private static final long SEEK_REACHED_BEFORE_MS = 200L;

    /** A live position up to this far past the seek target counts as having reached it. */
    private static final long SEEK_REACHED_AFTER_MS = 2500L;

    /** Last main-layer position seen by the watcher. */
    private long lastLivePosMs;

    /**
     * This flag is separate from the grace window. Consuming it leaves any pending target in
     * place.
     */
    private boolean seekPending;

    /** Tapped seek target, or -1 when none is grace-protected. */
    private long pendingSeekPosMs = -1;
    private long pendingSeekUptimeMs;
    private int pendingSeekMainIndex = -1;

    public SeekState() {
    }

    public void reset() {
        lastLivePosMs = 0;
        seekPending = false;
        pendingSeekPosMs = -1;
        pendingSeekUptimeMs = 0;
        pendingSeekMainIndex = -1;
    }

    public void markSeekPending() {
        seekPending = true;
    }

    public boolean isSeekPending() {
        return seekPending;
    }

    /** Returns whether a seek was pending, and clears the request. */
    public boolean consumeSeekPending() {
        boolean was = seekPending;
        seekPending = false;
        return was;
    }

    /** Last main-layer playback position seen by the position poll. */
    public long livePosition() {
        return lastLivePosMs;
    }

    public void noteLivePosition(long posMs) {
        lastLivePosMs = posMs;
    }

    /** Arms the grace window for a tapped lyric and marks a seek as pending. */
    public void requestTappedSeek(long posMs, long nowUptimeMs, int mainIndex) {
        seekPending = true;
        // The target is clamped to 0 because -1 is reserved to mean no protected seek.
        pendingSeekPosMs = Math.max(0, posMs);
        pendingSeekUptimeMs = nowUptimeMs;
        pendingSeekMainIndex = mainIndex;
        // Jump detection now compares the next poll against the tapped target rather than the
        // pre-seek position.
        lastLivePosMs = pendingSeekPosMs;
    }

    public boolean hasPendingSeek() {
        return pendingSeekPosMs >= 0;
    }

    public int pendingSeekMainIndex() {
        return pendingSeekMainIndex;
    }

    /**
     * Resolves the effective position with a post-seek grace window. While a tapped
     * seek is pending, the seek target is returned until the live position lands near
     * it (after the minimum settle time) or the grace window expires.
     */
    public long resolvePosition(long posMs, long nowUptimeMs) {
        if (!hasPendingSeek()) {
            return posMs;
        }
        // Landing is checked only after SEEK_SETTLE_MIN_MS, because a position read sooner may
        // still be the pre-seek one. For a 10000 ms target, 9800 to 12500 ms counts as landed.
        final long elapsed = nowUptimeMs - pendingSeekUptimeMs;
        if (elapsed >= SEEK_SETTLE_MIN_MS) {
            // The live position is close to the target, so the seek has landed.
            if (posMs >= pendingSeekPosMs - SEEK_REACHED_BEFORE_MS
                    && posMs <= pendingSeekPosMs + SEEK_REACHED_AFTER_MS) {
                pendingSeekPosMs = -1;
                pendingSeekMainIndex = -1;
                return posMs;
            }
        }
        if (elapsed <= SEEK_SETTLE_MAX_MS) {
            return pendingSeekPosMs;
        }
        // The grace window has expired without the seek landing, so protection is dropped and the
        // live position wins.
        pendingSeekPosMs = -1;
        pendingSeekMainIndex = -1;
        return posMs;
    }

    /** True when a move of more than {@link #FORWARD_JUMP_MS} in either direction reads as an explicit seek. */
    public static boolean isForceJump(long prevMs, long curMs) {
        // A prevMs of 0 means no position has been recorded, so nothing counts as a jump.
        return prevMs > 0 && Math.abs(curMs - prevMs) > FORWARD_JUMP_MS;
    }

    /** True unless the position fell more than {@link #FORWARD_JUMP_MS} behind the previous one. */
    public static boolean crossedForwardJump(long prevMs, long curMs) {
        // With prevMs 5000, a curMs of 3999 gives false and 4000 gives true.
        return curMs >= prevMs - FORWARD_JUMP_MS;
    }

    /** True for an explicit seek back, or a restart to (near) zero from mid-track — not a smaller dip / jitter. */
    public static boolean isBackwardJump(long prevMs, long curMs) {
        // A restart needs prevMs of at least 600 and curMs below 200, e.g. 5000 then 150. Both
        // checks are skipped when prevMs is 0.
        return prevMs > 0
                && (curMs < prevMs - BACKWARD_JUMP_MS
                || (curMs < RESTART_POSITION_MS && prevMs >= BACKWARD_JUMP_MS));
    }

    /** True for the first positive position seen when no previous position was recorded. */
    public static boolean isInitialJump(long prevMs, long curMs) {
        return prevMs == 0 && curMs > 0;
    }
}
