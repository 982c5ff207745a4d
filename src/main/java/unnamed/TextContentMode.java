/*
 * Lists the text content modes as protobuf lite enum values, each tied to a fixed wire number that
 * getNumber returns.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum TextContentMode implements Internal.EnumLite {
    /**
     * Number 0 is the unspecified mode, which protobuf yields when the field is absent.
     */
    TEXT_CONTENT_MODE_UNSPECIFIED(0),
    /**
     * <code>TEXT_CONTENT_MODE_NORMAL = 1;</code>
     */
    TEXT_CONTENT_MODE_NORMAL(1),
    /**
     * <code>TEXT_CONTENT_MODE_HIGHLIGHT_REVEAL = 2;</code>
     */
    TEXT_CONTENT_MODE_HIGHLIGHT_REVEAL(2),
    /**
     * <code>TEXT_CONTENT_MODE_LETTER_REVEAL = 3;</code>
     */
    TEXT_CONTENT_MODE_LETTER_REVEAL(3),
    /**
     * <code>TEXT_CONTENT_MODE_PHRASE_BACKGROUND_REVEAL = 4;</code>
     */
    TEXT_CONTENT_MODE_PHRASE_BACKGROUND_REVEAL(4),
    ;

    public final int number;

    private TextContentMode(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    @Override
    public final String toString() {
        // Returns digits rather than the name, so LETTER_REVEAL gives "3".
        return Integer.toString(getNumber());
    }
}
