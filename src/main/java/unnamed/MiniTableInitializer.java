/*
 * Loading this class calls d(1) on the shared table from InitializerMiniTable.
 */
package unnamed;

public final class MiniTableInitializer extends UpbMessageWrapper implements MessageInterface2 {
    static {
        InitializerMiniTable.mt.d(1);
    }
}
