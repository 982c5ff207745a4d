package unnamed;

/**
 * Told the outcome of a section list mutation: the applied mutations, or the error, each with the
 * continuation data the mutation was applied for.
 */
public interface MutationResultCallback {
    void onMutationsApplied(Object mutations, ContinuationData continuationData);

    void onMutationFailed(ChunkError exception, ContinuationData continuationData);
}
