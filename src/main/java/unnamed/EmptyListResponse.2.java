package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyListResponse extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EmptyListResponse DEFAULT_INSTANCE;
    
    private EmptyListResponse() {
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
                return GeneratedMessageLite.newMessageInfo(EmptyListResponse.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyListResponse();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyListResponse.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptyListResponse.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyListResponse.DEFAULT_INSTANCE);
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new EmptyListResponse();
        GeneratedMessageLite.registerDefaultInstance(EmptyListResponse.class, EmptyListResponse.DEFAULT_INSTANCE);
    }
}
