package unnamed;

/**
 * Looks at each incoming chat message and returns the message to pass on, or null to hold it back.
 */
public interface MessageFilter {
    ChatMessage filter(ChatMessage message);
}
