/*
 * Applies a TTS command to the shared TtsSession and returns a Completable for the spoken result.
 * The command's playback mode decides whether the session is paused. When that flag flips, each
 * registered UtteranceCallback moves between the player and the controller, and a paused session
 * also gets TtsSingletons.bridge as the controller's active config. Speaking is deferred to
 * TtsSpeakCallable, while UtteranceCallback reports back through notifyFinished, failIfSuperseded
 * and generationCounter.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;


import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;

/** Handles TTS speak commands. */
public final class TtsCommandHandler implements ComponentCommandHandler {
  /**
   * Static and shared across the process; UtteranceCallback treats any difference between this
   * value and its captured generation as a superseded request.
   */
  public static final AtomicInteger generationCounter = new AtomicInteger();

  final InstanceProvider queueProvider;
  public final ElementsLogger logger;
  private final InstanceProvider playerProvider;

  public TtsCommandHandler(
      InstanceProvider queueProvider,
      InstanceProvider playerProvider,
      ElementsLogger logger) {
    this.queueProvider = queueProvider;
    this.playerProvider = playerProvider;
    this.logger = logger;
  }

  @Override
  public final Completable handle(Object value, RequestContext2 context) {
    TtsCommand command = (TtsCommand) value;
    boolean isSuspended = EnumNumberHelpers.mapInt3(command.playbackMode) == 3;
    CommandListener2 loggingContext = context.commandListener;
    TtsSession queue = (TtsSession) queueProvider.get();
    boolean wasSuspended = queue.paused;
    queue.paused = isSuspended;
    // Listeners move only when the paused flag actually changes, so repeating the same mode skips
    // the move.
    if (wasSuspended != isSuspended) {
      for (UtteranceCallback callback : (Set<UtteranceCallback>) queue.listeners) {
        // Pausing detaches each callback from the player and registers it on the controller;
        // resuming does the reverse.
        if (isSuspended) {
          queue.player.detach(callback);
          ((S3TextToSpeechController) ((InstanceHolder) queue.controller).value).addListener(callback);
        } else {
          ((S3TextToSpeechController) ((InstanceHolder) queue.controller).value).removeListener(callback);
          queue.player.attach(callback);
        }
      }
    }
    if (isSuspended) {
      TtsSession localQueue = (TtsSession) queueProvider.get();
      int configId = command.configId;
      Object controller = ((InstanceHolder) localQueue.controller).value;
      S3Config config = TtsSingletons.bridge;
      ((S3TextToSpeechController) controller).activeConfig = config;
    }
    // defer creates a fresh TtsSpeakCallable for each subscription, chained after getCurrentState.
    Completable future =
        ((TtsSession) this.queueProvider.get())
            .getCurrentState()
            .then(Completable.defer(new TtsSpeakCallable(this, command, loggingContext)));
    return future;
  }


  /**
   * Does nothing unless notifyOnFinish is set; otherwise it runs defaultCommand through the player
   * provider on the main scheduler.
   */
  public final void notifyFinished(TtsCommand command) {
    if (command.notifyOnFinish) {
      ((CommandConverter2) playerProvider.get())
          .execute(defaultCommand, null)
          .runOn(UiSchedulers.main())
          .start();
    }
  }

  /**
   * Built once in the static block: a CommandProto whose CommandExtensions extension holds a
   * CommandProto carrying a FlagCommand with enabled set to true.
   */
  private static final CommandProto defaultCommand;

  static {
    ExtendableBuilder commandBuilder =
        (ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
    GeneratedMessageLite.GeneratedExtension commandExtension = CommandExtensions.EXTENSION;
    ExtendableBuilder protoBuilder = (ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
    GeneratedMessageLite.GeneratedExtension flagExtension = FlagCommand.EXTENSION;
    GeneratedMessageLite.Builder flagBuilder = FlagCommand.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(flagBuilder);
    FlagCommand flag = (FlagCommand) BuilderAccess.instance(flagBuilder);
    flag.bitField0 |= 1;
    flag.enabled = true;
    protoBuilder.setExtension(flagExtension, (FlagCommand) flagBuilder.build());
    commandBuilder.setExtension(commandExtension, (CommandProto) protoBuilder.build());
    defaultCommand = (CommandProto) commandBuilder.build();
  }

  public final void setSuspended(boolean suspended) {
    ((TtsSession) this.queueProvider.get()).setMuted(suspended);
  }

  /**
   * Signals TtsCancelledException only when the command asks to fail on interrupt and the
   * subscriber is still present; otherwise the emitter is left untouched.
   */
  public static void failIfSuperseded(TtsCommand command, CompletableEmitter completer) {
    if (command.failOnInterrupt && !completer.isDisposed()) {
      completer.onError(new TtsCancelledException("TTS superseded by a newer command"));
    }
  }

  @Override
  public final GeneratedExtension extension() {
    return TtsCommand.commandExtension;
  }

  @Override
  public final ExecutionResult executionResult() {
    return null;
  }

  @Override
  public final Completable handleSerialized(UpbMessageWrapper value, RequestContext2 context) {
    return ResourceUtils2.parseCommand(this, value, context);
  }
}
