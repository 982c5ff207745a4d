package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMarker extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final EmptyMarker DEFAULT_INSTANCE;
    
    private EmptyMarker() {
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(EmptyMarker.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyMarker(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyMarker.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptyMarker.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyMarker.DEFAULT_INSTANCE);
            }
        }
    }
    
    public EmptyMarker(int i) {
    }
    
    static {
        DEFAULT_INSTANCE = new EmptyMarker(0);
        GeneratedMessageLite.registerDefaultInstance(EmptyMarker.class, EmptyMarker.DEFAULT_INSTANCE);
    }
}
