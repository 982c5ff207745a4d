/*
 * Turns a command carrying the CaptionInfo extension into a playlist request and sends it. prepare
 * checks that the extension is present and copies the tracking parameters, the trimmed name and
 * title, and the video ids. It then copies the optional fields chosen by bits of the endpoint's
 * flags. Finally it sends the request with a CreatePlaylistCallback and posts a DeepLinkResult at
 * once, without waiting for the reply.
 */
package unnamed;

import android.app.Activity;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;

public final class PlaylistCreateHandler extends CommandHandler3 {
    public final Activity context;
    public final EventBus eventBus;
    public final CommandRouter2 commandDispatcher;
    public final SnackbarPresenter snackbarPresenter;
    private final PlaylistEditService playlistStore;
    public final ElementLogger2 commandRouter;
    public final ExperimentFlags featureFlags;
    public final StateHolder4 stateHolder;

    public PlaylistCreateHandler(
            Activity context,
            PlaylistEditService playlistStore,
            ElementLogger2 commandRouter,
            EventBus eventBus,
            CommandRouter2 commandDispatcher,
            SnackbarPresenter snackbarPresenter,
            ExperimentFlags featureFlags,
            StateHolder4 stateHolder) {
        this.context = context;
        this.playlistStore = playlistStore;
        this.commandRouter = commandRouter;
        this.eventBus = eventBus;
        this.commandDispatcher = commandDispatcher;
        this.snackbarPresenter = snackbarPresenter;
        this.featureFlags = featureFlags;
        this.stateHolder = stateHolder;
    }

    @Override
    public final void prepare(CommandProto command) {
        GeneratedMessageLite.GeneratedExtension registeredExtension = ExtensionAccess.checkIsLite(CaptionInfo.captionInfoExtension);
        ExtensionAccess.verifyExtensionContainingType(command, registeredExtension);
        // A command without the extension fails here with IllegalArgumentException before any
        // request is built.
        Preconditions.checkArgument(ExtensionAccess.hasField(command, registeredExtension));

        PlaylistEditService service = this.playlistStore;
        CreatePlaylistRequest request = service.newRemoveRequest();

        request.setTrackingParams(command.trackingParams);

        GeneratedMessageLite.GeneratedExtension registeredExtension2 = ExtensionAccess.checkIsLite(CaptionInfo.captionInfoExtension);
        ExtensionAccess.verifyExtensionContainingType(command, registeredExtension2);
        Object objExt = ExtensionAccess.getField(command, registeredExtension2);
        CaptionInfo createPlaylistEndpoint = (CaptionInfo) (objExt == null ? registeredExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(registeredExtension2, objExt));

        // Leading and trailing spaces are removed from both the name and the title before they are
        // set.
        request.setPlaylistToken(createPlaylistEndpoint.playlistName.trim());
        request.title = CreatePlaylistRequest.toTitle(createPlaylistEndpoint.titleText.trim());

        for (String videoId : (Iterable<String>) createPlaylistEndpoint.videoIds) {
            request.addVideoId(videoId);
        }

        int flags = createPlaylistEndpoint.flags;
        // Optional fields are copied only when their bit is set: 1 for the source playlist id, 2
        // for the description, 8 for privacy. For example, flags 9 copies the source id and
        // privacy but not the description.
        if ((flags & 1) != 0) {
            request.sourcePlaylistId = createPlaylistEndpoint.sourcePlaylistId;
        }

        if ((flags & 2) != 0) {
            request.description = createPlaylistEndpoint.description;
        }

        if ((flags & 8) != 0) {
            int mapped = EnumNumberHelpers.mapInt3(createPlaylistEndpoint.privacyStatus);
            // A mapped privacy value of 0 is replaced with 1, so the request never carries 0 from
            // this branch.
            request.privacyStatus = mapped == 0 ? 1 : mapped;
        }

        // Case 2 of CreatePlaylistCallback receives the outcome, with this handler and the command
        // passed along.
        CreatePlaylistCallback callback = new CreatePlaylistCallback(this, command, 2);
        service.sendRequest(request, callback);

        // Posted right after sending, before any response arrives.
        eventBus.post(new DeepLinkResult(true, null));
    }

}
