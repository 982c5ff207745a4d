/*
 * First stage of sending a log event. When the future it listens to yields true, it registers a
 * LogEventCallback on enabledFuture, run on the context's executor. A false result drops the
 * event, and a failure is only logged.
 */
package unnamed;
import com.google.common.util.concurrent.FutureCallback;

import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

final class LogEventCallbackParent implements FutureCallback {
    final ListenableFuture enabledFuture;
    final LogEventProto logEvent;
    final ClientLoggingContext context;

    public LogEventCallbackParent(ClientLoggingContext clientLoggingContext, ListenableFuture listenableFuture, LogEventProto logEventProto) {
        this.enabledFuture = listenableFuture;
        this.logEvent = logEventProto;
        this.context = clientLoggingContext;
    }

    @Override
    public final void onFailure(Throwable th) {
        Log.e("ClientLoggingBackend", "Error while logging.", th);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be a Boolean; null or any other type throws here.
        if (((Boolean) obj).booleanValue()) {
            ListenableFuture listenableFuture = this.enabledFuture;
            LogEventProto logEventProto = this.logEvent;
            LogEventCallback logEventCallback = new LogEventCallback(this, logEventProto);
            long j = RunnableWrapper.DELAY;
            PendingTick pendingTick = Tickers.create(false);
            ListenerAdapter2 listenerAdapter2 = new ListenerAdapter2(pendingTick, logEventCallback, 0);
            // The second stage fires only when enabledFuture completes, so events are processed
            // after both futures resolve.
            listenableFuture.addListener(new CallbackDispatcher(listenableFuture, listenerAdapter2), this.context.executor);
        }
    }
}
