/*
 * Fades a volume value toward 1.0 while connected or 0.0 while disconnected and pushes it as bytes
 * to every registered key through an optional DirectUpdateDataRelay. animateToVolume starts a
 * ValueAnimator from the last sent volume to the target, with a duration scaled by the distance.
 * The end listener calls settleVolume to send the exact target. The listener set is used as the
 * lock for volume updates and key snapshots, while the relay sends happen outside it.
 * cancelAnimation runs before any new fade or settle so that an old animator can no longer call
 * back.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.animation.ValueAnimator;

import com.google.android.libraries.elements.interfaces.DirectUpdateDataRelay;

import java.util.Optional;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import com.google.common.flogger.GoogleLogger;
import io.reactivex.disposables.Disposable;

public final class ConnectivityCoordinator {
    public static final GoogleLogger LOG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/ui/presentation/ConnectivityDirectUpdateCoordinator");
    public static final byte[] VOLUME_OFF_BYTES = MusicVideoUtils.serializeFloat(0.0f);
    public static final byte[] VOLUME_ON_BYTES = MusicVideoUtils.serializeFloat(1.0f);
    private ValueAnimator animator;
    /**
     * Volatile because getVolume and sendVolume read it from whatever thread they run on, without
     * taking the listener lock.
     */
    public volatile boolean connected;
    public Long connectedSinceMillis;
    public final ExperimentFlags flagsPrimary;
    public final ExperimentFlags flagsSecondary;
    public final Set listeners;
    public final Optional relay;
    public final SettingsFlags clock;
    public final TaskScheduler scheduler;
    public Disposable subscription;
    /**
     * Time for a full 0-to-1 fade; smaller gaps get a proportional share, and while it is 0 (the
     * field default) animateToVolume always settles at once.
     */
    public long fadeDurationMs;
    /**
     * Last value handed to sendVolume while a relay was present; animateToVolume starts its next
     * fade from here.
     */
    public volatile float volume;

    public ConnectivityCoordinator(Optional optional, SettingsFlags settingsFlags, ExperimentFlags featureFlagAccessor, ExperimentFlags featureFlagAccessor2, TaskScheduler taskScheduler) {
        settingsFlags.getClass();
        featureFlagAccessor.getClass();
        featureFlagAccessor2.getClass();
        taskScheduler.getClass();
        this.relay = optional;
        this.clock = settingsFlags;
        this.flagsPrimary = featureFlagAccessor;
        this.flagsSecondary = featureFlagAccessor2;
        this.scheduler = taskScheduler;
        this.listeners = new LinkedHashSet();
    }

    /**
     * Returns the target level for the connection state, not the value currently being sent.
     */
    public final float getVolume() {
        return this.connected ? 1.0f : 0.0f;
    }

    public final void settleVolume() {
        cancelAnimation();
        sendVolume(getVolume(), true);
    }

    /**
     * Without a relay nothing is recorded. Otherwise the volume is stored, and the keys are copied
     * under the lock so sending happens without holding it. When notify is set and the device is
     * disconnected, the keys are cleared after copying, so each one gets the final value once and
     * later sends reach no one.
     */
    public final void sendVolume(float volume, boolean notify) {
        DirectUpdateDataRelay directUpdateDataRelay = (DirectUpdateDataRelay) Optional2.getOrNull(this.relay);
        if (directUpdateDataRelay == null) {
            return;
        }
        Set set = this.listeners;
        List listAB;
        synchronized (set) {
            this.volume = volume;
            if (set.isEmpty()) {
                return;
            }
            listAB = CollectionsKt.toList(set);
            if (notify && !this.connected) {
                set.clear();
            }
        }
        byte[] bArrD = MusicVideoUtils.getCachedFloatBytes(volume);
        Iterator it = listAB.iterator();
        while (it.hasNext()) {
            directUpdateDataRelay.send((String) it.next(), bArrD);
        }
    }

    public final void animateToVolume() {
        cancelAnimation();
        float volume = getVolume();
        float currentVolume = this.volume;
        // Example: connected (target 1.0), current 0.25, fadeDurationMs 400 gives 0.75 × 400 = 300
        // ms; at the target already, the duration is 0 and the volume settles directly.
        float fAbs = Math.abs(volume - currentVolume);
        long j = (long) (fAbs * ((float) this.fadeDurationMs));
        if (j <= 0) {
            settleVolume();
            return;
        }
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(currentVolume, volume);
        valueAnimatorOfFloat.setDuration(j);
        valueAnimatorOfFloat.addUpdateListener(new AnimatorUpdateRouter(this, 11, null));
        valueAnimatorOfFloat.addListener(new AnimationEndListener2(this));
        this.animator = valueAnimatorOfFloat;
        valueAnimatorOfFloat.start();
    }

    public final void cancelAnimation() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            // Listeners are stripped before cancel() because cancel fires onAnimationEnd, which
            // would otherwise run settleVolume and send again from inside this call.
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.removeAllListeners();
            valueAnimator.cancel();
        }
        this.animator = null;
    }
}
