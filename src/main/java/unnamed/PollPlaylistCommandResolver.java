/*
 * Starts playlist polling for a command with the PollPlaylistCommand extension; a command without
 * it throws IllegalArgumentException. For source 2, the controller is reset and a freshness
 * request is built from the service's id, its last poll time, the playlist id and an optional
 * field. The controller then records the playlist id, adds its player listener to the playback
 * queue and starts polling with that request. Any other source is only logged as a warning.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import javax.inject.Provider;
import java.util.Optional;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.ExtensionAccess;

public final class PollPlaylistCommandResolver extends CommandHandler3 {
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/command/PollPlaylistCommandResolver");
    private final Provider playlistPollerProvider;

    public PollPlaylistCommandResolver(Provider provider) {
        super();
        this.playlistPollerProvider = provider;
    }

    @Override
    public final void prepare(CommandProto commandProto) {
        GeneratedMessageLite.GeneratedExtension extension = PollPlaylistCommand.extension;
        GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(extension);
        ExtensionAccess.verifyExtensionContainingType(commandProto, checkedExtension);
        if (!ExtensionAccess.hasField(commandProto, checkedExtension)) {
            throw new IllegalArgumentException("Command does not have PollPlaylistCommand extension.");
        }
        GeneratedMessageLite.GeneratedExtension checkedExtension2 = ExtensionAccess.checkIsLite(extension);
        ExtensionAccess.verifyExtensionContainingType(commandProto, checkedExtension2);
        Object value = ExtensionAccess.getField(commandProto, checkedExtension2);
        Object message;
        if (value == null) {
            message = checkedExtension2.getDefaultValue();
        } else {
            message = ExtensionAccess.fromFieldSetType(checkedExtension2, value);
        }
        PollPlaylistCommand command = (PollPlaylistCommand) message;
        int source = ProtoEnums.sourceForNumber(command.source);
        // Only source 2 starts polling; every other value goes to the warning branch.
        if (source != 0 && source == 2) {
            QueuePlaylistRefreshController controller = (QueuePlaylistRefreshController) this.playlistPollerProvider.get();
            MetadataKey logTag = LogTags.TAG;
            controller.reset();
            PollPlaylistFreshnessService service = controller.getService();
            String playlistId = command.playlistId;
            // Bit 4 of bitField marks optionalField as present; otherwise the request gets an
            // empty Optional.
            Optional optional = (command.bitField & 4) != 0 ? Optional.of(command.optionalField) : Optional.empty();
            PollPlaylistFreshnessRequest request = new PollPlaylistFreshnessRequest(service.serviceId, service.pollState.getLastPollTime(), playlistId, 2, optional, null);
            // Set after reset() and before startPolling(), along with the queue listener, so the
            // controller knows the playlist before polling starts.
            controller.currentPlaylistId = Optional.of(command.playlistId);
            ((PlaybackQueue) controller.playbackQueueProvider.get()).addItemListener(controller.playerListener);
            controller.startPolling(request);
        } else {
            GoogleLogger.Api api = (GoogleLogger.Api) LOGGER.atWarning()
                    .withInjectedLogSite("com/google/android/apps/youtube/music/command/PollPlaylistCommandResolver", "resolve", 35,
                    "PollPlaylistCommandResolver.kt");
            // The logged number is the source minus one, with 0 first mapped to 1. For example,
            // source 3 logs 2 and source 0 logs 0.
            int unsupportedSource = ProtoEnums.sourceForNumber(command.source);
            if (unsupportedSource == 0) {
                unsupportedSource = 1;
            }
            unsupportedSource--;
            api.log("Unsupported PollPlaylistCommand source: %d", unsupportedSource);
        }
    }

    /**
     * Always true, marking this handler as asynchronous.
     */
    @Override
    public final boolean isAsync() {
        return true;
    }
}
