/*
 * Keeps one shared CardSizeMessage built at class load on SizeMessageTable.
 */
package unnamed;

public final class SizeMessageHolder {
    public static final CardSizeMessage INSTANCE = new CardSizeMessage();
}
