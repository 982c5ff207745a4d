/*
 * Reacts to identity results by posting a task to the handler when the feature gate reports
 * unavailable; when the gate is available it does nothing.
 */
package unnamed;

import android.os.Handler;

public final class SessionEventListener
        implements ResultListener7 {
    private final ResultSource3 featureGate;
    public final PlaybackService dispatcher;
    private final Handler handler;

    public SessionEventListener(
            ResultSource3 featureGate,
            PlaybackService dispatcher,
            Handler handler
    ) {
        this.featureGate = featureGate;
        this.dispatcher = dispatcher;
        this.handler = handler;
    }

    @Override
    public final void onResult(final Identity identity) {
        // The identity argument is not read; only the gate state decides.
        if (!featureGate.isAvailable()) {
            handler.post(
                    new MultiCaseRunnable(this, 2)
            );
        }
    }
}
