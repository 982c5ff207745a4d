/*
 * Tracks one spoken utterance and settles its CompletableEmitter from engine callbacks. Each
 * instance captures a generationCounter value when it is created. A later value means a newer
 * command has superseded it, in which case onError and onStop remove it from the session and hand
 * off to failIfSuperseded. Otherwise, onDone and onError complete the emitter and release focus,
 * and onStop completes or fails depending on failOnInterrupt.
 */
package unnamed;
import io.reactivex.CompletableEmitter;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/** Callback for response to calling speak on the Tts engine. */
public final class UtteranceCallback {
  final String utteranceId;
  final CompletableEmitter completer;
  final int generation;
  final TtsSession queue;
  final TtsCommand command;
  final CommandListener2 loggingContext;
  final TtsCommandHandler handler;

  public UtteranceCallback(
      TtsCommandHandler handler,
      String utteranceId,
      CompletableEmitter completer,
      int generation,
      TtsSession queue,
      TtsCommand command,
      CommandListener2 loggingContext) {
    this.utteranceId = utteranceId;
    this.completer = completer;
    this.generation = generation;
    this.queue = queue;
    this.command = command;
    this.loggingContext = loggingContext;
    this.handler = handler;
  }

  /**
   * Accepts its own id or the literal controller id; a stale generation returns without removing
   * this callback.
   */
  public final void onDone(String utteranceId) {
    if (!utteranceId.equals(this.utteranceId) && !utteranceId.equals("S3TextToSpeechController"))
      return;
    CompletableEmitter completer = this.completer;
    if (completer.isDisposed() || TtsCommandHandler.generationCounter.get() != this.generation) {
      return;
    }
    // Completion is signalled before focus is released and before the finish notification is sent.
    completer.onComplete();
    queue.releaseFocus();
    handler.notifyFinished(command);
  }

  public final void onError(String utteranceId, int errorCode) {
    if (TtsCommandHandler.generationCounter.get() != this.generation) {
      queue.removeListener(this);
      TtsCommandHandler.failIfSuperseded(command, completer);
      return;
    }
    CompletableEmitter completer = this.completer;
    if (completer.isDisposed()) {
      return;
    }
    // Tags the warning with the TtsCommand extension number.
    GeneratedMessageLite.Builder metadataBuilder = LogMetadata.DEFAULT_INSTANCE.newBuilderForType();
    int extensionNumber = TtsCommand.commandExtension.getNumber();
    BuilderAccess.copyOnWrite(metadataBuilder);
    LogMetadata metadata = (LogMetadata) BuilderAccess.instance(metadataBuilder);
    metadata.idCase = 1;
    metadata.extensionId = extensionNumber;
    handler.logger.logVerboseWithThrowableAndTag(
        LogType.LOG_LEVEL_WARN,
        loggingContext,
        null,
        (LogMetadata) metadataBuilder.build(),
        "TTS utterance failed: utteranceId=%s, errorCode=%d",
        utteranceId,
        errorCode);
    queue.releaseFocus();
    handler.notifyFinished(command);
    // Engine errors are logged as warnings, but the emitter still completes rather than failing.
    completer.onComplete();
  }

  public final void onStop() {
    if (TtsCommandHandler.generationCounter.get() != generation) {
      queue.removeListener(this);
      TtsCommandHandler.failIfSuperseded(command, completer);
      return;
    }
    CompletableEmitter completer = this.completer;
    if (completer.isDisposed()) return;
    TtsCommandHandler handler = this.handler;
    TtsCommand command = this.command;
    handler.notifyFinished(command);
    // A stop fails the emitter with TtsCancelledException only when failOnInterrupt is set.
    if (command.failOnInterrupt) {
      completer.onError(new TtsCancelledException("TTS stopped"));
    } else {
      completer.onComplete();
    }
  }
}
