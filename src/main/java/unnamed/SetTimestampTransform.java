/*
 * Writes the configured long into the position field of a PositionSample and returns the rebuilt
 * message, passing PositionSample.messageExtension to the ItemFilter2 base. A null input is not
 * passed through as null: the method starts from PositionSample.defaultInstance instead.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SetTimestampTransform extends ItemFilter2 {
    private final long value;

    public SetTimestampTransform(long value) {
        super(PositionSample.messageExtension);
        this.value = value;
    }

    @Override
    public final Object select(Object o) {
        ProtoMessage message = (PositionSample) o;
        if (message == null) {
            message = PositionSample.defaultInstance;
        }
        GeneratedMessageLite.Builder builder = message.toBuilder();
        long value = this.value;
        // copyOnWrite keeps the input, or the shared default instance, unchanged when the builder
        // is written.
        BuilderAccess.copyOnWrite(builder);
        PositionSample instance = (PositionSample) BuilderAccess.instance(builder);
        instance.presenceBits |= 1;
        instance.position = value;
        GeneratedMessageLite built = builder.build();
        return (PositionSample) built;
    }
}
