/*
 * Builds and sends a playlist request when the dialog's positive button is clicked. It reads the
 * host handler's privacy spinner and name field and the add-to-playlist extension on the command.
 * The reply goes to CallbackRouter case 0. On success that case clears the name, posts
 * PlaylistSavedEvent and dispatches follow-up commands tagged with this listener's tag; on error
 * it shows a snackbar.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.google.android.apps.youtube.music.playlist.privacy.PlaylistPrivacySpinner;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

final class PlaylistSaveListener implements DialogInterface.OnClickListener {
    /**
     * Read by CallbackRouter to reach the handler's fields after the request completes.
     */
    final PlaylistEditHandler host;
    private final CommandProto command;
    /**
     * Read by CallbackRouter, which passes it to dispatchWithTag.
     */
    public final Object tag;

    public PlaylistSaveListener(PlaylistEditHandler host, CommandProto command, Object tag) {
        this.host = host;
        this.command = command;
        this.tag = tag;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PlaylistEditHandler handler = this.host;
        PlaylistEditService service = handler.playlistStore;
        CreatePlaylistRequest request = service.newRemoveRequest();

        request.setTrackingParams(this.command.trackingParams);

        PlaylistPrivacySpinner privacySpinner = this.host.privacySpinner;
        // Privacy and name are set only when their views exist, and the name is trimmed.
        if (privacySpinner != null) {
            request.privacyStatus = privacySpinner.getSelectedPrivacy();
        }

        EditText nameField = this.host.nameField;
        if (nameField != null) {
            request.setPlaylistToken(nameField.getText().toString().trim());
        }

        GeneratedMessageLite.GeneratedExtension registeredExtension = ExtensionAccess.checkIsLite(AddToPlaylistEndpoint.textExtension);
        ExtensionAccess.verifyExtensionContainingType(this.command, registeredExtension);

        // An absent extension falls back to its default value rather than failing.
        Object obj = ExtensionAccess.getField(this.command, registeredExtension);
        AddToPlaylistEndpoint addToPlaylistEndpoint = (AddToPlaylistEndpoint) (obj == null ? registeredExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(registeredExtension, obj));

        for (String videoId : (Iterable<String>) addToPlaylistEndpoint.videoIds) {
            request.addVideoId(videoId);
        }

        // Bit 1 copies the source playlist id and bit 4 copies the description.
        int flags = addToPlaylistEndpoint.flags;
        if ((flags & 1) != 0) {
            request.sourcePlaylistId = addToPlaylistEndpoint.sourcePlaylistId;
        }

        if ((flags & 4) != 0) {
            request.description = addToPlaylistEndpoint.description;
        }

        PlaylistEditService service2 = handler.playlistStore;
        CallbackRouter router = new CallbackRouter(this, 0);
        service2.sendRequest(request, router);

        // Posted immediately after sending, not after the reply.
        handler.eventBus.post(new DeepLinkResult(true, null));
    }
}
