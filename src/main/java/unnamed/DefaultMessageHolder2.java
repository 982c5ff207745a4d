/*
 * Holds one shared UpbMessageWrapper built from StandaloneMessageTable's mini table, created when
 * this class first loads.
 */
package unnamed;

final class DefaultMessageHolder2 {
    public static final UpbMessageWrapper DEFAULT_INSTANCE = new UpbMessageWrapper(StandaloneMessageTable.MINI_TABLE);
}
