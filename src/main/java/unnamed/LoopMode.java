/*
 * Loop settings with integer codes, plus two lookup maps keyed by code. One maps back to the
 * constant, and the other maps to the code that takes effect, where disabled becomes off.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

public enum LoopMode {
    LOOP_OFF(0),
    LOOP_ALL(1),
    LOOP_ONE(2),
    LOOP_DISABLED(3);

    public final int value;
    public static final ImmutableMap MODE_BY_VALUE;
    public static final ImmutableMap EFFECTIVE_VALUE_BY_VALUE;

    LoopMode(int value) {
        this.value = value;
    }

    static {
        MODE_BY_VALUE = ImmutableMap.of(
                LOOP_OFF.value, LOOP_OFF,
                LOOP_ALL.value, LOOP_ALL,
                LOOP_ONE.value, LOOP_ONE,
                LOOP_DISABLED.value, LOOP_DISABLED
        );
        // A disabled loop counts as loop off.
        Integer offValue = 0;
        // For example, code 3 gives effective code 0, while codes 1 and 2 map to themselves.
        EFFECTIVE_VALUE_BY_VALUE = ImmutableMap.of(
                LOOP_OFF.value, offValue,
                LOOP_ALL.value, 1,
                LOOP_ONE.value, 2,
                LOOP_DISABLED.value, offValue
        );
    }
}
