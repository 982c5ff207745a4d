/*
 * Defines the protobuf-lite paragraph alignment enum with wire numbers 0 to 3, accepted by
 * EnumRangeChecker selector 3; toString prints the number, so PARA_STYLE_TEXT_ALIGN_CENTER gives
 * "3".
 */
package unnamed;
import com.google.protobuf.Internal;

public enum ParaTextAlign implements Internal.EnumLite {
    PARA_STYLE_TEXT_ALIGN_UNSPECIFIED(0),
    PARA_STYLE_TEXT_ALIGN_LEFT(1),
    PARA_STYLE_TEXT_ALIGN_RIGHT(2),
    PARA_STYLE_TEXT_ALIGN_CENTER(3);
    
    public final int number;

    ParaTextAlign(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
