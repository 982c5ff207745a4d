/*
 * Toggles the docked player out of its current state: a command with the ToggleFullscreenCommand
 * extension calls onDismiss on the lazily obtained PanelCallbacks when the dock state is
 * FULLSCREEN, and onHide for any other state.
 */
package unnamed;

import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import dagger.Lazy;

public final class ToggleFullscreenResolver extends CommandHandler3 {
    private final ValueHolder7 activity;
    /**
     * Held as Lazy so the callbacks object is obtained only when a command is first handled.
     */
    private final Lazy fullscreenController;

    public ToggleFullscreenResolver(ValueHolder7 activity, Lazy fullscreenController) {
        super();
        Objects.requireNonNull(activity);
        Objects.requireNonNull(fullscreenController);
        this.activity = activity;
        this.fullscreenController = fullscreenController;
    }

    @Override
    public final void prepare(CommandProto proto) {
        Objects.requireNonNull(proto);
        GeneratedMessageLite.GeneratedExtension fullscreenExtension = ExtensionAccess.checkIsLite(ToggleFullscreenCommand.extension);
        ExtensionAccess.verifyExtensionContainingType(proto, fullscreenExtension);
        boolean hasFullScreen = ExtensionAccess.hasField(proto, fullscreenExtension);
        // A command without the extension throws IllegalArgumentException before the controller is
        // resolved.
        if (hasFullScreen == false) {
            throw new IllegalArgumentException("command is missing ToggleFullscreenCommand extension");
        } else {
            PlayerDockState dismissState = this.activity.getDismissState();
            PlayerDockState fullscreen = PlayerDockState.FULLSCREEN;
            boolean eq = dismissState == fullscreen;
            Lazy controller = this.fullscreenController;
            if (eq) {
                Object providerValue = controller.get();
                PanelCallbacks callbacks = (PanelCallbacks)providerValue;
                callbacks.onDismiss();
            } else {
                Object providerValue2 = controller.get();
                PanelCallbacks callbacks2 = (PanelCallbacks)providerValue2;
                callbacks2.onHide();
            }
        }
    }

    @Override
    public final boolean isAsync() {
        // Reports this resolver as asynchronous for every command.
        return true;
    }
}
