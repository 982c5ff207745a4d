/*
 * Converts an ActiveFlagMessage into an ActiveFlagProto. When bit 1 of bitField0 is set, isActive
 * is copied and bit 1 of trackIndex marks it present; otherwise the default proto is returned.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

final class FlagConverter extends BaseConverter {
    public FlagConverter() {
        super(0);
    }

    @Override
    protected final Object convert(Object obj) {
        ActiveFlagMessage activeFlagMessage = (ActiveFlagMessage) obj;
        GeneratedMessageLite.Builder createBuilder = ActiveFlagProto.DEFAULT_INSTANCE.newBuilderForType();
        if ((activeFlagMessage.bitField0 & 1) != 0) {
            boolean isActive = activeFlagMessage.isActive;
            BuilderAccess.copyOnWrite(createBuilder);
            ActiveFlagProto activeFlag = (ActiveFlagProto) BuilderAccess.instance(createBuilder);
            // trackIndex works here as the output's presence bitmask, not as an index.
            activeFlag.trackIndex |= 1;
            activeFlag.isActive = isActive;
        }
        return (ActiveFlagProto) createBuilder.build();
    }
}
