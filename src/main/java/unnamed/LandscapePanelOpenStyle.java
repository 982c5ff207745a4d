/*
 * Maps landscape panel open style numbers 0 and 1 to their constants, and forNumber returns null
 * for any other number.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum LandscapePanelOpenStyle implements EnumLite {
  LANDSCAPE_PANEL_OPEN_STYLE_UNKNOWN(0),
  LANDSCAPE_PANEL_OPEN_STYLE_HORIZONTAL(1);

  @Override
  public final int getNumber() {
    return this.number;
  }

  @Override
  public final String toString() {
    return Integer.toString(this.number);
  }

  public static LandscapePanelOpenStyle forNumber(int number) {
    // Number 0 breaks out of the switch and returns this preset UNKNOWN, 1 returns HORIZONTAL
    // directly, and any other number, such as 2 or -1, returns null.
    LandscapePanelOpenStyle style = LandscapePanelOpenStyle.LANDSCAPE_PANEL_OPEN_STYLE_UNKNOWN;
    switch(number) {
      case 0: {
        break;
      }
      case 1: {
        return LandscapePanelOpenStyle.LANDSCAPE_PANEL_OPEN_STYLE_HORIZONTAL;
      }
      default: {
        return null;
      }
    }

    return style;
  }

  private LandscapePanelOpenStyle(int number) {
    this.number = number;
  }

  private final int number;
}
