/*
 * Holds one shared BoolMessage, built on its default table when the class loads.
 */
package unnamed;

public final class DefaultInstances2 {

  public static final BoolMessage defaultInstance = new BoolMessage();
}
