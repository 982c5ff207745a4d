/*
 * Lists the seven flow types with their proto numbers for Internal.EnumLite; getNumber reads the
 * stored field, and forNumber searches the constants for a match.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum FlowType implements Internal.EnumLite {
    FLOW_TYPE_UNKNOWN(0),
    FLOW_TYPE_WEB_VIEW(1),
    FLOW_TYPE_SOCIAL_SUGGESTIONS(2),
    FLOW_TYPE_NOTAIRE(3),
    FLOW_TYPE_OFFLINE_TRANSFER_STATUS_CHANGED(4),
    FLOW_TYPE_MUSIC_QUEUE_RESTORATION(5),
    FLOW_TYPE_DRAG_AND_DROP(6);

    public final int number;

    FlowType(int number) {
        this.number = number;
    }

    public static FlowType forNumber(int number) {
        for (FlowType constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // An unknown number, such as 7, returns null rather than FLOW_TYPE_UNKNOWN, which only 0
        // selects.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
