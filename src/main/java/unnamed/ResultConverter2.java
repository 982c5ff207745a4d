/*
 * Converts a DualFlagMessage into a DualFlagProto. Bit 1 of b converts the nested state through
 * ConverterSingleF.converter, and bits 2 and 4 copy isStalled and isReady. Each copied field sets
 * the same bit in priority, which serves as the presence mask, so b=6 gives both flags and
 * priority 6 with state left at its default.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

class ResultConverter2 extends BaseConverter {
    public ResultConverter2() {
        super(0);
    }

    @Override
    protected final Object convert(Object obj) {
        DualFlagMessage dualFlagMessage = (DualFlagMessage) obj;
        GeneratedMessageLite.Builder createBuilder = DualFlagProto.DEFAULT_INSTANCE.newBuilderForType();
        if ((dualFlagMessage.b & 1) != 0) {
            BaseConverter converter = ConverterSingleF.converter;
            BoundsMessage2 boundsMessage2 = dualFlagMessage.state;
            // A null state is converted from its default instance, so bit 1 always yields a stored
            // BoundsStateProto.
            if (boundsMessage2 == null) {
                boundsMessage2 = BoundsMessage2.DEFAULT_INSTANCE;
            }
            BoundsStateProto boundsState = (BoundsStateProto) converter.apply(boundsMessage2);
            BuilderAccess.copyOnWrite(createBuilder);
            DualFlagProto dualFlag = (DualFlagProto) BuilderAccess.instance(createBuilder);
            // Null check on the converter's result.
            boundsState.getClass();
            dualFlag.state = boundsState;
            dualFlag.priority |= 1;
        }
        if ((dualFlagMessage.b & 2) != 0) {
            boolean isStalled = dualFlagMessage.isStalled;
            BuilderAccess.copyOnWrite(createBuilder);
            DualFlagProto dualFlag2 = (DualFlagProto) BuilderAccess.instance(createBuilder);
            dualFlag2.priority |= 2;
            dualFlag2.isStalled = isStalled;
        }
        if ((dualFlagMessage.b & 4) != 0) {
            boolean isReady = dualFlagMessage.isReady;
            BuilderAccess.copyOnWrite(createBuilder);
            DualFlagProto dualFlag3 = (DualFlagProto) BuilderAccess.instance(createBuilder);
            dualFlag3.priority |= 4;
            dualFlag3.isReady = isReady;
        }
        return (DualFlagProto) createBuilder.build();
    }
}
