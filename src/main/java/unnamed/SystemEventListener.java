/*
 * Receives screen broadcasts, lifecycle events, memory callbacks, main-looper idle and uncaught
 * exceptions for a PowerStateTracker, and turns each into an updateState call on one packed field.
 * The screen uses 143; start, stop and UI hidden use 130; the first idle uses 267; and a crash
 * uses 128. The other callbacks do nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.MessageQueue;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

final class SystemEventListener extends BroadcastReceiver implements ComponentCallbacks2, Thread.UncaughtExceptionHandler, MessageQueue.IdleHandler, DefaultLifecycleObserver {
    final PowerStateTracker owner;

    /**
     * Saved by PowerStateTracker.register just before this listener replaces the default handler,
     * so crashes are passed on to it.
     */
    public Thread.UncaughtExceptionHandler previousHandler;

    public SystemEventListener(PowerStateTracker powerStateTracker) {
        super();
        this.owner = powerStateTracker;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
    }

    @Override  // BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("android.intent.action.SCREEN_ON".equals(action)) {
            this.owner.updateState(143, 1, null);
        } else if ("android.intent.action.SCREEN_OFF".equals(action)) {
            this.owner.updateState(143, 0, null);
        }
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        this.owner.updateState(130, 1, null);
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        this.owner.updateState(130, 0, null);
    }

    @Override  // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
    }

    @Override  // android.content.ComponentCallbacks
    public final void onLowMemory() {
    }

    @Override  // android.content.ComponentCallbacks2
    public final void onTrimMemory(int i) {
        // 20 is TRIM_MEMORY_UI_HIDDEN: the UI is no longer visible, and this is handled the same
        // way as onStop.
        if (i == 20) {
            this.owner.updateState(130, 0, null);
        }
    }

    @Override  // android.os.MessageQueue.IdleHandler
    public final boolean queueIdle() {
        this.owner.updateState(267, 8, null);
        // Returning false removes this idle handler, so 267 is written only on the first idle
        // after register.
        return false;
    }

    @Override  // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        // Field 128 is set to 2 before the previous handler runs and to 3 after it; update
        // failures are swallowed so the previous handler always runs. Once the field holds 3,
        // PowerStateTracker stops storing changes.
        try {
            this.owner.updateState(128, 2, null);
        } catch (RuntimeException e) {
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.previousHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
        try {
            this.owner.updateState(128, 3, null);
        } catch (RuntimeException e2) {
        }
    }
}
