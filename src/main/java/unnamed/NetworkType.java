package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum NetworkType implements Internal.EnumLite {
    CONN_INVALID(0),
    // placeholder: number not shown; the quality transition log falls back to it for unknown types
    CONN_UNKNOWN(1);

    public final int number;

    NetworkType(int number) {
        this.number = number;
    }

    public static NetworkType forNumber(int number) {
        for (NetworkType constant : values()) {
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
