package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum OfflineType implements Internal.EnumLite {
    OFFLINE_TYPE_UNKNOWN(0),
    OFFLINE_NOW(1);

    public final int number;

    OfflineType(int number) {
        this.number = number;
    }

    public static OfflineType forNumber(int number) {
        for (OfflineType constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        return null;
    }

    public static OfflineType fromNumber(int number) {
        for (OfflineType constant : values()) {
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
