/*
 * Adapts a SuspendInputHandler to the future-based InputHandler. Each call starts a coroutine with
 * async on DispatcherHolder.DEFAULT in a fresh scope. The resulting Deferred is turned into a
 * ListenableFuture by SearchStatsConverter.submitAsFuture. The coroutine's work is carried by
 * HandlerTask or SuspendTask, and both receive this handler.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.net.Uri;
import android.view.InputEvent;

import com.google.common.util.concurrent.ListenableFuture;

public final class ListenableEventHandler extends InputHandler {
    public final SuspendInputHandler delegate;

    public ListenableEventHandler(SuspendInputHandler suspendInputHandler) {
        this.delegate = suspendInputHandler;
    }

    @Override
    public ListenableFuture processDefault() {
        // A new scope is built on every call, so each request's coroutine is independent of the
        // others.
        return SearchStatsConverter.submitAsFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(DispatcherHolder.DEFAULT), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandlerTask(this, null, 1)));
    }

    @Override
    public ListenableFuture processInput(Uri uri, InputEvent inputEvent) {
        // A null uri fails here with a NullPointerException before any coroutine starts.
        uri.getClass();
        return SearchStatsConverter.submitAsFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(DispatcherHolder.DEFAULT), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(this, uri, null, 1)));
    }
}
