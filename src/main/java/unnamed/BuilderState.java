/*
 * Enumerates the radio builder states as protobuf lite enum values, each carrying a fixed wire
 * number from 0 to 6. forNumber maps a number back to its constant and getNumber reads it; callers
 * such as the entity model treat a null from forNumber as unknown.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum BuilderState implements EnumLite {
    MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_UNKNOWN(0),
    MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_ZERO_STATE(1),
    MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_KEYBOARD_OPEN(2),
    MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_TYPING(3),
    MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_VOICE_INPUT(4),
    MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_LOADING(5),
    MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_LOADING_FROM_SUGGESTION(6);

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        // Prints the wire number, not the constant name: TYPING prints "3".
        return Integer.toString(this.number);
    }

    public static BuilderState forNumber(int number) {
        BuilderState state;
        switch(number) {
            case 0:
                state = MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_UNKNOWN;
                break;
            case 1:
                state = MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_ZERO_STATE;
                break;
            case 2:
                state = MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_KEYBOARD_OPEN;
                break;
            case 3:
                state = MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_TYPING;
                break;
            case 4:
                state = MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_VOICE_INPUT;
                break;
            case 5:
                state = MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_LOADING;
                break;
            case 6:
                state = MUSIC_CONVERSATIONAL_RADIO_BUILDER_STATE_LOADING_FROM_SUGGESTION;
                break;
            // Numbers outside 0 to 6, such as 7 or -1, return null rather than throwing, so
            // callers must pick their own fallback.
            default:
                state = null;
        }

        return state;
    }

    BuilderState(int number) {
        this.number = number;
    }

    /**
     * Set once by the constructor; this is the value each constant is written as on the wire.
     */
    public final int number;
}
