/*
 * Enumerates four bottom-sheet dismissal modes, each carrying an integer that protobuf lite code
 * reads through getNumber and maps back to a constant through forNumber.
 */
package unnamed;
import com.google.protobuf.Internal;

/**
 * This Enum object defines the bottom sheet on orientation change behaviors
 */
public enum DismissBottomSheetOnRotateMode implements Internal.EnumLite {
  /**
   * <code>DISMISS_BOTTOM_SHEET_ON_ROTATE_MODE_UNKNOWN = 0;</code>
   */
  DISMISS_BOTTOM_SHEET_ON_ROTATE_MODE_UNKNOWN(0),
  /**
   * <code>DISMISS_BOTTOM_SHEET_ON_ROTATE_MODE_PORTRAIT = 1;</code>
   */
  DISMISS_BOTTOM_SHEET_ON_ROTATE_MODE_PORTRAIT(1),
  /**
   * <code>DISMISS_BOTTOM_SHEET_ON_ROTATE_MODE_LANDSCAPE = 2;</code>
   */
  DISMISS_BOTTOM_SHEET_ON_ROTATE_MODE_LANDSCAPE(2),
  /**
   * <code>DISMISS_BOTTOM_SHEET_ON_ROTATE_MODE_ANY = 3;</code>
   */
  DISMISS_BOTTOM_SHEET_ON_ROTATE_MODE_ANY(3),
  ;

  @Override
  public final int getNumber() {
    return value;
  }

  public static DismissBottomSheetOnRotateMode forNumber(int value) {
    return switch (value) {
      case 0 -> DISMISS_BOTTOM_SHEET_ON_ROTATE_MODE_UNKNOWN;
      case 1 -> DISMISS_BOTTOM_SHEET_ON_ROTATE_MODE_PORTRAIT;
      case 2 -> DISMISS_BOTTOM_SHEET_ON_ROTATE_MODE_LANDSCAPE;
      case 3 -> DISMISS_BOTTOM_SHEET_ON_ROTATE_MODE_ANY;
      // Numbers outside 0 to 3 yield null rather than an exception, so callers must check the
      // result; for example forNumber(7) returns null.
      default -> null;
    };
  }


  private final int value;

  DismissBottomSheetOnRotateMode(int value) {
    this.value = value;
  }

  @Override
  public final String toString() {
      // Prints the wire number, so DISMISS_BOTTOM_SHEET_ON_ROTATE_MODE_ANY shows as 3, not as its
      // constant name.
      return Integer.toString(value);
  }
}
