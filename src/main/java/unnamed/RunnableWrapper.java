package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Trace propagation for work handed to executors, futures and handlers: wrap returns the task,
 * callable, function or callback that the caller hands on, so that it runs where it is scheduled.
 * This build records no trace spans, so the wrapped object is the given one; startActivity starts
 * an intent from a context in the same way.
 */
public final class RunnableWrapper {

    /** The delay, in milliseconds, that wrapping adds before the work runs: none, it is handed on at once. */
    public static final long DELAY = 0L;

    private RunnableWrapper() {
    }

    public static <T> T wrap(T task) {
        return task;
    }

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /**
     * Readies an intent addressed to this app's own activities before it is started. No trace is
     * recorded, so there is none to attach and the intent starts as given.
     */
    public static void validateIntent(Intent intent) {
    }

    /**
     * Readies the intent as validateIntent(Intent) does when it is addressed to the package of the
     * given context's application; any other intent, or a null context, is left as it is.
     */
    public static void validateIntent(Intent intent, Context context) {
        String packageName = intent.getPackage();
        Context appContext = context != null ? context.getApplicationContext() : null;
        if (packageName != null && appContext != null && packageName.equals(appContext.getPackageName())) {
            validateIntent(intent);
        }
    }
}
