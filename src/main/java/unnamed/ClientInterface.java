package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum ClientInterface implements Internal.EnumLite {
    UNKNOWN_INTERFACE(0);

    public final int number;

    ClientInterface(int number) {
        this.number = number;
    }

    public static ClientInterface forNumber(int number) {
        for (ClientInterface constant : values()) {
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
