/*
 * Receives AppOpsManager op-change callbacks and forwards them to
 * AudioControlMonitor.updateAudioState. It passes along the shared lock, emitter and allowed flag
 * that IndexedEmitterSource created for one subscription. Callbacks are ignored once the
 * subscriber has disposed, and changes for other packages are ignored too.
 */
package unnamed;
import io.reactivex.ObservableEmitter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import android.app.AppOpsManager;

public final class AudioOpChangeListener implements AppOpsManager.OnOpChangedListener {
            public final ObservableEmitter emitter;
            public final AudioControlMonitor controller;
            public final Object lock;
            public final BooleanRef allowed;

            public AudioOpChangeListener(ObservableEmitter emitter, AudioControlMonitor controller, Object lock, BooleanRef allowed) {
                this.emitter = emitter;
                this.controller = controller;
                this.lock = lock;
                this.allowed = allowed;
            }

            @Override
            public final void onOpChanged(String op, String packageName) {
                ObservableEmitter emitter = this.emitter;
                if (!emitter.isDisposed()) {
                    AudioControlMonitor controller = this.controller;
                    // A null package name is not filtered out; it triggers an update just like a
                    // change for the monitor's own package.
                    if (packageName == null || Intrinsics.areEqual(packageName, controller.getPackageName2())) {
                        BooleanRef allowed = this.allowed;
                        AudioControlMonitor.updateAudioState(lock, emitter, controller, allowed);
                    }
                }
            }

}
