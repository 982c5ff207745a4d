/*
 * Protobuf enum with one constant, UNKNOWN at wire number 0; getNumber and forNumber convert
 * between constants and numbers.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum CodecType implements Internal.EnumLite {
    UNKNOWN(0);

    public final int number;

    CodecType(int number) {
        this.number = number;
    }

    /**
     * Scans values() in order, so any number other than 0, such as 5, yields null.
     */
    public static CodecType forNumber(int number) {
        for (CodecType constant : values()) {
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
