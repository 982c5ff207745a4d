/*
 * Reads an ItemCollection3 from the albumsKey extension and asks SideloadedPlaylistHandler to
 * apply the collection's items under its name. A LoadItemsCallback receives the result. The
 * command router comes from its provider at execute time, not at construction. Right after
 * starting the request, a DeepLinkResult(true, null) is posted without waiting for the callback.
 */
package unnamed;

import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;

public final class LoadItemsCommand extends CommandHandler3 {
   private final SideloadedPlaylistHandler dispatcher;
   private final Provider commandExecutorProvider;
   private final ElementLogger2 logger;
   private final EventBus eventBus;
   private final SnackbarPresenter errorReporter;

   public LoadItemsCommand(SideloadedPlaylistHandler dispatcher, Provider commandExecutorProvider, ElementLogger2 logger, EventBus eventBus, SnackbarPresenter errorReporter) {
      // Each getClass() call throws NullPointerException for a null dependency, so construction
      // fails early. errorReporter is stored without this check.
      dispatcher.getClass();
      this.dispatcher = dispatcher;
      commandExecutorProvider.getClass();
      this.commandExecutorProvider = commandExecutorProvider;
      logger.getClass();
      this.logger = logger;
      eventBus.getClass();
      this.eventBus = eventBus;
      this.errorReporter = errorReporter;
   }

   @Override
   public final void execute(CommandProto command, Map params) {
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(SideloadedLibraryConstants.albumsKey);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      // A command without the extension fails here with IllegalStateException before any request
      // starts.
      Preconditions.checkState(ExtensionAccess.hasField(command, extension));
      extension = ExtensionAccess.checkIsLite(SideloadedLibraryConstants.albumsKey);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      Object value = ExtensionAccess.getField(command, extension);
      if(value == null) {
         value = extension.getDefaultValue();
      } else {
         value = ExtensionAccess.fromFieldSetType(extension, value);
      }

      ItemCollection3 endpoint = (ItemCollection3)value;
      TextUtils2.checkNotBlank(endpoint.name);
      Object tag = MapValues.getValueOrNull(params, "com.google.android.libraries.youtube.innertube.endpoint.tag");
      // Each execute builds a new callback that captures this endpoint and tag, so overlapping
      // requests keep separate state.
      this.dispatcher.applyEditActions(endpoint.name, endpoint.items, new LoadItemsCallback(endpoint, tag, (CommandRouter2)this.commandExecutorProvider.get(), this.logger, this.eventBus, this.errorReporter));
      this.eventBus.post(new DeepLinkResult(true, null));
   }
}
