/*
 * Protobuf-lite enum whose constants carry fixed wire numbers; toString gives that number as text
 * instead of the constant name, so NOT_FOR_UPLOAD prints "2".
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum SegmentTag implements EnumLite {
    SEGMENT_TAG_UNSPECIFIED(0),
    INVALID_SOURCE(1),
    NOT_FOR_UPLOAD(2),
    SKIPPED_TRANSCODE_SOURCE(3),
    NOT_SHOW_IN_TIMELINE(4),
    INVALID_SOURCE_UNSUPPORTED(5),
    UNFILLED_SOURCE(6),
    UNRECOGNIZED(-1);
    
    private final int number;
    
    SegmentTag(int value) {
        this.number = value;
    }
    
    @Override
    public final int getNumber() {
        // UNRECOGNIZED does not use its stored -1 here; its number comes from
        // ProtoEnumUtil.unrecognizedNumber.
        return this == UNRECOGNIZED ? ProtoEnumUtil.unrecognizedNumber() : this.number;
    }
    
    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
