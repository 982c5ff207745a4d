package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

// Plays 24 kHz mono PCM speech through an AudioTrack and runs a completion
// callback once the audio written so far has played out.
public final class TtsAudioPlayer {

    /**
     * Created once in the constructor. After release() the stopped flag is set and never cleared,
     * so every later method on this player returns early.
     */
    public final AudioTrack track;
    private final ScheduledExecutorService executor;
    public Runnable completionCallback;
    /**
     * Frame count that finishAfterDrain waits for. A value of 0 makes it complete at once without
     * touching the track.
     */
    public int markerPosition;
    /**
     * Set only by stop() and never reset. finishAfterDrain, complete, resume and setVolume all
     * return early once it is true.
     */
    public volatile boolean stopped;
    private ScheduledFuture scheduledStop;

    // Sample rate of the synthesized audio
    private static final int TTS_SAMPLE_RATE = 24000; // Hz

    // Configure AudioTrack with speech audio attributes
    public TtsAudioPlayer(ScheduledExecutorService executor) {
        this.executor = executor;

        // Mono 16-bit at 24 kHz is 24000 frames × 2 bytes = 48000 bytes per second. The floor
        // applied below therefore holds at least one second of audio.
        int bufferSize = AudioTrack.getMinBufferSize(
                TTS_SAMPLE_RATE,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT
        );
        // Use at least 48000 bytes (one second of audio)
        bufferSize = Math.max(bufferSize, 48000);

        // Build a streaming speech track
        AudioTrack newTrack = new AudioTrack.Builder()
                .setAudioAttributes(
                        new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                .build()
                )
                .setAudioFormat(
                        new AudioFormat.Builder()
                                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                                .setSampleRate(TTS_SAMPLE_RATE)
                                .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                                .build()
                )
                .setBufferSizeInBytes(bufferSize)
                .setTransferMode(AudioTrack.MODE_STREAM)
                .build();

        this.track = newTrack;

        // Report playback position every 2400 frames (100 ms at 24 kHz)
        track.setPositionNotificationPeriod(2400);
        // Handler.createAsync posts asynchronous messages on the main looper, so position
        // callbacks are not held back by synchronization barriers.
        track.setPlaybackPositionUpdateListener(new PlaybackPositionListener(this),
                Handler.createAsync(Looper.getMainLooper()));
    }

    // Runs the callback once the audio written so far has played out.
    // If frames are still pending, a notification marker is set at the end of the
    // written audio, the track is stopped so it plays out what it holds, and a
    // timer completes the callback after the estimated remaining duration.
    public final void finishAfterDrain(Runnable onComplete) {
        synchronized (this) {
            if (stopped) return;
            this.completionCallback = onComplete;
            if (markerPosition == 0) {
                // Marker is missing - nothing left to wait for, safe to complete immediately
                complete();
                return;
            }
            // getPlaybackHeadPosition() = frames reported as played by the audio hardware
            if (track.getPlaybackHeadPosition() >= markerPosition) {
                // The entire buffer has already been played
                complete();
                return;
            }
            // The marker is set before stop() so that playback reaching the end of the written
            // audio still triggers the listener.
            track.setNotificationMarkerPosition(markerPosition);
            // The head is read again here and may have moved since the check above. Clamping keeps
            // the estimate from going negative.
            int remainingFrames = Math.max(0, markerPosition - track.getPlaybackHeadPosition());
            try { track.stop(); }  // Safe: already-written frames still play before stopping
            catch (IllegalStateException ignored) {}
            // Fallback timeout: estimated remaining duration + 150 ms
            long remainingMs = (remainingFrames * 1000L) / TTS_SAMPLE_RATE;
            // Example: 12000 frames left gives 500 ms, so the timer fires at 650 ms. complete()
            // cancels this future and clears the callback, so the callback runs at most once.
            scheduledStop = executor.schedule(new ActionRunnable5(this, 2), remainingMs + 150, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Runs the stored callback at most once, while holding this player's monitor. It does nothing
     * after stop().
     */
    public final void complete() {
        synchronized (this) {
            if (stopped) return;
            // Cancel the scheduled fallback timer safely
            if (scheduledStop != null) {
                // Passing false does not interrupt the timer task if it is already running.
                scheduledStop.cancel(false);
                scheduledStop = null;
            }
            Runnable callback = completionCallback;
            // Cleared before running, so a complete() re-entered from the callback finds nothing
            // to run.
            completionCallback = null;
            if (callback != null) callback.run();
        }
    }


    // Resumes paused audio track playback if not forcibly stopped.
    public final void resume() {
        synchronized (this) {
            if (stopped) return;
            try {
                if (track.getState() == AudioTrack.STATE_INITIALIZED &&
                        track.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                    track.play();
                }
            } catch (IllegalStateException ignored) {}
        }
    }

    // Adjusts output track gain, e.g. for audio focus ducking.
    public final void setVolume(float volume) {
        // Synchronized with stop() to ensure volume changes happen on a valid track.
        synchronized (this) {
            if (stopped) return;
            try {
                if (track.getState() == AudioTrack.STATE_INITIALIZED) {
                    track.setVolume(volume);
                }
            } catch (IllegalStateException ignored) {}
        }
    }

    // Immediately stops track playback and purges unplayed buffered frames.
    public final synchronized void stop() {
        // Setting this first makes every later call return early. A pending completion callback is
        // dropped and never runs.
        stopped = true;
        if (scheduledStop != null) {
            scheduledStop.cancel(false);
            scheduledStop = null;
        }
        completionCallback = null;
        try {
            if (track.getState() == AudioTrack.STATE_INITIALIZED) {
                // AudioTrack.flush only discards data when the track is paused or stopped, so
                // pause() must come first.
                track.pause();   // Pause to prevent outputting any more buffered frames
                track.flush();   // Discard buffered frames immediately
            }
        } catch (IllegalStateException ignored) {}
    }

    public final synchronized void release() {
        // stop() cancels the timer and drops the callback before the native track is freed.
        stop();
        try {
            track.release();   // Returns the native audio hardware context
        } catch (IllegalStateException ignored) {}
    }
}
