package app.rive.v1.semantics;

/**
 * Reads a semantic node's trait flags: what the node can do (bit 4 tri-state checkable, bit 8
 * two-state checkable, bit 32 can be disabled, bit 2 as callers test it).
 */
public final class SemanticTrait {
    public static final SemanticTrait INSTANCE = new SemanticTrait();

    private SemanticTrait() {
    }

    /** True when every bit of trait is set in flags. */
    public final boolean has(int flags, int trait) {
        return (flags & trait) == trait;
    }
}
