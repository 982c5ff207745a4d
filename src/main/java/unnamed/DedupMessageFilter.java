/*
 * Lets messages whose id is in ChatMessageTracker.PASSTHROUGH_IDS through unchanged. Every other
 * non-null message is queued on the tracker's pendingMessages and dropped by returning null.
 */
package unnamed;

public final class DedupMessageFilter implements MessageFilter {
    public final ChatMessageTracker controller;

    public DedupMessageFilter(ChatMessageTracker controller) {
        this.controller = controller;
    }

    @Override
    public final ChatMessage filter(ChatMessage message) {
        ChatMessage result;
        if (message != null) {
            if (ChatMessageTracker.PASSTHROUGH_IDS.contains(message.id)) {
                result = message;
                return result;
            }

            this.controller.pendingMessages.add(message);
        }

        // A null input also yields null.
        result = null;
        return result;
    }
}
