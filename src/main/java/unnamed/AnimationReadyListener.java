/*
 * Runs a command each time a composition finishes loading on the view. The command context is
 * built from the view's sender state at that moment and the conversion context's command data.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationReadyListener implements com.airbnb.lottie.LottieOnCompositionLoadedListener {
  public final CommandResolver commandResolver;
  public final MediaPlayerBridge loopCommand;
  public final LottieAnimationView view;
  public final CommandListener2 conversionContext;

  public AnimationReadyListener(
      CommandResolver commandResolver,
      MediaPlayerBridge loopCommand,
      LottieAnimationView view, CommandListener2 conversionContext) {
    this.commandResolver = commandResolver;
    this.loopCommand = loopCommand;
    this.view = view;
    this.conversionContext = conversionContext;
  }

  @Override
  public void onCompositionLoaded(com.airbnb.lottie.LottieComposition composition) {
    // Fires on every load, so a view that loads a new composition runs the command again.
    CommandProto command = loopCommand.awaitCommand();
    CommandContextBuilder builder = CommandContext.builder();
    builder.senderState = ComponentUtils.createSenderState(view);
    builder.commandData = conversionContext.commandData;
    CommandContext commandContext = builder.build();
    commandResolver.resolve(command, commandContext).execute();
  }
}
