package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class GenericClickCommandResolver extends CommandHandler3 {
    private final EventBus eventBus;
    private final Provider2 loggerProvider;

    public GenericClickCommandResolver(EventBus eventBus, Provider2 loggerProvider) {
        this.eventBus = eventBus;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Runs in prepare, not execute. A command lacking the span extension fails checkArgument
     * before anything is logged or posted.
     */
    @Override
    public final void prepare(CommandProto command) {
        GeneratedMessageLite.GeneratedExtension ext = ProtoMessage.checkIsLite(SpanExtensions.SPAN_EXTENSION);
        command.verifyExtension(ext);
        ProtoUtils.checkArgument(command.extensions.hasField(ext.descriptor));
        Provider2 provider = this.loggerProvider;
        InteractionLoggerController controller = (InteractionLoggerController) provider.get();
        // The click is logged before GenericClickEvent is posted.
        controller.getLogger().logInteraction(GestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(VeTypeRegistry.createVeType(189495)), null);
        GenericClickEvent evt = new GenericClickEvent();
        EventBus bus = this.eventBus;
        bus.post(evt);
    }
}
