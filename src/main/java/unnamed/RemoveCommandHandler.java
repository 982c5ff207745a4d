/*
 * Turns a command carrying the RemovePlaylistItemCommand extension into a
 * RemovePlaylistItemRequest and sends it through the factory's request queue. The request is keyed
 * by the command's playlistSetVideoId and tagged with its tracking params. The reply goes to a
 * CommandCallback, which routes the response actions or shows an error toast before notifying an
 * optional caller listener.
 */
package unnamed;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Removes an item from a playlist.
 */
public final class RemoveCommandHandler extends CommandHandler3 {

    private final PlaylistRequestFactory request;
    private final CommandRouter2 tracker;
    private final ElementLogger2 sink;

    public RemoveCommandHandler(
            PlaylistRequestFactory request,
            CommandRouter2 tracker,
            ElementLogger2 sink) {
        this.request = request;
        this.tracker = tracker;
        this.sink = sink;
    }

    @Override
    public void execute(CommandProto command, Map additionalData) {
        command.getClass();
        // The listener is optional: a null map or a missing "removeCommandListener" entry leaves
        // it null. A value that is not a ResponseCallback fails the cast below.
        Object listener = null;
        if (additionalData != null) {
            listener = additionalData.get("removeCommandListener");
        }
        ResponseCallback listener2 = (ResponseCallback) listener;
        GeneratedMessageLite.GeneratedExtension apsdExtension = RemovePlaylistItemCommand.removePlaylistItemCommand;
        apsdExtension.getClass();
        RemovePlaylistItemCommand removePlaylistItemCommand =
                (RemovePlaylistItemCommand) command.getExtension(apsdExtension);
        PlaylistRequestFactory requestFactory = this.request;
        String playlistSetVideoId = removePlaylistItemCommand.playlistSetVideoId;
        // The identity comes from getEmpty() on the factory's identityProvider, cast to
        // ResultSource3.
        RemovePlaylistItemRequest playlistRequest =
                new RemovePlaylistItemRequest(
                requestFactory.requestContext,
                ((ResultSource3) requestFactory.identityProvider).getEmpty(),
                playlistSetVideoId);
        playlistRequest.setClickTrackingParams(command.trackingParams);
        ElementLogger2 sink = this.sink;
        CommandRouter2 tracker = this.tracker;
        ResponseCallback callback =
                new CommandCallback(listener2, sink, tracker);
        ((ProtoRequest) requestFactory.requestQueue)
                .sendWithListener(playlistRequest, callback, null);
    }
}
