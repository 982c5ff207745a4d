package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Proto2EmptyMarker2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Proto2EmptyMarker2 defaultInstance;

    static {
        Proto2EmptyMarker2 emptyMarker = new Proto2EmptyMarker2(0);
        defaultInstance = emptyMarker;
        GeneratedMessageLite.registerDefaultInstance(Proto2EmptyMarker2.class, emptyMarker);
    }

    private Proto2EmptyMarker2() {
    }

    public Proto2EmptyMarker2(int unused) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0000", null);
            case 3:
                return new Proto2EmptyMarker2(0);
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
