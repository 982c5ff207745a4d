/*
 * Holds one shared EntryListMessage3, built with the no-argument constructor when the class first
 * initializes.
 */
package unnamed;

public final class EntryListMessageHolder {
  public static final EntryListMessage3 instance = new EntryListMessage3();
}
