package unnamed;

/**
 * Builds a {@link Mutation} for a given composition.
 */
public interface MutationBuilder {
    /**
     * Both paths may throw MutationException when the draft cannot support the mutation.
     */
    @Deprecated
    Mutation buildLegacy(CompositionDraft composition) throws MutationException;

    Mutation build(CompositionDraft composition) throws MutationException;
}
