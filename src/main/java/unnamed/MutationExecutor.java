/*
 * Runs a SearchResult mutation and reports its outcome through the given MutationCallback.
 */
package unnamed;

public interface MutationExecutor {
    void execute(SearchResult mutation, MutationCallback callback);
}
