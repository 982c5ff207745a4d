/*
 * Wraps a NestedSettingsMessage that describes one visual element, either passed in ready-made or
 * built from a VisibilityState2 and an element type. The building constructors take an index from
 * the state's allocateIndex and write the type and index into a protobuf builder. The full
 * constructor also adds the id, the enabled flag, an optional parent message and optional route
 * options, and then calls build once. The VeType constructors unwrap the int type and delegate.
 * getVisualElement returns the stored message, and getLoggingData returns null.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class LoggableElement implements ElementInfo {
    public final NestedSettingsMessage element;

    public LoggableElement(VisibilityState2 state, int vet, int veId, boolean enabled, ElementInfo parent, RouteOptions options) {
        // The index is 0 the first time this state sees vet; otherwise it is the next value of the
        // state's shared counter.
        int index = state.allocateIndex(vet);

        GeneratedMessageLite.Builder builder = NestedSettingsMessage.DEFAULT_INSTANCE.newBuilderForType();
        // copyOnWrite runs before every field write so the builder's instance can be changed in
        // place; each write also sets the matching presence bit in position.
        BuilderAccess.copyOnWrite(builder);
        NestedSettingsMessage msg = (NestedSettingsMessage) BuilderAccess.instance(builder);
        msg.position |= 2;
        msg.length = vet;

        BuilderAccess.copyOnWrite(builder);
        msg = (NestedSettingsMessage) BuilderAccess.instance(builder);
        msg.position |= 8;
        msg.count = index;

        BuilderAccess.copyOnWrite(builder);
        msg = (NestedSettingsMessage) BuilderAccess.instance(builder);
        msg.position |= 4;
        msg.cachedSize = veId;

        BuilderAccess.copyOnWrite(builder);
        msg = (NestedSettingsMessage) BuilderAccess.instance(builder);
        msg.position |= 32;
        msg.enabled = enabled;

        if (parent != null) {
            // The parent must be a VisualElementWrapper or this cast throws ClassCastException;
            // only its message is copied in.
            NestedSettingsMessage parentElement = ((VisualElementWrapper) parent).visualElement;
            BuilderAccess.copyOnWrite(builder);
            msg = (NestedSettingsMessage) BuilderAccess.instance(builder);
            // Throws NullPointerException if the parent wrapper holds no message.
            parentElement.getClass();
            msg.child = parentElement;
            msg.position |= 16;
        }

        if (options != null) {
            BuilderAccess.copyOnWrite(builder);
            msg = (NestedSettingsMessage) BuilderAccess.instance(builder);
            msg.timestamp = options;
            msg.position |= 64;
        }

        this.element = (NestedSettingsMessage) builder.build();
    }

    @Override
    public final LoggingDirectable getLoggingData() {
        return null;
    }

    @Override
    public final NestedSettingsMessage getVisualElement() {
        return this.element;
    }

    public LoggableElement(VisibilityState2 state, int vet) {
        int index = state.allocateIndex(vet);

        GeneratedMessageLite.Builder builder = NestedSettingsMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        NestedSettingsMessage msg = (NestedSettingsMessage) BuilderAccess.instance(builder);
        msg.position |= 2;
        msg.length = vet;

        BuilderAccess.copyOnWrite(builder);
        msg = (NestedSettingsMessage) BuilderAccess.instance(builder);
        msg.position |= 8;
        msg.count = index;

        this.element = (NestedSettingsMessage) builder.build();
    }

    public LoggableElement(NestedSettingsMessage element) {
        this.element = element;
    }

    public LoggableElement(VisibilityState2 state, VeType veType) {
        this(state, veType.veType);
    }

    public LoggableElement(VisibilityState2 state, VeType veType, int attrType, boolean flag, ElementInfo parent, RouteOptions options) {
        this(state, veType.veType, attrType, flag, parent, options);
    }
}
