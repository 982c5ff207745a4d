/*
 * Reports a mutation's result: success via onComplete, failure via onError with its TaggedEntries.
 */
package unnamed;

public interface MutationCallback {
    void onComplete();
    void onError(TaggedEntries error);
}
