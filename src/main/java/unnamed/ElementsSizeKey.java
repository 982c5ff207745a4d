package unnamed;

/**
 * Computed once when the class loads; ElementsSizeType.getKey returns it.
 */
final class ElementsSizeKey {
    public static final long KEY =
        ScalarTable.table.a(
          "#}ivtsn3",
          StyleMiniTable2.TABLE);
}
