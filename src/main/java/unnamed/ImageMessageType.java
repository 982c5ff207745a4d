/*
 * Image accessors: a URL string, a circular flag, and integer width and height.
 */
package unnamed;

public interface ImageMessageType extends MessageInterface2 {
  String getUrl();

  boolean isCircular();
  int getWidth();

  int getHeight();
}
