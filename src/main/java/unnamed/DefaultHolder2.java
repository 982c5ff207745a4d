/*
 * Holds one shared ListMessage4 created through its no-argument constructor.
 */
package unnamed;

public final class DefaultHolder2 {
  public static final ListMessage4 DEFAULT_INSTANCE = new ListMessage4();
}
