/*
 * Protobuf lite enum mapping wire numbers 0, 1 and 2 to constants. forNumber turns a number read
 * from the wire into a constant, and getNumber gives the number back.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum FetchBehavior implements Internal.EnumLite
{
    FETCH_BEHAVIOR_UNSPECIFIED(0), 
    FETCH_BEHAVIOR_ONLY_IF_NEEDED(1), 
    FETCH_BEHAVIOR_FORCE_FETCH(2);
    
    private final int value;
    
    private FetchBehavior(final int value) {
        this.value = value;
    }
    
    public static FetchBehavior forNumber(final int n) {
        if (n == 0) {
            return FetchBehavior.FETCH_BEHAVIOR_UNSPECIFIED;
        }
        if (n == 1) {
            return FetchBehavior.FETCH_BEHAVIOR_ONLY_IF_NEEDED;
        }
        // Any other number, such as 3 or -1, yields null, so callers must handle numbers this enum
        // does not know.
        if (n != 2) {
            return null;
        }
        return FetchBehavior.FETCH_BEHAVIOR_FORCE_FETCH;
    }
    
    @Override
    public final int getNumber() {
        return this.value;
    }
    
    @Override
    public final String toString() {
        // Prints the wire number rather than the constant name, so FETCH_BEHAVIOR_FORCE_FETCH
        // prints "2".
        return Integer.toString(this.value);
    }
}
