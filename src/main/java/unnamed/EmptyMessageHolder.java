/*
 * Holds the one empty view the factory returns for null.
 */
package unnamed;

final class EmptyMessageHolder {
    public static final AnchorView emptyMessage = new AnchorView();
}
