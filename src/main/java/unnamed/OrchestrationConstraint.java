/*
 * Pairs each orchestration constraint constant with its protobuf wire number, so code can go from
 * a constant to its number and back.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum OrchestrationConstraint implements Internal.EnumLite {
    OFFLINE_ORCHESTRATION_ACTION_CONSTRAINT_UNKNOWN(0),
    OFFLINE_ORCHESTRATION_ACTION_CONSTRAINT_NETWORK(1);

    public final int number;

    OrchestrationConstraint(int number) {
        this.number = number;
    }

    /**
     * Scans the constants in order and returns the first one whose number matches; an unmatched
     * number such as 2 gives null rather than an exception, so callers must check.
     */
    public static OrchestrationConstraint forNumber(int number) {
        for (OrchestrationConstraint constant : values()) {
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
