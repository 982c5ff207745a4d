/*
 * Holds one StyleMessage, built over StyleMiniTable2.TABLE when this class initializes.
 */
package unnamed;

public final class StyleMessageHolder {
  public static final StyleMessage INSTANCE = new StyleMessage();
}
