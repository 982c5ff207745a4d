/*
 * Type id for ElementsGroupType, computed once from BorderMiniTable.TABLE at class load.
 */
package unnamed;

final class ElementsGroupKey {
    public static final long KEY =
        AnnotationMiniTable.TABLE.a(
          "#ihclve3",
          BorderMiniTable.TABLE);
}
