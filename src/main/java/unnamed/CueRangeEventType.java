package unnamed;

import com.google.protobuf.Internal;

/**
 * Kind of a cue range event written to the stream: entering or leaving the range.
 */
public enum CueRangeEventType implements Internal.EnumLite {
    // Numbers not shown by the code are placeholders.
    CUE_RANGE_EVENT_TYPE_ENTER(1),
    CUE_RANGE_EVENT_TYPE_EXIT(2);

    public final int number;

    /** Accepts the numbers of this enum's values: CueRangeEvent's closed enum field reads through it. */
    static final Internal.EnumVerifier VERIFIER = number -> {
        for (CueRangeEventType type : values()) {
            if (type.number == number) {
                return true;
            }
        }
        return false;
    };

    CueRangeEventType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
