/*
 * Maps layer numbers from protobuf-lite messages to constants and back; forNumber scans values()
 * for a match and getNumber returns the stored number.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum RenderingLayer implements Internal.EnumLite {
    XENO_EFFECT_RENDERING_LAYER_UNKNOWN(0),
    XENO_EFFECT_RENDERING_LAYER_COLOR_CORRECTION(1),
    XENO_EFFECT_RENDERING_LAYER_CAMERA_FOREGROUND(2),
    XENO_EFFECT_RENDERING_LAYER_GREEN_SCREEN(3);

    public final int number;

    RenderingLayer(int number) {
        this.number = number;
    }

    public static RenderingLayer forNumber(int number) {
        for (RenderingLayer constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // Unmatched numbers, such as 7, give null rather than an exception, so callers must check.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
