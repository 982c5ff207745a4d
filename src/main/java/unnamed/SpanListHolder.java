/*
 * Holds one shared OptionalChildMessage, created when the class first initializes.
 */
package unnamed;

public final class SpanListHolder {
  public static final OptionalChildMessage instance = new OptionalChildMessage();
}
