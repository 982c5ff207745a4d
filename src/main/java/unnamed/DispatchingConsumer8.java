/*
 * A Consumer whose behaviour is picked by the int given at construction.
 */
package unnamed;
import androidx.core.util.Consumer;

public final class DispatchingConsumer8 implements Consumer {
    private final int switching_field;

    public DispatchingConsumer8(int i) {
        this.switching_field = i;
    }

    @Override // unnamed.ActivityCallback
    public final void accept(Object obj) {
        // Only selector 2 acts, calling onComplete on a TrackEventSink; every other selector just
        // casts to PlayerError and returns.
        int i = this.switching_field;
        if (i == 0) {
            PlayerError playerError = (PlayerError) obj;
        } else if (i == 1) {
            PlayerError playerError1 = (PlayerError) obj;
        } else if (i == 2) {
            ((TrackEventSink) obj).onComplete();
        } else {
            PlayerError playerError2 = (PlayerError) obj;
        }
    }
}
