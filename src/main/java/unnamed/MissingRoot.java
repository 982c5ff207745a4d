package unnamed;

/**
 * A span of a chain whose root went missing: it carries the exception recorded where the root was
 * lost and whether the chain is sampled, both handed down to its children.
 */
interface MissingRoot extends Clock2 {
    Exception getCause();

    boolean isSampled();

    /** A child of this span; it stays in the missing-root chain. */
    Clock2 newChild(String str, Extras extras, boolean z, TraceOptions traceOptions);
}
