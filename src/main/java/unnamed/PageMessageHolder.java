/*
 * Holds one shared UpbPageMessage, built over PageTable.table when the class first initializes.
 */
package unnamed;

public final class PageMessageHolder {
  public static final UpbPageMessage instance = new UpbPageMessage();
}
