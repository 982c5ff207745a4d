/*
 * When a command is prepared while the dock state is FULLSCREEN, asks the mini player view held by
 * the player host to auto-hide, and does nothing in any other state.
 */
package unnamed;

public final class FullscreenCommand extends CommandHandler3 {
   private final ClickHandler3 playerHost;
   private final ValueHolder7 fragment;

   public FullscreenCommand(ClickHandler3 playerHost, ValueHolder7 fragment) {
      super();
      fragment.getClass();
      this.playerHost = playerHost;
      this.fragment = fragment;
   }

   @Override
   public final void prepare(CommandProto command) {
      command.getClass();
      if (this.fragment.getDismissState() == PlayerDockState.FULLSCREEN) {
         ((MiniPlayerView)this.playerHost.context).autoHide();
      }
   }
}
