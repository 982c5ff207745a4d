/*
 * Kinds of continuation reported by ContinuationData.getType, ranging from paging and reloads to
 * batch and batch item fetches.
 */
package unnamed;

public enum ContinuationType {
    UNKNOWN,
    NEXT,
    PREVIOUS,
    RELOAD,
    TIMED,
    INVALIDATION,
    ADDITIONAL_ACCOUNT,
    NEXT_RADIO,
    UPDATE,
    SECTION_LIST_MUTATION,
    TRIGGERED_ON_PLAYER_MINIMIZED,
    TRIGGERED_ON_CONNECTIVITY_LOST,
    TRIGGERED_ON_BACK_FROM_SHORTS,
    BATCH,
    BATCH_ITEM
}
