/*
 * Gesture kinds for the protobuf-lite runtime, each tied to a wire number. getNumber reports that
 * number, and forNumber maps a number back to its constant by scanning all constants.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers as the switch in EnumRangeVerifier gives them.
public enum InteractionLoggingGestureType implements Internal.EnumLite {
    INTERACTION_LOGGING_GESTURE_TYPE_UNKNOWN(0),
    INTERACTION_LOGGING_GESTURE_TYPE_AUTOMATED(1),
    /**
     * From here on each number is a distinct power of two, 2 up to 262144, but forNumber only
     * matches exact numbers. For example, 6 (GENERIC_CLICK 2 plus HOVER 4) yields null.
     */
    INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK(2),
    INTERACTION_LOGGING_GESTURE_TYPE_HOVER(4),
    INTERACTION_LOGGING_GESTURE_TYPE_PINCH(8),
    INTERACTION_LOGGING_GESTURE_TYPE_INPUT_TEXT(16),
    INTERACTION_LOGGING_GESTURE_TYPE_INPUT_VOICE(32),
    INTERACTION_LOGGING_GESTURE_TYPE_SWIPE(64),
    INTERACTION_LOGGING_GESTURE_TYPE_SHAKE(128),
    INTERACTION_LOGGING_GESTURE_TYPE_DOUBLE_CLICK(256),
    INTERACTION_LOGGING_GESTURE_TYPE_FORCE_TOUCH(512),
    INTERACTION_LOGGING_GESTURE_TYPE_LONG_PRESS(1024),
    INTERACTION_LOGGING_GESTURE_TYPE_DRAG_DROP(2048),
    INTERACTION_LOGGING_GESTURE_TYPE_FORWARD_SWIPE(4096),
    INTERACTION_LOGGING_GESTURE_TYPE_BACK_SWIPE(8192),
    INTERACTION_LOGGING_GESTURE_TYPE_KEY_PRESS(16384),
    INTERACTION_LOGGING_GESTURE_TYPE_ROTATE(32768),
    INTERACTION_LOGGING_GESTURE_TYPE_PAN(65536),
    INTERACTION_LOGGING_GESTURE_TYPE_SCROLL_BEGAN_DRAGGING(131072),
    INTERACTION_LOGGING_GESTURE_TYPE_SCROLL_DID_STOP(262144);

    public final int number;

    InteractionLoggingGestureType(int number) {
        this.number = number;
    }

    public static InteractionLoggingGestureType forNumber(int number) {
        // Linear scan over values(), which returns a new array on each call, so lookup cost grows
        // with the number of constants.
        for (InteractionLoggingGestureType constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // Any number not listed, such as 3 or a negative value, gives null rather than an
        // exception, so callers must check for it.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
