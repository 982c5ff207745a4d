/*
 * Holds one shared wrapper, built over AnnotationMiniTable.TABLE when this class initializes.
 */
package unnamed;

public final class AnnotationHolder {
  public static final UpbMessageWrapper INSTANCE = new UpbMessageWrapper(AnnotationMiniTable.TABLE);
}
