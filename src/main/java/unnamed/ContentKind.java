/*
 * Maps protobuf lite enum numbers to the single constant CONTENT_KIND_UNKNOWN (number 0), and
 * getNumber gives that number back.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum ContentKind implements Internal.EnumLite {
    CONTENT_KIND_UNKNOWN(0);

    public final int number;

    ContentKind(int number) {
        this.number = number;
    }

    public static ContentKind forNumber(int number) {
        for (ContentKind constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // Any number without a constant, such as 5, gives null.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
