/*
 * Maps the three expanded-style constants to and from their integer numbers under protobuf's
 * EnumLite contract, with forNumber undoing getNumber.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum PanelExpandedStyle implements EnumLite {
    PANEL_EXPANDED_STYLE_UNKNOWN(0),
    PANEL_EXPANDED_STYLE_FULL_SCREEN(1),
    PANEL_EXPANDED_STYLE_WRAP_CONTENT(2);

    public final int number;

    PanelExpandedStyle(int value) {
        this.number = value;
    }

    public static PanelExpandedStyle forNumber(int value) {
        switch (value) {
            case 0: {
                return PANEL_EXPANDED_STYLE_UNKNOWN;
            }
            case 1: {
                return PANEL_EXPANDED_STYLE_FULL_SCREEN;
            }
            case 2: {
                return PANEL_EXPANDED_STYLE_WRAP_CONTENT;
            }
            // Any other number, such as 3 or -1, yields null, so callers must handle it.
            default: {
                return null;
            }
        }
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        // Prints the number rather than the name, so FULL_SCREEN shows as "1".
        return Integer.toString(this.number);
    }
}
