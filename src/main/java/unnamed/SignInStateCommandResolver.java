/*
 * Posts one DeepLinkResult on the event bus for a command carrying the PlaylistSettingsProto
 * extension: a true result with a null label when the enabled field is set, otherwise a false
 * result carrying the message's label string.
 */
package unnamed;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SignInStateCommandResolver extends CommandHandler3 {
    private final EventBus eventBus;

    public SignInStateCommandResolver(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public final void prepare(CommandProto command) {
        GeneratedMessageLite.GeneratedExtension checkNotNull = ExtensionAccess.checkIsLite(PlaylistSettingsProto.extension);
        ExtensionAccess.verifyExtensionContainingType(command, checkNotNull);
        // A missing extension throws IllegalStateException before any event is posted.
        Preconditions.checkState(ExtensionAccess.hasField(command, checkNotNull));
        GeneratedMessageLite.GeneratedExtension checkNotNull2 = ExtensionAccess.checkIsLite(PlaylistSettingsProto.extension);
        ExtensionAccess.verifyExtensionContainingType(command, checkNotNull2);
        Object protoMessage = ExtensionAccess.getField(command, checkNotNull2);
        PlaylistSettingsProto playlistSettingsProto = (PlaylistSettingsProto) (protoMessage == null ? checkNotNull2.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkNotNull2, protoMessage));
        boolean z = false;
        // The enabled path returns early, so only one event is posted per call.
        if (playlistSettingsProto.enabled) {
            eventBus.post(new DeepLinkResult(true, null));
            return;
        }
        String str = playlistSettingsProto.label;
        EventBus eventBus = this.eventBus;
        eventBus.post(new DeepLinkResult(z, str));
    }
}
