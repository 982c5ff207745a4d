package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import dagger.Lazy;

// Executes the end command of the display sync command once the animation ends.
public final class AnimationEndCommandListener extends AnimatorListenerAdapter {
  final CommandContext commandContext;
  final RequestAnimator commandHolder;

  public AnimationEndCommandListener(RequestAnimator commandHolder, CommandContext commandContext) {
    this.commandContext = commandContext;
    this.commandHolder = commandHolder;
  }

  /**
   * Android also calls onAnimationEnd after a cancel, so the end command runs then too. The runner
   * is fetched from the provider on each call, and a missing end command becomes the default
   * instance.
   */
  @Override
  public final void onAnimationEnd(Animator animation) {
    final RequestAnimator holder = this.commandHolder;
    // Dispatches the display command on-end command.
    final CommandRunner runner = (CommandRunner) ((Lazy) holder.config).get();
    final CommandProto endCommand = ((DisplaySyncCommand) holder.logger).endCommand;
    runner
        .execute(endCommand == null
            ? CommandProto.DEFAULT_INSTANCE
            : endCommand, commandContext)
        .run();
  }
}
