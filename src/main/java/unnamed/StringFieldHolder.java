/*
 * Keeps one shared StringFieldMessage built at class load on StringFieldMessageTable.
 */
package unnamed;

public final class StringFieldHolder {
    public static final StringFieldMessage defaultInstance = new StringFieldMessage();
}
