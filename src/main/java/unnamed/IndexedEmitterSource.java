/*
 * Observable source whose behaviour is picked by caseIndex. Index 0 watches the audio-control app
 * ops of an AudioControlMonitor and pushes state updates. Any other index treats the source as a
 * MonitoredState: it registers set and reset callbacks on a serialized emitter, removes them on
 * cancel, and emits the current enabled value immediately.
 */
package unnamed;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

import kotlin.jvm.internal.Ref.BooleanRef;
import android.app.AppOpsManager;

public final class IndexedEmitterSource implements ObservableOnSubscribe {
    private final int caseIndex;
    public final Object source;

    public IndexedEmitterSource(Object source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        int index = caseIndex;
        boolean fallback = false;
        if (index != 0) {
            // Serializing lets the two callbacks emit without their signals overlapping.
            ObservableEmitter child = emitter.serialize();
            EmitterSetCallback setCallback = new EmitterSetCallback(child, 2);
            EmitterResetCallback resetCallback = new EmitterResetCallback(child, 2);
            MonitoredState monitor = (MonitoredState) this.source;
            monitor.addListener(setCallback);
            monitor.addListener(resetCallback);
            ListenerCleanup tracker = new ListenerCleanup(monitor, setCallback, resetCallback, 0);
            ((WrappedEmitter) child).delegate.setCancellable(tracker);
            child.onNext(monitor.enabled);
        } else {
            Object source = this.source;
            AudioControlMonitor controller = (AudioControlMonitor) source;
            if (controller.isWatchingAudio()) {
                AppOpsManager manager = controller.getAppOpsManager();
                if (manager == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                boolean booleanValue = (Boolean) ((kotlin.Lazy) controller.cacheRef).getValue();
                // The lock and allowed flag are shared with the listener, so its callbacks and the
                // initial update see the same guard and flag.
                Object lock = new Object();
                BooleanRef allowed = new BooleanRef();
                AudioOpChangeListener listener = new AudioOpChangeListener(emitter, controller, lock, allowed);
                // Registration, setting the allowed flag and the first update all happen while
                // holding the lock that is also handed to the listener.
                synchronized (lock) {
                    // Complete right away when the audio control op cannot be watched.
                    if (!((AudioControlMonitor) source).startWatchingMode(manager, "android:control_audio", listener)) {
						emitter.onComplete();
					} else {
                        // Partial-op watching is tried only while still subscribed and when the
                        // cached lazy flag is true. allowed is true only if that second
                        // registration succeeds.
                        allowed.element = !emitter.isDisposed() && booleanValue &&
                                ((AudioControlMonitor) source).startWatchingMode(manager, "android:control_audio_partial", listener) ? true : fallback;
                        // Cancelling the subscription hands the manager and listener to
                        // ListenerRemover.
                        emitter.setCancellable(new ListenerRemover(manager, listener, 2));
                        AudioControlMonitor.updateAudioState(lock, emitter, (AudioControlMonitor) source, allowed);
                    }
                }
            } else {
				emitter.onComplete();
			}
        }
    }
}
