package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyListRequest extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EmptyListRequest DEFAULT_INSTANCE;
    
    private EmptyListRequest() {
        this.emptyProtobufList();
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(EmptyListRequest.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyListRequest();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyListRequest.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptyListRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyListRequest.DEFAULT_INSTANCE);
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new EmptyListRequest();
        GeneratedMessageLite.registerDefaultInstance(EmptyListRequest.class, EmptyListRequest.DEFAULT_INSTANCE);
    }
}
