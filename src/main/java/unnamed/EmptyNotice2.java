package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyNotice2 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EmptyNotice2 DEFAULT_INSTANCE;
    
    private EmptyNotice2() {
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(EmptyNotice2.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyNotice2(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyNotice2.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptyNotice2.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyNotice2.DEFAULT_INSTANCE);
            }
        }
    }
    
    public EmptyNotice2(int i) {
    }
    
    static {
        DEFAULT_INSTANCE = new EmptyNotice2(0);
        GeneratedMessageLite.registerDefaultInstance(EmptyNotice2.class, EmptyNotice2.DEFAULT_INSTANCE);
    }
}
