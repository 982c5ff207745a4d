/*
 * Resolves add-to-playlist commands carried by either of two extensions, AddToPlaylistEndpoint or
 * AddToPlaylistServiceEndpoint, and hands the work to the ActionDispatcher. The endpoint extension
 * is checked first and wins when both are present. For the endpoint form, a single video id (bit
 * 1) is chosen over the video id list, and the list over a whole playlist id (bit 4). The service
 * form accepts only video ids and passes no params. The interaction logger from the extras map
 * goes with every dispatch.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;

public final class AddToPlaylistCommandResolver extends CommandHandler3 {

    private final ActionDispatcher playlistEditor;

    public AddToPlaylistCommandResolver(ActionDispatcher playlistEditor) {
        this.playlistEditor = playlistEditor;
    }

    @Override
    public final void execute(CommandProto command, Map map) {
        GeneratedMessageLite.GeneratedExtension checkExtension = ExtensionAccess.checkIsLite(AddToPlaylistEndpoint.extension);
        ExtensionAccess.verifyExtensionContainingType(command, checkExtension);
        boolean condition = ExtensionAccess.hasField(command, checkExtension);
        if (!condition) {
            GeneratedMessageLite.GeneratedExtension serviceCheckExtension = ExtensionAccess.checkIsLite(AddToPlaylistServiceEndpoint.extension);
            ExtensionAccess.verifyExtensionContainingType(command, serviceCheckExtension);
            condition = ExtensionAccess.hasField(command, serviceCheckExtension);
        }
        // Throws IllegalArgumentException unless at least one of the two extensions is present,
        // which guarantees that one of the two branches below handles the command.
        Preconditions.checkArgument(condition);

        // Looked up from the extras map by key and expected class, then forwarded unchanged to
        // whichever dispatch call runs below.
        LayersInteractionLogger interactionLogger =
                (LayersInteractionLogger) AndroidUtils.getValueOfType(map,
                        "com.google.android.libraries.youtube.logging.interaction_logger",
                        LayersInteractionLogger.class);

        GeneratedMessageLite.GeneratedExtension hasExtension = ExtensionAccess.checkIsLite(AddToPlaylistEndpoint.extension);
        ExtensionAccess.verifyExtensionContainingType(command, hasExtension);
        if (ExtensionAccess.hasField(command, hasExtension)) {
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(AddToPlaylistEndpoint.extension);
            ExtensionAccess.verifyExtensionContainingType(command, extension);
            Object fVar = ExtensionAccess.getField(command, extension);
            AddToPlaylistEndpoint endpoint = (AddToPlaylistEndpoint) (fVar == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, fVar));

            // Bit 1 of bitField marks a single videoId. When it is clear, the videoIds list is
            // tried next, then bit 4, which marks a playlistId.
            if ((endpoint.bitField & 1) == 0) {
                if (endpoint.videoIds.size() <= 0) {
                    if ((endpoint.bitField & 4) == 0) {
                        // Reached only when all three sources are missing: no single id, an empty
                        // list and no playlist id.
                        throw new IllegalArgumentException("AddToPlaylistEndpoint had no video ids or playlist ids. Could not resolve command.");
                    } else {
                        // Adds a whole playlist; shows a message instead when the check fails
                        ActionDispatcher playlistEditor = this.playlistEditor;
                        String playlistId = endpoint.playlistId;
                        ByteString trackingParams = command.trackingParams;
                        ByteString params = endpoint.params;
                        // If the availability check fails, a message built from a string resource
                        // is shown through the message presenter and no edit request is sent.
                        if (!((AvailabilityChecker) playlistEditor.availabilityChecker).isAvailable()) {
                            Object presenter = playlistEditor.messagePresenter;
                            GeneratedMessageLite.Builder messageBuilder = MessagePresenter.newBuilder();
                            String text = ((FragmentActivity) playlistEditor.activity).getString(2132017750);
                            ((MessageBuilderImpl) messageBuilder).setText(text);
                            UserMessage message = (UserMessage) messageBuilder.build();
                            ((MessagePresenter) presenter).show(message);
                            return;
                        }
                        // The request gets the playlist id and one appended action. Tracking
                        // params are applied when present, otherwise initialize() is called
                        // instead. Endpoint params are set only when non-null.
                        PlaylistEditRequest request = ((PlaylistEditService) playlistEditor.playlistService).newEditRequest();
                        request.playlistId = playlistId;
                        request.appendAction();
                        if (trackingParams != null) {
                            request.setTrackingParams(trackingParams);
                        } else {
                            request.initialize();
                        }
                        if (params != null) {
                            request.params = params;
                        }
                        playlistEditor.sendEditRequest(request, interactionLogger);
                        return;
                    }
                }
                // For example, an endpoint with bit 1 clear and videoIds ["a", "b"] arrives here
                // and both ids are queued in a single call with the endpoint params.
                playlistEditor.addToQueue(endpoint.videoIds, command.trackingParams, interactionLogger, endpoint.params);
            } else {
                // Wraps the single videoId in a one-element list so both the single-id and the
                // list cases use the same addToQueue call.
                playlistEditor.addToQueue(ListFactory.of(endpoint.videoId), command.trackingParams, interactionLogger, endpoint.params);
            }
        } else {
            GeneratedMessageLite.GeneratedExtension hasServiceExtension = ExtensionAccess.checkIsLite(AddToPlaylistServiceEndpoint.extension);
            ExtensionAccess.verifyExtensionContainingType(command, hasServiceExtension);
            if (ExtensionAccess.hasField(command, hasServiceExtension)) {
                GeneratedMessageLite.GeneratedExtension serviceExtension = ExtensionAccess.checkIsLite(AddToPlaylistServiceEndpoint.extension);
                ExtensionAccess.verifyExtensionContainingType(command, serviceExtension);
                Object fVar = ExtensionAccess.getField(command, serviceExtension);
                AddToPlaylistServiceEndpoint serviceEndpoint = (AddToPlaylistServiceEndpoint) (fVar == null ? serviceExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(serviceExtension, fVar));

                // Uses the same bit-1 rule as the endpoint form but has no playlist fallback, so
                // an unset id with an empty list throws.
                if ((serviceEndpoint.bitField & 1) == 0) {
                    if (serviceEndpoint.videoIds.size() <= 0) {
                        throw new IllegalArgumentException("AddToPlaylistServiceEndpoint had no video ids. Could not resolve command.");
                    }
                    // Service endpoints carry no params, so null is passed as the last argument
                    // here and in the single-id branch.
                    playlistEditor.addToQueue(serviceEndpoint.videoIds, command.trackingParams, interactionLogger, null);
                } else {
                    playlistEditor.addToQueue(ListFactory.of(serviceEndpoint.videoId), command.trackingParams, interactionLogger, null);
                }
            }
        }
    }
}
