package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMarker extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMarker defaultInstance;

    static {
        EmptyMarker emptyMarker = new EmptyMarker(0);
        defaultInstance = emptyMarker;
        GeneratedMessageLite.registerDefaultInstance(EmptyMarker.class, emptyMarker);
    }

    private EmptyMarker() {
    }

    public EmptyMarker(int unused) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0000", null);
            case 3:
                return new EmptyMarker(0);
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
