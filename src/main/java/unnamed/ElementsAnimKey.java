/*
 * Type id returned by ElementsAnimType.getTypeId, computed once from ShapeMiniTables.TABLE.
 */
package unnamed;

final class ElementsAnimKey {
    public static final long KEY =
        AnnotationMiniTable.TABLE.a(
          "#t{q}_d3",
          ShapeMiniTables.TABLE);
}
