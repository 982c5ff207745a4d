/*
 * Holds one shared PendingTableMessage that PendingTableMessageFactory returns for a null message.
 */
package unnamed;

final class EmptyHolderOneZero {
    public static final PendingTableMessage empty = new PendingTableMessage(0);
}
