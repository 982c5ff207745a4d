package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public final class IntMessagePairRecord extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final IntMessagePairRecord DEFAULT_INSTANCE;
    private MapFieldLite b;
    
    private IntMessagePairRecord() {
        this.b = MapFieldLite.emptyMapField();
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(IntMessagePairRecord.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000II\u0001\u0001\u0000\u0000I2", new Object[] { "b", MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT32, 0, WireFormat.FieldType.MESSAGE, MappedValueRecord.DEFAULT_INSTANCE) });
            }
            case 3: {
                return new IntMessagePairRecord();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(IntMessagePairRecord.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return IntMessagePairRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(IntMessagePairRecord.class, DEFAULT_INSTANCE = new IntMessagePairRecord());
    }
}
