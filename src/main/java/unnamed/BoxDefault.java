/*
 * Shared BoxMessage that ExtendedMessage5.getBox returns when no box is set.
 */
package unnamed;

public final class BoxDefault {
  public static final BoxMessage instance = new BoxMessage();
}
