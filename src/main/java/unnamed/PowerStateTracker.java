/*
 * Holds a packed int of state fields and publishes each change through stateFlow as a long
 * combining the new and old state. SystemEventListener feeds updateState, and register must run to
 * hook that listener into crashes, memory callbacks and main-looper idle.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.MessageQueue;

import java.util.function.Function;

public final class PowerStateTracker {
    public final Context context;
    public final ObservableState stateFlow;

    private final SystemEventListener receiver;
    private volatile int rawState;
    public volatile int state;

    public PowerStateTracker(Context context) {
        this.context = context;
        this.receiver = new SystemEventListener(this);
        this.rawState = 0;
        this.state = CommonUtils3.setBitField(0, 130, 2);
        this.state = CommonUtils3.setBitField(this.state, 143, 2);
        int state = this.state;
        Long packed = (long)state << 32 | state;
        this.stateFlow = new ObservableState(packed);
    }

    public final void register() {
        SystemEventListener listener = this.receiver;
        listener.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(listener);
        Context appContext = listener.owner.context;
        if (appContext instanceof Application) {
            appContext.registerComponentCallbacks(listener);
        }

        Looper mainLooper = Looper.getMainLooper();
        MessageQueue messageQueue = mainLooper.getQueue();
        messageQueue.addIdleHandler(listener);
    }

    public final void updateState(int i, int state, Function predicate) {
        int state2;
        synchronized (this) {
            int i2 = state;
            if (i == 267) {
                // Field 267 is sticky: the new value is ORed with the bits already stored at
                // 11-14, so bits once set stay set.
                i2 |= (this.state >> 11) & 15;
            }

            state2 = CommonUtils3.setBitField(this.state, i, i2);
            // When bit 3 of that field is set and bit 1 is clear, field 130 is forced to 2; e.g.
            // the idle value 8 gives (8 & 10) == 8.
            if (i == 267 && ((state2 >> 11) & 10) == 8) {
                state2 = CommonUtils3.setBitField(state2, 130, 2);
            }

            int rawState = 1;
            // rawState is 0 only when bits 0-1 are 0 and bits 2-3 are not.
            if ((state2 & 3) == 0 && ((state2 >> 2) & 3) != 0) {
                rawState = 0;
            }
            this.rawState = rawState;
            state2 = CommonUtils3.setBitField(state2, 74, this.rawState);
            long packedLongs = CommonUtils3.packLongs(state2, this.state);
            if (predicate == null || (Boolean) predicate.apply(Long.valueOf(packedLongs))) {
                // Once bits 0-1 hold 3, no further change is stored or emitted; results equal to
                // the current state are also dropped.
                if ((this.state & 3) != 3 && this.state != state2) {
                    this.state = state2;
                    this.stateFlow.emit(packedLongs);
                }
            }
        }

    }

    public final int getPowerLevel() {
        return (this.state >> 2) & 3;
    }
}
