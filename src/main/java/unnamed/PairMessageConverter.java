/*
 * Converts a PairMessage into a RangePair by passing its optional first and second fields through
 * the same ResourceRegistry.resourceFactory converter. Each field is copied only when its presence
 * bit is set, and a null source is replaced by TimingMessage2.DEFAULT_INSTANCE.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

class PairMessageConverter extends BaseConverter {
    @Override
    protected final Object convert(Object o) {
        PairMessage input = (PairMessage) o;
        GeneratedMessageLite.Builder builder = RangePair.DEFAULT_INSTANCE.newBuilderForType();
        if ((input.bits & 1) != 0) {
            MessageConverter converter = ResourceRegistry.resourceFactory;
            // The converter is handed a non-null value even when the presence bit is set but first
            // is null.
            TaggedValue3 output = (TaggedValue3) converter.apply(
                    (input.first == null)? TimingMessage2.DEFAULT_INSTANCE : input.first);
            BuilderAccess.copyOnWrite(builder);
            RangePair m = (RangePair) BuilderAccess.instance(builder);
            // Throws NullPointerException if the converter returned null, before first is
            // assigned.
            output.getClass();
            m.first = output;
            m.bitField0 = m.bitField0 | 1;
        }
        if ((input.bits & 2) != 0) {
            MessageConverter converter = ResourceRegistry.resourceFactory;
            TaggedValue3 output = (TaggedValue3) converter.apply(
                    (input.second == null)? TimingMessage2.DEFAULT_INSTANCE : input.second);
            BuilderAccess.copyOnWrite(builder);
            RangePair m = (RangePair) BuilderAccess.instance(builder);
            output.getClass();
            m.second = output;
            // Presence bits on the output mirror the input: bit 1 for first, bit 2 for second.
            m.bitField0 = m.bitField0 | 2;
        }
        return (RangePair) builder.build();
    }

    public PairMessageConverter() {
        super(0);
    }
}
