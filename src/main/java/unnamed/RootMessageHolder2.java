/*
 * Holds one shared RootMessage3, built on MainTable.table when the class loads.
 */
package unnamed;

public final class RootMessageHolder2 {

  public static final RootMessage3 defaultInstance = new RootMessage3();
}
