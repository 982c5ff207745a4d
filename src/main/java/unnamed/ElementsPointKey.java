/*
 * Type id for ElementsPointType, computed once at class load from PointTable.table.
 */
package unnamed;

final class ElementsPointKey {
    public static final long KEY =
        WrapperMiniTable.miniTable.a(
          "#ttctjj3",
          PointTable.table);
}
