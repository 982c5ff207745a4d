/*
 * Protobuf lite enum that maps four constants to wire numbers 0 to 3 and back.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum MatchScope implements EnumLite {
    UNKNOWN(0),
    NONE(1),
    SOME(2),
    ALL(3);

    private final int number;

    MatchScope(int number) {
        this.number = number;
    }

    public static MatchScope forNumber(int value) {
        return switch (value) {
            case 0 -> UNKNOWN;
            case 1 -> NONE;
            case 2 -> SOME;
            case 3 -> ALL;
            // Numbers outside 0 to 3 yield null.
            default -> null;
        };
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Prints the number, for example "2" for SOME, not the name.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
