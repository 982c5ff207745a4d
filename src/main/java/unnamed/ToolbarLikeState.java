/*
 * Maps the wire numbers 0 to 3 of the toolbar like state to constants and back.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum ToolbarLikeState implements Internal.EnumLite {
    TOOLBAR_LIKE_STATE_UNKNOWN(0),
    TOOLBAR_LIKE_STATE_INDIFFERENT(1),
    TOOLBAR_LIKE_STATE_LIKED(2),
    TOOLBAR_LIKE_STATE_DISLIKED(3);

    private final int number;

    private ToolbarLikeState(final int number) {
        this.number = number;
    }

    /**
     * Any number outside 0 to 3, for example 4, yields null; getLikeState turns that into UNKNOWN,
     * and verifier 2 rejects it.
     */
    public static ToolbarLikeState forNumber(final int n) {
        final ToolbarLikeState none = null;
        ToolbarLikeState state = null;
        switch (n) {
            default: {
                state = none;
                break;
            }
            case 3: {
                state = ToolbarLikeState.TOOLBAR_LIKE_STATE_DISLIKED;
                break;
            }
            case 2: {
                state = ToolbarLikeState.TOOLBAR_LIKE_STATE_LIKED;
                break;
            }
            case 1: {
                state = ToolbarLikeState.TOOLBAR_LIKE_STATE_INDIFFERENT;
                break;
            }
            case 0: {
                state = ToolbarLikeState.TOOLBAR_LIKE_STATE_UNKNOWN;
                break;
            }
        }
        return state;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        // Logs and string concatenation show the number, for example "2" for LIKED, not the
        // constant name.
        return Integer.toString(this.number);
    }
}
