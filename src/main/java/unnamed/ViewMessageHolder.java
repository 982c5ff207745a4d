/*
 * Holds one shared ViewMessage, built over NavigationTable.table when the class first initializes.
 */
package unnamed;

public final class ViewMessageHolder {
  public static final ViewMessage instance = new ViewMessage();
}
