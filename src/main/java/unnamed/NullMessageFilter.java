package unnamed;

/**
 * Drops every message by always returning null.
 */
public final class NullMessageFilter implements MessageFilter {
    @Override
    public final ChatMessage filter(ChatMessage message) {
        // Touches the class so its static state is initialized.
        int initMarker = ChatMessageTracker.INIT_MARKER;
        return null;
    }
}
