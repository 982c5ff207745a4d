package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyCreatorProto extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EmptyCreatorProto DEFAULT_INSTANCE;
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object obj, final Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 3: {
                return new EmptyCreatorProto();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyCreatorProto.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptyCreatorProto.DEFAULT_INSTANCE;
            }
            case 2: {
                return newMessageInfo(EmptyCreatorProto.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
    
    private EmptyCreatorProto() {
        emptyIntList();
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyCreatorProto.class, DEFAULT_INSTANCE = new EmptyCreatorProto());
    }
}
