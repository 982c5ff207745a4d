/*
 * Adapts a silence request to CallbackToFutureAdapter: the controller is reset and handed the
 * completer, and a task is then scheduled to finish it after the delay.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Makes the controller stay silent for a fixed time, then completes the handle. */
public final class SilenceTask implements CallbackToFutureAdapter.Resolver {
    public final long delayMillis;
    public final String logTag;

    public final 
    S3TextToSpeechController controller;

    public SilenceTask(S3TextToSpeechController controller, long delayMillis) {
        this.controller = controller;
        this.delayMillis = delayMillis;

        this.logTag = "S3TextToSpeechController";
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer handle) {
        // Registered before any state changes, so a cancelled future runs the cleanup on the
        // controller's executor.
        handle.addCancellationListener(new CleanupRunnable(
                controller, 19), 
                controller.executor);
        
        S3TextToSpeechController controller = this.controller;
        String logTag = this.logTag;
        long delayMillis = this.delayMillis;
        // Halting, storing the new handle and tag, and notifying queue items happen under the
        // controller's monitor as one step; each item is passed to an ActionConsumer5 case 5,
        // which invokes ActionFunction3(4) on it.
        synchronized (controller) {
            controller.halt(false);
            controller.callback = handle;
            controller.tag = logTag;
            SharedHelper eventQueue = controller.eventQueue;
            ActionFunction3 action = new ActionFunction3( 4);
            eventQueue.forEachItem(new ActionConsumer5( action, 5));
        }
        // Scheduled outside the lock; e.g. delayMillis 500 runs the completion task about 500 ms
        // later.
        controller.scheduler.schedule(new CacheWriteTask(
                controller, handle, 3, null), delayMillis, TimeUnit.MILLISECONDS);
        // CallbackToFutureAdapter uses this return value only as a debug tag for the future.
        return "S3TextToSpeechController.speakSilence";
    }
}
