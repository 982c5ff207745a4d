package unnamed;

/**
 * Computed once when the class loads; ElementsValueType.getKey returns it.
 */
final class ElementsValueKey {
    public static final long KEY =
        FillTable.TABLE.a(
          "#qdbacd3",
          StringTable.table);
}
