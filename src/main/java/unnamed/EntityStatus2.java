/*
 * Enum constants each carry an int, which getNumber returns; forNumber maps an int back to its
 * constant by scanning all values.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum EntityStatus2 implements Internal.EnumLite {
    TRANSFER_FAILURE_REASON_UNKNOWN(0),
    TRANSFER_FAILURE_REASON_PLAYABILITY(1),
    TRANSFER_FAILURE_REASON_FILESYSTEM_WRITE(2),
    TRANSFER_FAILURE_REASON_EXTERNAL_FILESYSTEM_WRITE(3),
    TRANSFER_FAILURE_REASON_NETWORK(4);

    public final int number;

    EntityStatus2(int number) {
        this.number = number;
    }

    /**
     * Linear scan of the five constants; a number with no match, such as 7, returns null rather
     * than throwing, so callers must handle unknown values.
     */
    public static EntityStatus2 forNumber(int number) {
        for (EntityStatus2 constant : values()) {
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
