/*
 * Holds one shared UpbMessageWrapper, created over RootTable's table at class load.
 */
package unnamed;

final class RootMessages {
    public static final UpbMessageWrapper DEFAULT = new UpbMessageWrapper(RootTable.ROOT_TABLE);
}
