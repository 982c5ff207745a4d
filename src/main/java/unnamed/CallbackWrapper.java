package unnamed;

import com.google.android.libraries.elements.interfaces.Subscription;
import io.reactivex.functions.Cancellable;

/**
 * The cancel hook an emitter gets for one elements source. Kind 0 cancels a store Subscription,
 * kind 1 detaches the emitter from a JsFutureAdapter so a late result reaches no one, any other
 * kind cancels a queued request.
 */
public final class CallbackWrapper implements Cancellable {
    private final Object target;
    private final int kind;

    public CallbackWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
            case 0:
                ((Subscription) this.target).cancel();
                return;
            case 1:
                ((JsFutureAdapter) this.target).callback = null;
                return;
            default:
                ((Cancelable) this.target).cancel();
                return;
        }
    }
}
