package unnamed;

/**
 * Builds a {@link Mutation} for a given composition.
 */
public interface MutationBuilder {
    /**
     * Both paths may throw MutationException when the draft cannot support the mutation.
     */
    @Deprecated
    Mutation buildLegacy(Composition composition) throws MutationException;

    Mutation build(Composition composition) throws MutationException;
}
