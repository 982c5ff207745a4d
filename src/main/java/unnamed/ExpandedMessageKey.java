package unnamed;

/**
 * Computed once when the class loads; ExpandedMessageType.getKey returns it.
 */
final class ExpandedMessageKey {
    public static final long KEY =
        AnnotationMiniTable.TABLE.a(
          "#hstcrh3",
          EntryListTable.table);
}
