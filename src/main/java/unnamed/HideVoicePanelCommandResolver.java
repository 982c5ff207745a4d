/*
 * Hides the voice panel through the injected controller for a command that carries the
 * hide-voice-panel extension. A null command throws NullPointerException, and a command without
 * the extension throws IllegalArgumentException, in both cases before hide() is called.
 */
package unnamed;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Handles {@link HideVoicePanelCommand}.
 */
public final class HideVoicePanelCommandResolver extends CommandHandler3 {
    private final PlaybackEventListener2 voicePanelController;

    public HideVoicePanelCommandResolver(PlaybackEventListener2 voicePanelController) {
        // A null controller fails at construction rather than when the first command arrives.
        voicePanelController.getClass();
        this.voicePanelController = voicePanelController;
    }

    @Override
    public final void prepare(CommandProto command) {
        // 1. SanityCheck
        command.getClass();

        // 2. Initialize Extension
        GeneratedMessageLite.GeneratedExtension typeKey = ExtensionAccess.checkIsLite(HideVoicePanelProto.extension);
        ExtensionAccess.verifyExtensionContainingType(command, typeKey);

        // 3. Validation
        if (!ExtensionAccess.hasField(command, typeKey)) {
            throw new IllegalArgumentException("command is missing HideVoicePanelCommand extension");
        }

        // 4. Execute Logic
        voicePanelController.hide();
    }
}
