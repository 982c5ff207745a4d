package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum LoopBehavior implements Internal.EnumLite {
    REEL_LOOP_BEHAVIOR_UNKNOWN(0),
    REEL_LOOP_BEHAVIOR_AUTO_ADVANCE(1);

    public final int number;

    LoopBehavior(int number) {
        this.number = number;
    }

    public static LoopBehavior forNumber(int number) {
        for (LoopBehavior constant : values()) {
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
