/*
 * Keeps one shared EmptyMessage42 built at class load.
 */
package unnamed;

public final class EmptyMessageHolder5 {
    public static final EmptyMessage42 INSTANCE = new EmptyMessage42();
}
