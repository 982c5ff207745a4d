/*
 * Opens a menu for a command carrying a reference envelope. prepare extracts the request envelope
 * from the envelope's payload. When the start-page controller reports a blocking item for it, the
 * menu is shown as a bottom sheet built around the whole command. Otherwise it is shown directly
 * through the navigator, with the dialog controller and the current layers interaction logger.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

public final class NavigationCommandResolver2 extends CommandHandler3 {
    private final MenuActionCallbacks navigator;
    private final MenuBottomSheetController eventSender;
    private final CachedBooleanStore dialogController;
    private final LayersInteractionLoggerProvider clientContext;
    private final StartPageController predicate;

    public NavigationCommandResolver2(MenuActionCallbacks navigator, MenuBottomSheetController eventSender, CachedBooleanStore dialogController, LayersInteractionLoggerProvider clientContext, StartPageController predicate) {
        this.navigator = navigator;
        this.eventSender = eventSender;
        this.dialogController = dialogController;
        this.clientContext = clientContext;
        this.predicate = predicate;
    }

    @Override
    public final void prepare(CommandProto command) {
        GeneratedMessageLite.GeneratedExtension handle;
        Object extData;
        Object value;
        RefEnvelope o;

        handle = ExtensionAccess.checkIsLite(RefEnvelope.refExtension);
        ExtensionAccess.verifyExtensionContainingType(command, handle);
        extData = ExtensionAccess.getField(command, handle);
        if (extData == null) {
            value = handle.getDefaultValue();
        } else {
            value = ExtensionAccess.fromFieldSetType(handle, extData);
        }
        o = (RefEnvelope) value;
        RefPayload value2 = o.payload;
        // An unset payload falls back to its default instance. Any other oneof case yields the
        // default request envelope.
        if (value2 == null) {
            value2 = RefPayload.DEFAULT_INSTANCE;
        }
        RequestEnvelope2 planner;
        // Oneof case that carries the request envelope
        if (value2.kind == 66439850) {
            planner = (RequestEnvelope2) value2.value;
        } else {
            planner = RequestEnvelope2.DEFAULT_INSTANCE;
        }

        // The bottom-sheet path returns early, so the navigator does not also show the menu.
        if (predicate.hasBlockingItem(planner)) {
            MenuBottomSheetController eventSender = this.eventSender;
            NavigationPersister p = new NavigationPersister();
            p.group = command;
            // The sheet gets an empty endpoint-args map and is set not to resolve asynchronously.
            p.setEndpointArgs(ImmutableMap.of());
            p.setMenuModel(planner);
            p.setShouldResolveAsync(false);
            eventSender.showMenuBottomSheet(p.build());
            return;
        }
        navigator.showMenu(planner, new Object(), this.dialogController, clientContext.getLayersInteractionLogger());
    }
}
