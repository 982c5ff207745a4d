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

    CueRangeEventType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
