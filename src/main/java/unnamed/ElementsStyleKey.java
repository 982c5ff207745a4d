package unnamed;

/**
 * Computed once when the class loads; ElementsStyleType.getKey returns it.
 */
final class ElementsStyleKey {
    public static final long KEY =
        AnnotationMiniTable.TABLE.a(
          "#ckp}_d3",
          LayoutMiniTable.TABLE);
}
