package unnamed;
import com.google.protobuf.Internal;

/**
 * The proto side of a timeline marker's type, as MarkerTypes pairs it with MarkerType.
 */
// Numbers not shown by the code are placeholders.
public enum ProtoMarkerType implements Internal.EnumLite {
    MARKER_TYPE_UNSPECIFIED(0),
    MARKER_TYPE_TIMESTAMPS(1),
    MARKER_TYPE_CHAPTERS(2),
    MARKER_TYPE_HEATMAP(3);

    public final int number;

    ProtoMarkerType(int number) {
        this.number = number;
    }

    public static ProtoMarkerType forNumber(int number) {
        for (ProtoMarkerType constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
