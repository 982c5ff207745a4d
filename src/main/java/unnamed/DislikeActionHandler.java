/*
 * Handles the outcome of a dislike request sent for a library command: onResponse casts the
 * response and passes it to handleResponse, while onErrorResponse shows an error message through
 * mediaKeys. On success it reads the entity extension from the inherited command and refreshes the
 * library. It then dispatches the response's items through MusicRendererUtils and announces the
 * dislike. When an experiment flag is on, that announcement is dispatchLibraryEvent alone;
 * otherwise a target-id and status pair is first posted on the event bus.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class DislikeActionHandler extends BaseLibraryController {
    public DislikeActionHandler(ElementLogger2 elementLogger,
                                MusicPlaylistDownloadController musicPlaylistDownloadController,
                                EntityProvider entityProvider, PlaylistDataLoader playlistDataLoader, MediaKeys mediaKeys,
                                EventBus eventBus, Provider provider3, Executor executor,
                                ExperimentFlags featureFlagAccessor, ExperimentFlags featureFlagAccessor2,
                                Listener2 listener2, Listener2 listener2Libray, CommandProto proto, Map map) {
        // The base constructor takes the same dependencies in its own order, not this
        // constructor's order, so a new parameter must be placed in the matching position.
        super(provider3, elementLogger, playlistDataLoader, entityProvider, mediaKeys, musicPlaylistDownloadController, proto, map, eventBus, executor, featureFlagAccessor, featureFlagAccessor2, listener2, listener2Libray);
    }

    @Override
    public final void onResponse(Object obj) {
        // A null response passes through the cast and is handled by the null check in
        // handleResponse; any other response type throws ClassCastException.
        handleResponse((DislikeResponse) obj);
    }

    public final void handleResponse(DislikeResponse dislikeResponse) {
        Object obj;
        List list;
        GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(EntityContainer.entityExtension);
        CommandProto commandProto = this.command;
        // The extension is checked against the command before it is read, so a mismatched
        // extension fails here. An unset extension yields the default instance, so entityContainer
        // is never null.
        ExtensionAccess.verifyExtensionContainingType(commandProto, checkIsLite);
        Object k = ExtensionAccess.getField(commandProto, checkIsLite);
        if (k == null) {
            obj = checkIsLite.getDefaultValue();
        } else {
            obj = ExtensionAccess.fromFieldSetType(checkIsLite, k);
        }
        EntityContainer entityContainer = (EntityContainer) obj;
        // The library is refreshed before the response is inspected, so this happens even for a
        // null response.
        refreshLibrary();

        if (dislikeResponse != null) {
            list = dislikeResponse.items;
        } else {
            // A null response still dispatches, only with no items.
            list = ImmutableList.of();
        }
        MusicRendererUtils.dispatchItemsWithFlag(entityContainer.entityList, list, this.paramsMap, (CommandRouter2) SharedHelpers.commandRouter(), this.featureFlags);
        if (this.experimentFlags.isEnabled(205, 45745584L, false)) {
            dispatchLibraryEvent(entityContainer, LikeStatus.DISLIKE);
        } else {
            EventBus eventBus = this.eventBus;
            String str;
            // The library flag picks which id names the target. A missing likeEndpoint falls back
            // to the default instance rather than failing.
            if (hasLibraryFlag(commandProto)) {
                LikeEndpoint likeEndpoint = entityContainer.likeEndpoint;
                if (likeEndpoint == null) {
                    likeEndpoint = LikeEndpoint.DEFAULT_INSTANCE;
                }
                str = likeEndpoint.libraryTargetId;
            } else {
                LikeEndpoint likeEndpoint = entityContainer.likeEndpoint;
                if (likeEndpoint == null) {
                    likeEndpoint = LikeEndpoint.DEFAULT_INSTANCE;
                }
                str = likeEndpoint.targetId;
            }
            LikeStatus likeStatus = LikeStatus.DISLIKE;
            // The bus event is posted before dispatchLibraryEvent runs.
            eventBus.post(new ValuePair2(str, likeStatus));
            dispatchLibraryEvent(entityContainer, likeStatus);
        }
    }

    @Override
    public final void onErrorResponse(ChunkError chunkError) {
        ElementLogger2 elementLogger2 = this.elementLogger;
        this.mediaKeys.showError(elementLogger2.getErrorMessage(chunkError));
    }
}
