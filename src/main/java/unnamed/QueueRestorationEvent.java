/*
 * Immutable value class holding the five facts of one queue-restoration step: whether restoring is
 * in progress, whether it was skipped, the local queue snapshot, the server watch-next result and
 * whether empty server queues get special handling. The getters feed the derived logic in
 * QueueRestorationState. equals compares through the base class's getters, so it works against any
 * QueueRestorationState, and hashCode and toString cover the same five fields.
 */
package unnamed;

public final class QueueRestorationEvent extends QueueRestorationState {
    private final boolean isRestoring;
    private final boolean skippedRestoration;
    /**
     * localState and serverResponse may be null; equals, hashCode and toString each handle null
     * explicitly.
     */
    private final LocalQueueSnapshot localState;
    private final WatchNextResult serverResponse;
    private final boolean enableEmptyServerQueueRestorationHandling;

    public QueueRestorationEvent(boolean isRestoring, boolean skippedRestoration, LocalQueueSnapshot localState, WatchNextResult serverResponse, boolean enableEmptyServerQueueRestorationHandling) {
        this.isRestoring = isRestoring;
        this.skippedRestoration = skippedRestoration;
        this.localState = localState;
        this.serverResponse = serverResponse;
        this.enableEmptyServerQueueRestorationHandling = enableEmptyServerQueueRestorationHandling;
    }

    @Override
    public final LocalQueueSnapshot getLocalState() {
        return localState;
    }

    @Override
    public final WatchNextResult getServerResponse() {
        return serverResponse;
    }

    @Override
    public final boolean isEmptyServerQueueHandlingEnabled() {
        return enableEmptyServerQueueRestorationHandling;
    }

    @Override
    public final boolean isRestoring() {
        return isRestoring;
    }

    @Override
    public final boolean isSkippedRestoration() {
        return skippedRestoration;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            // Accepts any QueueRestorationState subclass, so another implementation with equal
            // getter values also compares equal.
            if (other instanceof QueueRestorationState) {
                QueueRestorationState state = (QueueRestorationState) other;
                if (isRestoring == state.isRestoring() && skippedRestoration == state.isSkippedRestoration() && (localState == null ? state.getLocalState() == null : localState.equals(state.getLocalState())) && (serverResponse == null ? state.getServerResponse() == null : serverResponse.equals(state.getServerResponse())) && enableEmptyServerQueueRestorationHandling == state.isEmptyServerQueueHandlingEnabled()) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int fieldHash = localState == null ? 0 : localState.hashCode();
        // Booleans hash as 1231 for true and 1237 for false, as Boolean.hashCode does. Each field
        // is mixed in declaration order by multiplying by 1000003 and XOR-ing, and a null field
        // adds 0.
        int hash = 1000003 * ((true == isRestoring ? 1231 : 1237) ^ 1000003);
        hash ^= true == skippedRestoration ? 1231 : 1237;
        hash = 1000003 * hash ^ fieldHash;
        hash *= 1000003;
        fieldHash = serverResponse != null ? serverResponse.hashCode() : 0;
        hash ^= fieldHash;
        hash *= 1000003;
        fieldHash = true == enableEmptyServerQueueRestorationHandling ? 1231 : 1237;
        return hash ^ fieldHash;
    }

    @Override
    public final String toString() {
        WatchNextResult response = serverResponse;
        String localStateText = String.valueOf(localState);
        String serverResponseText = String.valueOf(response);
        boolean restoring = isRestoring;
        boolean skipped = skippedRestoration;
        boolean emptyQueueHandling = enableEmptyServerQueueRestorationHandling;
        // The capacity starts from a fixed 153 plus the lengths of the two field strings, which
        // covers the fixed text and the booleans so the builder rarely needs to grow.
        return (new StringBuilder(153 + localStateText.length() + serverResponseText.length())).append("QueueRestorationEvent{isRestoring=").append(restoring).append(", skippedRestoration=").append(skipped).append(", localState=").append(localStateText).append(", serverResponse=").append(serverResponseText).append(", enableEmptyServerQueueRestorationHandling=").append(emptyQueueHandling).append("}").toString();
    }
}
