/*
 * Maps lock-mode state wire numbers 0 through 5 to named constants and implements the protobuf
 * lite enum contract. This lets a message store the state as a number and turn it back into a
 * constant.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum LockModeStateEnum implements Internal.EnumLite {
    LOCK_MODE_STATE_ENUM_UNKNOWN(0),
    LOCK_MODE_STATE_ENUM_UNLOCKED(1),
    LOCK_MODE_STATE_ENUM_LOCKED(2),
    LOCK_MODE_STATE_ENUM_CAN_UNLOCK(3),
    LOCK_MODE_STATE_ENUM_UNLOCK_EXPANDED(4),
    LOCK_MODE_STATE_ENUM_LOCKED_TEMPORARY_SUSPENSION(5);

    /**
     * Returns null for any number outside 0 to 5, so callers must handle that case;
     * getLockModeStateEnum substitutes UNKNOWN.
     */
    public static LockModeStateEnum forNumber(int number) {
        switch (number) {
            case 0:
                return LOCK_MODE_STATE_ENUM_UNKNOWN;
            case 1:
                return LOCK_MODE_STATE_ENUM_UNLOCKED;
            case 2:
                return LOCK_MODE_STATE_ENUM_LOCKED;
            case 3:
                return LOCK_MODE_STATE_ENUM_CAN_UNLOCK;
            case 4:
                return LOCK_MODE_STATE_ENUM_UNLOCK_EXPANDED;
            case 5:
                return LOCK_MODE_STATE_ENUM_LOCKED_TEMPORARY_SUSPENSION;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Prints the wire number, not the constant name, so LOCKED prints as 2.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }

    private final int number;

    LockModeStateEnum(int number) {
        this.number = number;
    }
}
