package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Proto2EmptyMarker3 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private Proto2EmptyMarker3() {
        super();
        emptyProtobufList();
        // Read only for its side effect; the local is not used.
        ByteString emptyBytes = ByteString.EMPTY;
    }

    public static final Proto2EmptyMarker3 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Proto2EmptyMarker3();
        GeneratedMessageLite.registerDefaultInstance(
                Proto2EmptyMarker3.class,
                DEFAULT_INSTANCE);
    }

    private byte initialized = 2;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                                         Object arg0,
                                         Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return initialized;
            case 1:
                initialized = (arg0 == null ? (byte) 0 : (byte) 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
            case 3:
                return new Proto2EmptyMarker3();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
