package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of the editor's Composition: appends graphical segments and extension holders.
 */
public final class CompositionBuilder extends GeneratedMessageLite.Builder {
    public CompositionBuilder() {
        super(Composition.DEFAULT_INSTANCE);
    }

    public final void addItem(InsetsAnimationState value) {
        value.getClass();
        this.copyOnWrite();
        Composition instance = (Composition) this.instance;
        instance.ensureGraphicalSegmentsIsMutable();
        instance.graphicalSegments.add(value);
    }

    public final void addCell(ExtensionHolder value) {
        value.getClass();
        this.copyOnWrite();
        Composition instance = (Composition) this.instance;
        instance.ensureExtensionsIsMutable();
        instance.extensions.add(value);
    }
}
