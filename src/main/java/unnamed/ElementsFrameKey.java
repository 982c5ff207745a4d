/*
 * Type id for ElementsFrameType, computed once at class load from ListMiniTables.TABLE.
 */
package unnamed;

final class ElementsFrameKey {
    public static final long KEY =
        ScalarTable.table.a(
          "#{qamvc3",
          ListMiniTables.TABLE);
}
