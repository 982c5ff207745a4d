/*
 * Builds a playlist command from the upsell title, content description and shared endpoint
 * command. It dispatches that command through the router held in selectionState, and does nothing
 * when no router is present.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;

public final class UnlimitedUpsellLauncher {
   /**
    * Built once when the class loads and shared by every launch.
    */
   public static final CommandProto UNLIMITED_COMMAND = CommandBuilder.createEndpoint("SPunlimited");
   public final Context context;
   private final SelectionState selectionState;

   public UnlimitedUpsellLauncher(Context context, SelectionState selectionState) {
      this.context = context;
      this.selectionState = selectionState;
   }

   public final void launch() {
      Context context = this.context;
      CommandProto command = UNLIMITED_COMMAND;
      this.dispatchCommand(MusicRendererUtils.buildPlaylistCommand(context.getString(R.string.unlimited_upsell_title), context.getString(R.string.unlimited_upsell_content_description), command));
   }

   public final void dispatchCommand(CommandProto command) {
      Optional optional = this.selectionState.getOptional();
      // The consumer only carries the command, and its target field is read back and dispatched
      // directly.
      SwitchingConsumer6 consumer = new SwitchingConsumer6(command, 5);
      if (true == optional.isPresent()) {
         Object router = optional.get();
         Object target = consumer.target;
         ((CommandRouter2) router).dispatch((CommandProto) target);
      }

   }
}
