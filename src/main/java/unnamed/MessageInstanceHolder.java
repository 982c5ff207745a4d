/*
 * Shared TinyMessage that TinyMessageFactory.wrap returns for a null message.
 */
package unnamed;

final class MessageInstanceHolder {
    public static final TinyMessage instance = new TinyMessage();
}
