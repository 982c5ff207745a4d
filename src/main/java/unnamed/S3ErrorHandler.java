/*
 * Receives the failure of one S3 synthesis request, logs it at severe level with its cause and
 * message, then queues the follow-up on the controller's sequential executor. It stores the
 * controller, the request's completer, its player and its request id. onError itself reads only
 * the controller and the completer.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import androidx.concurrent.futures.CallbackToFutureAdapter;

// Logs S3 synthesis errors and schedules follow-up work on the controller's executor.
public final class S3ErrorHandler {
    public final S3TextToSpeechController controller;
    public final CallbackToFutureAdapter.Completer callback;
    public final TtsAudioPlayer player;
    public final int requestId;
    public boolean failed;

    // Initializes an instance of S3ErrorHandler
    public S3ErrorHandler(S3TextToSpeechController controller, CallbackToFutureAdapter.Completer callback, TtsAudioPlayer player, int requestId) {
        this.controller = controller;
        this.callback = callback;
        this.player = player;
        this.requestId = requestId;
    }

    public final void onError(Throwable t) {
        ((GoogleLogger.Api) ((GoogleLogger.Api) S3TextToSpeechController.LOG.atSevere().with(LogTags.TAG, "S3TextToSpeechControlle")).withCause(t)
                .withInjectedLogSite("com/google/android/libraries/youtube/common/tts/S3TextToSpeechController$startSpeaking$<anonymous>",
                "onError", 402, "S3TextToSpeechController.kt")).log("S3 TTS Error: %s", t.getMessage());
        // Queued on the controller's sequential executor rather than run on the failing thread, so
        // it runs in order with other work sent to that executor. It receives this request's own
        // completer.
        controller.executor.execute(RunnableWrapper.wrap(new CacheWriteTask(controller, callback, 4, null)));
    }
}
