/*
 * Keeps one shared RootMessage2 built at class load on RootMessageTable.
 */
package unnamed;

public final class RootMessageHolder {
    public static final RootMessage2 INSTANCE = new RootMessage2();
}
