/*
 * Builds a Mutation from a captured payload: caseId 0 wraps the payload in a SortByTimeOrder, and
 * any other caseId returns the payload itself cast to Mutation.
 */
package unnamed;

public final class MutationBuilderImpl implements MutationBuilder {
    private final int caseId;
    private final Object payload;

    public MutationBuilderImpl(Object obj, int i) {
        this.caseId = i;
        this.payload = obj;
    }

    @Override
    public final Mutation buildLegacy(Composition compositionDraft) {
        // build calls this method only when caseId is 0, so the throw is reached only by direct
        // calls with another caseId.
        if (this.caseId != 0) {
            throw null;
        }
        return new SortByTimeOrder(this.payload, 1);
    }

    @Override
    public final Mutation build(Composition compositionDraft) throws MutationException {
        if (this.caseId != 0) {
            return (Mutation) this.payload;
        }
        return buildLegacy(compositionDraft);
    }
}
