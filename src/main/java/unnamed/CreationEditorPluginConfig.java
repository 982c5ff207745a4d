/*
 * Value holder wrapping one CreationFlow, with equality, hash and text form based only on that
 * flow.
 */
package unnamed;

public final class CreationEditorPluginConfig implements AudioEvent {
    public final CreationFlow creationFlow;

    public CreationEditorPluginConfig(CreationFlow creationFlow) {
        this.creationFlow = creationFlow;
    }

    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof CreationEditorPluginConfig) && this.creationFlow.equals(((CreationEditorPluginConfig) obj).creationFlow));
    }

    public final int hashCode() {
        // XOR with the constant changes the bits but keeps equal flows at equal hashes, so
        // hashCode stays consistent with equals.
        return this.creationFlow.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "CreationEditorPluginConfig{creationFlow=" + this.creationFlow + "}";
    }

    public CreationEditorPluginConfig() {
        // The no-argument constructor always ends in a NullPointerException, so usable instances
        // come only from the one-argument constructor.
        throw null;
    }
}
