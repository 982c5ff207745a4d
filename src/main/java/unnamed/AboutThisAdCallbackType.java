/*
 * Protobuf lite enum of about-this-ad callback actions with one constant, number 0; forNumber maps
 * a wire number back to its constant by scanning every value.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum AboutThisAdCallbackType implements Internal.EnumLite {
    ABOUT_THIS_AD_CALLBACK_ACTION_UNSPECIFIED(0);

    public final int number;

    AboutThisAdCallbackType(int number) {
        this.number = number;
    }

    public static AboutThisAdCallbackType forNumber(int number) {
        for (AboutThisAdCallbackType constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // A number with no constant, such as 5, gives null.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
