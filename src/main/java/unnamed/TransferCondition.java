/*
 * Lists the conditions under which an offline transfer may run, each with the number that
 * getNumber returns and forNumber maps back.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum TransferCondition implements Internal.EnumLite {
    OFFLINE_IMMEDIATELY(0),
    DEFER_FOR_DISCOUNTED_DATA(1),
    OFFLINE_SHARING(2),
    SIDELOAD(3),
    AUTO_OFFLINE(4),
    EMERGENCY_BUFFER(5);

    public final int number;

    TransferCondition(int number) {
        this.number = number;
    }

    /**
     * Scans the constants one by one; a number with no constant returns null rather than throwing,
     * so callers must check.
     */
    public static TransferCondition forNumber(int number) {
        for (TransferCondition constant : values()) {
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
