/*
 * Maps four progress states to fixed protobuf enum numbers, and fromNumber turns a number back
 * into its constant.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum ProgressState implements Internal.EnumLite {

    NOT_SET(0),
    IN_PROGRESS(1),
    SUCCESSFUL(2),
    FAILED(3);

    public final int number;

    ProgressState(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        // Prints the number rather than the name, so SUCCESSFUL prints as "2".
        return Integer.toString(this.number);
    }

    public static ProgressState fromNumber(int i) {
        ProgressState result = null;
        switch (i) {
            case 0:
                result = NOT_SET;
                break;
            case 1:
                result = IN_PROGRESS;
                break;
            case 2:
                result = SUCCESSFUL;
                break;
            case 3:
                result = FAILED;
                break;
        }
        // Any number outside 0 to 3, such as 4 or -1, matches no case and returns null, so callers
        // must handle null.
        return result;
    }
}
