/*
 * Holds one shared LastMessage, built when the class loads.
 */
package unnamed;

public final class SecondDefaultHolder {

  public static final LastMessage defaultInstance = new LastMessage();
}
