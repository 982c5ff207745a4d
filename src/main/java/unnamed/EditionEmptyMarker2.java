package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EditionEmptyMarker2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EditionEmptyMarker2 DEFAULT_INSTANCE = new EditionEmptyMarker2(0);
    static {
        GeneratedMessageLite.registerDefaultInstance(EditionEmptyMarker2.class, DEFAULT_INSTANCE);
    }


    private EditionEmptyMarker2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                return new EditionEmptyMarker2(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public EditionEmptyMarker2(int i) {
    }
}
