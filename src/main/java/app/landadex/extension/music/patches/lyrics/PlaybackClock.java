package app.landadex.extension.music.patches.lyrics;

import android.media.session.PlaybackState;

/**
 * Derives a smooth playback position from sparse session position and video time samples. Between
 * samples the estimate advances at playback speed, scaled by a bounded drift correction; large
 * deltas snap to the sampled position while smaller ones are corrected gradually.
 *
 * <p>An explicit pause or play arms a grace period so that the matching controller state is
 * treated as a state transition rather than as ordinary drift.</p>
 */
final class PlaybackClock {
    private static final long PLAYBACK_STATE_SEEK_THRESHOLD_MS = 1200;
    private static final long PLAYBACK_STATE_CORRECTION_MS = 180;
    private static final long VIDEO_TIME_CORRECTION_MS = 220;
    private static final long SEEK_THRESHOLD_MS = 1000;
    private static final long BACKWARD_SEEK_THRESHOLD_MS = 500;
    private static final long MAX_EXTRAPOLATION_MS = 500;
    private static final long MAX_STALE_EXTRAPOLATION_MS = 1600;
    private static final long PAUSED_RESYNC_THRESHOLD_MS = 600;
    private static final long DRIFT_DEADBAND_MS = 15;
    private static final float MAX_DRIFT_SPEED_FACTOR = 1.18f;
    private static final float MIN_DRIFT_SPEED_FACTOR = 0.88f;
    private static final long PLAYBACK_STALE_MS = 500;
    private static final long PAUSE_STATE_GRACE_MS = 3500;
    private static final long PAUSE_COARSE_LAG_TOLERANCE_MS = 1000;
    private static final long PLAY_STATE_GRACE_MS = 2500;

    private long lastSampledPlaybackPosMs = -1;
    private long lastVideoTimeSample = -1;
    private float playbackSpeed = 1.0f;
    private float driftSpeedFactor = 1.0f;
    private double smoothPositionMs;
    private long lastSmoothUpdateUptimeMs;
    private long lastPlaybackSampleUptimeMs;
    private boolean playing;
    private boolean awaitingPausedPlaybackState;
    private long pausedAtUptimeMs;
    private boolean awaitingResumedPlaybackState;
    private long resumedAtUptimeMs;

    /**
     * Extrapolates only while playing and after a prior update. Each call adds at most 500 ms, and
     * never past 1600 ms after the last sample. For example, last sample at 10000, last update at
     * 11400 and now 12000 give 200 ms.
     */
    private void advanceSmoothPosition(long nowUptime, long upperBoundMs) {
        if (playing && lastSmoothUpdateUptimeMs > 0 && nowUptime > lastSmoothUpdateUptimeMs) {
            long staleLimitUptime = lastPlaybackSampleUptimeMs > 0
                    ? lastPlaybackSampleUptimeMs + MAX_STALE_EXTRAPOLATION_MS
                    : Long.MAX_VALUE;
            long boundedNow = Math.min(nowUptime, staleLimitUptime);
            long elapsed = Math.max(0, boundedNow - lastSmoothUpdateUptimeMs);
            long clampedElapsed = Math.min(MAX_EXTRAPOLATION_MS, elapsed);
            if (clampedElapsed > 0) {
                // Speed is floored at 0.1, and the result never exceeds upperBoundMs.
                float speed = Math.max(0.1f, playbackSpeed * driftSpeedFactor);
                smoothPositionMs = Math.min(
                        smoothPositionMs + (double) clampedElapsed * speed,
                        upperBoundMs
                );
            }
        }

        // Stamped even while paused, so paused time is never extrapolated once playback resumes.
        lastSmoothUpdateUptimeMs = nowUptime;
    }

    /**
     * Moves the current estimate toward an accepted sample: fully when they differ by more than
     * 250 ms, by 45% above 120 ms, and by 20% otherwise.
     */
    public static long correctSmoothEstimate(long currentMs, long acceptedSampleMs) {
        // Example: current 10000 and sample 10200 give a delta of 200 in the 45% band, so the
        // result is 10090. The result is never below 0.
        long deltaMs = acceptedSampleMs - currentMs;
        long absDeltaMs = Math.abs(deltaMs);
        double share = absDeltaMs > 250
                ? 1d
                : absDeltaMs > 120 ? 0.45d : 0.20d;
        return Math.max(0, Math.round(currentMs + deltaMs * share));
    }

    /**
     * Converts a positive or negative session-versus-smooth delta into a bounded speed ratio.
     * Deltas within 15 ms return exactly 1.0; larger ones scale linearly and are clamped to the
     * minimum and maximum drift speed factors.
     */
    public static float calculateDriftSpeedFactor(long deltaMs) {
        if (Math.abs(deltaMs) <= DRIFT_DEADBAND_MS) {
            return 1.0f;
        }

        // The slopes differ by direction. +100 gives 1.125 and -100 gives 0.9, while +200 clamps
        // to 1.18 and -200 clamps to 0.88.
        if (deltaMs < 0) {
            return Math.max(MIN_DRIFT_SPEED_FACTOR, 1.0f + deltaMs / 1000f);
        }

        return Math.min(MAX_DRIFT_SPEED_FACTOR, 1.0f + deltaMs / 800f);
    }

    /** The smooth estimate rounded to whole milliseconds. */
    private long smoothPosition() {
        return Math.round(smoothPositionMs);
    }

    /** Clears all position history and pending state grace. */
    public void reset(long nowUptime) {
        // Leaves playing and playbackSpeed unchanged. A zero sample uptime and -1 samples make the
        // next video time and the next playback state both act as initial samples.
        smoothPositionMs = 0;
        lastSmoothUpdateUptimeMs = nowUptime;
        lastSampledPlaybackPosMs = -1;
        lastVideoTimeSample = -1;
        lastPlaybackSampleUptimeMs = 0;
        driftSpeedFactor = 1.0f;
        awaitingPausedPlaybackState = false;
        pausedAtUptimeMs = 0;
        awaitingResumedPlaybackState = false;
        resumedAtUptimeMs = 0;
    }

    /** Freezes immediately and permits the asynchronous paused controller claim to be confirmed. */
    public void onPause(long nowUptime, long upperBoundMs) {
        // Advances before clearing playing so the time played up to the pause is counted.
        advanceSmoothPosition(nowUptime, upperBoundMs);
        playing = false;
        driftSpeedFactor = 1.0f;
        awaitingPausedPlaybackState = true;
        pausedAtUptimeMs = nowUptime;
        awaitingResumedPlaybackState = false;
        resumedAtUptimeMs = 0;
    }

    /** Starts playing immediately and marks the resumed controller claim as expected. */
    public void onPlay(long nowUptime, long upperBoundMs) {
        advanceSmoothPosition(nowUptime, upperBoundMs);
        playing = true;
        driftSpeedFactor = 1.0f;
        // Restarts the stale window from now, so an older sample does not cap extrapolation right
        // after resuming.
        lastPlaybackSampleUptimeMs = nowUptime;
        awaitingResumedPlaybackState = true;
        resumedAtUptimeMs = nowUptime;
        awaitingPausedPlaybackState = false;
        pausedAtUptimeMs = 0;
    }

    /**
     * Folds in a polled playback state. The first sample establishes the baseline; large jumps
     * snap to the sampled position, otherwise position is corrected gradually and playing drift of
     * at most 180 ms adjusts the speed instead.
     */
    public void applyPlaybackState(int state, long positionMs, float speed, long videoTime,
                            long nowUptime, long upperBoundMs) {
        boolean wasPlaying = playing;
        boolean nowPlaying = state == PlaybackState.STATE_PLAYING;
        advanceSmoothPosition(nowUptime, upperBoundMs);
        // Grace applies only when the polled state matches the expected one within 3500 ms for
        // pause or 2500 ms for play.
        boolean pausedGraceActive = awaitingPausedPlaybackState
                && !nowPlaying
                && nowUptime - pausedAtUptimeMs <= PAUSE_STATE_GRACE_MS;
        boolean resumeGraceActive = awaitingResumedPlaybackState
                && nowPlaying
                && nowUptime - resumedAtUptimeMs <= PLAY_STATE_GRACE_MS;
        boolean stateTransition = wasPlaying != nowPlaying || pausedGraceActive || resumeGraceActive;
        // Any polled state consumes both pending expectations, whether it matched or not.
        awaitingPausedPlaybackState = false;
        awaitingResumedPlaybackState = false;
        if (wasPlaying != nowPlaying) {
            driftSpeedFactor = 1.0f;
        }
        playing = nowPlaying;

        // A zero position while the video clock is already well past the start is not trusted.
        boolean unspecifiedInitialPosition = positionMs == 0 && videoTime > 1000;

        if (positionMs >= 0 && !unspecifiedInitialPosition) {
            long currentSmoothMs = smoothPosition();
            long deltaMs = positionMs - currentSmoothMs;
            // During a transition, a seek while playing is more than 2200 ms either way. While
            // paused it is a forward jump above 1200 ms or a backward one beyond 2200 ms.
            boolean seek = nowPlaying
                    ? Math.abs(deltaMs) > 2200
                    : deltaMs > PLAYBACK_STATE_SEEK_THRESHOLD_MS
                    || deltaMs < -2200;

            // Snaps on the first accepted sample, on any jump above 1200 ms outside a transition,
            // or on a seek during one.
            if (lastSampledPlaybackPosMs < 0
                    || (!stateTransition && Math.abs(deltaMs) > PLAYBACK_STATE_SEEK_THRESHOLD_MS)
                    || (stateTransition && seek)) {
                smoothPositionMs = positionMs;
            } else if (stateTransition) {
                // Otherwise a transition keeps the estimate. A paused video time near it is
                // recorded so expectedPositionAt skips that value instead of snapping to it.
                if (!nowPlaying
                        && videoTime >= 0
                        && Math.abs(videoTime - currentSmoothMs) <= 2200) {
                    lastVideoTimeSample = videoTime;
                }
            } else if (!nowPlaying
                    && Math.abs(deltaMs) > PAUSED_RESYNC_THRESHOLD_MS) {
                smoothPositionMs = positionMs;
            } else if (nowPlaying && positionMs != lastSampledPlaybackPosMs) {
                // With a known video time, any delta up to +180 ms only adjusts speed, including
                // backward ones too small to snap. Larger forward gaps move the position.
                if (videoTime >= 0 && deltaMs <= PLAYBACK_STATE_CORRECTION_MS) {
                    driftSpeedFactor = calculateDriftSpeedFactor(deltaMs);
                } else {
                    smoothPositionMs = correctSmoothEstimate(currentSmoothMs, positionMs);
                }
            }
            // Recorded even during a transition, so the next sample is compared against it.
            lastSampledPlaybackPosMs = positionMs;
            lastPlaybackSampleUptimeMs = nowUptime;
        }

        // Non-positive speeds are ignored and the last known speed is kept.
        if (speed > 0f) {
            playbackSpeed = speed;
        }
    }

    /**
     * Advances the estimate and folds in each fresh video time at most once: an initial sample, a
     * seek or an implausible delta snaps to it, while smaller deltas during playback correct the
     * position and the drift speed.
     */
    public long expectedPositionAt(long videoTime, long nowUptime, long upperBoundMs) {
        advanceSmoothPosition(nowUptime, upperBoundMs);
        // Each video time value is applied once. Repeats only return the advanced estimate.
        if (videoTime < 0 || videoTime == lastVideoTimeSample) {
            return Math.max(0, smoothPosition());
        }

        lastVideoTimeSample = videoTime;
        long deltaMs = videoTime - smoothPosition();
        // An estimate of exactly zero also counts as initial, so the first video time after reset
        // snaps.
        boolean initialSample = lastPlaybackSampleUptimeMs == 0 || smoothPositionMs == 0d;
        boolean suspiciousBackwardRegression = playing && smoothPositionMs > 0
                && deltaMs < -BACKWARD_SEEK_THRESHOLD_MS;
        boolean apprehendedSeek = deltaMs > SEEK_THRESHOLD_MS;
        boolean staleSeek = playing && Math.abs(deltaMs) > SEEK_THRESHOLD_MS
                && nowUptime - lastPlaybackSampleUptimeMs > PLAYBACK_STALE_MS;
        boolean explicitPlaybackStateGrace = !playing && awaitingPausedPlaybackState
                && nowUptime - pausedAtUptimeMs <= PAUSE_STATE_GRACE_MS;
        // Within the pause grace period a backward delta is tolerated up to 2200 ms.
        boolean pausedVideoDrift = !playing && (explicitPlaybackStateGrace
                ? deltaMs > PAUSED_RESYNC_THRESHOLD_MS || deltaMs < -2200
                : Math.abs(deltaMs) > PAUSED_RESYNC_THRESHOLD_MS);

        // Any snap drops both pending grace periods. While paused, deltas inside the resync
        // thresholds leave the estimate unchanged.
        if (initialSample || suspiciousBackwardRegression || apprehendedSeek || staleSeek
                || pausedVideoDrift) {
            smoothPositionMs = videoTime;
            driftSpeedFactor = 1.0f;
            awaitingResumedPlaybackState = false;
            awaitingPausedPlaybackState = false;
        } else if (playing) {
            // Example: estimate 10000 and video 10230 give 10104 after the 45% share. The
            // remaining 126 ms sets the factor to about 1.158.
            if (deltaMs > VIDEO_TIME_CORRECTION_MS) {
                long correctedMs = correctSmoothEstimate(smoothPosition(), videoTime);
                smoothPositionMs = correctedMs;
                driftSpeedFactor = calculateDriftSpeedFactor(videoTime - correctedMs);
            } else {
                driftSpeedFactor = calculateDriftSpeedFactor(deltaMs);
            }
        }

        // Counts as a fresh sample for the stale window and the staleSeek check.
        lastPlaybackSampleUptimeMs = nowUptime;
        return Math.max(0, smoothPosition());
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Reported playback speed, falling back to 1.0 when no positive speed is known. */
    public float getPlaybackSpeed() {
        return playbackSpeed > 0f ? playbackSpeed : 1.0f;
    }

}
