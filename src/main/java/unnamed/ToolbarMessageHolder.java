/*
 * Holds one shared ToolbarMessage, built over ToolbarTable.table when the class first initializes.
 */
package unnamed;

public final class ToolbarMessageHolder {
  public static final ToolbarMessage instance = new ToolbarMessage();
}
