/*
 * Handles a generic click command in prepare. It requires the span extension to be present on the
 * command, then logs a generic-click interaction with a visual element, and then posts a
 * GenericClickEvent on the event bus.
 */
package unnamed;
import com.google.protobuf.ExtensionAccess;

import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class GenericClickCommandResolver extends CommandHandler3 {
    private final EventBus eventBus;
    /**
     * Lazily provided; get is first called inside prepare.
     */
    private final Lazy loggerProvider;

    public GenericClickCommandResolver(EventBus eventBus, Lazy loggerProvider) {
        this.eventBus = eventBus;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final void prepare(CommandProto command) {
        GeneratedMessageLite.GeneratedExtension ext = ExtensionAccess.checkIsLite(SpanExtensions.SPAN_EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(command, ext);
        // Throws through checkArgument when the extension is absent, before any logging or event
        // posting.
        ProtoUtils.checkArgument(ExtensionAccess.hasField(command, ext));
        Lazy provider = this.loggerProvider;
        InteractionLoggerController controller = (InteractionLoggerController) provider.get();
        // The interaction is logged before the event is posted.
        controller.getLogger().logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(VeTypeRegistry.createVeType(189495)), null);
        GenericClickEvent evt = new GenericClickEvent();
        EventBus bus = this.eventBus;
        bus.post(evt);
    }
}
