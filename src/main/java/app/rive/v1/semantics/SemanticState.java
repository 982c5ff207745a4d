package app.rive.v1.semantics;

/**
 * Reads a semantic node's state flags. Bit 16 marks a checked node and bit 32 a mixed one; other
 * bits (2, 64, 256, 4096, 8192 ...) are tested by callers through has.
 */
public final class SemanticState {
    public static final SemanticState INSTANCE = new SemanticState();

    private SemanticState() {
    }

    /** True when every bit of flag is set in flags. */
    public final boolean has(int flags, int flag) {
        return (flags & flag) == flag;
    }

    /** Checked wins over mixed; neither bit gives Unchecked. */
    public final SemanticCheckState checkState(int flags) {
        if (has(flags, 16)) {
            return SemanticCheckState.Checked;
        }
        return has(flags, 32) ? SemanticCheckState.Mixed : SemanticCheckState.Unchecked;
    }
}
