/*
 * Type id for ElementsListType, computed once at class load from ThemeTable.table.
 */
package unnamed;

final class ElementsListKey {
    public static final long KEY =
        EntryTable.table.a(
          "#nin`ek3",
          ThemeTable.table);
}
