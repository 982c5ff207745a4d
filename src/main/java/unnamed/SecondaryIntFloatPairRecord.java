package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public final class SecondaryIntFloatPairRecord extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final SecondaryIntFloatPairRecord DEFAULT_INSTANCE;
    private MapFieldLite b;
    
    private SecondaryIntFloatPairRecord() {
        this.b = MapFieldLite.emptyMapField();
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(SecondaryIntFloatPairRecord.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u01b1\u01b1\u0001\u0001\u0000\u0000\u01b12", new Object[] { "b", MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT32, 0, WireFormat.FieldType.FLOAT, 0.0f) });
            }
            case 3: {
                return new SecondaryIntFloatPairRecord();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(SecondaryIntFloatPairRecord.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return SecondaryIntFloatPairRecord.DEFAULT_INSTANCE;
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
        GeneratedMessageLite.registerDefaultInstance(SecondaryIntFloatPairRecord.class, DEFAULT_INSTANCE = new SecondaryIntFloatPairRecord());
    }
}
