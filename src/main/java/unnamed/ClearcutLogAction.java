/*
 * Lists four log actions, each holding a wire number; getNumber returns it, fromNumber maps it
 * back, and toString prints it as decimal text.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum ClearcutLogAction implements EnumLite {
    CLEARCUT_LOG_ACTION_UNKNOWN(0),
    CLEARCUT_LOG_ACTION_PASS_THROUGH(1),
    CLEARCUT_LOG_ACTION_BLOCK(2),
    CLEARCUT_LOG_ACTION_GEL(3),
    ;

    public final int number;

    ClearcutLogAction(int i) {
        this.number = i;
    }

    /**
     * Tests 0, 1, 2 and 3 in turn; any other number, including negatives, returns null, so callers
     * must handle a value this enum does not know.
     */
    public static ClearcutLogAction fromNumber(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return null;
                    }
                    return CLEARCUT_LOG_ACTION_GEL;
                }
                return CLEARCUT_LOG_ACTION_BLOCK;
            }
            return CLEARCUT_LOG_ACTION_PASS_THROUGH;
        }
        return CLEARCUT_LOG_ACTION_UNKNOWN;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }

}
