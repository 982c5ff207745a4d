package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapFieldLite;

public final class PayloadMapMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PayloadMapMessage DEFAULT_INSTANCE;
    // Map from string keys to payload messages; the name is looked up through the message info.
    private MapFieldLite b;
    
    private PayloadMapMessage() {
        this.b = MapFieldLite.emptyMapField();
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(PayloadMapMessage.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", new Object[] { "b", MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, EmptyPayloadMessage.DEFAULT_INSTANCE) });
            }
            case 3: {
                return new PayloadMapMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PayloadMapMessage.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PayloadMapMessage.DEFAULT_INSTANCE;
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
        GeneratedMessageLite.registerDefaultInstance(PayloadMapMessage.class, DEFAULT_INSTANCE = new PayloadMapMessage());
    }
}
