package unnamed;

/**
 * Computed once when the class loads; ElementsTransitionType.getKey returns it.
 */
final class ElementsTransitionKey {
    public static final long KEY =
        SpacingTable.TABLE.a(
          "#tw~loj3",
          ItemListMiniTable.TABLE);
}
