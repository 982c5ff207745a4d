package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum SourceKind implements Internal.EnumLite {
    PRIMARY(0),
    SECONDARY(1),
    EXTERNAL(2),
    INTERNAL(3);

    public final int number;

    SourceKind(int number) {
        this.number = number;
    }

    public static SourceKind forNumber(int number) {
        for (SourceKind constant : values()) {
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
