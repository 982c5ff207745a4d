/*
 * Handles a failed Lottie parse by logging the throwable as a property resolution error. When a
 * command was supplied, it also resolves and runs that command with a context built from the
 * view's sender state and the conversion context's command data. AnimatedType passes its click
 * command here.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationFailureListener implements ResultListener {
  public final ElementsLogger logger;
  public final CommandListener2 conversionContext;
  public final MediaPlayerBridge frameCommand;
  public final CommandResolver commandResolver;
  public final LottieAnimationView view;

  public AnimationFailureListener(
      ElementsLogger logger,
      CommandListener2 conversionContext,
      MediaPlayerBridge frameCommand, CommandResolver commandResolver, LottieAnimationView view) {
    this.logger = logger;
    this.conversionContext = conversionContext;
    this.frameCommand = frameCommand;
    this.commandResolver = commandResolver;
    this.view = view;
  }

  @Override
  public void onResult(Object failure) {
    Throwable result = (Throwable) failure;
    logger.logVerboseWithThrowable(
        LogType.LOG_TYPE_PROPERTY_RESOLUTION_ERROR,
        conversionContext,
        result,
        "Unable to parse Lottie animation");
    // Null when the message has no click handler, in which case only the log entry is written.
    if (frameCommand != null) {
      CommandProto command = frameCommand.awaitCommand();
      CommandContextBuilder builder = CommandContext.builder();
      builder.senderState = ComponentUtils.createSenderState(view);
      builder.commandData = conversionContext.commandData;
      commandResolver.resolve(command, builder.build()).execute();
    }
  }
}
