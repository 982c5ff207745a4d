/*
 * Appends messages to the three lists of a Composition under construction. Each method first
 * switches the builder to its own copy of the message, then readies the target list, then adds,
 * and that order of steps matters.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

/**
 * Builder of the editor's Composition: appends graphical segments, audio segments and extension holders.
 */
public final class CompositionBuilder extends GeneratedMessageLite.Builder {
    public CompositionBuilder() {
        super(Composition.DEFAULT_INSTANCE);
    }

    public final void addItem(InsetsAnimationState value) {
        // Throws NullPointerException on a null value before the builder is changed at all.
        value.getClass();
        // Must come before any write, so that a message already returned by build() or
        // DEFAULT_INSTANCE is never altered.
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

    public final void addAllSegments(Iterable values) {
        this.copyOnWrite();
        Composition instance = (Composition) this.instance;
        instance.ensureGraphicalSegmentsIsMutable();
        MessageAccess.addAll(values, instance.graphicalSegments);
    }

    /**
     * Despite the method name, these values go into audioSegments.
     */
    public final void addAllSpans(Iterable values) {
        this.copyOnWrite();
        Composition instance = (Composition) this.instance;
        instance.ensureAudioSegmentsIsMutable();
        MessageAccess.addAll(values, instance.audioSegments);
    }

    public final void addAllCells(Iterable values) {
        this.copyOnWrite();
        Composition instance = (Composition) this.instance;
        instance.ensureExtensionsIsMutable();
        MessageAccess.addAll(values, instance.extensions);
    }
}
