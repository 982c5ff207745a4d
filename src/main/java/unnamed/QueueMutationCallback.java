/*
 * Callback with two modes picked by caseId. Case 0 follows a queue edit for an ActionDispatcher:
 * it runs the returned commands and reports success or a typed failure to the queue manager. Any
 * other caseId serves an AddCommandResolver, running its tracker or showing an error toast and
 * then passing the event on to an optional wrapped callback. The constructor used does not set the
 * mode; caseId alone decides the casts.
 */
package unnamed;

public final class QueueMutationCallback implements ResponseCallback {
    final Object owner;
    private final Object callback;

    private final int caseId;

    /**
     * Here the string is both the key passed to setVideoFlag and the edit kind read on failure.
     */
    public QueueMutationCallback(ActionDispatcher owner, String str, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.callback = str;
    }

    public QueueMutationCallback(AddCommandResolver commandResolver, ResponseCallback callback, int caseId) {
        this.caseId = caseId;
        owner = commandResolver;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        switch (caseId) {
            case 0: {
                CompositeRequestMessage compositeRequestMessage = (CompositeRequestMessage) response;
                // Every command in the response is handled before the flag is cleared and success
                // is reported.
                for (CommandProto commandProto : (Iterable<CommandProto>) compositeRequestMessage.items) {
                    ((CommandMapping) ((ActionDispatcher) owner).counter)
                            .handle(commandProto);
                }

                Object queueEditId = callback;
                ActionDispatcher actionDispatcher = (ActionDispatcher) owner;
                // False on success and true on failure, for the same key.
                actionDispatcher.setVideoFlag((String) queueEditId, false);
                ((Clock3) actionDispatcher.executor).record(compositeRequestMessage);
                ((PlaybackQueueManager2) actionDispatcher.context).onQueueEditSucceeded();
                break;
            }
            default: {
                QueueBatch queueBatch = (QueueBatch) response;
                ItemTracker itemTracker = queueBatch.c;
                ((AddCommandResolver) owner).commandResolver
                        .execute(itemTracker, null);

                // The wrapped callback is optional and is only called after the resolver has run.
                if (callback != null) {
                    ((ResponseCallback) callback).onResponse(queueBatch);
                }
                break;
            }
        }
    }

    @Override
    public void onErrorResponse(ChunkError t) {
        switch (caseId) {
            case 0: {
                Object queueEditId = callback;
                ActionDispatcher actionDispatcher = (ActionDispatcher) owner;
                actionDispatcher.setVideoFlag((String) queueEditId, true);
                QueueEditError error;
                String err = (String) queueEditId;
                // Matching is exact and case-sensitive: "DELETE" gives DELETE, while "delete" or
                // "MOVE" give UNKNOWN.
                if (err.equals("DELETE")) {
                    error = QueueEditError.DELETE;
                } else if (err.equals("REORDER")) {
                    error = QueueEditError.REORDER;
                } else {
                    error = QueueEditError.UNKNOWN;
                }

                ((PlaybackQueueManager2) actionDispatcher.context).onQueueEditFailed(error);
                break;
            }
            default: {
                ElementLogger2 elementLogger2 = ((AddCommandResolver) owner).tracker;
                // The toast is shown before the error reaches the wrapped callback, and it is
                // shown even when no callback is wrapped.
                elementLogger2.showToast(elementLogger2.getErrorMessage(t));

                if (callback != null) {
                    ((ResponseCallback) callback).onErrorResponse(t);
                }
                break;
            }
        }
    }

    @Override
    public void onComplete() {
    }
}
