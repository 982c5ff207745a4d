package unnamed;

/**
 * Read access to a style message: the style reference and the color, each with its presence check.
 */
public interface StyleAccessor {
  boolean hasStyleRef();

  boolean hasColor();

  EmptyMessage43 getColor();

  UpbMessageWrapper getStyleRef();
}
