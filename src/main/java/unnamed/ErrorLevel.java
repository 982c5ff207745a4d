/*
 * Lists four error levels with wire numbers; declaration order is not numeric order, since
 * ERROR_LEVEL_WARNING carries 3 while ERROR_LEVEL_WARNNING carries 1.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum ErrorLevel implements EnumLite {
  ERROR_LEVEL_UNKNOWN(0),
  ERROR_LEVEL_WARNING(3),
  ERROR_LEVEL_WARNNING(1),
  ERROR_LEVEL_ERROR(2),
  ;

  public final int number;

  ErrorLevel(int i) {
    this.number = i;
  }

  /**
   * Maps 1 to ERROR_LEVEL_WARNNING and 3 to ERROR_LEVEL_WARNING; numbers outside 0 to 3 return
   * null.
   */
  public static ErrorLevel forNumber(int i) {
    if (i != 0) {
      if (i != 1) {
        if (i != 2) {
          if (i != 3) {
            return null;
          }
          return ERROR_LEVEL_WARNING;
        }
        return ERROR_LEVEL_ERROR;
      }
      return ERROR_LEVEL_WARNNING;
    }
    return ERROR_LEVEL_UNKNOWN;
  }

  @Override
  public final int getNumber() {
    return number;
  }

  @Override
  public final String toString() {
    return Integer.toString(number);
  }

}
