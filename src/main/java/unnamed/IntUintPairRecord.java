package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public final class IntUintPairRecord extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final IntUintPairRecord DEFAULT_INSTANCE;
    private MapFieldLite b;
    
    private IntUintPairRecord() {
        this.b = MapFieldLite.emptyMapField();
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(IntUintPairRecord.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000ll\u0001\u0001\u0000\u0000l2", new Object[] { "b", MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT32, 0, WireFormat.FieldType.UINT32, 0) });
            }
            case 3: {
                return new IntUintPairRecord();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(IntUintPairRecord.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return IntUintPairRecord.DEFAULT_INSTANCE;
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
        GeneratedMessageLite.registerDefaultInstance(IntUintPairRecord.class, DEFAULT_INSTANCE = new IntUintPairRecord());
    }
}
