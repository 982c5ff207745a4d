/*
 * Handles a LikeResponse for the command this controller was built with. On success it reads the
 * command's EntityContainer extension and refreshes the library. It then dispatches the
 * container's items together with the response's items, and publishes INDIFFERENT like-status
 * events. On failure it turns the error into a message through the persistent logger and passes it
 * to errorReporter. All collaborators reach the instance through BaseLibraryController's
 * constructor.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class LikeResponseListener2 extends BaseLibraryController {

  public LikeResponseListener2(
      ElementLogger2 persistentLogger,
      MusicPlaylistDownloadController downloadManager,
      DownloadsRepository downloadsRepo, PlaylistDataLoader dataLoader,
      MediaKeys audioUtils,
      EventBus libraryEventBus,
      ObjectProvider commandRouterProvider,
      Executor listenerExecutor,
      ExperimentFlags experimentFlags, ExperimentFlags flags2, Listener2 endpointResolver,
      Listener2 resolveEndpointResolver,
      CommandProto commandMetadata,
      Map endpoints) {
    // The superclass takes the same dependencies in a different order, starting with the router
    // provider, so the arguments are reordered here.
    super(commandRouterProvider, persistentLogger, dataLoader, downloadsRepo, audioUtils,
        downloadManager, commandMetadata, endpoints, libraryEventBus,
        listenerExecutor, experimentFlags, flags2, endpointResolver, resolveEndpointResolver);
  }

  @Override
  public final void onResponse(Object response) {
    handleResponse((LikeResponse) response);
  }

  public final void handleResponse(LikeResponse response) {
    // Read the entity container extension from the command, falling back to its default.
    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(EntityContainer.entityExtension);
    CommandProto commandProto = this.commandProto;
    ExtensionAccess.verifyExtensionContainingType(commandProto, extension);
    Object value = ExtensionAccess.getField(commandProto, extension);
    EntityContainer entityResponse =
        (EntityContainer) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));

    refreshLibrary();
    // A null response is treated as carrying no items. The entity's items are passed together with
    // the shared map holder and the current router.
    EntityUpdates.dispatchItemsWithFlag(
        entityResponse.items,
        (response != null) ? response.items : Collections.EMPTY_LIST,
        mapHolder,
        (CommandRouter) commandRouterProvider.get(),
        experimentFlags);

    // When this flag is on, only the library event is dispatched. Otherwise an INDIFFERENT
    // ValuePair2 for the media key is posted on the bus first.
    if (flags2.getBooleanFlagSafe(205, 45745584L, false)) {
      dispatchLibraryEvent(entityResponse, LikeStatus.INDIFFERENT);
    } else {
      EventBus libraryEventBus = this.libraryEventBus;
      String eventMediaKey;
      // The key is the endpoint's primaryKey when the command has the library flag, else its
      // secondaryKey. A missing endpoint is replaced by the default instance, so the field read
      // never meets null.
      if (hasLibraryFlag(commandProto)) {
        EntityEndpoint endpoint = entityResponse.endpoint;
        eventMediaKey = (endpoint == null ? EntityEndpoint.DEFAULT_INSTANCE : endpoint).primaryKey;
      } else {
        EntityEndpoint endpoint = entityResponse.endpoint;
        eventMediaKey = (endpoint == null ? EntityEndpoint.DEFAULT_INSTANCE : endpoint).secondaryKey;
      }
      LikeStatus likeStatus = LikeStatus.INDIFFERENT;
      libraryEventBus.post(new ValuePair2(eventMediaKey, likeStatus));
      dispatchLibraryEvent(entityResponse, likeStatus);
    }
  }

  @Override
  public final void onErrorResponse(ChunkError error) {
      ElementLogger2 persistentLogger = this.persistentLogger;
      errorReporter.handleError(persistentLogger.getErrorMessage(error));
  }

}
