/*
 * Maps reel loop behaviours to their protobuf enum numbers; forNumber turns a wire number back
 * into a constant, and getNumber returns it for serialization.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum ReelLoopBehavior implements Internal.EnumLite {
    REEL_LOOP_BEHAVIOR_UNKNOWN(0),
    REEL_LOOP_BEHAVIOR_AUTO_ADVANCE(1),
    REEL_LOOP_BEHAVIOR_SINGLE_PLAY(2),
    REEL_LOOP_BEHAVIOR_REPEAT(3),
    REEL_LOOP_BEHAVIOR_END_SCREEN(4);

    public final int number;

    ReelLoopBehavior(int number) {
        this.number = number;
    }

    /**
     * Scans the constants in declaration order; a number matching none, such as 5, returns null
     * instead of throwing.
     */
    public static ReelLoopBehavior forNumber(int number) {
        for (ReelLoopBehavior constant : values()) {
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
