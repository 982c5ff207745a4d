package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaceholderMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaceholderMessage3 DEFAULT_INSTANCE;
    
    private PlaceholderMessage3() {
        super();
    }
    
    public PlaceholderMessage3(int i) {
        super();
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(PlaceholderMessage3.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new PlaceholderMessage3(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PlaceholderMessage3.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PlaceholderMessage3.DEFAULT_INSTANCE;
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
        DEFAULT_INSTANCE = new PlaceholderMessage3(0);
        GeneratedMessageLite.registerDefaultInstance(PlaceholderMessage3.class, PlaceholderMessage3.DEFAULT_INSTANCE);
    }
}
