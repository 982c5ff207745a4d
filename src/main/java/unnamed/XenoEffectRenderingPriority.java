package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum XenoEffectRenderingPriority implements Internal.EnumLite {
    XENO_EFFECT_RENDERING_PRIORITY_UNKNOWN(0);

    public final int number;

    XenoEffectRenderingPriority(int number) {
        this.number = number;
    }

    public static XenoEffectRenderingPriority forNumber(int number) {
        for (XenoEffectRenderingPriority constant : values()) {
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
