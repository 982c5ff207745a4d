/*
 * Shared ItemList instance created once at class initialization.
 */
package unnamed;

public final class ItemListDefault {
  public static final ItemList instance = new ItemList();
}
