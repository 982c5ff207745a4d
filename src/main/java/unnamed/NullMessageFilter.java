package unnamed;

/**
 * Drops every message by always returning null.
 */
public final class NullMessageFilter implements MessageFilter {
    @Override
    public final ChatMessage filter(ChatMessage message) {
        return null;
    }
}
