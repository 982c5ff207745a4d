/*
 * Watches Settings.System, including child URIs, and refreshes a value when a setting changes.
 * acquire and release count users: only the first acquire registers and only the last release
 * unregisters. They do this either directly or through ActionRunnable5 on the executor when bit 0
 * of a long flag is set. Registration and each onChange call scheduleRefresh, which does not start
 * a new refresh while the previous one is running and reports each result to CallbackAdapter5.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class SettingsObserver extends ContentObserver {
    public volatile int state;
    private final ExperimentFlags flagProvider;
    private final Executor executor;
    static final Uri SETTINGS_URI = Settings.System.CONTENT_URI;
    private final AtomicInteger observerCount = new AtomicInteger();
    private final SettingValue threadPoolHolder;
    private volatile ListenableFuture pendingRefresh;
    private final ContentResolver resolver;

    public SettingsObserver(Context context, Handler handler, SettingValue threadPoolHolder,
                            Executor executor, ExperimentFlags flagProvider) {
        super(handler);
        this.threadPoolHolder = threadPoolHolder;
        this.executor = executor;
        resolver = context.getContentResolver();
        this.flagProvider = flagProvider;
        state = 0;
    }

    private final void scheduleRefresh() {
        ListenableFuture pending = pendingRefresh;
        // A refresh still running absorbs new change notices; when type is 0 the result is an
        // immediate 0, otherwise CleanupTask runs on the executor service held in value.
        if (pending == null || pending.isDone()) {
            SettingValue holder = threadPoolHolder;
            int type = holder.type;
            if (type == 0) {
                pending = FutureHelpers.immediateFuture(0);
            } else {
                Object ps = holder.value;
                pending = ((ListeningExecutorService) ps).submit(new CleanupTask(holder, 7));
            }
            pendingRefresh = pending;
            ListenableFuture future = (ListenableFuture) pending;
            CallbackAdapter5 callback = new CallbackAdapter5(this, 5);
            Executor directExec = MoreExecutors.directExecutor();
            // directExecutor runs the callback on whichever thread completes the future.
            Futures.addCallback(future, callback, directExec);
        }
    }

    private final boolean isInlineEnabled() {
        // Reads flag 54 with a default of 0, so an unset flag means register and unregister happen
        // on the calling thread.
        long flags = flagProvider.getLongFlag(54, 45660547L, 0L);
        return (flags & 1L) != 0;
    }

    private static final boolean isDisabledFlag() {
        // Always false, so acquire and release never return early here.
        Boolean flag = Boolean.FALSE;
        boolean value = flag;

        flag.getClass();
        return value;
    }

    public final void register() {
        Uri uri = SETTINGS_URI;
        // notifyForDescendants is true, so changes under any child URI also reach onChange; the
        // refresh right after loads the current state without waiting for a change.
        resolver.registerContentObserver(uri, true, this);
        scheduleRefresh();
    }

    public final void acquire() {
        if (isDisabledFlag()) {
            return;
        }
        AtomicInteger counter = observerCount;
        int val = counter.incrementAndGet();
        // A count above 1 means an earlier caller already started registration.
        if (val != 1) {
            return;
        }
        boolean inline = isInlineEnabled();
        if (inline) {
            ActionRunnable5 action = new ActionRunnable5(this, 4);
            Executor exec = executor;
            CommonHelpers.execute(action, exec);
        } else {
            register();
        }
    }

    public final void release() {
        if (isDisabledFlag()) {
            return;
        }
        AtomicInteger counter = observerCount;
        int val = counter.decrementAndGet();
        // Only the release that brings the count back to 0 unregisters, so each release must pair
        // with an earlier acquire.
        if (val != 0) {
            return;
        }
        boolean inline = isInlineEnabled();
        if (inline) {
            ActionRunnable5 action = new ActionRunnable5(this, 5);
            Executor exec = executor;
            CommonHelpers.execute(action, exec);
        } else {
            unregister();
        }
    }

    public final void unregister() {
        ContentResolver r = resolver;
        r.unregisterContentObserver(this);
    }

    @Override
    public final void onChange(boolean selfChange) {
        scheduleRefresh();
    }
}
