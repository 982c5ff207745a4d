package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum CodecKind implements Internal.EnumLite {
    UNKNOWN_CODEC(0);

    public final int number;

    CodecKind(int number) {
        this.number = number;
    }

    public static CodecKind forNumber(int number) {
        for (CodecKind constant : values()) {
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
