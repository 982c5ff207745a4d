/*
 * Maps the two flow state passing specs to their proto numbers for Internal.EnumLite; forNumber
 * scans values() linearly, and getNumber returns the stored number.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum FlowStatePassingSpec implements Internal.EnumLite {
    FLOW_STATE_PASSING_SPEC_UNSPECIFIED(0),
    FLOW_STATE_PASSING_SPEC_FULL_STATE(1);

    public final int number;

    FlowStatePassingSpec(int number) {
        this.number = number;
    }

    public static FlowStatePassingSpec forNumber(int number) {
        for (FlowStatePassingSpec constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // Any number other than 0 or 1 returns null, so callers must check before use.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
