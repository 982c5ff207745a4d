/*
 * Acts as the builder modifier that ItemRenderer3 attaches to the binder on its action button.
 * Each modifyBuilder call first logs a generic-click gesture for the command's request metadata
 * through the logger it was built with. It then asks the owning renderer's navigator to open
 * account settings and leaves the builder argument unchanged.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemClickHandler implements BuilderModifier {
    public final LayersInteractionLogger elementLogger;
    public final LargeRendererRequest command;
    public final ItemRenderer3 owner;

    public ItemClickHandler(ItemRenderer3 owner, LayersInteractionLogger elementLogger, LargeRendererRequest command) {
        this.owner = owner;
        this.elementLogger = elementLogger;
        this.command = command;
    }

    @Override
    public final void modifyBuilder(final GeneratedMessageLite.ExtendableBuilder builder) {
        InteractionLoggingGestureType gestureType = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
        elementLogger.onEvent(gestureType, new VisualElementWrapper(command.requestMetadata, null), null);
        owner.navigator.openAccountSettings();
    }

}
