/*
 * Holds the shared UpbListMessage that ListMessageFactory.wrap returns for a null message.
 */
package unnamed;

final class EmptyListHolder {
    public static final UpbListMessage DEFAULT_INSTANCE = new UpbListMessage();
}
