/*
 * Computes KEY once through DimensionsHostTable's a method with DimensionsTable.
 */
package unnamed;

final class DimensionsKey {
    public static final long KEY = DimensionsHostTable.miniTable.a("#xpamvc3", DimensionsTable.miniTable);
}
