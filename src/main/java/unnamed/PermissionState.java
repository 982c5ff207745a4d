/*
 * Enum of states, each tied to a fixed number.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum PermissionState implements Internal.EnumLite {
    UNKNOWN_STATE(0),
    EMPTY(1),
    GRANTED(2),
    DENIED(3),
    UNRECOGNIZED(-1);

    private final int number;

    private PermissionState(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED reports ProtoEnumUtil.unrecognizedNumber() instead of its stored -1.
        int v0 = this == PermissionState.UNRECOGNIZED ? ProtoEnumUtil.unrecognizedNumber() : this.number;
        return v0;
    }

    @Override
    public final String toString() {
        // Uses the stored number, so UNRECOGNIZED prints -1.
        return Integer.toString(this.number);
    }
}
