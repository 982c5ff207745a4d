package app.landadex.extension.music.patches.lyrics.ui;

/**
 * Pure state machine behind the offset and SponsorBlock recording modes. Knows nothing about
 * views or Android — it owns {@link #buttonRowHiddenForOffset} / {@link #offsetAdjusting} /
 * {@code sbRecord*}, and each transition reports whether it changed anything.
 */
final class OffsetModeState {

    /** True while an offset drag gesture is in progress. */
    private boolean offsetAdjusting;
    /** Start X position of the drag gesture. */
    private float offsetSwipeStartX;
    /** The lyric offset (in ms) at the moment the drag started. */
    private int offsetSwipeStartMs;
    /** Whether the button row is hidden for offset mode. */
    private boolean buttonRowHiddenForOffset;

    /** True between starting and stopping a SponsorBlock recording. */
    private boolean sbRecording;
    /** Video being recorded (may be null). */
    private String sbRecordVideoId;
    /** Start time (ms) of the current recording session. */
    private long sbRecordStartMs;

    // ---------------------------------------------------------------- offset drag

    /**
     * Starts an offset drag, capturing its origin — {@code x} for the horizontal drag and
     * {@code currentMs} as the offset baseline.
     */
    public void beginOffsetGesture(float x, int currentMs) {
        // Calling this during a drag overwrites the origin without ending the previous drag.
        offsetAdjusting = true;
        offsetSwipeStartX = x;
        offsetSwipeStartMs = currentMs;
    }

    public boolean isOffsetAdjusting() {
        return offsetAdjusting;
    }

    public float offsetSwipeStartX() {
        return offsetSwipeStartX;
    }

    public int offsetSwipeStartMs() {
        return offsetSwipeStartMs;
    }

    /**
     * Ends the offset drag.
     *
     * @return {@code true} iff a drag was actually in progress; a second call returns {@code false}.
     */
    public boolean finishOffsetAdjustment() {
        // The return value lets the caller commit an offset at most once per drag.
        if (!offsetAdjusting) return false;
        offsetAdjusting = false;
        return true;
    }

    /** Drops an in-progress drag. */
    public void cancelOffsetAdjustment() {
        // Unlike finishOffsetAdjustment, this does not report whether a drag was running.
        offsetAdjusting = false;
    }

    // ----------------------------------------------------------- button-row visibility

    /**
     * Hides the button row for offset mode.
     *
     * @return {@code true} iff this call actually changed the state.
     */
    public boolean hideButtonRowForOffset() {
        // The return value tells the caller whether view changes are needed. Repeated calls return
        // false.
        if (buttonRowHiddenForOffset) return false;
        buttonRowHiddenForOffset = true;
        return true;
    }

    /**
     * Restores the button row after offset mode.
     *
     * @return {@code true} iff the row was hidden and is now restored.
     */
    public boolean restoreButtonRowAfterOffset() {
        if (!buttonRowHiddenForOffset) return false;
        buttonRowHiddenForOffset = false;
        return true;
    }

    public boolean isButtonRowHiddenForOffset() {
        return buttonRowHiddenForOffset;
    }

    // --------------------------------------------------------------- SponsorBlock recording

    /** Whether the ruler may auto-hide: only when not recording and not in SponsorBlock mode. */
    public boolean shouldAutoHideRuler(boolean sbMode) {
        // The ruler stays visible while recording or in SponsorBlock mode.
        return !(sbRecording || sbMode);
    }

    /** Starts a recording session. */
    public void startRecording(String videoId, long startMs) {
        // Starting again while recording overwrites the running session without closing it.
        sbRecording = true;
        sbRecordVideoId = videoId;
        sbRecordStartMs = startMs;
    }

    public boolean isRecording() {
        return sbRecording;
    }

    public long recordingStartMs() {
        return sbRecordStartMs;
    }

    /** Closes the session and returns it, or {@code null} if none was running. */
    public Recording stopRecording() {
        if (!sbRecording) return null;
        // The session is captured before the fields are cleared.
        Recording closed = new Recording(sbRecordVideoId, sbRecordStartMs);
        sbRecording = false;
        // sbRecordStartMs is not reset, so recordingStartMs() still returns the last start after
        // stop. Check isRecording() first.
        sbRecordVideoId = null;
        return closed;
    }

    /** A finished SponsorBlock recording session: the video it belongs to and where it started. */
    public record Recording(String videoId, long startMs) {}
}
