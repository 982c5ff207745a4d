/*
 * Shared empty CategoryList built with the list layout at class load.
 */
package unnamed;

public final class CategoryListDefault {
  public static final CategoryList instance = new CategoryList();
}
