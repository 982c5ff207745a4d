/*
 * Type id for ElementsMarginType, computed once from ElementsMarginMiniTable.TABLE.
 */
package unnamed;

final class ElementsMarginKey {
    public static final long KEY =
        ScalarTable.table.a(
          "#q~gn{d3",
          ElementsMarginMiniTable.TABLE);
}
