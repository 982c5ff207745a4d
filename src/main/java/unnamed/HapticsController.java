/*
 * Plays short vibration patterns through the system Vibrator. From API 29 on it uses a platform
 * predefined effect; below that it uses a hand-built one-shot or waveform. Every play method goes
 * through vibrate, which caches the Vibrator and skips devices without one.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import com.google.common.flogger.GoogleLogger;

/**
 * Controller for playing haptic feedback.
 */
public final class HapticsController {

    /**
     * Timings in ms pair index by index with the amplitudes below, so both arrays must keep the
     * same length; this pattern lasts 0+6×50+75 = 375 ms, and amplitude 0 means off.
     */
    private static final long[] waveformTimings = new long[]{0L, 50L, 50L, 50L, 50L, 50L, 50L, 75L};
    private static final int[] waveformAmplitudes = new int[]{0, 25, 0, 25, 0, 100, 0, 20};

    /**
     * Public pattern lasting 0+50+200+50 = 300 ms, paired index by index with pulseAmplitudes.
     */
    public static final long[] pulseTimings = new long[]{0L, 50L, 200L, 50L};

    public static final int[] pulseAmplitudes = new int[]{0, 100, 0, 25};

    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/util/haptics/HapticsController");

    private final Context appContext;
    private Vibrator vibrator;

    public HapticsController(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * A non-null Vibrator is cached; a null lookup is not stored, so it is retried on the next
     * call. A RuntimeException from vibrate is logged as a warning instead of reaching the caller.
     */
    public final void vibrate(VibrationEffect vibrationEffect) {
        Vibrator vibrator = this.vibrator;
        if (vibrator == null) {
            vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
            this.vibrator = vibrator;
        }
        if (vibrator != null && vibrator.hasVibrator()) {
            try {
                vibrator.vibrate(vibrationEffect);
            } catch (RuntimeException e) {
                SharedHelpers.logWithCause(logger.atWarning(), "Failed to perform haptic.",
                        "com/google/android/apps/youtube/music/util/haptics/HapticsController", "maybeVibrate", '8',
                        "HapticsController.java", e);
            }
        }
    }

    /**
     * Plays the predefined click effect, or a short one-shot on older platforms.
     */
    public final void playClick() {
        // createPredefined exists only from API 29; the fallback is 50 ms at amplitude 75.
        vibrate((Build.VERSION.SDK_INT >= 29) ?
                VibrationEffect.createPredefined(0) :
                VibrationEffect.createOneShot(50L, 75));
    }

    /**
     * Plays the predefined heavy click effect, or a waveform on older platforms.
     */
    public final void playTick() {
        // The repeat index -1 makes the waveform play once.
        vibrate((Build.VERSION.SDK_INT >= 29) ?
                VibrationEffect.createPredefined(5) :
                VibrationEffect.createWaveform(waveformTimings, waveformAmplitudes, -1));
    }

    /**
     * Plays the predefined tick effect, or a weak one-shot on older platforms.
     */
    public final void playDoubleClick() {
        vibrate((Build.VERSION.SDK_INT >= 29) ?
                VibrationEffect.createPredefined(2) :
                VibrationEffect.createOneShot(25L, 25));
    }
}
