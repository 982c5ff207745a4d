/*
 * Maps toolbelt button kinds to wire numbers for protobuf lite; forNumber turns a number back into
 * its constant, and getNumber gives the number out.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum ToolbeltButtonType implements Internal.EnumLite {
    TOOLBELT_BUTTON_TYPE_UNSPECIFIED(0),
    TOOLBELT_BUTTON_TYPE_EFFECT_PICKER(1),
    TOOLBELT_BUTTON_TYPE_PROMPT_STICKER(2),
    TOOLBELT_BUTTON_TYPE_FILTER_PICKER(3),
    TOOLBELT_BUTTON_TYPE_STICKER_PICKER(4),
    TOOLBELT_BUTTON_TYPE_GENERATED_ASSET_REPORT(5),
    TOOLBELT_BUTTON_TYPE_VIBE_EDIT(6);

    public final int number;

    ToolbeltButtonType(int number) {
        this.number = number;
    }

    /**
     * Scans every constant on each call and returns null for any unlisted number, such as 7 or -1,
     * so callers must check for null.
     */
    public static ToolbeltButtonType forNumber(int number) {
        for (ToolbeltButtonType constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
