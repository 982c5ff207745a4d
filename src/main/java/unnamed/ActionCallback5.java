/*
 * Dialog callback whose decline action depends on an integer case chosen at construction; accept
 * and dismiss do nothing. Case 0 treats the stored object as a suggestion presenter. When that
 * presenter's item carries a command with the suggestion-delete extension, it sends a feedback
 * request with the item's removal token, but only while the listener's view exists. It then routes
 * the extension's commands with the item attached as the enclosing item to hide. Case 1 runs a
 * reset runnable, and any other case hands the decline to a color selector presenter.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ActionCallback5 implements DialogCallback {
    /**
     * Picks the decline branch and fixes how data is cast: 0 for suggestion deletion, 1 for the
     * reset runnable, anything else for the color selector.
     */
    private final int caseId;
    final Object data;

    public ActionCallback5(Object data, int caseId) {
        this.caseId = caseId;
        this.data = data;
    }

    @Override
    public final void onAccept() {
    }

    @Override
    public final void onDecline() {
        int caseId = this.caseId;
        Object data = this.data;
        if (caseId != 0) {
            if (caseId != 1) {
                ((ColorSelectorPresenter) data).handleDecline();
                return;
            }
            ((ResetRunnable) data).run();
            return;
        }
        SuggestionPresenter presenter = (SuggestionPresenter) data;
        SearchInputFragment listener = presenter.actionListener;
        // Without an action listener nothing happens, not even the hide commands further down.
        if (listener != null) {
            Object item = presenter.item;
            // getClass() here acts as a null check, so a null item throws NullPointerException
            // before the cast.
            item.getClass();
            ProtoEnvelope envelope = (ProtoEnvelope) item;
            CommandProto command;
            // Only envelope kind 7 holds a command. For any other kind, the default instance
            // chosen here is cleared to null just below, so the whole deletion is skipped.
            if (envelope.kind == 7) {
                command = (CommandProto) envelope.value;
            } else {
                command = CommandProto.DEFAULT_INSTANCE;
            }
            if (envelope.kind != 7) {
                command = null;
            }
            if (command != null) {
                Object enclosingItem = presenter.item;
                GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(SuggestionDeleteExtension.extension);
                ExtensionAccess.verifyExtensionContainingType(command, descriptor);
                // A command without the delete extension is only logged. The hide commands further
                // down still run, routed from the extension's default value.
                if (!ExtensionAccess.hasField(command, descriptor)) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) SearchInputFragment.LOG.atWarning())
                            .withInjectedLogSite("com/google/android/apps/youtube/music/search/ui/SearchInputFragment",
                            "onSuggestionDeleted", 1110, "SearchInputFragment.java"))
                            .log("Invalid feedback endpoint for deleting suggestion");
                } else if (!UiHelpers3.isFragmentViewNull(listener)) {
                    // Reached only when the listener's fragment view exists. Otherwise no feedback
                    // is sent, but the item is still hidden below.
                    FeedbackRequest request = listener.endpointResolver.createFeedbackRequest();
                    GeneratedMessageLite.GeneratedExtension tokenDescriptor = ExtensionAccess.checkIsLite(SuggestionDeleteExtension.extension);
                    ExtensionAccess.verifyExtensionContainingType(command, tokenDescriptor);
                    Object tokenValue = ExtensionAccess.getField(command, tokenDescriptor);
                    // A missing extension value falls back to the descriptor's default, and that
                    // default's removal token is added instead.
                    request.addFeedbackItem(((SuggestionDeleteData) (tokenValue == null
                            ? tokenDescriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(tokenDescriptor, tokenValue))).removeItemToken_);
                    request.setTrackingParams(command.trackingParams);
                    ItemCollection renderTracker = listener.renderTracker;
                    if (renderTracker != null) {
                        renderTracker.remove(enclosingItem);
                    }
                    // The submitted future's outcome goes to an ErrorCallback3 on the listener's
                    // executor. The item was already removed from the tracker without waiting for
                    // it.
                    FutureCallbacks.addCallback(listener.endpointResolver.submit(request), listener.executor, new ErrorCallback3(4));
                }
                CommandRouter2 hideHandler = presenter.hideHandler;
                GeneratedMessageLite.GeneratedExtension commandsDescriptor = ExtensionAccess.checkIsLite(SuggestionDeleteExtension.extension);
                ExtensionAccess.verifyExtensionContainingType(command, commandsDescriptor);
                Object commandsValue = ExtensionAccess.getField(command, commandsDescriptor);
                CommandList commands = ((SuggestionDeleteData) (commandsValue == null
                        ? commandsDescriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(commandsDescriptor, commandsValue))).commands_;
                Object hiddenItem = presenter.item;
                // The item is passed under the hide-enclosing-action tag key, so the routed
                // commands can find which item to hide.
                hideHandler.routeAll(commands, MapBuilder.mapOf(new KeyValueEntry(
                        "com.google.android.libraries.youtube.innertube.action.HideEnclosingAction.tag", hiddenItem)));
            }
        }
    }

    @Override
    public final void onDismissed(boolean dismissed) {
    }
}
