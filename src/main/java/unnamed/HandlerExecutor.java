/*
 * Adapts either a main-looper Handler or a ScheduledExecutorService to DelayedExecutor, chosen by
 * mode: 0 uses the Handler and any other value uses the service. The mode must match the
 * constructor that was used, because each method casts the delegate to the type the mode implies.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class HandlerExecutor implements DelayedExecutor {
    private final int mode;
    private final Object delegate;

    public HandlerExecutor(int mode) {
        this.mode = mode;
        this.delegate = new Handler(Looper.getMainLooper());
    }

    public HandlerExecutor(ScheduledExecutorService scheduledExecutorService, int mode) {
        this.mode = mode;
        this.delegate = scheduledExecutorService;
    }

    @Override
    public final void executeDelayed(long delayMillis, Runnable runnable) {
        switch (mode) {
            case 0:
                ((Handler) delegate).postDelayed(runnable, delayMillis);
                break;
            default:
                ((ScheduledExecutorService) delegate).schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
                break;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                // On the main thread the task runs inline, before execute returns, instead of
                // waiting behind pending messages.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    runnable.run();
                } else {
                    ((Handler) delegate).post(runnable);
                }
                break;
            default:
                ((ScheduledExecutorService) delegate).execute(runnable);
                break;
        }
    }
}
