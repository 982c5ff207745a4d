package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public final class IntFloatPairRecord extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final IntFloatPairRecord DEFAULT_INSTANCE;
    private MapFieldLite b;
    
    private IntFloatPairRecord() {
        this.b = MapFieldLite.emptyMapField();
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(IntFloatPairRecord.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u00d9\u00d9\u0001\u0001\u0000\u0000\u00d92", new Object[] { "b", MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT32, 0, WireFormat.FieldType.FLOAT, 0.0f) });
            }
            case 3: {
                return new IntFloatPairRecord();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(IntFloatPairRecord.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return IntFloatPairRecord.DEFAULT_INSTANCE;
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
        GeneratedMessageLite.registerDefaultInstance(IntFloatPairRecord.class, DEFAULT_INSTANCE = new IntFloatPairRecord());
    }
}
