package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;

public final class LikePlaylistResponseListener extends BaseLibraryController {
    public LikePlaylistResponseListener(ElementLogger2 elementLogger, MusicPlaylistDownloadController downloadController, EntityProvider entityProvider, PlaylistDataLoader dataLoader, MediaKeys mediaKeys, EventBus eventBus, Provider provider, Executor executor, ExperimentFlags flags, ExperimentFlags secondaryFlags, Listener2 videoLikeBus, Listener2 playlistLikeBus, CommandProto commandProto, Map map) {
        super(provider, elementLogger, dataLoader, entityProvider, mediaKeys, downloadController, commandProto, map, eventBus, executor, flags, secondaryFlags, videoLikeBus, playlistLikeBus);
    }

    @Override
    public final void onResponse(Object response) {
        handleLikeResponse((LikeActionResponse) response);
    }

    /**
     * The published status is always LIKE, whatever the response holds.
     */
    public final void handleLikeResponse(LikeActionResponse response) {
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(EntityContainer.entityExtension);
        CommandProto commandProto = this.command;
        ExtensionAccess.verifyExtensionContainingType(commandProto, extension);
        Object value = ExtensionAccess.getField(commandProto, extension);
        // When the command lacks the extension, extension.b is used instead of failing.
        EntityContainer container = (EntityContainer) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));
        // The library is refreshed before any items are dispatched or like events sent.
        refreshLibrary();
        // A null response dispatches an empty list.
        MusicRendererUtils.dispatchItemsWithFlag(container.entityList, response != null ? response.c : Collections.EMPTY_LIST, extraParams, (CommandRouter2) commandRouterProvider.get(), flags);
        // When flag (205, 45745584) is on, only the library event goes out. When it is off,
        // eventBus also gets a ValuePair2 keyed by endpoint d if hasLibraryFlag holds, otherwise
        // by endpoint c.
        if (secondaryFlags.getBooleanFlagSafe(205, 45745584L, false)) {
            dispatchLibraryEvent(container, LikeStatus.LIKE);
        } else {
            EventBus eventBus = this.eventBus;
            String id;
            if (hasLibraryFlag(commandProto)) {
                LikeEndpoint endpoint = container.likeEndpoint;
                id = (endpoint == null ? LikeEndpoint.DEFAULT_INSTANCE : endpoint).d;
            } else {
                LikeEndpoint endpoint = container.likeEndpoint;
                id = (endpoint == null ? LikeEndpoint.DEFAULT_INSTANCE : endpoint).c;
            }
            LikeStatus status = LikeStatus.LIKE;
            eventBus.post(new ValuePair2(id, status));
            dispatchLibraryEvent(container, status);
        }
    }

    @Override
    public final void onErrorResponse(ChunkError error) {
        // Errors only show a message; no refresh or like event follows.
        ElementLogger2 elementLogger = this.elementLogger;
        mediaKeys.showMessage(elementLogger.getErrorMessage(error));
    }
}
