/*
 * Holds one shared OneofMessage5 created through its no-argument constructor.
 */
package unnamed;

public final class OneofDefaultHolder {
  public static final OneofMessage5 DEFAULT_INSTANCE = new OneofMessage5();
}
