/*
 * Shared TextMessageImpl that TextFactory.wrap returns for a null message.
 */
package unnamed;

final class TextMessageImplHolder {
    public static final TextMessageImpl instance = new TextMessageImpl();
}
