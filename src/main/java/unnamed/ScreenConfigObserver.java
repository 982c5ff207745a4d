/*
 * Reacts once to a lifecycle notification: it unregisters itself, then, if bit 65536 of the
 * prompt's priority is set and its metadata carries the CommandList extension, dispatches those
 * commands, and finally runs the controller's delayed check, cancels its pending task and logs
 * event 9.
 */
package unnamed;

import java.util.Observable;
import java.util.Observer;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

final class ScreenConfigObserver implements Observer {
    final PromptConfig config;
    final ActionDispatcher2 controller;

    public ScreenConfigObserver(ActionDispatcher2 actionDispatcher2, PromptConfig promptConfig) {
        this.config = promptConfig;
        this.controller = actionDispatcher2;
    }

    @Override
    public final void update(Observable observable, Object obj) {
        ActionDispatcher2 actionDispatcher2 = this.controller;
        // Removing itself first makes the observer fire at most once even if the observable
        // notifies again.
        actionDispatcher2.lifecycleObservable.deleteObserver(this);
        PromptConfig promptConfig = this.config;
        // With this bit clear the metadata is never read and only the last three calls run.
        if ((promptConfig.priority & 65536) != 0) {
            ExtensibleProto metadata = promptConfig.extraMetadata;
            // A missing metadata message is replaced by the default instance, so the extension
            // checks never receive null.
            if (metadata == null) {
                metadata = CommandProto.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(CommandList.extension);
            ExtensionAccess.verifyExtensionContainingType(metadata, extension);
            if (ExtensionAccess.hasField(metadata, extension)) {
                ExtensibleProto metadata2 = promptConfig.extraMetadata;
                if (metadata2 == null) {
                    metadata2 = CommandProto.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(CommandList.extension);
                ExtensionAccess.verifyExtensionContainingType(metadata2, extension2);
                Object storedValue = ExtensionAccess.getField(metadata2, extension2);
                // A null stored value falls back to the extension's default, otherwise the stored
                // form is converted to the CommandList type.
                Object commandList = storedValue == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, storedValue);
                actionDispatcher2.watchDispatcher.dispatchAll(((CommandList) commandList).c);
            }
        }
        // These run whether or not any commands were dispatched, and in this order.
        actionDispatcher2.postDelayedCheck();
        actionDispatcher2.cancelPendingTask();
        actionDispatcher2.logEvent(9, promptConfig);
    }
}
