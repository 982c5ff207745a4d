package unnamed;
import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DurationRangeBounds extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DurationRangeBounds DEFAULT_INSTANCE;
    public int b;
    public int c;
    public Duration d;
    public Duration e;
    static {
        DEFAULT_INSTANCE = new DurationRangeBounds(0);
        GeneratedMessageLite.registerDefaultInstance(DurationRangeBounds.class, DEFAULT_INSTANCE);
    }
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        Object newMessageInfo = null;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                // Field names are resolved reflectively and must match the declarations.
                final Object[] array = {"b", "c", "d", "e"};
                newMessageInfo = GeneratedMessageLite.newMessageInfo(DurationRangeBounds.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1009\u0001\u0003\u1009\u0002", array);
                return newMessageInfo;
            }
            case 3: {
                newMessageInfo = new DurationRangeBounds(0);
                return newMessageInfo;
            }
            case 4: {
                newMessageInfo = new GeneratedMessageLite.Builder(DurationRangeBounds.DEFAULT_INSTANCE) {};
                return newMessageInfo;
            }
            case 5: {
                return DurationRangeBounds.DEFAULT_INSTANCE;
            }
            case 6: {
                newMessageInfo = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return newMessageInfo;
            }
            default: {
                return newMessageInfo;
            }
        }
    }
    
    private DurationRangeBounds() {
    }
    
    public DurationRangeBounds(final int i) {
    }
}
