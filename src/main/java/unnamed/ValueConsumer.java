/*
 * Consumer that applies one stored int to the object it receives, with caseId choosing the
 * object's type and the action. A playback listener gets a scale mode derived from a player state,
 * and a NodeTreeProcessorImpl gets a color contrast mode through its native handle. A View gets a
 * layout-param update or a vertical translation, and any other case passes the value to a
 * PlayerListener2. andThen behaves the same in every case.
 */
package unnamed;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;

import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;


import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;
import com.google.common.flogger.GoogleLogger;

public final class ValueConsumer implements Consumer {
    private final int caseId;
    public final int value;

    public ValueConsumer(int value, int caseId) {
        this.caseId = caseId;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                PlaybackListener9 playbackListener9 = (PlaybackListener9) obj;
                GoogleLogger logger = MediaEnginePlaybackController.LOGGER;
                int i = this.value;
                // Example: state 2 gives scale mode 3 and state 3 gives 2; 1 stays 1, and any
                // other state, including 0, gives 4.
                int resizeModeToValue = i != 1 ? i != 2 ? i != 3 ? 4 : 2 : 3 : 1;
                playbackListener9.setScaleMode(resizeModeToValue);
                return;
            case 1:
                NodeTreeProcessorImpl impl = (NodeTreeProcessorImpl) obj;
                AtomicLong references = impl.d;
                // Takes a reference on the native handle unless the flag bit blocks new calls;
                // releasing the last reference once the flag is set runs the pending task.
                for (long count = references.get(); (count & 0x4000000000000000L) == 0L && count > 0L; count = references.get()) {
                    // A failed compareAndSet rereads the count and tries again.
                    if (references.compareAndSet(count, 1L + count)) {
                        try {
                            // The native mode is one less than the stored value, so a value of 1
                            // sends 0.
                            NodeTreeProcessorImpl.jniSetColorContrastMode(impl.c, this.value - 1);
                        } finally {
                            // The constant equals 0x4000000000000000, which is the flag bit alone
                            // with a reference count of zero.
                            if (impl.d.decrementAndGet() == 4611686018427387904L) {
                                impl.a.z().execute(new ProcessorTaskRunnable(impl, 10));
                            }
                        }
                        return;
                    }
                }
                return;
            case 2:
                CommonUtils3.updateLayoutParamsIfPresent((View) obj, new LayoutParamsWidthSetter(this.value), ConstraintLayout.LayoutParams.class);
                return;
            case 3:
                ((View) obj).setTranslationY(this.value);
                return;
            default:
                ((PlayerListener2) obj).update(this.value);
                return;
        }
    }

    /**
     * All five cases delegate to Consumer's default andThen, so the switch does not change the
     * result.
     */
    public final Consumer andThen(Consumer consumer) {
        switch (this.caseId) {
            case 0:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            case 2:
                return Consumer.super.andThen(consumer);
            case 3:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
