package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyListNotice extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EmptyListNotice DEFAULT_INSTANCE;
    
    private EmptyListNotice() {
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
                return GeneratedMessageLite.newMessageInfo(EmptyListNotice.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new EmptyListNotice();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyListNotice.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptyListNotice.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyListNotice.DEFAULT_INSTANCE);
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new EmptyListNotice();
        GeneratedMessageLite.registerDefaultInstance(EmptyListNotice.class, EmptyListNotice.DEFAULT_INSTANCE);
    }
}
