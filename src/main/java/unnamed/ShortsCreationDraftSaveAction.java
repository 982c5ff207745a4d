/*
 * Maps the four draft save actions to and from their protobuf wire numbers 0 to 3 through the
 * EnumLite contract. Each constant stores its number, getNumber and toString expose it, and
 * fromNumber reverses the mapping.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

/**
 * Save action of a Shorts creation draft.
 * {@link #fromNumber(int)} returns null for unknown numbers.
 */
public enum ShortsCreationDraftSaveAction implements EnumLite {

    SHORTS_CREATION_DRAFT_SAVE_ACTION_UNSPECIFIED(0),
    SHORTS_CREATION_DRAFT_SAVE_ACTION_AUTOMATIC(1),
    SHORTS_CREATION_DRAFT_SAVE_ACTION_USER(2),
    SHORTS_CREATION_DRAFT_SAVE_ACTION_EPHEMERAL(3);

    private final int number;

    ShortsCreationDraftSaveAction(final int value) {
        number = value;
    }

    /**
     * A new constant also needs a matching case here, or fromNumber returns null for its number.
     */
    public static ShortsCreationDraftSaveAction fromNumber(final int value) {
        switch (value) {
            case 0:
                return SHORTS_CREATION_DRAFT_SAVE_ACTION_UNSPECIFIED;
            case 1:
                return SHORTS_CREATION_DRAFT_SAVE_ACTION_AUTOMATIC;
            case 2:
                return SHORTS_CREATION_DRAFT_SAVE_ACTION_USER;
            case 3:
                return SHORTS_CREATION_DRAFT_SAVE_ACTION_EPHEMERAL;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return number;
    }

    @Override
    public final String toString() {
        // Prints the number, not the constant name: AUTOMATIC gives "1".
        return Integer.toString(number);
    }

}
