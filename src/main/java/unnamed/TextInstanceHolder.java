/*
 * One shared TextMessage, created on first use of this holder.
 */
package unnamed;

public final class TextInstanceHolder {
    public static final TextMessage instance = new TextMessage();
}
