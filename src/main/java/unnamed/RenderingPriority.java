/*
 * Links priority numbers used by protobuf-lite code with constants: getNumber returns a constant's
 * number, forNumber finds the constant for a number.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum RenderingPriority implements Internal.EnumLite {
    XENO_EFFECT_RENDERING_PRIORITY_UNKNOWN(0),
    XENO_EFFECT_RENDERING_PRIORITY_LAYER_FIRST(1),
    XENO_EFFECT_RENDERING_PRIORITY_LAYER_EXCLUSIVE(2);

    public final int number;

    RenderingPriority(int number) {
        this.number = number;
    }

    public static RenderingPriority forNumber(int number) {
        for (RenderingPriority constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // Reached for any number other than 0, 1 or 2, e.g. forNumber(5) yields null.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
